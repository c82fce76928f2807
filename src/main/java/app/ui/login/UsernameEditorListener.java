/*
 * On the username field's Next action (EditorInfo.IME_ACTION_NEXT, value 5), moves focus into the
 * password field's inner EditText and consumes the event. Other actions return false so the system
 * handles them.
 */
package app.ui.login;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.main.ViewIds;
import vn.cyretro.fingovapp.customview.texts.ViewInputText;

public final class UsernameEditorListener implements TextView.OnEditorActionListener
{

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == 5) {
            ((EditText) ((ViewInputText) fragment.findViewById(ViewIds.edtPassword)).a(ViewIds.edtInputView)).requestFocus();
            return true;
        }
        return false;
    }

    public UsernameEditorListener
    (
        LoginFragment fragment
    )
    {
        this.fragment = fragment;
    }

    public final LoginFragment fragment;
}
