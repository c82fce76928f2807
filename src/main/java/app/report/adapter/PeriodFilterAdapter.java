/*
 * Binds one grid cell per period filter: a label from a string resource, one or two minimum lines,
 * and the selected state shown as white or black text. Each cell gets a PeriodFilterClickListener
 * that toggles the filter and calls onPeriodClick, which ChooseTimePeriodAdapter sets to a
 * PeriodFilterSelectHandler.
 */
package app.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.main.ViewIds;
import app.ui.adapter.BaseListAdapter;
import app.ui.adapter.CardViewHolder;
import app.base.ListItem;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.AutofitTextView;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.model.PeriodFilter;

public final class PeriodFilterAdapter extends BaseListAdapter {
    /**
     * Called after the filter's selected flag has been toggled; a null value leaves only the
     * toggle.
     */
    public Function2<? super PeriodFilter, ? super Integer, Unit> onPeriodClick;

    public PeriodFilterAdapter(Context context, ArrayList<PeriodFilter> items, Function2<? super PeriodFilter, ? super Integer, Unit> onPeriodClick) {
        super(context, items);
        this.onPeriodClick = onPeriodClick;
    }

    @Override
    public CardViewHolder createItemViewHolder(View view, int viewType) {
        return new CardViewHolder(view);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_period_time;
    }

    @Override
    public void bindItem(CardViewHolder cardViewHolder, ListItem listItem, int position) {
        PeriodFilter periodFilter = (PeriodFilter) listItem;
        TextView textView;
        Context context;
        int textRes;
        View view = cardViewHolder.itemView;
        TimeFilterEnum timeFilterEnum = periodFilter != null ? periodFilter.getTimeFilterEnum() : null;
        // A filter whose enum ordinal is 29 shows first_6_month_v2 and ordinal 30 shows
        // last_6_month_v2, in place of the filter's own text. Every other filter, or one with no
        // enum, uses the filter's text resource, which is 0 for a null filter.
        if (timeFilterEnum != null && timeFilterEnum.ordinal() == 29) {
            textView = (AutofitTextView) view.findViewById(ViewIds.tvPeriod);
            context = view.getContext();
            textRes = R.string.first_6_month_v2;
        } else if (timeFilterEnum == null || timeFilterEnum.ordinal() != 30) {
            textView = (AutofitTextView) view.findViewById(ViewIds.tvPeriod);
            context = view.getContext();
            textRes = periodFilter != null ? periodFilter.getText() : 0;
        } else {
            textView = (AutofitTextView) view.findViewById(ViewIds.tvPeriod);
            context = view.getContext();
            textRes = R.string.last_6_month_v2;
        }
        textView.setText(context.getString(textRes));
        // THIS_YEAR cells reserve two lines and all others one; setting both cases resets recycled
        // cells.
        if ((periodFilter != null ? periodFilter.getTimeFilterEnum() : null) == TimeFilterEnum.THIS_YEAR) {
            textView.setMinLines(2);
        } else {
            textView.setMinLines(1);
        }
        // A null filter counts as not selected. The selected flag is read back from the view so
        // the color follows it: white when selected, black otherwise.
        textView.setSelected(periodFilter != null ? periodFilter.isSelected() : false);
        if (textView.isSelected()) {
            textView.setTextColor(context.getResources().getColor(R.color.textWhite));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.textBlack));
        }
        view.setOnClickListener(new PeriodFilterClickListener(this, periodFilter, position));
    }
}
