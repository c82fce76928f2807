package app.estimate.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that does nothing but reject a null view, so a click on the view is taken without
 * side effects.
 */
public final class EmptyViewClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public static final EmptyViewClickListener instance = new EmptyViewClickListener();
    public EmptyViewClickListener() { super(1); }
    @Override
    public Unit invoke(View view) { if (view != null) return Unit.INSTANCE; throw null; }
}
