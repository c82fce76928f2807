/*
 * Shows a bottom-sheet filter panel for an overview chart, built from an overview type and an
 * EstimateRevenueRequest. The constructor stores these inputs and records the current year.
 * onViewCreated then runs four independent steps, each in its own try block: it picks which filter
 * rows are visible for the overview type, fills the chart-type, period and year rows from the
 * request, shows the rounding unit for the overview type, and wires the click handlers. Every view
 * lookup goes through findCachedViewById, whose per-id cache is emptied in onDestroyView.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import app.main.ViewIds;
import app.view.callback.RevenueCallback;
import app.ui.base.StyledBottomSheetDialog;
import app.update.AppUtils;
import app.extensions.ViewExtensions;
import unnamed.ChartSettingsClickAction;
import unnamed.FilterRowClickAction;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.ViewTextDetail;
import vn.cyretro.fingovapp.data.enums.ChartType;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.FABusinessType;
import vn.cyretro.fingovapp.data.enums.FATypeChart;
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum;
import vn.cyretro.fingovapp.data.enums.PublicAssetType;
import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

/**
 * The caller supplies the request, overview type and callback through the constructor; revenueTab
 * and callback are stored here but not read anywhere in this class.
 */
public final class FilterAnalysisRevenueDialog extends StyledBottomSheetDialog {
    public EstimateRevenueRequest request;
    public CurrencyType currencyType;
    public RevenueTabEnum revenueTab;
    public int overviewType;
    /**
     * Captured once at construction, so a dialog that stays open across a year change keeps
     * showing the old year as its fallback.
     */
    public int currentYear;
    public RevenueCallback callback;
    /**
     * Maps a view id to the view found for it; it is created lazily on first lookup and holds raw
     * keys and values.
     */
    public HashMap viewCache;

    public FilterAnalysisRevenueDialog(RevenueTabEnum revenueTabEnum, EstimateRevenueRequest estimateRevenueRequest, int overviewType, RevenueCallback revenueCallback) {
        this.revenueTab = revenueTabEnum;
        this.request = estimateRevenueRequest;
        this.overviewType = overviewType;
        this.callback = revenueCallback;
        // This year is the fallback for the year row when the request has no budget year, or has
        // one that is zero or negative.
        this.currentYear = Calendar.getInstance().get(Calendar.YEAR);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bottom_dialog_filter_analysis_revenue;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String content;
        int settingRoundedId;
        // The four try blocks that follow are kept apart so that an exception in one, for example
        // a non-numeric optionView, is logged and the later steps still run; within a block, the
        // steps after the throwing line are skipped.
        super.onViewCreated(view, bundle);
        // Only the filter rows that apply to the chosen overview item are shown.
        try {
            // Every branch sets all five rows, so no row keeps a state from the layout defaults.
            if (this.overviewType == OverviewItemEnum.BUDGET_SITUATION.getType()) {
                ViewTextDetail viewBy = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                viewBy.setVisibility(View.GONE);
                LinearLayout chartTypeLayout = (LinearLayout) findCachedViewById(ViewIds.lnChartType);
                chartTypeLayout.setVisibility(View.GONE);
                ViewTextDetail period = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                period.setVisibility(View.GONE);
                ViewTextDetail settingRounded = (ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded);
                settingRounded.setVisibility(View.VISIBLE);
                ViewTextDetail year = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                year.setVisibility(View.VISIBLE);
                content = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                ((ViewTextDetail) findCachedViewById(ViewIds.tvYear)).setContent(content);
                ((ViewTextDetail) findCachedViewById(ViewIds.tvYear)).setEnableView(false);
            } else if (this.overviewType == OverviewItemEnum.REVENUE_ESTIMATE.getType()) {
                ViewTextDetail viewBy = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                viewBy.setVisibility(View.GONE);
                ViewTextDetail period = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                period.setVisibility(View.GONE);
                LinearLayout chartTypeLayout = (LinearLayout) findCachedViewById(ViewIds.lnChartType);
                // The revenue-estimate and expenditure-estimate types show the same rows: chart
                // type, year and rounding are shown, while view by and period are hidden.
                chartTypeLayout.setVisibility(View.VISIBLE);
                ViewTextDetail year = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                year.setVisibility(View.VISIBLE);
                settingRoundedId = ViewIds.tvSettingRounded;
                ViewTextDetail settingRounded = (ViewTextDetail) findCachedViewById(settingRoundedId);
                settingRounded.setVisibility(View.VISIBLE);
            } else if (this.overviewType == OverviewItemEnum.ESTIMATE_EXPENDITURE.getType()) {
                ViewTextDetail viewBy = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                viewBy.setVisibility(View.GONE);
                ViewTextDetail period = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                period.setVisibility(View.GONE);
                LinearLayout chartTypeLayout = (LinearLayout) findCachedViewById(ViewIds.lnChartType);
                chartTypeLayout.setVisibility(View.VISIBLE);
                ViewTextDetail year = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                year.setVisibility(View.VISIBLE);
                settingRoundedId = ViewIds.tvSettingRounded;
                ViewTextDetail settingRounded = (ViewTextDetail) findCachedViewById(settingRoundedId);
                settingRounded.setVisibility(View.VISIBLE);
            } else if (this.overviewType == OverviewItemEnum.PUBLIC_ASSETS_SITUATION.getType()) {
                ViewTextDetail viewBy = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                viewBy.setVisibility(View.GONE);
                ViewTextDetail period = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                period.setVisibility(View.GONE);
                LinearLayout chartTypeLayout = (LinearLayout) findCachedViewById(ViewIds.lnChartType);
                chartTypeLayout.setVisibility(View.GONE);
                ViewTextDetail settingRounded = (ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded);
                settingRounded.setVisibility(View.VISIBLE);
                ViewTextDetail year = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                // The year row is hidden for this type, yet it still gets content here and again
                // in the second block.
                year.setVisibility(View.GONE);
                ViewTextDetail yearContent = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                content = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                yearContent.setContent(content);
            } else if (this.overviewType == OverviewItemEnum.PUBLIC_ASSETS_STRUCTURE.getType()) {
                ViewTextDetail viewBy = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                viewBy.setVisibility(View.VISIBLE);
                ViewTextDetail period = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                period.setVisibility(View.VISIBLE);
                LinearLayout chartTypeLayout = (LinearLayout) findCachedViewById(ViewIds.lnChartType);
                chartTypeLayout.setVisibility(View.GONE);
                ViewTextDetail settingRounded = (ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded);
                settingRounded.setVisibility(View.GONE);
                ViewTextDetail year = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                year.setVisibility(View.GONE);
                // Visibilities are set before optionView is parsed, so a non-numeric value, which
                // makes Integer.parseInt throw, still leaves the rows shown and hidden correctly.
                ViewTextDetail viewByContent = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                String optionView = this.request != null ? this.request.getOptionView() : null;
                // A null request or null optionView passes null to enumOf; otherwise the string is
                // parsed to an Integer, and the label resource of the enum that comes back is
                // shown.
                viewByContent.setContent(getString(FATypeChart.Companion.enumOf(optionView != null ? Integer.valueOf(Integer.parseInt(optionView)) : null).getText()));
            } else if (this.overviewType == OverviewItemEnum.STATISTIC_ASSETS_BY_YEAR.getType()) {
                ViewTextDetail viewBy = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                viewBy.setVisibility(View.VISIBLE);
                ViewTextDetail period = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                period.setVisibility(View.VISIBLE);
                LinearLayout chartTypeLayout = (LinearLayout) findCachedViewById(ViewIds.lnChartType);
                chartTypeLayout.setVisibility(View.GONE);
                ViewTextDetail settingRounded = (ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded);
                settingRounded.setVisibility(View.GONE);
                ViewTextDetail year = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                year.setVisibility(View.GONE);
                ViewTextDetail viewByContent = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                String optionView = this.request != null ? this.request.getOptionView() : null;
                // The same lookup as above, but through PublicAssetType.
                viewByContent.setContent(getString(PublicAssetType.Companion.enumOf(optionView != null ? Integer.valueOf(Integer.parseInt(optionView)) : null).getText()));
            } else if (this.overviewType == OverviewItemEnum.STATE_REAL_ESTATE.getType()) {
                ViewTextDetail viewBy = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                viewBy.setVisibility(View.VISIBLE);
                ViewTextDetail period = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                period.setVisibility(View.VISIBLE);
                LinearLayout chartTypeLayout = (LinearLayout) findCachedViewById(ViewIds.lnChartType);
                chartTypeLayout.setVisibility(View.GONE);
                ViewTextDetail settingRounded = (ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded);
                settingRounded.setVisibility(View.GONE);
                ViewTextDetail year = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                year.setVisibility(View.GONE);
                ViewTextDetail viewByContent = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                String optionView = this.request != null ? this.request.getOptionView() : null;
                // STATE_REAL_ESTATE and STATE_USING_CAR both use FABusinessType for the label.
                viewByContent.setContent(getString(FABusinessType.Companion.enumOf(optionView != null ? Integer.valueOf(Integer.parseInt(optionView)) : null).getText()));
            } else if (this.overviewType == OverviewItemEnum.STATE_USING_CAR.getType()) {
                ViewTextDetail viewBy = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                viewBy.setVisibility(View.VISIBLE);
                ViewTextDetail period = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                period.setVisibility(View.VISIBLE);
                LinearLayout chartTypeLayout = (LinearLayout) findCachedViewById(ViewIds.lnChartType);
                chartTypeLayout.setVisibility(View.GONE);
                ViewTextDetail settingRounded = (ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded);
                settingRounded.setVisibility(View.GONE);
                ViewTextDetail year = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                year.setVisibility(View.GONE);
                ViewTextDetail viewByContent = (ViewTextDetail) findCachedViewById(ViewIds.tvViewBy);
                String optionView = this.request != null ? this.request.getOptionView() : null;
                viewByContent.setContent(getString(FABusinessType.Companion.enumOf(optionView != null ? Integer.valueOf(Integer.parseInt(optionView)) : null).getText()));
            }
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
        try {
            RadioGroup radioGroup = (RadioGroup) findCachedViewById(ViewIds.rgChartType);
            Integer chartType = this.request != null ? this.request.getChartType() : null;
            int pieChartValue = ChartType.PieChart.getValue();
            // The bar chart is the default: it is checked when the request or its chart type is
            // null, or when the chart type is any value other than the pie-chart value, and the
            // pie chart is checked only on an exact match.
            radioGroup.check(chartType == null || chartType.intValue() != pieChartValue ? R.id.rbBarChart : R.id.rbPieChart);
            Integer chartView = this.request != null ? this.request.getChartView() : null;
            // This test uses the request's chart view, not overviewType, to choose between the
            // report-range title and a count of years.
            if (chartView == null || chartView.intValue() != OverviewItemEnum.STATISTIC_ASSETS_BY_YEAR.getType()) {
                ViewTextDetail periodView = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                TimeFilterEnum reportRange = this.request != null ? this.request.getReportRange() : null;
                // The period row shows the title resource of the request's report range.
                content = getString(reportRange != null ? reportRange.getTitle() : 0);
                periodView.setContent(content);
            } else {
                // When the chart view equals the STATISTIC_ASSETS_BY_YEAR type, the period row
                // shows the number_year format string with the request's numberYear filled into
                // it.
                String numberYearFormat = getString(R.string.number_year);
                ViewTextDetail periodView = (ViewTextDetail) findCachedViewById(ViewIds.tvPeriod);
                Object[] args = new Object[1];
                args[0] = String.valueOf(this.request != null ? this.request.getNumberYear() : null);
                // String.format takes the single-element args array as its varargs, so the
                // format's first placeholder receives the year count as a string.
                content = String.format(numberYearFormat, Arrays.copyOf(args, 1));
                periodView.setContent(content);
            }
            int budgetYearValue;
            // The budget year comes as a string: a null value falls back to currentYear, and a
            // non-numeric value makes parseInt throw, which skips the year row and is logged
            // below.
            String budgetYear = this.request != null ? this.request.getBudgetYear() : null;
            if (budgetYear != null) {
                budgetYearValue = Integer.parseInt(budgetYear);
            } else {
                budgetYearValue = this.currentYear;
            }
            // When the budget year is zero or negative, the current year is shown instead; when it
            // is null, budgetYearValue is the current year and that is shown.
            if (budgetYearValue > 0) {
                ViewTextDetail yearView = (ViewTextDetail) findCachedViewById(ViewIds.tvYear);
                // For example, a budget year of "0" parses to 0 and fails the check above, so the
                // else branch shows currentYear; a positive value is shown as it stands.
                yearView.setContent(String.valueOf(budgetYearValue));
            } else {
                ((ViewTextDetail) findCachedViewById(ViewIds.tvYear)).setContent(String.valueOf(this.currentYear));
            }
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
        try {
            // The rounding unit depends only on the overview type, not on the request, and it is
            // kept in the field as well as being shown in the rounding row.
            this.currencyType = AppUtils.INSTANCE.getCurrencyByType(this.overviewType);
            ViewTextDetail settingRoundedView = (ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded);
            // A null currency type gives the row null content.
            settingRoundedView.setContent(this.currencyType != null ? this.currencyType.getUnit() : null);
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
        try {
            // The first handler argument selects which action the shared handler runs.
            ImageView imageView = (ImageView) findCachedViewById(ViewIds.ivClose);
            // Index 0 of ChartSettingsClickAction is bound to the close icon and index 1 to apply; the row
            // handlers use indices 0 to 3 in the order period, view by, year, rounding.
            ViewExtensions.onClick(imageView, new ChartSettingsClickAction(0, this));
            ((ViewTextDetail) findCachedViewById(ViewIds.tvPeriod)).setItemClickListener(new FilterRowClickAction(0, this));
            ((ViewTextDetail) findCachedViewById(ViewIds.tvViewBy)).setItemClickListener(new FilterRowClickAction(1, this));
            ((ViewTextDetail) findCachedViewById(ViewIds.tvYear)).setItemClickListener(new FilterRowClickAction(2, this));
            ((ViewTextDetail) findCachedViewById(ViewIds.tvSettingRounded)).setItemClickListener(new FilterRowClickAction(3, this));
            // These handlers are wired last, after the three earlier blocks, and they are attached
            // to rows whether those rows are visible or hidden.
            TextView textView = (TextView) findCachedViewById(ViewIds.tvApply);
            ViewExtensions.onClick(textView, new ChartSettingsClickAction(1, this));
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Returns the view for an id, searching the dialog's root view only on the first request for
     * that id and then serving it from viewCache. Before the view exists or after it is gone,
     * getView is null and this returns null without caching, so callers that cast and use the
     * result would throw. An id that is not in the layout stores null, and because a null entry
     * looks like a cache miss, it is searched again on every call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is called after super.onDestroyView so that the cache is emptied once the view
        // hierarchy is torn down.
        clearViews();
    }
}
