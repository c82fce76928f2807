/*
 * Click callback that dismisses its ChooseViewByDialog through dismissDialog when the clicked view
 * is non-null. A null view ends in an exception instead of a dismissal.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class ClearFilterClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final ChooseViewByDialog dialog;

    public ClearFilterClickHandler(ChooseViewByDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        if (view != null) {
            this.dialog.dismissDialog();
            return Unit.INSTANCE;
        } else {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
    }
}
