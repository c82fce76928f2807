/*
 * Shows groups of time periods; each row is a title plus a nested grid of period filters bound by
 * its own PeriodFilterAdapter. A tap in the grid goes through PeriodFilterClickListener, which
 * toggles the filter, to a PeriodFilterSelectHandler. That handler reports the filter and its type
 * through onPeriodSelected and refreshes the tapped cell via periodAdapter.
 */
package app.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.main.ViewIds;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CardViewHolder;
import app.base.ListItem;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.model.ChooseTimePeriod;
import vn.cyretro.fingovapp.data.model.PeriodFilter;

public final class ChooseTimePeriodAdapter extends BaseListAdapter {
    /**
     * Replaced on every bindItem, so it holds the grid adapter of the most recently bound row;
     * PeriodFilterSelectHandler refreshes cells through it.
     */
    public PeriodFilterAdapter periodAdapter;
    public Function2<? super PeriodFilter, ? super Integer, Unit> onPeriodSelected;

    public ChooseTimePeriodAdapter(Context context, ArrayList<ChooseTimePeriod> items, Function2<? super PeriodFilter, ? super Integer, Unit> onPeriodSelected) {
        super(context, items);
        this.onPeriodSelected = onPeriodSelected;
    }

    /** Shows these groups in place of the current ones. */
    public final void submitList(ArrayList<ChooseTimePeriod> list) {
        // The list is changed in place rather than replaced, and every row is then rebound because
        // no finer change is reported.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public CardViewHolder createItemViewHolder(View view, int viewType) {
        return new CardViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_gridview_choose_time;
    }

    @Override
    public void bindItem(CardViewHolder cardViewHolder, ListItem listItem, int position) {
        ChooseTimePeriod chooseTimePeriod = (ChooseTimePeriod) listItem;
        View view = cardViewHolder.itemView;
        TextView textView = (TextView) view.findViewById(ViewIds.tvTitle);
        Context context = view.getContext();
        textView.setText(context.getString(chooseTimePeriod != null ? chooseTimePeriod.getTitle() : 0));
        ((RecyclerView) view.findViewById(ViewIds.rcvTimePeriod)).hasFixedSize();
        ArrayList<PeriodFilter> list = chooseTimePeriod != null ? chooseTimePeriod.getList() : null;
        PeriodFilterSelectHandler periodFilterSelectHandler = new PeriodFilterSelectHandler(view, this, chooseTimePeriod);
        this.periodAdapter = new PeriodFilterAdapter(context, list, periodFilterSelectHandler);
        int spanCount = 3;
        int filterCount = 0;
        if (chooseTimePeriod != null) {
            if (list != null) {
                filterCount = list.size();
            }
        }
        // one or two filters use one column each instead of the default three
        if (1 <= filterCount && 2 >= filterCount) {
            // For example, 2 filters give 2 columns and 1 filter gives one full-width column,
            // while 0 or 5 filters keep 3 columns, with 5 filling two rows.
            spanCount = list != null ? list.size() : 1;
        }
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rcvTimePeriod);
        // A new grid layout manager and adapter are set on each bind, so a recycled row drops the
        // previous group's grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        recyclerView.setAdapter(this.periodAdapter);
    }
}
