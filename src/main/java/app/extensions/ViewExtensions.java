package app.extensions;

import android.util.Log;
import android.view.View;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.Arrays;
import app.ui.base.BaseFragment;
import app.view.callback.LoadCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;

/**
 * The app's view helpers and the default bodies of its callbacks.
 */
public final class ViewExtensions {

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void makeGone(View view) {
        view.setVisibility(View.GONE);
    }

    public static void makeInvisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void setOnClick(View view, Function1<? super View, Unit> onClick) {
        // A View holds one click listener, so this replaces any set before.
        view.setOnClickListener(onClick::invoke);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, Unit> onClick) {
        // Plain setOnClick: taps are not debounced or filtered.
        setOnClick(view, onClick);
    }

    public static void onClick(View view, Function1<? super View, Unit> onClick) {
        setOnClick(view, onClick);
    }

    public static int toInt(float value) {
        // Math.round rounds half up: 2.5 gives 3, -2.5 gives -2, NaN gives 0.
        return Math.round(value);
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        // Copied into an ArrayList because Arrays.asList is fixed-size and cannot grow.
        return new ArrayList<>(Arrays.asList(items));
    }

    /** Default of LoadCallback.onFailure: the error is logged and the generic message shown. */
    public static void handleError(LoadCallback<?> callback, Throwable throwable) {
        Log.e("LoadCallback", String.valueOf(throwable));
        // The message comes from the application, so no screen context is needed.
        callback.onMessage(MisaApplication.Companion.getInstance().getString(R.string.ApplicationError));
    }

    /** Default of LoadCallback.onLoadingChanged: loading is shown by onStart and hidden by onMessage. */
    public static void handleLoading(boolean isLoading) {
    }

    /** Tells the callback that there is no network; retry asks it to offer a retry as well. */
    public static void handleNoConnection(LoadCallback<?> callback, boolean retry) {
        callback.onMessage(MisaApplication.Companion.getInstance().getString(R.string.need_network));
        if (retry) {
            callback.onRetry();
        }
    }

    public static void handleNoConnection$default(LoadCallback<?> callback, boolean retry, int mask, Object marker) {
        // Bit 1 of mask makes retry false.
        handleNoConnection(callback, (mask & 1) != 0 ? false : retry);
    }

    /** Shows a message on the fragment's screen as a toast. */
    public static void showMessage(Fragment fragment, String message, int duration) {
        // Other fragments, and null, show nothing.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).showToast(message, duration);
        }
    }

    public static void showMessage$default(Fragment fragment, String message, int duration, int mask, Object marker) {
        // Bit 2 of mask makes duration 0.
        showMessage(fragment, message, (mask & 2) != 0 ? 0 : duration);
    }
}
