/*
 * Handles a period picked in ChooseViewByDialog's list. It stores the picked type as a string in
 * the dialog's request, passes the label and type to onApply, marks the matching filters selected
 * and all others unselected, hands the updated list to setTimePeriod, and dismisses the dialog.
 * The flags are updated before setTimePeriod receives the list, so the list it gets reflects the
 * new choice.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import vn.cyretro.fingovapp.data.model.PeriodFilter;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class PeriodFilterSelectionHandler extends Lambda<Unit> implements Function2<PeriodFilter, Integer, Unit> {
    public final ChooseViewByDialog dialog;

    public PeriodFilterSelectionHandler(ChooseViewByDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(PeriodFilter periodFilter, Integer position) {
        EstimateRevenueRequest estimateRevenueRequest = this.dialog.request;
        if (estimateRevenueRequest != null) {
            estimateRevenueRequest.setOptionView(String.valueOf(periodFilter != null ? Integer.valueOf(periodFilter.getType()) : null));
        }
        Function2 onApply = this.dialog.onApply;
        if (onApply != null) {
            String label = this.dialog.getString(periodFilter != null ? periodFilter.getText() : 0);
            Intrinsics.checkNotNullExpressionValue(label, "getString(item?.text ?: 0)");
            onApply.invoke(label, periodFilter != null ? Integer.valueOf(periodFilter.getType()) : null);
        }
        Iterable<PeriodFilter> iterable = this.dialog.periodFilters;
        if (iterable != null) {
            // Selection is matched by type, not by identity. With types 1, 2 and 3 and a picked
            // type of 2, only the second entry ends up selected, and a null pick leaves every
            // entry unselected.
            for (PeriodFilter filter : iterable) {
                if (filter != null) {
                    filter.setSelected(Intrinsics.areEqual(Integer.valueOf(filter.getType()), periodFilter != null ? Integer.valueOf(periodFilter.getType()) : null));
                }
            }
        }
        ArrayList<PeriodFilter> filters = this.dialog.periodFilters;
        // A null periodFilters is replaced by an empty list, so setTimePeriod always receives a
        // list.
        this.dialog.setTimePeriod(null, filters != null ? filters : new ArrayList<>());
        this.dialog.dismissDialog();
        return Unit.INSTANCE;
    }
}
