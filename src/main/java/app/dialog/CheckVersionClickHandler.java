/*
 * Click callback for the two buttons of CheckVersionDialog, where the id given at construction
 * picks the action. Id 0 runs the owner's onAcceptAction if one is set and then dismisses the
 * owner, and id 1 only dismisses. The callback is read from the owner at click time, so an
 * onAcceptAction assigned after the dialog opens is still used.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class CheckVersionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final int id;
    public final CheckVersionDialog owner;

    public CheckVersionClickHandler(int id, CheckVersionDialog owner) {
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
