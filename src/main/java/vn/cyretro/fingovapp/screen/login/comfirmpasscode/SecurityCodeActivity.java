package vn.cyretro.fingovapp.screen.login.comfirmpasscode;

import android.view.View;

import app.ui.base2.BaseActivity;

import vn.cyretro.fingovapp.R;

/**
 * The passcode lock screen.
 */
public final class SecurityCodeActivity extends BaseActivity {
    /**
     * Set while the app is away, so that the next screen to resume asks for the passcode.
     */
    public static boolean shouldShowLock;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_security_code;
    }

    @Override
    public int getFragmentContainerId() {
        return 0;
    }

    @Override
    public View getStatusBarView() {
        return null;
    }
}
