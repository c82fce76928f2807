package app.estimate.ui;

import s.m.c.h;
import vn.cyretro.fingovapp.data.model.BudgetSituation;
import vn.cyretro.fingovapp.data.params.ReportFinancialBodyRequest;

/**
 * Shared item action that ignores its arguments; it is passed where the budget adapter needs an
 * action but rows do nothing.
 */
public final class EmptyBudgetSituationAction extends h implements s.m.b.p_2<BudgetSituation, ReportFinancialBodyRequest, s.g> {
    public static final EmptyBudgetSituationAction INSTANCE = new EmptyBudgetSituationAction();

    public EmptyBudgetSituationAction() {
        super(2);
    }

    @Override // s.m.b.p_2
    public s.g a(BudgetSituation budgetSituation, ReportFinancialBodyRequest reportFinancialBodyRequest) {
        return s.g.a;
    }
}
