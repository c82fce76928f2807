package app.dialog;

import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.model.PeriodFilter;

/**
 * Handles a row pick in ChooseTimeDialog. A null filter clears the selection, and the callback
 * still gets null.
 */
public final class TimeFilterSelectionHandler extends s.m.c.h implements s.m.b.p_2<PeriodFilter, Integer, s.g> {
    public final ChooseTimeDialog dialog;

    public TimeFilterSelectionHandler(ChooseTimeDialog chooseTimeDialog) {
        super(2);
        this.dialog = chooseTimeDialog;
    }

    @Override
    public s.g a(PeriodFilter periodFilter, Integer position) {
        this.dialog.selectedTimeFilter = periodFilter != null ? periodFilter.getTimeFilterEnum() : null;
        ChooseTimeDialog chooseTimeDialog = this.dialog;
        s.m.b.l<? super TimeFilterEnum, s.g> onFilterSelected = chooseTimeDialog.onFilterSelected;
        if (onFilterSelected != null) {
            onFilterSelected.a(chooseTimeDialog.selectedTimeFilter);
        }
        // Closes the sheet after the callback has run, so the callback sees the dialog still
        // showing.
        this.dialog.dismissSheet();
        return s.g.a;
    }
}
