/*
 * Toggle listener for a FloatingActionMenu that makes MainActivity's clFloatMenu layout invisible
 * through ViewExtensions.makeInvisible when the menu closes. Opening the menu does nothing in this
 * listener.
 */
package app.main;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.clans.fab.FloatingActionMenu;

import app.extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

import vn.cyretro.fingovapp.MainActivity;

public final class FloatMenuListener implements FloatingActionMenu.OnMenuToggleListener {
    public final MainActivity activity;

    public FloatMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onMenuToggle(boolean opened) {
        if (!opened) {
            // The activity's cached lookup must find clFloatMenu. A null result fails the not-null
            // check before anything is hidden.
            ConstraintLayout constraintLayout = (ConstraintLayout) this.activity.getCachedView(ViewIds.clFloatMenu);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "clFloatMenu");
            ViewExtensions.makeInvisible(constraintLayout);
        }
    }
}
