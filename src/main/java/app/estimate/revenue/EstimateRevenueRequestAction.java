/*
 * Action run against an attached EstimateRevenueView that fetches revenue for the stored request.
 * It disposes the presenter's previous revenue request first. It then starts a new one through
 * RequestManager, using the presenter's apiProvider, and stores the returned handle back on the
 * presenter, so a new fetch replaces the previous one rather than overlapping it. Results reach
 * the view through a fresh EstimateRevenueCallback.
 */
package app.estimate.revenue;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.RequestManager;


import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class EstimateRevenueRequestAction extends Lambda<Unit> implements Function1<EstimateRevenueView, Unit> {
    public final EstimateRevenuePresenter presenter;
    public final EstimateRevenueRequest request;

    public EstimateRevenueRequestAction(EstimateRevenuePresenter estimateRevenuePresenter, EstimateRevenueRequest estimateRevenueRequest) {
        super(1);
        this.presenter = estimateRevenuePresenter;
        this.request = estimateRevenueRequest;
    }

    @Override
    public Unit invoke(EstimateRevenueView estimateRevenueView) {
        if (estimateRevenueView != null) {
            Disposable disposable = this.presenter.revenueDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
            EstimateRevenuePresenter estimateRevenuePresenter = this.presenter;
            estimateRevenuePresenter.revenueDisposable = RequestManager.instance.executeRequest(estimateRevenueView, estimateRevenuePresenter.apiProvider.getEstimateRevenue(this.request), new EstimateRevenueCallback(estimateRevenueView), false);
            return Unit.INSTANCE;
        }
        // A null view throws Kotlin's null-pointer error, naming the parameter.
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}
