package app.mvp;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Operations every screen offers to presenters and the request layer.
 */
public interface BaseView {

    int getLayoutResId();

    void showLoading();

    void hideLoading();

    void showSnackbar(CharSequence charSequence, int i);

    void showToast(CharSequence charSequence, int i);

    CompositeDisposable getDisposables();
}
