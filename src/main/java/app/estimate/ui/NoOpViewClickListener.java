package app.estimate.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared click handler that deliberately does nothing. It is used to swallow taps on card bodies.
 */
public final class NoOpViewClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpViewClickListener INSTANCE = new NoOpViewClickListener();

    public NoOpViewClickListener() {
        super(1);
    }

    @Override
    public Unit invoke(View it) {
        return Unit.INSTANCE;
    }
}
