/*
 * Screen contract for presenters and requests: layout id, loading indicator, snackbar and toast
 * messages, and disposables.
 */
package app.mvp;

import io.reactivex.disposables.CompositeDisposable;

public interface BaseView {

    int getLayoutResId();

    void showLoading();

    void hideLoading();

    void showSnackbar(CharSequence message, int duration);

    void showToast(CharSequence message, int duration);

    CompositeDisposable getDisposables();
}
