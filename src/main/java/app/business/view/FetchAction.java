/*
 * Starts a business-overview request for a given view on behalf of a LandCarPresenter. Each invoke
 * disposes the presenter's stored Disposable and then stores the one RequestManager returns for
 * the new request, so only the latest request keeps its subscription. Results go to a new
 * BusinessLoadCallback bound to the same view.
 */
package app.business.view;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;


import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

import app.mvp.RequestManager;

public final class FetchAction extends Lambda<Unit> implements Function1<FaBusinessView, Unit> {
    public final LandCarPresenter owner;
    public final EstimateRevenueRequest request;

    @Override
    public Unit invoke(FaBusinessView faBusinessView) {
        if (faBusinessView == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        // Dispose the previous request before starting a new one
        Disposable previous = this.owner.disposable;
        if (previous != null) {
            previous.dispose();
        }
        this.owner.disposable = RequestManager.instance.executeRequest(faBusinessView, this.owner.apiProvider.getOverviewBusinesses(this.request), new BusinessLoadCallback(faBusinessView), false);
        return Unit.INSTANCE;
    }

    public FetchAction(LandCarPresenter landCarPresenter, EstimateRevenueRequest estimateRevenueRequest) {
        // Arity 1 matches the single view argument of invoke.
        super(1);
        this.owner = landCarPresenter;
        this.request = estimateRevenueRequest;
    }
}
