package app.dialog;

import android.view.View;

/**
 * id 0 is the accept action and id 1 is cancel. owner must be a ConfirmDialog.
 */
public final class ConfirmClickHandler extends s.m.c.h implements s.m.b.l<View, s.g> {
    public final int id;
    public final Object owner;

    public ConfirmClickHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.owner = obj;
    }

    @Override
    public final s.g a(View view) {
        int i = this.id;
        if (i == 0) {
            if (view == null) {
                s.m.c.g.a("it");
                throw null;
            }
            // Accept runs the callback first and then closes, so the callback still sees the
            // dialog open.
            s.m.b.a<s.g> onAcceptAction = ((ConfirmDialog) this.owner).onAcceptAction;
            if (onAcceptAction != null) {
                onAcceptAction.a();
            }
            ((ConfirmDialog) this.owner).closeDialog();
            return s.g.a;
        } else if (i == 1) {
            if (view != null) {
                ((ConfirmDialog) this.owner).closeDialog();
                return s.g.a;
            }
            s.m.c.g.a("it");
            throw null;
        } else {
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
