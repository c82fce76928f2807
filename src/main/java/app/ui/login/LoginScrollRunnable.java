/*
 * Smoothly scrolls the scroll view down by the gap between the login button's bottom and the
 * password field's bottom. For example, bottoms at 900 and 760 give a scroll of 140 pixels,
 * bringing the button into view.
 */
package app.ui.login;

import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.main.ViewIds;
import vn.cyretro.fingovapp.customview.texts.ViewInputText;

public final class LoginScrollRunnable implements Runnable
{
    @Override
    public final void run()
    {
        int distance = ((TextView) fragment.findViewById(ViewIds.btnLogin)).getBottom() - ((ViewInputText) fragment.findViewById(ViewIds.edtPassword)).getBottom();
        ((NestedScrollView) fragment.findViewById(ViewIds.scrollView)).smoothScrollBy(0, distance);
    }

    public LoginScrollRunnable
    (
        LoginFragment fragment
    )
    {
        this.fragment = fragment;
    }

    public final LoginFragment fragment;
}
