/*
 * Callback that, once a result arrives, closes the held security code activity through its static
 * closeActivity helper, logging failures instead of passing them to the caller.
 */
package app.login.security;

import app.update.AppUtils;
import vn.cyretro.fingovapp.screen.login.comfirmpasscode.SecurityCodeActivity;

public final class SecurityCodeCallback implements SecurityCodeCallbacks.SimpleCallback {
    public final SecurityCodeActivity activity;

    public SecurityCodeCallback(SecurityCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult() {
        try {
            SecurityCodeActivity.closeActivity(this.activity);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
