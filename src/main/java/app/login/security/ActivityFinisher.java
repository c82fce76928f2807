/*
 * Runnable that marks the security code screen as no longer showing, then finishes the given
 * activity, logging any exception instead of throwing it.
 */
package app.login.security;


import app.update.AppUtils;
import vn.cyretro.fingovapp.screen.login.comfirmpasscode.SecurityCodeActivity;

public final class ActivityFinisher implements Runnable {
    public final SecurityCodeActivity activity;

    public ActivityFinisher(SecurityCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // The static flag is cleared before finish, so it is reset even if finish throws.
            SecurityCodeActivity.isShowing = false;
            activity.finish();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
