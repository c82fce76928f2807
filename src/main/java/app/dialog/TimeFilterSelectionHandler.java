/*
 * Handles a pick in ChooseTimeDialog's list by storing the item's TimeFilterEnum (null for a null
 * item) in selectedTimeFilter, passing it to onFilterSelected when that is set, and then
 * dismissing. The value is stored first, so the callback sees the same value, and a later
 * onViewCreated of the same dialog marks that entry selected.
 */
package app.dialog;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.model.PeriodFilter;

public final class TimeFilterSelectionHandler extends Lambda<Unit> implements Function2<PeriodFilter, Integer, Unit> {
    public final ChooseTimeDialog dialog;

    public TimeFilterSelectionHandler(ChooseTimeDialog dialog) {
        super(2);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(PeriodFilter periodFilter, Integer position) {
        this.dialog.selectedTimeFilter = periodFilter != null ? periodFilter.getTimeFilterEnum() : null;
        Function1<? super TimeFilterEnum, Unit> onFilterSelected = this.dialog.onFilterSelected;
        if (onFilterSelected != null) {
            onFilterSelected.invoke(this.dialog.selectedTimeFilter);
        }
        this.dialog.dismissDialog();
        return Unit.INSTANCE;
    }
}
