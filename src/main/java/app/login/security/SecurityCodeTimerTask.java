/*
 * Timer task that, when it fires on the timer's background thread, posts work to the owning
 * KeyListener's activity so that the dots are reset and the entered pass code is processed on the
 * UI thread.
 */
package app.login.security;

import java.util.TimerTask;

import app.update.AppUtils;
import vn.cyretro.fingovapp.screen.login.comfirmpasscode.SecurityCodeActivity;
import vn.cyretro.fingovapp.screen.login.comfirmpasscode.SecurityCodeActivity.KeyListener;

public final class SecurityCodeTimerTask extends TimerTask {
    public final KeyListener owner;

    public SecurityCodeTimerTask(KeyListener keyListener) {
        this.owner = keyListener;
    }

    @Override
    public void run() {
        try {
            // runOnUiThread is needed because TimerTask.run executes on the Timer thread, not on
            // the activity's main thread.
            this.owner.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    // The posted work runs later, outside the outer try, so it needs its own
                    // catch.
                    try {
                        SecurityCodeActivity.resetDots(SecurityCodeTimerTask.this.owner.activity);
                        SecurityCodeActivity.processPassCode(SecurityCodeTimerTask.this.owner.activity);
                    } catch (Exception e) {
                        AppUtils.instance.logException(e);
                    }
                }
            });
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
