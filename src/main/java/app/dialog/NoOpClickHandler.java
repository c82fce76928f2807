package app.dialog;

import android.view.View;

/**
 * Shared stateless click handler. It only null-checks the clicked view and does nothing else, so
 * one INSTANCE serves every use.
 */
public final class NoOpClickHandler extends s.m.c.h implements s.m.b.l<View, s.g> {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    public NoOpClickHandler() {
        super(1);
    }

    @Override
    public s.g a(View view) {
        if (view == null) {
            s.m.c.g.a("it");
            throw null;
        }
        return s.g.a;
    }
}
