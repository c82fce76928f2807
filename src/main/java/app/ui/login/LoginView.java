/*
 * View contract for the login screen; it adds navigation to home after login.
 */
package app.ui.login;

import app.mvp.BaseView;

public interface LoginView extends BaseView
{
    public void navigateToHome();
}
