/*
 * Click callback for ConfirmDialog's two buttons, where the id given at construction picks the
 * action. Id 0 invokes the owner's onAcceptAction when one is set and then dismisses, and id 1
 * only dismisses. onAcceptAction is read at click time, so a callback assigned after the dialog
 * opens is still used, and it runs before dismiss is called.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ConfirmClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int id;
    public final ConfirmDialog owner;

    public ConfirmClickHandler(int id, ConfirmDialog owner) {
        super(1);
        this.id = id;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(View view) {
        // Ids other than 0 and 1 reach the final else and end in an exception.
        int i = this.id;
        if (i == 0) {
            if (view == null) {
                Intrinsics.throwJavaNpe("it");
                throw null;
            }
            Function0<Unit> onAcceptAction = this.owner.onAcceptAction;
            if (onAcceptAction != null) {
                onAcceptAction.invoke();
            }
            this.owner.dismiss();
            return Unit.INSTANCE;
        } else if (i == 1) {
            if (view != null) {
                this.owner.dismiss();
                return Unit.INSTANCE;
            }
            Intrinsics.throwJavaNpe("it");
            throw null;
        } else {
            throw null;
        }
    }
}
