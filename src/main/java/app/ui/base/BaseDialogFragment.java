/*
 * Base for centered dialogs that fixes the window width and gives them a transparent, no-title
 * window. It forwards loading and message requests to the hosting activity. The width comes from
 * the subclass's getDialogWidth; when that is zero or negative at attach time, a default is
 * derived from the screen and stored back through setDialogWidth. That value is applied to the
 * window in onStart. Subscriptions and EventBus registration are released with the view, followed
 * by clearViews.
 */
package app.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import vn.cyretro.fingovapp.R;

import app.mvp.BaseView;
import app.update.AppUtils;
import app.ui.base2.BaseActivity;

/**
 * dialog base
 */

public abstract class BaseDialogFragment extends DialogFragment implements BaseView {

  /**
   * This is null unless the host is a BaseActivity. showLoading, hideLoading, showToast and
   * showSnackbar all depend on it.
   */
  public BaseActivity activity;
  public CompositeDisposable disposables = new CompositeDisposable();

  //<editor-fold defaultstate="collapsed" desc="Life cycle">
  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    if (context instanceof BaseActivity) {
      activity = (BaseActivity) context;
    }
    // The default width is the screen width minus padding_layout on each side. For example, with
    // widthPixels 1080 and padding 40px it becomes 1080 - 80 = 1000.
    if (getDialogWidth() <= 0) {
      Resources resources = getResources();
      setDialogWidth(resources.getDisplayMetrics().widthPixels - getResources().getDimensionPixelSize(R.dimen.padding_layout) * 2);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return LayoutInflater.from(getContext()).inflate(getLayoutResId(), container, false);
  }

  @Override
  public void onDestroyView() {
    disposables.dispose();
    // A fresh composite is made because a disposed one would immediately dispose any later
    // additions.
    disposables = new CompositeDisposable();
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroyView();
    clearViews();
  }

  @Override
  public void onStart() {
    super.onStart();
    // The width is applied in onStart, once the dialog window exists. The height wraps its
    // content. Any failure is logged instead of crashing the dialog.
    try {
      Dialog dialog = getDialog();
      if (dialog != null) {
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
          dialogWindow.setLayout(getDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
      }
    } catch (Exception e) {
      AppUtils.instance.logException(e);
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The window background is made transparent so the layout's own background defines the
        // dialog's visible shape.
        window.setBackgroundDrawableResource(android.R.color.transparent);
      }
    }
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        window.requestFeature(Window.FEATURE_NO_TITLE);
      }
    }
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // The keyboard-hiding touch handling is only set up while the fragment is attached to an
      // activity.
      AppUtils.instance.setupHideKeyboardOnTouch(activity, view, null);
    }
  }
  //</editor-fold>

  @Override
  public CompositeDisposable getDisposables() {
    return disposables;
  }

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

  /**
   * Hiển thị thông báo
   *
   * @param message message
   * @param duration    time
   */
  @Override
  public void showToast(final CharSequence message, final int duration) {
    activity.showToast(message, duration);
  }

  /**
   * Hiển thị thông báo
   *
   * @param message message
   * @param duration    time
   */
  @Override
  public void showSnackbar(final CharSequence message, final int duration) {
    activity.showSnackbar(message, duration);
  }

  public abstract void clearViews();


    /**
     * @return chiều rộng của dialog
     */
  public abstract int getDialogWidth();

    /**
     * @param width chiều rộng của dialog
     */
    public abstract void setDialogWidth(int width);
}
