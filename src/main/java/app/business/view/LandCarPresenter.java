package app.business.view;

import app.mvp.BasePresenter;

/**
 * Holds the one business request that is in flight, so FetchAction can dispose it before starting
 * the next.
 */
public final class LandCarPresenter extends BasePresenter<FaBusinessView> {
    public r.a.k.b disposable;
}
