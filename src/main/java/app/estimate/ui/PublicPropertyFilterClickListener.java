/*
 * Forwards taps on the public-property card's filter icon to the owner's filterListener, which is
 * read at click time. When that listener is null, the tap does nothing.
 */
package app.estimate.ui;

import android.view.View;

import app.view.callback.TabCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PublicPropertyFilterClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final PublicPropertyDelegate owner;

    public PublicPropertyFilterClickListener(PublicPropertyDelegate owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(View it) {
        TabCallback callback = this.owner.filterListener;
        if (callback != null) {
            // call with the default argument
            TabCallback.onFilterClick$default(callback, null, 1, null);
        }
        return Unit.INSTANCE;
    }
}
