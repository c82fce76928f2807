/*
 * Bottom sheet that lists time-period filters in titled groups and reports the one the user picks.
 * onViewCreated runs three independent steps, each in its own try, so a failure is logged and the
 * next step still runs. The steps set up the RecyclerView with a ChooseTimePeriodAdapter, build
 * the groups into periods and copy them into the adapter, then connect the apply, remove and close
 * buttons. A pick in the adapter goes to TimeFilterSelectionHandler, which writes
 * selectedTimeFilter, calls onFilterSelected and dismisses. Callers set selectedType and
 * selectedTimeFilter beforehand to choose the group layout and the pre-marked entry.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import app.main.ViewIds;
import app.report.adapter.ChooseTimePeriodAdapter;
import app.ui.base.StyledBottomSheetDialog;
import app.update.AppUtils;

import app.extensions.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ConfirmDialogAction;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.enums.TimeTypePeriodEnum;
import vn.cyretro.fingovapp.data.model.ChooseTimePeriod;
import vn.cyretro.fingovapp.data.model.PeriodFilter;

public final class ChooseTimeDialog extends StyledBottomSheetDialog {
    public ChooseTimePeriodAdapter adapter;
    /**
     * Rebuilt from selectedType and selectedTimeFilter on every onViewCreated.
     */
    public ArrayList<ChooseTimePeriod> periods = new ArrayList<>();
    public Function1<? super TimeFilterEnum, Unit> onFilterSelected;
    public Integer selectedType;
    public TimeFilterEnum selectedTimeFilter;
    public HashMap views;

    @Override
    public void clearViews() {
        HashMap hashMap = this.views;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Same per-id cache as the other dialogs: the map is created lazily, the method returns null
     * when the fragment has no root view, and onDestroyView empties the cache.
     */
    public View _$_findCachedViewById(int id) {
        if (this.views == null) {
            this.views = new HashMap();
        }
        View view = (View) this.views.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.views.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog_choose_time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            Intrinsics.throwJavaNpe("view");
            throw null;
        }
        super.onViewCreated(view, bundle);
        try {
            ((RecyclerView) _$_findCachedViewById(ViewIds.rcvChooseTime)).hasFixedSize();
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(ViewIds.rcvChooseTime);
            Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvChooseTime");
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter starts with a null list and its items are filled in the next try block.
            // If this block fails, adapter stays null and the groups that are built are never
            // shown.
            this.adapter = new ChooseTimePeriodAdapter(getHostActivity(), null, new TimeFilterSelectionHandler(this));
            recyclerView.setAdapter(this.adapter);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        try {
            // Clearing first keeps a recreated view from appending a second copy of the groups.
            this.periods.clear();
            // A null selectedType, or any type other than
            // OverviewItemEnum.STATISTIC_ASSETS_BY_YEAR's, gives two groups built from types 0 and
            // 1. Only that one type gets a single group limited to the three-year and five-year
            // filters.
            if (this.selectedType == null || this.selectedType.intValue() != OverviewItemEnum.STATISTIC_ASSETS_BY_YEAR.getType()) {
                int i = 0;
                while (i <= 1) {
                    ArrayList<PeriodFilter> listByType = TimeTypePeriodEnum.Companion.getListByType2(i);
                    for (PeriodFilter periodFilter : listByType) {
                        // Marks each entry whose TimeFilterEnum is the current selectedTimeFilter,
                        // so a choice stored by the selection handler shows as selected on a later
                        // onViewCreated.
                        if ((periodFilter != null ? periodFilter.getTimeFilterEnum() : null) == this.selectedTimeFilter && periodFilter != null) {
                            periodFilter.setSelected(true);
                        }
                    }
                    this.periods.add(new ChooseTimePeriod(TimeTypePeriodEnum.Companion.getTitleByType(i), listByType));
                    i++;
                }
            } else {
                ArrayList<PeriodFilter> yearFilters = new ArrayList<>();
                yearFilters.add(new PeriodFilter(false, R.string.three_year, 0, TimeFilterEnum.THREE_YEAR, 5, null));
                yearFilters.add(new PeriodFilter(false, R.string.five_year, 0, TimeFilterEnum.FIVE_YEAR, 5, null));
                for (PeriodFilter yearFilter : yearFilters) {
                    if ((yearFilter != null ? yearFilter.getTimeFilterEnum() : null) == this.selectedTimeFilter && yearFilter != null) {
                        yearFilter.setSelected(true);
                    }
                }
                this.periods.add(new ChooseTimePeriod(R.string.period_report, yearFilters));
            }
            ChooseTimePeriodAdapter chooseTimePeriodAdapter = this.adapter;
            if (chooseTimePeriodAdapter != null) {
                // The adapter's items are replaced as a whole, and notifyDataSetChanged redraws
                // the full list.
                chooseTimePeriodAdapter.items.clear();
                if (this.periods != null) {
                    chooseTimePeriodAdapter.items.addAll(this.periods);
                }
                chooseTimePeriodAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        try {
            TextView applyButton = (TextView) _$_findCachedViewById(ViewIds.btnApply);
            Intrinsics.checkNotNullExpressionValue(applyButton, "btnApply");
            // Apply and close are handed ConfirmDialogAction instances bound to this dialog, with
            // ids 0 and 1.
            ViewExtensions.setOnClick(applyButton, new ConfirmDialogAction(0, this));
            TextView removeButton = (TextView) _$_findCachedViewById(ViewIds.btnRemove);
            Intrinsics.checkNotNullExpressionValue(removeButton, "btnRemove");
            // The remove button gets the shared NoOpClickHandler, so a click there changes
            // nothing.
            ViewExtensions.setOnClick(removeButton, NoOpClickHandler.INSTANCE);
            ImageView closeButton = (ImageView) _$_findCachedViewById(ViewIds.ivClose);
            Intrinsics.checkNotNullExpressionValue(closeButton, "ivClose");
            ViewExtensions.setOnClick(closeButton, new ConfirmDialogAction(1, this));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
