/*
 * Click handler that accepts a non-null view and does nothing. It is shared through the single
 * static instance, so callers need not create one.
 */
package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;


public final class NoOpViewAction extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpViewAction instance = new NoOpViewAction();

    public NoOpViewAction() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        // A null view still throws Kotlin's null-pointer error.
        if (view == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
