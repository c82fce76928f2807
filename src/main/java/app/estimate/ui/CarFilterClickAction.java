package app.estimate.ui;

import android.view.View;

import app.view.callback.TabCallback;

import s.g;
import s.m.b.l;
import s.m.c.h;

/**
 * Click on the car filter icon; forwards to the adapter's tab callback when one is set.
 */
public final class CarFilterClickAction extends h implements l<View, g> {
    public final CarStateAdapter owner;

    public CarFilterClickAction(CarStateAdapter carStateAdapter) {
        super(1);
        this.owner = carStateAdapter;
    }

    @Override
    public g a(View view) {
        if (view == null) {
            s.m.c.g.a("it");
            throw null;
        }
        TabCallback tabCallback = this.owner.callback;
        if (tabCallback != null) {
            // Calls the callback's default variant with no argument.
            q.i.a.a.b.e.b.a(tabCallback, null, 1, null);
        }
        return g.a;
    }
}
