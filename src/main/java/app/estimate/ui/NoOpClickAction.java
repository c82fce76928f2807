package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;


/**
 * Second shared do-nothing click action; it behaves the same as NoOpViewAction.
 */
public final class NoOpClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpClickAction instance = new NoOpClickAction();

    public NoOpClickAction() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
