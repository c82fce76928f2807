/*
 * Confirm and cancel actions for the time-choosing dialog. Mode 0 passes the dialog's selected
 * time filter to its onFilterSelected listener when one is set, then dismisses; mode 1 only
 * dismisses.
 */
package unnamed;

import android.view.View;

import app.dialog.ChooseTimeDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConfirmDialogAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final ChooseTimeDialog owner;
    public ConfirmDialogAction(int mode, ChooseTimeDialog owner) {
        super(1);
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0: {
                ChooseTimeDialog dialog = this.owner;
                // The listener is called before dismissing, so it receives the selection while the
                // dialog is still open. A null listener skips the report, but the dialog closes
                // anyway.
                Function1 listener = dialog.onFilterSelected;
                if (listener != null) {
                    listener.invoke(dialog.selectedTimeFilter);
                }
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            }
            case 1: {
                this.owner.dismissDialog();
                return Unit.INSTANCE;
            }
        }

        // Any mode other than 0 or 1 raises a NullPointerException.
        throw null;
    }
}
