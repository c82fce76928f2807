/*
 * Turns login results into view updates: loading is shown on start, messages appear as snackbars
 * and errors go through ViewExtensions. On success it caches the username under CACHE_USERNAME and
 * opens the home screen.
 */
package app.ui.login;

import android.content.SharedPreferences;

import app.prefs.AppPreferences;
import app.view.callback.LoadCallback;
import app.extensions.ViewExtensions;

public final class LoginCallback implements LoadCallback {

    @Override
    public void onFailure(Throwable e) {
        ViewExtensions.handleError(this, e);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        ViewExtensions.handleLoading(isLoading);
    }

    @Override
    public void onMessage(String message) {
        // A null or empty message shows nothing, but loading is hidden either way.
        if (!(message == null || message.length() == 0)) {
            this.view.showSnackbar(message, 0);
        }
        this.view.hideLoading();
    }

    @Override
    public void onSuccess(Object response) {
        String userName = action.param.getUserName();
        // An empty username removes the cached key instead of storing an empty string, so
        // LoginFragment skips the prefill.
        if (userName == null || userName.length() == 0) {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            // commit writes synchronously, so the removal is done before navigation leaves the
            // screen.
            sharedPreferences.edit().remove("CACHE_USERNAME").commit();
        } else {
            AppPreferences.instance.putString("CACHE_USERNAME", userName);
        }
        view.hideLoading();
        view.navigateToHome();
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onStart() {
        view.showLoading();
    }

    public LoginCallback
    (
        LoginAction action,
        LoginView view
    )
    {
        this.action = action;
        this.view = view;
    }

    public final LoginAction action;

    public final LoginView view;
}
