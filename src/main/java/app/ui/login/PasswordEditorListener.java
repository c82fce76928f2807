/*
 * When the password keyboard's action is Done (EditorInfo.IME_ACTION_DONE, value 6), starts a
 * login and consumes the event. Any other action returns false so default handling applies.
 */
package app.ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

public final class PasswordEditorListener implements TextView.OnEditorActionListener
{
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 6) {
            LoginFragment.doLogin(fragment);
            return true;
        }
        return false;
    }

    public PasswordEditorListener
    (
        LoginFragment fragment
    )
    {
        this.fragment = fragment;
    }

    public final LoginFragment fragment;
}
