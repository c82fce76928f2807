/*
 * Shows a pie chart of business quantities with their total, plus a detail panel for one selected
 * slice. On view creation, refreshData reads a cached EstimateRevenueRequest from preferences and
 * asks the LandCarPresenter to run a FetchAction. BusinessLoadCallback then calls setLoading and
 * showBusinesses, which fills pieEntries and businessList, sets up the chart and selects the first
 * slice. Taps on the chart map to a slice index and go through selectItem, which toggles the
 * checked flags in businessList. Views found by id are cached until the view is destroyed.
 */
package app.business.view;

import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.components.ComponentBase;
import com.google.gson.GsonBuilder;
import app.extensions.ViewExtensions;
import kotlin.collections.CollectionsKt;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;


import kotlin.jvm.internal.Intrinsics;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.AutofitTextView;
import vn.cyretro.fingovapp.data.enums.FABusinessType;
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum;
import vn.cyretro.fingovapp.data.enums.RevenueExpenditureType;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.FABusinessResponse;

import app.api.model.CheckableModel;
import app.main.ViewIds;
import app.mvp.Presenter;
import app.prefs.AppPreferences;
import app.ui.base.BaseMvpFragment;
import app.update.AppColors;
import app.update.AppUtils;

public final class LandCarFragment extends BaseMvpFragment implements FaBusinessView, OnChartGestureListener {
    /**
     * Views keyed by id for findViewById; clearViews empties it so that a recreated view is looked
     * up afresh.
     */
    public HashMap viewCache;

    /**
     * One entry per business in businessList order, so a slice index is also an index into
     * businessList.
     */
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    /**
     * The businesses currently shown. It is replaced only when showBusinesses gets a non-empty
     * list, and selectItem reads it for the total and the checked flags.
     */
    public ArrayList<FABusinessResponse> businessList = new ArrayList<>();
    /**
     * Chooses the preferences key in getCachedRequest by comparison with OverviewItemEnum types.
     */
    public int type = RevenueExpenditureType.Field.getType();

    /**
     * Gate for refresh: refreshData sets it to true and refresh clears it before fetching, so
     * repeated refresh calls start at most one request until refreshData runs again.
     */
    public boolean needsLoad = true;

    /**
     * Renders a loaded list. A null or empty list only clears the chart, shows the no-data text
     * and a total of 0, and returns early, leaving businessList and pieEntries as they were.
     */
    @Override
    public void showBusinesses(ArrayList<FABusinessResponse> businesses) {

        if (businesses == null || businesses.isEmpty()) {
            try {
                ((PieChart) findViewById(ViewIds.pieChart)).clear();
                ((PieChart) findViewById(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
                ((PieChart) findViewById(ViewIds.pieChart)).notifyDataSetChanged();
                TextView textView = (TextView) findViewById(ViewIds.tvTotal);
                Intrinsics.checkNotNullExpressionValue(textView, "tvTotal");
                textView.setText(AppUtils.instance.formatNumberPattern(Integer.valueOf(0)));
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            return;
        }

        // Kept for selectItem and onChartSingleTapped, which index it with slice positions.
        businessList = businesses;
        EstimateRevenueRequest cachedRequest = getCachedRequest();
        TextView viewByText = (TextView) findViewById(ViewIds.tvViewBy);
        Intrinsics.checkNotNullExpressionValue(viewByText, "tvViewBy");
        String optionView = null;
        // The view-by label comes from the cached request's optionView, which must parse as an
        // integer. With no cached request, or a null optionView, enumOf receives null.
        Integer optionViewType = (cachedRequest == null || (optionView = cachedRequest.getOptionView()) == null) ? null : Integer.valueOf(Integer.parseInt(optionView));
        viewByText.setText(getString(FABusinessType.Companion.enumOf(optionViewType).getText()));
        try {
            if (this.pieEntries != null) {
                this.pieEntries.clear();
            }

            // Example: quantities 30, null and 70 give slices of 30, 0 and 70 and a total of
            // 100.0, which is formatted into tvTotal.
            double total = 0.0d;
            Iterator<FABusinessResponse> it = this.businessList.iterator();
            while (it.hasNext()) {
                FABusinessResponse next = it.next();
                if (this.pieEntries != null) {
                    // A null quantity is a slice of 0, so the rest of the entries and the total follow.
                    this.pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(next.getQuantity() != null ? next.getQuantity() : 0.0)), Float.valueOf(50.0f)));
                }
                Double quantity = next.getQuantity();
                total += quantity != null ? quantity.doubleValue() : 0.0d;
            }
            TextView totalText = (TextView) findViewById(ViewIds.tvTotal);
            Intrinsics.checkNotNullExpressionValue(totalText, "tvTotal");
            totalText.setText(AppUtils.instance.formatNumberPattern(Double.valueOf(total)));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        try {
            ((PieChart) findViewById(ViewIds.pieChart)).clear();
            LinearLayout linearLayout = (LinearLayout) findViewById(ViewIds.lnDetail);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
            linearLayout.setVisibility(View.GONE);
            PieChart pieChart = (PieChart) findViewById(ViewIds.pieChart);
            Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
            // Legend, description and rotation are turned off, and the hole is drawn at 60 percent
            // of the radius.
            ComponentBase legend = pieChart.getLegend();
            Intrinsics.checkNotNullExpressionValue(legend, "pieChart.legend");
            legend.setEnabled(false);
            ComponentBase description = pieChart.getDescription();
            Intrinsics.checkNotNullExpressionValue(description, "pieChart.description");
            description.setEnabled(false);
            pieChart.setRotationEnabled(false);
            ((PieChart) findViewById(ViewIds.pieChart)).setBackgroundResource(R.color.textWhite);
            pieChart.setHoleRadius(60.0f);
            if (this.pieEntries != null) {
                if (this.pieEntries.size() > 0) {
                    // Colors come from a copy of AppColors.chartColors, and slice values are not
                    // drawn on the chart.
                    PieDataSet dataSet = new PieDataSet(this.pieEntries, "");
                    ((PieChart) findViewById(ViewIds.pieChart)).animateY(1000);
                    PieData pieData = new PieData(dataSet);
                    int[] chartColors = AppColors.chartColors;
                    dataSet.setColors(Arrays.copyOf(chartColors, chartColors.length));
                    dataSet.setDrawValues(false);
                    pieChart.setData(pieData);
                    pieChart.setOnChartGestureListener(this);
                    // The first slice is highlighted without calling listeners and then selected,
                    // so the detail panel opens on item 0 and its checked flag is toggled.
                    try {
                        ((PieChart) findViewById(ViewIds.pieChart)).highlightValue(0.0f, 0, false);
                        selectItem(0.0f);
                    } catch (Exception e) {
                        AppUtils.instance.logException(e);
                    }
                } else {
                    ((PieChart) findViewById(ViewIds.pieChart)).clear();
                    ((PieChart) findViewById(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
                }
            } else {
                ((PieChart) findViewById(ViewIds.pieChart)).clear();
                ((PieChart) findViewById(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
            }
            ((PieChart) findViewById(ViewIds.pieChart)).notifyDataSetChanged();
            ((PieChart) findViewById(ViewIds.pieChart)).invalidate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Called from BusinessLoadCallback.onMessage. It fetches with the cached request only while
     * needsLoad is set, and it clears the flag before starting.
     */
    @Override
    public void refresh() {
        if (needsLoad) {
            needsLoad = false;
            LandCarPresenter landCarPresenter = (LandCarPresenter) getPresenter();
            EstimateRevenueRequest cachedRequest = getCachedRequest();
            if (landCarPresenter != null) {
                landCarPresenter.ifViewAttached(new FetchAction(landCarPresenter, cachedRequest));
            } else {
                throw null;
            }
        }
    }

    /**
     * Switches between the loading layout and the content layout; a failed lookup or cast is
     * caught and logged.
     */
    @Override
    public void setLoading(boolean isLoading) {

        try {
            // While loading: the bar-chart frame is gone and the pie frame is shown. Both shimmers
            // are shown and started. The pie chart, detail panel and total become invisible but
            // keep their space, and the bar chart is shown.
            if (isLoading) {
                FrameLayout barChartFrame = (FrameLayout) findViewById(ViewIds.frmBarChart);
                Intrinsics.checkNotNullExpressionValue(barChartFrame, "frmBarChart");
                ViewExtensions.makeGone(barChartFrame);
                FrameLayout pieChartFrame = (FrameLayout) findViewById(ViewIds.frmPieChart);
                Intrinsics.checkNotNullExpressionValue(pieChartFrame, "frmPieChart");
                ViewExtensions.show(pieChartFrame);
                ShimmerFrameLayout barChartShimmer = (ShimmerFrameLayout) findViewById(ViewIds.sflShimmerBarChart);
                Intrinsics.checkNotNullExpressionValue(barChartShimmer, "sflShimmerBarChart");
                ViewExtensions.show(barChartShimmer);
                ((ShimmerFrameLayout) findViewById(ViewIds.sflShimmerBarChart)).startShimmer();
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) findViewById(ViewIds.sflShimmer);
                Intrinsics.checkNotNullExpressionValue(shimmer, "sflShimmer");
                ViewExtensions.show(shimmer);
                ((ShimmerFrameLayout) findViewById(ViewIds.sflShimmer)).startShimmer();
                PieChart pieChart = (PieChart) findViewById(ViewIds.pieChart);
                Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
                ViewExtensions.makeInvisible(pieChart);
                LinearLayout linearLayout = (LinearLayout) findViewById(ViewIds.lnDetail);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
                ViewExtensions.makeInvisible(linearLayout);
                TextView textView = (TextView) findViewById(ViewIds.tvTotal);
                Intrinsics.checkNotNullExpressionValue(textView, "tvTotal");
                ViewExtensions.makeInvisible(textView);
                BarChart barChart = (BarChart) findViewById(ViewIds.barChart);
                Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
                ViewExtensions.show(barChart);
            } else {
                ShimmerFrameLayout barChartShimmer = (ShimmerFrameLayout) findViewById(ViewIds.sflShimmerBarChart);
                Intrinsics.checkNotNullExpressionValue(barChartShimmer, "sflShimmerBarChart");
                ViewExtensions.makeInvisible(barChartShimmer);
                ShimmerFrameLayout shimmer = (ShimmerFrameLayout) findViewById(ViewIds.sflShimmer);
                Intrinsics.checkNotNullExpressionValue(shimmer, "sflShimmer");
                ViewExtensions.makeInvisible(shimmer);
                ((ShimmerFrameLayout) findViewById(ViewIds.sflShimmer)).stopShimmer();
                PieChart pieChart = (PieChart) findViewById(ViewIds.pieChart);
                Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
                ViewExtensions.show(pieChart);
                TextView textView = (TextView) findViewById(ViewIds.tvTotal);
                Intrinsics.checkNotNullExpressionValue(textView, "tvTotal");
                ViewExtensions.show(textView);
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Empties the view cache; onDestroyView calls it after super, so a later view is not served
     * views from the destroyed one.
     */
    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_land_car;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Data loads as soon as the view exists, through refreshData.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        refreshData();
    }

    /**
     * The returned presenter's disposable field is what FetchAction uses to cancel the previous
     * request.
     */
    @Override
    public Presenter createPresenter() {
        return new LandCarPresenter();
    }

    /**
     * Reads the request for the current type from preferences as JSON. The real-estate type uses
     * CACHE_LAND_ASSETS, the using-car type uses CACHE_CAR_ASSETS, and any other type also uses
     * CACHE_LAND_ASSETS. A missing or empty string, or JSON that fails to parse (the failure is
     * swallowed), returns null.
     */
    public final EstimateRevenueRequest getCachedRequest() {

        if (this.type == OverviewItemEnum.STATE_REAL_ESTATE.getType()) {
            EstimateRevenueRequest estimateRevenueRequest = null;
            String json = AppPreferences.prefs.getString("CACHE_LAND_ASSETS", null);
            if (json == null || json.length() == 0) {
            }else {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setLenient();
                    estimateRevenueRequest = (EstimateRevenueRequest) gsonBuilder.create().fromJson(json, new app.prefs.EstimateRevenueRequestTypeToken().getType());
                } catch (Exception ignored) {
                }
            }
            return estimateRevenueRequest;
        } else if (this.type == OverviewItemEnum.STATE_USING_CAR.getType()) {
            EstimateRevenueRequest estimateRevenueRequest = null;
            String json = AppPreferences.prefs.getString("CACHE_CAR_ASSETS", null);
            if (json == null || json.length() == 0) {

            }
            else {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setLenient();
                    estimateRevenueRequest = (EstimateRevenueRequest) gsonBuilder.create().fromJson(json, new app.prefs.EstimateRevenueRequestTypeToken().getType());
                } catch (Exception ignored) {
                }
            }
            return estimateRevenueRequest;
        } else {
            EstimateRevenueRequest estimateRevenueRequest = null;
            String json = AppPreferences.prefs.getString("CACHE_LAND_ASSETS", null);
            if (json == null || json.length() == 0) {

            }
            else {
                try {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.setLenient();
                    estimateRevenueRequest = (EstimateRevenueRequest) gsonBuilder.create().fromJson(json, new app.prefs.EstimateRevenueRequestTypeToken().getType());
                } catch (Exception ignored) {
                }
            }
            return estimateRevenueRequest;
        }
    }

    /**
     * Starts a fetch with the cached request, but only if the fragment is added. Setting needsLoad
     * to true lets one later refresh call fetch again. Any exception here, including one from a
     * null presenter, is logged.
     */
    public final void refreshData() {
        try {
            if (!isAdded()) {
                return;
            }
            this.needsLoad = true;
            LandCarPresenter landCarPresenter = (LandCarPresenter) getPresenter();
            EstimateRevenueRequest cachedRequest = getCachedRequest();
            if (landCarPresenter != null) {
                // The cached request may be null and is passed to the API call as it is.
                landCarPresenter.ifViewAttached(new FetchAction(landCarPresenter, cachedRequest));
            } else {
                throw null;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Only single taps are handled; the other gesture callbacks do nothing.
     */
    @Override
    public void onChartLongPressed(MotionEvent motionEvent) {
    }

    @Override
    public void onChartTranslate(MotionEvent motionEvent, float dX, float dY) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartScale(MotionEvent motionEvent, float scaleX, float scaleY) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture lastPerformedGesture) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent motionEvent) {
    }

    /**
     * Maps a tap to a slice: for a pie chart, the highlight's x is the entry index, which goes to
     * selectItem. A null motion event uses the point (0, 0). A tap that hits no slice gives a null
     * highlight, whose check throws, and the exception is logged.
     */
    @Override
    public void onChartSingleTapped(MotionEvent motionEvent) {
        try {
            Highlight highlight = ((PieChart) findViewById(ViewIds.pieChart)).getHighlightByTouchPoint(motionEvent != null ? motionEvent.getX() : 0.0f, motionEvent != null ? motionEvent.getY() : 0.0f);
            Intrinsics.checkNotNullExpressionValue(highlight, "pieChart.getHighlightByT…me?.x ?: 0f, me?.y ?: 0f)");
            selectItem(highlight.getX());
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Returns the cached view for id, or else looks it up under the fragment's root view and
     * caches the result. With no root view it returns null and caches nothing. A null lookup
     * result is stored but, since it reads back as null, is looked up again on the next call.
     */
    @Override
    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    /**
     * Shows the details of the item at index position and toggles its checked state; a second tap on the
     * same item hides the detail panel.
     */
    public final void selectItem(float position) {
        try {
            // The total is summed over businessList with null quantities counted as 0, the same
            // way showBusinesses sums it.
            Iterator<FABusinessResponse> it = this.businessList.iterator();
            double total = 0.0d;
            while (it.hasNext()) {
                Double quantity = it.next().getQuantity();
                total += quantity != null ? quantity.doubleValue() : 0.0d;
            }
            // A position past the end skips the detail update but still runs the loop below, which
            // then unchecks every item.
            if (position < ((float) this.businessList.size())) {
                FABusinessResponse item = this.businessList.get((int) position);
                Intrinsics.checkNotNullExpressionValue(item, "listData[position.toInt()]");
                // The checked flag is read before the loop below toggles it, so an unchecked item
                // opens the panel and a checked one closes it.
                if (!item.isChecked()) {
                    LinearLayout linearLayout = (LinearLayout) findViewById(ViewIds.lnDetail);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout linearLayout = (LinearLayout) findViewById(ViewIds.lnDetail);
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "lnDetail");
                    linearLayout.setVisibility(View.GONE);
                }
                AutofitTextView itemNameText = (AutofitTextView) findViewById(ViewIds.tvItemName);
                Intrinsics.checkNotNullExpressionValue(itemNameText, "tvItemName");
                itemNameText.setText(item.getBusinessActivityName());
                AutofitTextView moneyText = (AutofitTextView) findViewById(ViewIds.tvMoney);
                Intrinsics.checkNotNullExpressionValue(moneyText, "tvMoney");
                moneyText.setText(AppUtils.instance.formatNumberPattern(item.getQuantity()));
                TextView textView = (TextView) findViewById(ViewIds.tvPercent);
                Intrinsics.checkNotNullExpressionValue(textView, "tvPercent");
                Object[] args = new Object[1];
                Double quantity = item.getQuantity();
                // Example: quantities 30 and 70 with position 1 give 70 / 100 * 100 = 70.0, which
                // is formatted and wrapped as "(… %)". A null quantity passes null to
                // formatDecimal, and a total of 0 yields NaN or infinity.
                Double percent = quantity != null ? Double.valueOf((quantity.doubleValue() / total) * 100.0) : null;
                args[0] = AppUtils.instance.formatDecimal(percent).toString();
                String format = String.format("(%s %%)", Arrays.copyOf(args, 1));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                textView.setText(format);
            }
            // Toggle the touched item and uncheck all others
            int index = 0;
            for (Object next : this.businessList) {
                int nextIndex = index + 1;
                // index only turns negative if the int counter overflows, which
                // CollectionsKt.throwIndexOverflow reports.
                if (index >= 0) {
                    // Each element must be a CheckableModel; otherwise the cast throws, the
                    // exception is logged, and flags set earlier in the loop stay changed.
                    CheckableModel checkableModel = (CheckableModel) next;
                    if (index == ((int) position)) {
                        checkableModel.setChecked(!checkableModel.isChecked());
                    } else {
                        checkableModel.setChecked(false);
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
