package app.business.view;

import s.g;
import s.m.b.l;
import s.m.c.h;

import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

import app.mvp.RequestManager;

/**
 * Runs only when the presenter has an attached view, and starts one business fetch for the given
 * cached request.
 */
public final class FetchAction extends h implements l<FaBusinessView, g> {
    public final LandCarPresenter owner;
    public final EstimateRevenueRequest request;

    @Override
    public g a(FaBusinessView faBusinessView) {
        if (faBusinessView == null) {
            s.m.c.g.a("it");
            throw null;
        }
        // Dispose the previous request before starting a new one
        r.a.k.b bVar = this.owner.disposable;
        if (bVar != null) {
            bVar.b();
        }
        LandCarPresenter landCarPresenter = this.owner;
        landCarPresenter.disposable = RequestManager.executeRequest(faBusinessView, landCarPresenter.apiProvider.getOverviewBusinesses(this.request), new BusinessLoadCallback(faBusinessView), false);
        return g.a;
    }

    public FetchAction(LandCarPresenter landCarPresenter, EstimateRevenueRequest estimateRevenueRequest) {
        super(1);
        this.owner = landCarPresenter;
        this.request = estimateRevenueRequest;
    }
}
