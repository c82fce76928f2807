package app.estimate.revenue;

import app.mvp.BasePresenter;

/**
 * Holds the single in-flight revenue request.
 */
public final class EstimateRevenuePresenter extends BasePresenter<EstimateRevenueView> {
    public r.a.k.b revenueDisposable;
}
