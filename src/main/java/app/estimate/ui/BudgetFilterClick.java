/*
 * Click handler for the budget card's filter icon: it forwards the click to the owning delegate's
 * callback and does nothing when that callback is null.
 */
package app.estimate.ui;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.view.View;

import app.view.callback.SimpleCallback;
import kotlin.jvm.internal.Intrinsics;

public final class BudgetFilterClick extends Lambda<Unit> implements Function1<View, Unit> {
    public final BudgetSituationDelegate owner;

    @Override // Function1
    public Unit invoke(View view) {
        if (view == null) {
            Intrinsics.throwJavaNpe("it");
            throw null;
        }
        // The callback is read at click time, so one replaced on the delegate after binding is
        // still used.
        SimpleCallback simpleCallback = this.owner.callback;
        if (simpleCallback != null) {
            simpleCallback.onClick();
        }
        return Unit.INSTANCE;
    }

    public BudgetFilterClick(BudgetSituationDelegate budgetSituationDelegate) {
        super(1);
        this.owner = budgetSituationDelegate;
    }
}
