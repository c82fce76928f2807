/*
 * Presenter holding the latest business request's Disposable, which FetchAction replaces.
 */
package app.business.view;

import io.reactivex.disposables.Disposable;
import app.mvp.BasePresenter;

public final class LandCarPresenter extends BasePresenter<FaBusinessView> {
    public Disposable disposable;
}
