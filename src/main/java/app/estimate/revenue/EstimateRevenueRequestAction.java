package app.estimate.revenue;

import app.mvp.RequestManager;

import s.g;
import s.m.b.l;
import s.m.c.h;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Starts a revenue request for the given parameters against the attached view.
 */
public final class EstimateRevenueRequestAction extends h implements l<EstimateRevenueView, g> {
    public final EstimateRevenuePresenter presenter;
    public final EstimateRevenueRequest request;

    public EstimateRevenueRequestAction(EstimateRevenuePresenter estimateRevenuePresenter, EstimateRevenueRequest estimateRevenueRequest) {
        super(1);
        this.presenter = estimateRevenuePresenter;
        this.request = estimateRevenueRequest;
    }

    @Override
    public g a(EstimateRevenueView estimateRevenueView) {
        if (estimateRevenueView != null) {
            // Only one revenue request is kept live: the previous one is disposed before the new
            // one is stored.
            r.a.k.b disposable = this.presenter.revenueDisposable;
            if (disposable != null) {
                disposable.b();
            }
            EstimateRevenuePresenter estimateRevenuePresenter = this.presenter;
            // The request object is passed to the API unchanged; the same action can be reused for
            // a reload.
            estimateRevenuePresenter.revenueDisposable = RequestManager.instance.executeRequest(estimateRevenueView, estimateRevenuePresenter.apiProvider.getEstimateRevenue(this.request), new EstimateRevenueCallback(estimateRevenueView), false);
            return g.a;
        }
        s.m.c.g.a("it");
        throw null;
    }
}
