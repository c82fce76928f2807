/*
 * Handles a tap on a period cell: it flips the filter's selected flag, then calls the adapter's
 * onPeriodClick with the filter and the position captured at bind time.
 */
package app.report.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import vn.cyretro.fingovapp.data.model.PeriodFilter;

public final class PeriodFilterClickListener implements View.OnClickListener {
    public final PeriodFilterAdapter adapter;
    public final PeriodFilter filter;
    public final int position;

    public PeriodFilterClickListener(PeriodFilterAdapter periodFilterAdapter, PeriodFilter periodFilter, int position) {
        this.adapter = periodFilterAdapter;
        this.filter = periodFilter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PeriodFilter periodFilter = this.filter;
        // Toggling before the callback means the callback sees the new state, so a filter that was
        // unselected arrives selected. A null filter skips the toggle but is still passed on.
        if (periodFilter != null) {
            periodFilter.setSelected(!(periodFilter != null ? periodFilter.isSelected() : false));
        }
        Function2<? super PeriodFilter, ? super Integer, Unit> onPeriodClick = this.adapter.onPeriodClick;
        if (onPeriodClick != null) {
            onPeriodClick.invoke(this.filter, Integer.valueOf(this.position));
        }
    }
}
