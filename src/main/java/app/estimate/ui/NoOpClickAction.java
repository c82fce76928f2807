package app.estimate.ui;

import android.view.View;

import s.g;
import s.m.b.l;
import s.m.c.h;

/**
 * Second shared do-nothing click action; it behaves the same as NoOpViewAction.
 */
public final class NoOpClickAction extends h implements l<View, g> {
    public static final NoOpClickAction instance = new NoOpClickAction();

    public NoOpClickAction() {
        super(1);
    }

    @Override
    public g a(View view) {
        if (view == null) {
            s.m.c.g.a("it");
            throw null;
        }
        return g.a;
    }
}
