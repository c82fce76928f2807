/*
 * Click callback that does nothing beyond rejecting a null view. The static INSTANCE can be reused
 * because the callback keeps no state.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class NoOpClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    public NoOpClickHandler() {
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
