package app.estimate.ui;

import android.view.View;

import app.view.callback.SimpleCallback;
import s.m.b.l;
import s.m.c.g;
import s.m.c.h;

/**
 * Filter-icon click for the budget card; it forwards to the delegate's callback and does nothing
 * when that callback is null.
 */
public final class BudgetFilterClick extends h implements l<View, s.g> {
    public final /* synthetic */ BudgetSituationDelegate owner;

    @Override // s.m.b.l
    public s.g a(View view) {
        if (view == null) {
            g.a("it");
            throw null;
        }
        SimpleCallback simpleCallback = this.owner.callback;
        if (simpleCallback != null) {
            simpleCallback.execute();
        }
        return s.g.a;
    }

    public BudgetFilterClick(BudgetSituationDelegate budgetSituationDelegate) {
        super(1);
        this.owner = budgetSituationDelegate;
    }
}
