package app.estimate.secondary;

import app.mvp.RequestManager;

import s.g;
import s.m.b.l;
import s.m.c.h;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Starts a secondary revenue request, replacing any earlier one.
 */
public final class SecondaryRevenueRequestAction extends h implements l<SecondaryRevenueView, g> {
    public final SecondaryRevenuePresenter presenter;
    public final EstimateRevenueRequest request;

    public SecondaryRevenueRequestAction(SecondaryRevenuePresenter secondaryRevenuePresenter, EstimateRevenueRequest estimateRevenueRequest) {
        super(1);
        this.presenter = secondaryRevenuePresenter;
        this.request = estimateRevenueRequest;
    }

    @Override
    public g a(SecondaryRevenueView secondaryRevenueView) {
        if (secondaryRevenueView != null) {
            // Disposing the old request first keeps a stale response from reaching the view.
            r.a.k.b disposable = this.presenter.secondaryDisposable;
            if (disposable != null) {
                disposable.b();
            }
            SecondaryRevenuePresenter secondaryRevenuePresenter = this.presenter;
            // Uses the same EstimateRevenueRequest type as the main revenue request, but calls the
            // secondary endpoint.
            secondaryRevenuePresenter.secondaryDisposable = RequestManager.instance.executeRequest(secondaryRevenueView, secondaryRevenuePresenter.apiProvider.getSecondaryRevenue(this.request), new SecondaryRevenueCallback(secondaryRevenueView), false);
            return g.a;
        }
        s.m.c.g.a("it");
        throw null;
    }
}
