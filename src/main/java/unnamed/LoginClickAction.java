/*
 * Click actions for the login screen: mode 0 starts the login through a static helper on the
 * fragment. Modes 1 and 2 open a password-recovery page and a help page in the browser via the
 * fragment's host activity.
 */
package unnamed;

import android.view.View;

import app.ui.login.LoginFragment;
import app.update.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final LoginFragment fragment;
    public LoginClickAction(int mode, LoginFragment fragment) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0: {
                LoginFragment.doLogin(this.fragment);
                return Unit.INSTANCE;
            }
            case 1: {
                // The page is opened through the host activity rather than the fragment itself.
                AppUtils.INSTANCE.openUrl(this.fragment.getHostActivity(), "https://account.example/account/forgotpassword");
                return Unit.INSTANCE;
            }
            case 2: {
                AppUtils.INSTANCE.openUrl(this.fragment.getHostActivity(), "https://help.example");
                return Unit.INSTANCE;
            }
        }
        // Any mode outside 0 to 2 raises a NullPointerException.
        throw null;
    }
}
