package app.estimate.ui;

import android.view.View;

import s.m.b.l;
import s.m.c.g;
import s.m.c.h;

/**
 * Shared click that only consumes the tap. A null view throws.
 */
public final class NoOpViewClick extends h implements l<View, s.g> {
    public static final NoOpViewClick INSTANCE = new NoOpViewClick();

    public NoOpViewClick() {
        super(1);
    }

    @Override // s.m.b.l
    public s.g a(View view) {
        if (view != null) {
            return s.g.a;
        }
        g.a("it");
        throw null;
    }
}
