package app.estimate.chart;

import app.mvp.BasePresenter;

public final class PublishPresenter extends BasePresenter<PublishView> {
    /**
     * Holds the handle of the request in flight, or null before the first fetch.
     */
    public r.a.k.b disposable;
}
