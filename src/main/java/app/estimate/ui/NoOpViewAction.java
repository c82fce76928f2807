package app.estimate.ui;

import android.view.View;

import s.g;
import s.m.b.l;
import s.m.c.h;

/**
 * Shared do-nothing click action that still rejects a null view.
 */
public final class NoOpViewAction extends h implements l<View, g> {
    public static final NoOpViewAction instance = new NoOpViewAction();

    public NoOpViewAction() {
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
