package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click that only consumes the tap. A null view throws.
 */
public final class NoOpViewClick extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpViewClick INSTANCE = new NoOpViewClick();

    public NoOpViewClick() {
        super(1);
    }

    @Override // Function1
    public Unit invoke(View view) {
        if (view != null) {
            return Unit.INSTANCE;
        }
        Intrinsics.throwJavaNpe("it");
        throw null;
    }
}
