/*
 * Sends a filter-icon click on the car-state card to its CarStateDelegate's TabCallback, and does
 * nothing when that callback is null.
 */
package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import app.view.callback.TabCallback;


public final class CarFilterClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final CarStateDelegate owner;

    public CarFilterClickAction(CarStateDelegate carStateDelegate) {
        super(1);
        this.owner = carStateDelegate;
    }

    @Override
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        TabCallback tabCallback = this.owner.callback;
        if (tabCallback != null) {
            // The mask 1 tells Kotlin's default bridge to use onFilterClick's default first
            // argument.
            TabCallback.onFilterClick$default(tabCallback, null, 1, null);
        }
        return Unit.INSTANCE;
    }
}
