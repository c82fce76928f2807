/*
 * Holds the running login request so a new attempt can dispose it first.
 */
package app.ui.login;

import io.reactivex.disposables.Disposable;

import app.mvp.BasePresenter;

public final class LoginPresenter extends BasePresenter<LoginView> {

    public Disposable disposable;
}
