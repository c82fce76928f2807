package vn.cyretro.fingovapp.screen.splash;

import android.os.Bundle;
import android.view.View;

import app.ui.base2.BaseActivity;
import app.update.AppUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.screen.login.comfirmpasscode.SecurityCodeActivity;

public final class SplashActivity extends BaseActivity {
    /**
     * Starts true so nothing navigates before onStart runs.
     */
    public boolean stopped = true;
    public Disposable subscription;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getFragmentContainerId() {
        return 0;
    }

    @Override
    public View getStatusBarView() {
        return null;
    }

    // Back navigation is ignored while the splash screen is shown.
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        updateSystemBars(false, false);
        // The app starts here: the first screen after the splash asks for the passcode.
        SecurityCodeActivity.shouldShowLock = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    public void onStart() {
        // Leaves the splash screen unless the activity was stopped in the meantime.
        final class SplashNavigator extends Lambda<Unit> implements Function0<Unit> {
            @Override
            public Unit invoke() {
                // The timer can still fire after onStop, so navigation is skipped once the
                // activity is no longer visible.
                if (stopped) return Unit.INSTANCE;
                CharSequence token = MisaApplication.cachedAppToken;
                // With no cached token the app goes to the login screen; a saved token goes to the
                // main screen.
                if (token == null || token.length()==0) AppUtils.instance.logout(SplashActivity.this);
                else AppUtils.instance.goToMain(SplashActivity.this);
                return Unit.INSTANCE;
            }

            SplashNavigator() {
                super(0);
            }
        }

        super.onStart();
        {
            // A restart must not leave an earlier timer running, or navigation could fire twice.
            if (subscription != null) subscription.dispose();
        }
        // Cleared only after the old timer is disposed, so only the new timer can navigate.
        stopped = false;
        SplashNavigator navigator = new SplashNavigator();
        // The single item only carries the 1200 ms delay; its value is ignored.
        Disposable subscribe = Observable.just("").delay(1200L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(item -> navigator.invoke());
        getDisposables().add(subscribe);
        subscription = subscribe;
    }
}
