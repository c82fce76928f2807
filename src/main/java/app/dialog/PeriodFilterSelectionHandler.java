package app.dialog;

import java.util.ArrayList;

import s.m.c.g;

import vn.cyretro.fingovapp.data.model.PeriodFilter;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * Applies a picked period. A null filter stores the text "null" as the option view, passes
 * resource 0 to getString, and clears every selection.
 */
public final class PeriodFilterSelectionHandler extends s.m.c.h implements s.m.b.p_2<PeriodFilter, Integer, s.g> {
    public final ChooseTimeDialog2 dialog;

    public PeriodFilterSelectionHandler(ChooseTimeDialog2 chooseTimeDialog2) {
        super(2);
        this.dialog = chooseTimeDialog2;
    }

    @Override
    public s.g a(PeriodFilter periodFilter, Integer position) {
        EstimateRevenueRequest estimateRevenueRequest = this.dialog.request;
        if (estimateRevenueRequest != null) {
            estimateRevenueRequest.setOptionView(String.valueOf(periodFilter != null ? Integer.valueOf(periodFilter.getType()) : null));
        }
        ChooseTimeDialog2 chooseTimeDialog2 = this.dialog;
        s.m.b.p_2 onApply = chooseTimeDialog2.onApply;
        if (onApply != null) {
            String string = chooseTimeDialog2.getString(periodFilter != null ? periodFilter.getText() : 0);
            g.a((Object) string, "getString(item?.text ?: 0)");
            onApply.a(string, periodFilter != null ? Integer.valueOf(periodFilter.getType()) : null);
        }
        Iterable<PeriodFilter> iterable = this.dialog.periodFilters;
        if (iterable != null) {
            for (PeriodFilter periodFilter2 : iterable) {
                if (periodFilter2 != null) {
                    // Marks only the entry whose type matches, which keeps a single selection.
                    periodFilter2.setSelected(g.a(Integer.valueOf(periodFilter2.getType()), periodFilter != null ? Integer.valueOf(periodFilter.getType()) : null));
                }
            }
        }
        ChooseTimeDialog2 ownerDialog = this.dialog;
        ArrayList<PeriodFilter> arrayList = ownerDialog.periodFilters;
        // A null list becomes an empty one, since setTimePeriod is given a non-null list.
        ownerDialog.setTimePeriod(null, arrayList != null ? arrayList : new ArrayList<>());
        // Dismisses only after the request, the callback and the list have all been updated.
        this.dialog.dismissSheet();
        return s.g.a;
    }
}
