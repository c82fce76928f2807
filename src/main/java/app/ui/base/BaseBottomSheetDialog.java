/*
 * Base for bottom-sheet dialogs that puts the subclass layout inside a shared wrapper and applies
 * a common no-title style. It also forwards loading, toast and snackbar requests to the hosting
 * activity. Its Rx subscriptions and EventBus registration are torn down with the view, and then
 * the subclass's clearViews hook runs.
 */
package app.ui.base;

import io.reactivex.disposables.CompositeDisposable;
import org.greenrobot.eventbus.EventBus;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.cyretro.fingovapp.R;

import app.mvp.BaseView;
import app.ui.base2.BaseActivity;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment implements BaseView {

  /**
   * This is only set when the attaching context is a BaseActivity. The loading and message methods
   * below call it directly, so they need such a host.
   */
  public BaseActivity activity;
  public CompositeDisposable disposables = new CompositeDisposable();

  //<editor-fold defaultstate="collapsed" desc="Life cycle">
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The style is set in onCreate because the dialog it applies to is built later, in
    // onCreateDialog.
    setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog);
  }

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    if (context instanceof BaseActivity) {
      activity = (BaseActivity) context;
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The shared wrapper is inflated first. The subclass layout from getLayoutResId is then
    // attached into its flBaseDialogBottomSheet container, so every sheet gets the same frame.
    View view = LayoutInflater.from(getContext())
            .inflate(R.layout.base_dialog_bottom_sheet, container, false);
    LayoutInflater.from(getContext())
            .inflate(getLayoutResId(), view.findViewById(R.id.flBaseDialogBottomSheet), true);
    return view;
  }

  @Override
  public void onDestroyView() {
    // The composite is disposed and then replaced rather than only disposed. A disposed
    // CompositeDisposable disposes anything added later, which would break subscriptions made once
    // the view is recreated.
    disposables.dispose();
    disposables = new CompositeDisposable();
    // Subclasses may register with EventBus. The check makes sure unregister is only called for a
    // registered instance.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
    super.onDestroyView();
    clearViews();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Dialog dialog = getDialog();
    if (dialog != null) {
      // The no-title feature is requested on the dialog itself, on top of the STYLE_NO_TITLE set
      // in onCreate.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
  }

  public final BaseActivity getHostActivity() {
    return activity;
  }

  //</editor-fold>

    @Override
    public void showLoading() {
        activity.showLoading();
    }

    @Override
    public void hideLoading() {
        activity.hideLoading();
    }

    @Override
    public CompositeDisposable getDisposables() {
    return disposables;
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

  /**
   * clear views after the view is destroyed
   */
  public abstract void clearViews();

  public abstract int getLayoutResId();

  public void dismissDialog() {
    dismiss();
  }
}
