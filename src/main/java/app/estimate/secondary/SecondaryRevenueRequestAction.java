/*
 * Action run on an attached SecondaryRevenueView to fetch secondary revenue for a stored request.
 * It disposes the presenter's previous secondary request. It then asks the presenter's apiProvider
 * for the secondary revenue call, using the same EstimateRevenueRequest type the revenue screen
 * uses, and runs it through RequestManager with a SecondaryRevenueCallback. The returned handle is
 * kept on the presenter so the next run can cancel it.
 */
package app.estimate.secondary;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.RequestManager;


import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class SecondaryRevenueRequestAction extends Lambda<Unit> implements Function1<SecondaryRevenueView, Unit> {
    public final SecondaryRevenuePresenter presenter;
    public final EstimateRevenueRequest request;

    public SecondaryRevenueRequestAction(SecondaryRevenuePresenter secondaryRevenuePresenter, EstimateRevenueRequest estimateRevenueRequest) {
        super(1);
        this.presenter = secondaryRevenuePresenter;
        this.request = estimateRevenueRequest;
    }

    @Override
    public Unit invoke(SecondaryRevenueView secondaryRevenueView) {
        if (secondaryRevenueView != null) {
            Disposable disposable = this.presenter.secondaryDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            SecondaryRevenuePresenter secondaryRevenuePresenter = this.presenter;
            secondaryRevenuePresenter.secondaryDisposable = RequestManager.instance.executeRequest(secondaryRevenueView, secondaryRevenuePresenter.apiProvider.getSecondaryRevenue(this.request), new SecondaryRevenueCallback(secondaryRevenueView), false);
            return Unit.INSTANCE;
        }
        // A null view raises Kotlin's null-pointer error naming the argument.
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}
