/*
 * Presenter for the secondary revenue view. It holds the handle that SecondaryRevenueRequestAction
 * disposes and replaces.
 */
package app.estimate.secondary;

import io.reactivex.disposables.Disposable;
import app.mvp.BasePresenter;

public final class SecondaryRevenuePresenter extends BasePresenter<SecondaryRevenueView> {
    public Disposable secondaryDisposable;
}
