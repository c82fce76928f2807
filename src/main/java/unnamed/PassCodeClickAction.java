/*
 * Routes three passcode settings buttons to static helpers of the passcode activity, passing the
 * activity explicitly. Mode 0 opens the passcode action, mode 1 toggles fingerprint, and mode 2
 * opens passcode editing.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.screen.login.comfirmpasscode.PassCodeActivity;

public final class PassCodeClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final PassCodeActivity activity;
    public PassCodeClickAction(int mode, PassCodeActivity activity) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0: {
                PassCodeActivity.openPassCodeAction(this.activity);
                return Unit.INSTANCE;
            }
            case 1: {
                PassCodeActivity.toggleFingerPrint(this.activity);
                return Unit.INSTANCE;
            }
            case 2: {
                PassCodeActivity.openEditPassCode(this.activity);
                return Unit.INSTANCE;
            }
        }
        // Any mode outside 0 to 2 raises a NullPointerException.
        throw null;
    }
}
