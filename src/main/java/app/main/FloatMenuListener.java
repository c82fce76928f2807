package app.main;

import androidx.constraintlayout.widget.ConstraintLayout;

import q.i.a.a.b.e.b;

import s.m.c.g;

import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.customview.floatmenubutton.FloatingActionMenu;

/**
 * Reacts only to the menu closing; opening the menu leaves the overlay layout untouched here.
 */
public final class FloatMenuListener implements FloatingActionMenu.OnMenuStateChangedListener {
    public final MainActivity activity;

    public FloatMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onMenuStateChanged(boolean opened) {
        if (!opened) {
            // The overlay is looked up through the activity's view cache on each close rather than
            // held as a field.
            ConstraintLayout constraintLayout = (ConstraintLayout) this.activity._$_findCachedViewById(ViewIds.clFloatMenu);
            g.a((Object) constraintLayout, "clFloatMenu");
            b.b(constraintLayout);
        }
    }
}
