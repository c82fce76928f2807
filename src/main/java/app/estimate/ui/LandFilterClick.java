package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import app.view.callback.TabCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Filter-icon click for the land-property card. It invokes the owner's filterCallback with default
 * arguments, and is skipped when that is null.
 */
public final class LandFilterClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final LandPropertyDelegate owner;

    @Override // Function1
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        // Read on each click, so a callback set or cleared later takes effect.
        TabCallback tabCallback = this.owner.filterCallback;
        if (tabCallback != null) {
            // Mask 1 makes the bridge pass a null tab, whatever the second argument is.
            TabCallback.onFilterClick$default(tabCallback, null, 1, null);
        }
        return Unit.INSTANCE;
    }

    public LandFilterClick(LandPropertyDelegate landPropertyDelegate) {
        super(1);
        this.owner = landPropertyDelegate;
    }
}
