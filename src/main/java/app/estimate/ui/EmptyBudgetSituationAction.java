/*
 * A two-argument Kotlin function that ignores its budget situation and request and returns Unit.
 * The single shared INSTANCE is handed to BudgetSituationAdapter, so whatever the adapter invokes
 * with it has no effect.
 */
package app.estimate.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import vn.cyretro.fingovapp.data.model.BudgetSituation;
import vn.cyretro.fingovapp.data.params.ReportFinancialBodyRequest;

public final class EmptyBudgetSituationAction extends Lambda<Unit> implements Function2<BudgetSituation, ReportFinancialBodyRequest, Unit> {
    public static final EmptyBudgetSituationAction INSTANCE = new EmptyBudgetSituationAction();

    public EmptyBudgetSituationAction() {
        super(2);
    }

    @Override
    public Unit invoke(BudgetSituation budgetSituation, ReportFinancialBodyRequest reportFinancialBodyRequest) {
        return Unit.INSTANCE;
    }
}
