/*
 * Two shared handlers whose invoke ignores the view and returns Unit; the mode only tells them
 * apart.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Click listeners that accept the clicked view and do nothing.
public final class EmptyClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Created once when the class loads, so every use of these shares the same instance.
     */
    public final static EmptyClickAction noOpClick = new EmptyClickAction(0);
    public final static EmptyClickAction noOpClickAlt = new EmptyClickAction(1);
    public final int mode;

    public EmptyClickAction(int mode) {
        super(1);
        this.mode = mode;
    }

    @Override
    public final Unit invoke(View it) {
        switch (mode)
        {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            // Reachable only through the public constructor with a mode other than 0 or 1, and it
            // raises a NullPointerException.
            default: {
                throw null;
            }
        }
    }
}
