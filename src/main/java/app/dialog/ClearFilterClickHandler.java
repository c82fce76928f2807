package app.dialog;

import android.view.View;

/**
 * Only dismisses the sheet and leaves the request and selection unchanged; a null view throws.
 */
public final class ClearFilterClickHandler extends s.m.c.h implements s.m.b.l<View, s.g> {
    public final ChooseTimeDialog2 dialog;

    public ClearFilterClickHandler(ChooseTimeDialog2 chooseTimeDialog2) {
        super(1);
        this.dialog = chooseTimeDialog2;
    }

    @Override
    public s.g a(View view) {
        if (view != null) {
            this.dialog.dismissSheet();
            return s.g.a;
        } else {
            s.m.c.g.a("it");
            throw null;
        }
    }
}
