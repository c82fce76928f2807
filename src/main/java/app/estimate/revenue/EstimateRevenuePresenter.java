/*
 * Presenter for the revenue view. It holds the latest revenue request's handle, which
 * EstimateRevenueRequestAction disposes and replaces.
 */
package app.estimate.revenue;

import io.reactivex.disposables.Disposable;
import app.mvp.BasePresenter;

public final class EstimateRevenuePresenter extends BasePresenter<EstimateRevenueView> {
    public Disposable revenueDisposable;
}
