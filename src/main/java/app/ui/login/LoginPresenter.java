package app.ui.login;

import app.mvp.BasePresenter;

/**
 * Holds the observer of the latest login request so a new login can cancel it.
 */
public final class LoginPresenter extends BasePresenter<LoginView> {

    public r.a.k.b disposable;
}
