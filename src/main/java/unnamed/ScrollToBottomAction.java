/*
 * Both modes do the same thing: they post a LoginScrollRunnable for the login fragment onto its
 * scroll view with a 200 millisecond delay. The scroll view is looked up on each call, and the
 * posted runnable runs on the UI thread once the delay has passed.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import app.main.ViewIds;
import app.ui.login.LoginFragment;
import app.ui.login.LoginScrollRunnable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScrollToBottomAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final LoginFragment host;
    public ScrollToBottomAction(int mode, LoginFragment host) {
        super(0);
        this.mode = mode;
        this.host = host;
    }
    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0: {
                LoginFragment fragment = this.host;
                ((NestedScrollView)fragment.findViewById(ViewIds.scrollView)).postDelayed(new LoginScrollRunnable(fragment), 200L);
                return Unit.INSTANCE;
            }
            case 1: {
                LoginFragment fragment = this.host;
                ((NestedScrollView)fragment.findViewById(ViewIds.scrollView)).postDelayed(new LoginScrollRunnable(fragment), 200L);
                return Unit.INSTANCE;
            }
        }
        // Any mode other than 0 or 1 raises a NullPointerException.
        throw null;
    }
}
