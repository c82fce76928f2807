package app.dialog;

import android.view.View;

/**
 * id 0 is accept, which runs onAcceptAction and then closes; id 1 is cancel, which only closes.
 * owner must be a CheckVersionDialog.
 */
public final class CheckVersionClickHandler extends s.m.c.h implements s.m.b.l<View, s.g> {
    public final int id;
    public final Object owner;

    public CheckVersionClickHandler(int i, Object obj) {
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
            s.m.b.a<s.g> onAcceptAction = ((CheckVersionDialog) this.owner).onAcceptAction;
            if (onAcceptAction != null) {
                onAcceptAction.a();
            }
            ((CheckVersionDialog) this.owner).closeDialog();
            return s.g.a;
        } else if (i == 1) {
            if (view != null) {
                ((CheckVersionDialog) this.owner).closeDialog();
                return s.g.a;
            }
            s.m.c.g.a("it");
            throw null;
        } else {
            // Any other id throws a NullPointerException.
            throw null;
        }
    }
}
