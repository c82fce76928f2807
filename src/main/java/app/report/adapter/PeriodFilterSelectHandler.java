/*
 * Serves as the onPeriodClick callback of a group's PeriodFilterAdapter. It reports the tapped
 * filter upward through ChooseTimePeriodAdapter.onPeriodSelected, then asks the grid to redraw the
 * tapped cell so its toggled selection shows.
 */
package app.report.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.data.model.ChooseTimePeriod;
import vn.cyretro.fingovapp.data.model.PeriodFilter;

public final class PeriodFilterSelectHandler extends Lambda<Unit> implements Function2<PeriodFilter, Integer, Unit> {
    public final View itemView;
    public final ChooseTimePeriodAdapter adapter;

    public PeriodFilterSelectHandler(View view, ChooseTimePeriodAdapter chooseTimePeriodAdapter, ChooseTimePeriod chooseTimePeriod) {
        super(2);
        this.itemView = view;
        this.adapter = chooseTimePeriodAdapter;
    }

    @Override
    public Unit invoke(PeriodFilter periodFilter, Integer position) {
        int intValue = position.intValue();
        Function2<? super PeriodFilter, ? super Integer, Unit> onPeriodSelected = this.adapter.onPeriodSelected;
        if (onPeriodSelected != null) {
            // The second argument is the filter's type, not its grid position; a null filter sends
            // 0.
            onPeriodSelected.invoke(periodFilter, periodFilter != null ? periodFilter.getType() : 0);
        }
        RecyclerView.Adapter periodAdapter = this.adapter.periodAdapter;
        if (periodAdapter != null) {
            // A null payload makes RecyclerView rebind the whole cell at that position.
            periodAdapter.notifyItemRangeChanged(intValue, 1, null);
        }
        return Unit.INSTANCE;
    }
}
