/*
 * Click handler for the cost card's filter icon. It reads the owner's filterCallback at click
 * time, so a callback replaced after wiring is still used, and the tap does nothing when the
 * callback is null.
 */
package app.estimate.ui;

import android.view.View;

import app.view.callback.TabCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CostFilterClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final CostEstimationDelegate owner;

    public CostFilterClickListener(CostEstimationDelegate owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(View it) {
        TabCallback filterCallback = owner.filterCallback;
        if (filterCallback != null) {
            // call with the default argument
            TabCallback.onFilterClick$default(filterCallback, null, 1, null);
        }
        return Unit.INSTANCE;
    }
}
