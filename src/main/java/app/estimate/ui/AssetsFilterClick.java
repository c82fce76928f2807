package app.estimate.ui;

import android.view.View;

import app.view.callback.TabCallback;
import s.m.b.l;
import s.m.c.g;
import s.m.c.h;

/**
 * Filter-icon click for the land-property card. It invokes the owner's filterDialog with default
 * arguments, and is skipped when that is null.
 */
public final class AssetsFilterClick extends h implements l<View, s.g> {
    public final /* synthetic */ LandPropertyDelegate owner;

    @Override // s.m.b.l
    public s.g a(View view) {
        if (view == null) {
            g.a("it");
            throw null;
        }
        TabCallback tabCallback = this.owner.filterDialog;
        if (tabCallback != null) {
            q.i.a.a.b.e.b.a(tabCallback, null, 1, null);
        }
        return s.g.a;
    }

    public AssetsFilterClick(LandPropertyDelegate landPropertyDelegate) {
        super(1);
        this.owner = landPropertyDelegate;
    }
}
