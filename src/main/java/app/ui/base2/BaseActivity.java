/*
 * Shared base for screens. onCreate inflates the layout, creates a NavigationHelper, passes the
 * root view to AppUtils.setupHideKeyboardOnTouch and reports a screen view. onDestroy disposes
 * subscriptions, dismisses the loading dialog, leaves the event bus and clears the navigator's
 * weak references. onStart and onStop keep the application-wide activityStack up to date; once it
 * empties, the next onResume of any screen other than the passcode and splash screens opens
 * SecurityCodeActivity if a passcode is enabled. It also offers a single reusable toast, a lazily
 * built progress dialog, fragment replacement into the subclass container, and styling of the
 * status and navigation bars, with most failures logged through AppUtils rather than thrown.
 */
package app.ui.base2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.mvp.BaseView;
import app.prefs.AppPreferences;
import app.update.AppUtils;
import app.update.NavigationHelper;
import app.update.SetClickableTask;
import app.widget.CustomToast;
import app.dialog.CustomProgressDialog;

import java.lang.ref.WeakReference;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.data.enums.Passcode;
import vn.cyretro.fingovapp.data.enums.ToastTypeEnum;
import vn.cyretro.fingovapp.screen.login.comfirmpasscode.SecurityCodeActivity;
import vn.cyretro.fingovapp.screen.splash.SplashActivity;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Holds the subscriptions exposed through getDisposables. It is disposed in onDestroy, after
     * which RxJava disposes anything added to it at once.
     */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Created in onCreate and bound to this activity; its weak references are cleared in
     * onDestroy.
     */
    public NavigationHelper navigator;
    /**
     * Built on the first showLoading call and reused after that.
     */
    public CustomProgressDialog progressDialog;
    /**
     * The latest toast shown. It is cancelled before the next one is created, so this activity
     * shows only one at a time.
     */
    public CustomToast toast;

    /**
     * The view returned by getStatusBarView; updateSystemBars sets its height to match the status
     * bar.
     */
    public View contentView;

    /**
     * Read through isRootViewEnabled in onCreate; when false, the root-view keyboard setup is
     * skipped.
     */
    public boolean rootViewEnabled = true;

    public abstract View getStatusBarView();

    @Override
    public CompositeDisposable getDisposables() {
        return this.compositeDisposable;
    }

    /**
     * Throws if called before onCreate has created the navigator.
     */
    public final NavigationHelper getNavigator() {
        if (this.navigator != null) {
            return this.navigator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    /**
     * Must return a positive id for replaceFragment to do anything; zero or below makes
     * replaceFragment return without effect.
     */
    public abstract int getFragmentContainerId();

    /**
     * Makes the view unclickable at once and posts a SetClickableTask for it 300 ms later. A null
     * view throws, while failures from the view itself are only logged.
     */
    public void disableView(View view) {
        if (view == null) {
            Intrinsics.throwJavaNpe("view");
            throw null;
        }
        try {
            view.postDelayed(new SetClickableTask(view), 300L);
            view.setClickable(false);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void showToast(CharSequence message, int duration) {
        if (message != null) {
            showToast(message, ToastTypeEnum.NORMAL, duration);
        } else {
            Intrinsics.throwJavaNpe("message");
            throw null;
        }
    }

    @Override
    public void showSnackbar(CharSequence message, int duration) {
        if (message != null) {
            showToast(message, ToastTypeEnum.ERROR, duration);
        } else {
            Intrinsics.throwJavaNpe("message");
            throw null;
        }
    }

    /**
     * Cancels any toast still showing before creating and showing the new one, so rapid calls
     * replace earlier messages instead of queueing them.
     */
    public final void showToast(CharSequence message, ToastTypeEnum toastType, int duration) {
        if (this.toast != null) {
            this.toast.cancel();
        }
        this.toast = new CustomToast(this, message, toastType, duration);
        if (this.toast != null) {
            this.toast.show();
        }
    }

    // Default-argument bridge: bits of mask select the defaults for addToBackStack, animationType and tag
    public static void replaceFragment(BaseActivity activity, Fragment fragment, boolean addToBackStack, int animationType, String tag, int mask, Object marker) {
        // A non-null marker signals a super call with default arguments, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: replaceFragment");
        }
        // Example: mask 14 (2|4|8) gives addToBackStack true, animationType 1, and the fragment's
        // simple class name as the tag; mask 0 keeps all three values as passed.
        if ((mask & 2) != 0) {
            addToBackStack = true;
        }
        if ((mask & 4) != 0) {
            animationType = 1;
        }
        if ((mask & 8) != 0) {
            tag = fragment.getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(tag, "fragment.javaClass.simpleName");
        }
        FragmentManager fragmentManager = null;
        if (fragment == null) {
            Intrinsics.throwJavaNpe("fragment");
            throw null;
        }
        if (tag == null) {
            Intrinsics.throwJavaNpe("tag");
            throw null;
        }
        // When the subclass reports no container, the method returns without raising an error.
        if (activity.getFragmentContainerId() > 0) {
            // Reads the field directly rather than through getNavigator, with the same
            // uninitialized check.
            NavigationHelper navigationHelper = activity.navigator;
            if (navigationHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            int containerViewId = activity.getFragmentContainerId();
            Fragment currentFragment = navigationHelper.getFragment();
            FragmentManager childFragmentManager;
            // Nested fragments are placed through the current fragment's child manager
            if (currentFragment != null && (childFragmentManager = currentFragment.getChildFragmentManager()) != null) {
                fragmentManager = childFragmentManager;
            } else {
                // With no current fragment, the navigator's activity supplies the manager. If that
                // reference is gone too, fragmentManager stays null and no transaction is made.
                FragmentActivity hostActivity = navigationHelper.getActivity();
                if (hostActivity != null) {
                    fragmentManager = hostActivity.getSupportFragmentManager();
                }
            }
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The navigator prepares the transaction for animationType and pops its back stack
                // before the replace is queued.
                navigationHelper.applyTransitionAnimation(transaction, animationType);
                navigationHelper.popBackStack();
                if (containerViewId == 0) {
                    throw new IllegalArgumentException("Must use non-zero containerViewId");
                }
                // The tag lets the fragment be found later by tag. The back-stack entry below is
                // named by class, not by this tag.
                transaction.replace(containerViewId, fragment, tag);
                if (addToBackStack) {
                    String backStackName = fragment.getClass().getSimpleName();
                    if (!transaction.isAddToBackStackAllowed()) {
                        throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                    }
                    transaction.addToBackStack(backStackName);
                }
                // commit is asynchronous, so the new fragment is not yet attached when this method
                // returns; calling it after the state is saved throws IllegalStateException.
                transaction.commit();
            }
        }
    }

    /**
     * A resource id sets that background and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, while null clears the flag.
     * In both cases the status bar colour becomes transparent.
     */
    public final void setWindowBackground(Integer backgroundRes) {
        if (backgroundRes != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setBackgroundDrawableResource(backgroundRes.intValue());
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * One dialog instance is reused across calls. It is cancelable, so back dismisses it, and any
     * failure to build or show it is logged rather than thrown.
     */
    @Override
    public void showLoading() {
        try {
            if (this.progressDialog == null) {
                this.progressDialog = new CustomProgressDialog(this, "", true, null);
                if (this.progressDialog != null) {
                    this.progressDialog.setCancelable(true);
                }
            }
            if (this.progressDialog != null) {
                this.progressDialog.show();
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Does nothing if showLoading never ran; errors are logged.
     */
    @Override
    public void hideLoading() {
        try {
            if (this.progressDialog != null) {
                this.progressDialog.dismiss();
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    public boolean isRootViewEnabled() {
        return this.rootViewEnabled;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        try {
            // If this line throws, the navigator is never created, and onDestroy later throws on
            // the uninitialized navigator after its other cleanup.
            setContentView(getLayoutResId());
            this.navigator = new NavigationHelper(this);
            this.contentView = getStatusBarView();
            // A nested try means a failure in the keyboard setup is logged and the screen-view
            // report still runs.
            try {
                if (isRootViewEnabled()) {
                    View content = findViewById(android.R.id.content);
                    // The setup is skipped when the content view or its root is missing.
                    if (!(content == null || content.getRootView() == null)) {
                        AppUtils.instance.setupHideKeyboardOnTouch(this, content.getRootView(), null);
                    }
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            AppUtils.instance.sendScreenView(this, null);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first stops subscriptions from delivering results to views that are being
        // destroyed.
        this.compositeDisposable.dispose();
        hideLoading();
        // The check lets activities that never registered skip the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        NavigationHelper navigationHelper = this.navigator;
        if (navigationHelper != null) {
            // Clearing the weak references and nulling the fields leaves NavigationHelper holding
            // nothing of this activity after destroy.
            WeakReference<BaseActivity> activityRef = navigationHelper.activityRef;
            if (activityRef != null) {
                activityRef.clear();
            }
            WeakReference<Fragment> fragmentRef = navigationHelper.fragmentRef;
            if (fragmentRef != null) {
                fragmentRef.clear();
            }
            navigationHelper.activityRef = null;
            navigationHelper.fragmentRef = null;
            return;
        }
        // Reached only when onCreate failed before creating the navigator; all other cleanup above
        // has already run.
        Intrinsics.throwUninitializedPropertyAccessException("navigator");
        throw null;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The passcode and splash screens are left out, so the lock screen never launches
            // itself from its own resume.
            if (!(this instanceof SecurityCodeActivity) && !(this instanceof SplashActivity)) {
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    // The lock opens only when a passcode is enabled and shouldShowLock is set,
                    // which onStop does when the last started screen stops. This method does not
                    // reset the flag.
                    if (sharedPreferences.getBoolean("IS_USING_PASS_CODE", false) && SecurityCodeActivity.shouldShowLock) {
                        Intent intent = new Intent(getApplicationContext(), SecurityCodeActivity.class);
                        intent.putExtra("PassCodeType", Passcode.FromSplash.getValue());
                        startActivity(intent);
                        return;
                    }
                    return;
                }
                // Missing preferences throw here, and the catch below logs the exception.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Added on every start and removed on every stop, so the stack holds the screens that are
        // currently started.
        MisaApplication.activityStack.add(this);
    }

    @Override
    public void onStop() {
        // Removed before the emptiness check so that this screen does not count itself.
        MisaApplication.activityStack.remove(this);
        // No started screen left: the app is in the background, and the next screen to resume
        // asks for the passcode.
        if (MisaApplication.activityStack.isEmpty()) {
            SecurityCodeActivity.shouldShowLock = true;
        }
        super.onStop();
    }

    /**
     * Works in two phases. First the theme picks the bar colours and light or dark status icons;
     * then isShowStatusBar decides whether content draws under the status bar and how tall
     * contentView is. On API 23 and above, the theme phase sets the visibility flags outright,
     * dropping any LAYOUT_FULLSCREEN flag set earlier, and the second phase adds it back when
     * needed. Below API 23, both phases use AppUtils.setStatusBarTransparent instead. Example:
     * isDarkTheme false and isShowStatusBar true on API 23+ give LAYOUT_STABLE | LIGHT_STATUS_BAR
     * | LAYOUT_FULLSCREEN, with the white colour replaced by transparent and contentView at the
     * status bar height.
     */
    public final void updateSystemBars(boolean isDarkTheme, boolean isShowStatusBar) {
        if (isDarkTheme) {
            AppUtils appUtils = AppUtils.instance;
            View view = this.contentView;
            try {
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "activity.window");
                window.setNavigationBarColor(Color.BLACK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decorView = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
                    // Without LIGHT_STATUS_BAR, the status bar icons stay light against the black
                    // bar.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    window.setStatusBarColor(Color.BLACK);
                } else {
                    // Light status icons need API 23, so below it the bar is made transparent and
                    // contentView is sized to fill the space behind it.
                    appUtils.setStatusBarTransparent(this, true);
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = appUtils.getStatusBarHeight(this);
                        }
                    }
                }
            } catch (Exception e) {
                appUtils.logException(e);
            }
        } else {
            AppUtils appUtils = AppUtils.instance;
            View view = this.contentView;
            try {
                Window window = getWindow();
                Intrinsics.checkNotNullExpressionValue(window, "activity.window");
                window.setNavigationBarColor(Color.BLACK);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    View decorView = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
                    // LIGHT_STATUS_BAR turns the icons dark so they show on the white bar.
                    decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.setStatusBarColor(Color.WHITE);
                } else {
                    appUtils.setStatusBarTransparent(this, true);
                    if (view != null) {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = appUtils.getStatusBarHeight(this);
                        }
                    }
                }
            } catch (Exception e) {
                appUtils.logException(e);
            }
        }
        AppUtils appUtils = AppUtils.instance;
        View view = this.contentView;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (isShowStatusBar) {
                    Window window = getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "activity.window");
                    View decorView = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    // The transparent colour overrides the black or white chosen above, so
                    // contentView shows through behind the bar.
                    window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    Window window = getWindow();
                    Intrinsics.checkNotNullExpressionValue(window, "activity.window");
                    View decorView = window.getDecorView();
                    Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
                    // Clearing only this flag keeps the light or dark icon setting from the theme
                    // phase.
                    decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else {
                appUtils.setStatusBarTransparent(this, isShowStatusBar);
            }
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {
                    // Hiding the status bar collapses contentView to 0 height, and showing it sets
                    // the platform's status bar height.
                    layoutParams.height = isShowStatusBar ? appUtils.getStatusBarHeight(this) : 0;
                }
            }
        } catch (Exception e) {
            appUtils.logException(e);
        }
    }
}
