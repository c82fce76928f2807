package app.estimate.secondary;

import app.mvp.BasePresenter;

/**
 * Holds the single in-flight secondary request.
 */
public final class SecondaryRevenuePresenter extends BasePresenter<SecondaryRevenueView> {
    public r.a.k.b secondaryDisposable;
}
