/*
 * Shows a list of estimated expenditure items either as a bar chart or as a pie chart with a
 * detail panel, choosing between them by the chart type stored in a cached JSON request in shared
 * preferences. When the view is created, requestDataIfAdded reads that cached request, stamps it
 * with revenueType and hands it to the presenter. Results come back through showRevenues, which
 * stores them in listData and calls refreshChart. refreshChart first binds entries and the total
 * label, then configures the chosen chart, so the bind step must run before the setup step.
 * setLoading swaps shimmer placeholders in and out, selectItem drives the pie detail panel and the
 * items' checked flags, and the nested marker view draws a coloured bubble for a highlighted bar.
 */
package app.estimate.secondary;

import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.ComponentBase;
import app.extensions.ViewExtensions;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import com.google.gson.GsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.main.ViewIds;
import app.mvp.Presenter;
import app.ui.base.BaseMvpFragment;
import app.api.model.CheckableModel;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.update.AppColors;
import app.update.AppUtils;
import app.widget.WrappingLabelRenderer;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.AutofitTextView;
import vn.cyretro.fingovapp.data.enums.ChartType;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.RevenueExpenditureType;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;

/**
 * Shows the estimated expenditure items as a bar or pie chart, depending on the chart type of the cached request.
 */
public final class EstimateExpenditureFragment extends BaseMvpFragment implements SecondaryRevenueView, OnChartGestureListener {
    
    /**
     * Views keyed by id, filled lazily by findViewById and emptied by clearViews when the view is
     * destroyed, so lookups after a view re-creation reach the new hierarchy rather than detached
     * views.
     */
    public HashMap viewCache;
    /**
     * Pie slices, cleared and refilled in place by bindPieChartData with one slice per item in
     * listData, in the same order, so a slice index is also a listData index for selectItem.
     */
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    /**
     * Bars, replaced by a new list on every bindBarChartData call; null until the first bind,
     * which setupBarChart treats the same as an empty list and shows the no-data text.
     */
    public ArrayList<BarEntry> barEntries;
    /**
     * Items currently drawn. showRevenues replaces the reference with a non-empty result and keeps
     * the old one on an empty result; selectItem flips the checked flags on these items.
     */
    public ArrayList<EstimateRevenueResponse> listData = new ArrayList<>();
    /**
     * Written as a string into the option view of the cached request before every load.
     */
    public int revenueType = RevenueExpenditureType.Field.getType();
    /**
     * One-shot retry gate: requestDataIfAdded sets it, showError consumes it, so a failure
     * triggers one reload and a second failure in a row does not.
     */
    public boolean needsLoad = true;

    /**
     * While loading, the frame of the active chart type is shown and the other frame is gone, both
     * shimmers run, and the pie chart, detail panel and total are hidden; when loading ends, both
     * shimmers are hidden, the active chart and the total are shown, and the detail panel is left
     * for selectItem to decide.
     */
    @Override
    public void setLoading(boolean loading) {
        try {
            if (loading) {
                if (isBarChartType()) {
                    FrameLayout frmBarChart = (FrameLayout) findCachedViewById(ViewIds.frmBarChart);
                    Intrinsics.checkNotNullExpressionValue(frmBarChart, "frmBarChart");
                    ViewExtensions.show(frmBarChart);
                    FrameLayout frmPieChart = (FrameLayout) findCachedViewById(ViewIds.frmPieChart);
                    Intrinsics.checkNotNullExpressionValue(frmPieChart, "frmPieChart");
                    ViewExtensions.makeGone(frmPieChart);
                } else {
                    FrameLayout frmBarChart = (FrameLayout) findCachedViewById(ViewIds.frmBarChart);
                    Intrinsics.checkNotNullExpressionValue(frmBarChart, "frmBarChart");
                    ViewExtensions.makeGone(frmBarChart);
                    FrameLayout frmPieChart = (FrameLayout) findCachedViewById(ViewIds.frmPieChart);
                    Intrinsics.checkNotNullExpressionValue(frmPieChart, "frmPieChart");
                    ViewExtensions.show(frmPieChart);
                }
                ShimmerFrameLayout sflShimmerBarChart = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmerBarChart);
                Intrinsics.checkNotNullExpressionValue(sflShimmerBarChart, "sflShimmerBarChart");
                ViewExtensions.show(sflShimmerBarChart);
                sflShimmerBarChart.startShimmer();
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                Intrinsics.checkNotNullExpressionValue(sflShimmer, "sflShimmer");
                ViewExtensions.show(sflShimmer);
                sflShimmer.startShimmer();
                PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
                Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
                ViewExtensions.makeInvisible(pieChart);
                LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                Intrinsics.checkNotNullExpressionValue(lnDetail, "lnDetail");
                ViewExtensions.makeInvisible(lnDetail);
                TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
                Intrinsics.checkNotNullExpressionValue(tvTotal, "tvTotal");
                ViewExtensions.makeInvisible(tvTotal);
            } else {
                ShimmerFrameLayout sflShimmerBarChart = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmerBarChart);
                Intrinsics.checkNotNullExpressionValue(sflShimmerBarChart, "sflShimmerBarChart");
                ViewExtensions.makeInvisible(sflShimmerBarChart);
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                Intrinsics.checkNotNullExpressionValue(sflShimmer, "sflShimmer");
                ViewExtensions.makeInvisible(sflShimmer);
                // Only the shimmer of the chart type in use is stopped. Both shimmer
                // layouts are hidden either way.
                if (isBarChartType()) {
                    sflShimmerBarChart.stopShimmer();
                    BarChart barChart = (BarChart) findCachedViewById(ViewIds.barChart);
                    Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
                    ViewExtensions.show(barChart);
                } else {
                    sflShimmer.stopShimmer();
                    PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
                    Intrinsics.checkNotNullExpressionValue(pieChart, "pieChart");
                    ViewExtensions.show(pieChart);
                }
                TextView textView = (TextView) findCachedViewById(ViewIds.tvTotal);
                Intrinsics.checkNotNullExpressionValue(textView, "tvTotal");
                ViewExtensions.show(textView);
            }
        } catch (Exception e) {
            // A missing view makes the null check throw, so the remaining visibility changes are
            // skipped and the exception is only logged.
            AppUtils.instance.logException(e);
        }
    }

    /**
     * A null or empty result keeps the previous listData, clears the active chart to the no-data
     * text and shows a zero total; a non-empty result replaces listData and redraws through
     * refreshChart.
     */
    @Override
    public void showRevenues(ArrayList<EstimateRevenueResponse> revenues) {
        boolean empty = revenues == null || revenues.isEmpty();
        if (!empty) {
            listData = revenues;
            refreshChart();
            return;
        }
        if (isBarChartType()) {
            ((BarChart) findCachedViewById(ViewIds.barChart)).clear();
            ((BarChart) findCachedViewById(ViewIds.barChart)).setNoDataText(getString(R.string.no_data));
            ((BarChart) findCachedViewById(ViewIds.barChart)).notifyDataSetChanged();
        } else {
            ((PieChart) findCachedViewById(ViewIds.pieChart)).clear();
            ((PieChart) findCachedViewById(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
            ((PieChart) findCachedViewById(ViewIds.pieChart)).notifyDataSetChanged();
        }
        TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
        Intrinsics.checkNotNullExpressionValue(tvTotal, "tvTotal");
        AppUtils appUtils = AppUtils.instance;
        CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
        // The unit falls back to Million when no report currency type has been set; every amount
        // in this class uses the same fallback.
        tvTotal.setText(appUtils.formatCurrencyWithUnit(0.0d, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
    }

    @Override
    public void showError() {
        // Only the first error after a load request retries; the flag is cleared before reloading
        // so a failing reload ends here.
        if (this.needsLoad) {
            this.needsLoad = false;
            loadCachedRequest();
        }
    }

    @Override
    public Presenter createPresenter() {
        return new SecondaryRevenuePresenter();
    }

    /**
     * Registered only on the pie chart, in setupPieChart. A null event counts as a tap at (0, 0).
     * For a pie chart the highlight's x is the slice index, so it goes straight to selectItem as a
     * listData position; a null highlight is rejected by the check and only logged, leaving the
     * selection unchanged.
     */
    @Override
    public void onChartSingleTapped(MotionEvent motionEvent) {
        try {
            float y = 0.0f;
            float x = motionEvent != null ? motionEvent.getX() : 0.0f;
            if (motionEvent != null) {
                y = motionEvent.getY();
            }
            Highlight highlightByTouchPoint = ((PieChart) findCachedViewById(ViewIds.pieChart)).getHighlightByTouchPoint(x, y);
            Intrinsics.checkNotNullExpressionValue(highlightByTouchPoint, "pieChart.getHighlightByT…me?.x ?: 0f, me?.y ?: 0f)");
            selectItem(highlightByTouchPoint.getX());
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The data request goes out first. The chart is then drawn at once from whatever listData
        // already holds: nothing on a first creation, or the previous items when the view is
        // re-created.
        if (view != null) {
            super.onViewCreated(view, bundle);
            requestDataIfAdded();
            refreshChart();
        } else {
            // A null view ends in a NullPointerException naming the parameter.
            Intrinsics.throwJavaNpe("view");
            throw null;
        }
    }

    /**
     * Configures the bar chart from barEntries and listData, so bindBarChartData must have run
     * first. Both y axes are hidden but start at zero, so bars grow from the base line. Legend,
     * description, grid lines, scaling and full-bar highlighting are switched off.
     */
    public final void setupBarChart() {
        try {
            BarChart barChart = (BarChart) findCachedViewById(ViewIds.barChart);
            Intrinsics.checkNotNullExpressionValue(barChart, "barChart");
            ComponentBase legend = barChart.getLegend();
            Intrinsics.checkNotNullExpressionValue(legend, "barChart.legend");
            legend.setEnabled(false);
            ComponentBase description = barChart.getDescription();
            Intrinsics.checkNotNullExpressionValue(description, "barChart.description");
            description.setEnabled(false);
            barChart.setBackgroundResource(R.color.textWhite);
            barChart.setHighlightFullBarEnabled(false);
            YAxis axisLeft = barChart.getAxisLeft();
            axisLeft.setDrawGridLines(false);
            Intrinsics.checkNotNullExpressionValue(axisLeft, "leftAxis");
            axisLeft.setAxisMinimum(0.0f);
            axisLeft.setEnabled(false);
            YAxis axisRight = barChart.getAxisRight();
            axisRight.setDrawGridLines(false);
            Intrinsics.checkNotNullExpressionValue(axisRight, "rightAxis");
            axisRight.setAxisMinimum(0.0f);
            axisRight.setEnabled(false);
            XAxis xAxis = barChart.getXAxis();
            Intrinsics.checkNotNullExpressionValue(xAxis, "xAxis");
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // With a minimum of 0.5 and granularity 1, the label positions fall on whole numbers
            // starting at 1, matching bars placed at x = 1, 2, 3 by bindBarChartData.
            xAxis.setAxisMinimum(0.5f);
            xAxis.setGranularity(1.0f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.mAxisRange = 1.0f;
            ArrayList<BarEntry> entries = this.barEntries;
            // One label per bar; with no bars yet the count is 0.
            xAxis.setLabelCount(entries != null ? entries.size() : 0);
            // Bars are plotted against the left axis by default, so this 30 percent top space
            // gives room above the tallest bar even though the axis itself is not drawn.
            axisLeft.setSpaceTop(30.0f);
            barChart.setDrawBarShadow(false);
            barChart.setScaleEnabled(false);
            // x-axis labels are the estimate names, entries start at x = 1
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String noLabel = "";
                    // Values of zero or below map to no label. A value is truncated to an int and
                    // used as a one-based position: with three items, 3 gives the name at index 2,
                    // while 4 is past the end and gives an empty label, as does a null name.
                    if (value <= 0) {
                        return noLabel;
                    }
                    try {
                        if (ViewExtensions.toInt(value) <= listData.size()) {
                            String estimateName = listData.get(ViewExtensions.toInt(value) - 1).getEstimateName();
                            return estimateName != null ? estimateName : noLabel;
                        }
                    } catch (Exception e) {
                        AppUtils.instance.logException(e);
                    }
                    return noLabel;
                }
            });
            Intrinsics.checkNotNullExpressionValue(xAxis, "barChart.xAxis");
            xAxis.setTextSize(12.0f);
            // The renderer is given the item count along with the chart's viewport and left-axis
            // transformer, and replaces the default x-axis renderer.
            WrappingLabelRenderer wrappingLabelRenderer = new WrappingLabelRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT), listData.size());
            barChart.setXAxisRenderer(wrappingLabelRenderer);
            Context context = getContext();
            // A new marker is made on every setup, so it holds the same listData instance that the
            // bars were just built from; setChartView lets it read the chart width when placing
            // the bubble.
            RevenueMarkerView revenueMarkerView = new RevenueMarkerView(this.listData, context, R.layout.layout_marker_column);
            barChart.setMarker(revenueMarkerView);
            revenueMarkerView.setChartView(barChart);
            if (this.barEntries != null) {
                ArrayList<BarEntry> bars = this.barEntries;
                if ((bars != null ? bars.size() : 0) > 0) {
                    // A single data set holds every bar, so bar i takes colour i modulo the
                    // palette length, the same colour the marker picks for item i.
                    BarDataSet barDataSet = new BarDataSet(this.barEntries, "");
                    barChart.animateY(1000);
                    IBarDataSet[] dataSets = new IBarDataSet[1];
                    dataSets[0] = barDataSet;
                    BarData barData = new BarData(dataSets);
                    barDataSet.setColors(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                    // Zero highlight alpha leaves a tapped bar untinted; the marker bubble is the
                    // only sign of the selection.
                    barDataSet.setHighLightAlpha(0);
                    barDataSet.setValueTextSize(11.0f);
                    barChart.setData(barData);
                    barDataSet.setDrawValues(false);
                } else {
                    // An empty list and a null list both end in the no-data text.
                    barChart.clear();
                    barChart.setNoDataText(getString(R.string.no_data));
                    barChart.notifyDataSetChanged();
                }
            } else {
                barChart.clear();
                barChart.setNoDataText(getString(R.string.no_data));
                barChart.notifyDataSetChanged();
            }
            barChart.invalidate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Reads the cached request JSON, parses it leniently and sends it to the presenter. An empty,
     * missing or unparsable cache becomes a null request, which is still sent. A missing presenter
     * or uninitialised preferences raise an exception that the outer catch logs, and no request
     * goes out.
     */
    public final void loadCachedRequest() {
        try {
            SharedPreferences sharedPreferences = AppPreferences.prefs;
            if (sharedPreferences != null) {
                String cachedJson = sharedPreferences.getString("CACHE_ESTIMATE_EXPENDITURE", null);
                EstimateRevenueRequest parsed = null;
                if (cachedJson != null && cachedJson.length() != 0) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.setLenient();
                        // The type token makes Gson build an EstimateRevenueRequest; any parse
                        // failure is absorbed just below and yields null.
                        parsed = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                    } catch (Exception e) {
                        parsed = null;
                    }
                }
                if (parsed != null) {
                    // Overrides whatever option view was cached, so the request always carries
                    // this screen's revenueType.
                    parsed.setOptionView(String.valueOf(revenueType));
                }
                SecondaryRevenuePresenter secondaryRevenuePresenter = (SecondaryRevenuePresenter) getPresenter();
                if (secondaryRevenuePresenter != null) {
                    // The request is wrapped in a SecondaryRevenueRequestAction and passed to the
                    // presenter through ifViewAttached; its result comes back through showRevenues
                    // or showError.
                    secondaryRevenuePresenter.ifViewAttached(new SecondaryRevenueRequestAction(secondaryRevenuePresenter, parsed));
                } else {
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Builds one bar per item at x = 1, 2, 3 in list order and sums the quantities into the total
     * label. A null quantity becomes a zero-height bar and adds nothing. For example, quantities
     * 10.5, null and 4 give bars (1, 10.5), (2, 0) and (3, 4) and a total of 14.5.
     */
    public final void bindBarChartData() {
        try {
            this.barEntries = new ArrayList<>();
            double total = 0.0d;
            float x = 1.0f;
            for (EstimateRevenueResponse estimateRevenueResponse : listData) {
                ArrayList<BarEntry> bars = this.barEntries;
                if (bars == null) {
                    bars = new ArrayList<>();
                }
                float nextX = x + 1.0f;
                // The quantity is narrowed to float through its string form for the bar height,
                // while the total below is summed in double, so the label keeps full precision.
                float parseFloat = Float.parseFloat(String.valueOf(estimateRevenueResponse.getQuantity() != null ? estimateRevenueResponse.getQuantity() : 0.0));
                bars.add(new BarEntry(x, parseFloat));
                total += estimateRevenueResponse.getQuantity() != null ? estimateRevenueResponse.getQuantity().doubleValue() : 0.0d;
                x = nextX;
            }
            TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
            Intrinsics.checkNotNullExpressionValue(tvTotal, "tvTotal");
            AppUtils appUtils = AppUtils.instance;
            CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
            tvTotal.setText(appUtils.formatCurrencyWithUnit(total, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Refills pieEntries in place with one slice per item in listData order and writes the summed
     * quantity to the total label. A null quantity becomes a zero slice and adds nothing to the
     * total.
     */
    public final void bindPieChartData() {
        try {
            ArrayList<PieEntry> slices = this.pieEntries;
            if (slices != null) {
                slices.clear();
            }
            double total = 0.0d;
            for (EstimateRevenueResponse estimateRevenueResponse : listData) {
                if (slices != null) {
                    // The Float 50 is passed as the entry's data object, not as a label or a
                    // value.
                    slices.add(new PieEntry(Float.parseFloat(String.valueOf(estimateRevenueResponse.getQuantity() != null ? estimateRevenueResponse.getQuantity() : 0.0)), Float.valueOf(50.0f)));
                }
                total += estimateRevenueResponse.getQuantity() != null ? estimateRevenueResponse.getQuantity().doubleValue() : 0.0d;
            }
            TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
            Intrinsics.checkNotNullExpressionValue(tvTotal, "tvTotal");
            AppUtils appUtils = AppUtils.instance;
            CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
            tvTotal.setText(appUtils.formatCurrencyWithUnit(total, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Must run after bindPieChartData. The chart is cleared and the detail panel hidden before
     * anything else, so a list with no slices leaves neither old slices nor an old panel on
     * screen. With slices, the data is set, this fragment becomes the gesture listener, and the
     * first slice is pre-selected.
     */
    public final void setupPieChart() {
        try {
            PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
            pieChart.clear();
            LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
            Intrinsics.checkNotNullExpressionValue(lnDetail, "lnDetail");
            lnDetail.setVisibility(View.GONE);
            ComponentBase legend = pieChart.getLegend();
            Intrinsics.checkNotNullExpressionValue(legend, "pieChart.legend");
            legend.setEnabled(false);
            ComponentBase description = pieChart.getDescription();
            Intrinsics.checkNotNullExpressionValue(description, "pieChart.description");
            description.setEnabled(false);
            pieChart.setRotationEnabled(false);
            pieChart.setBackgroundResource(R.color.textWhite);
            // The hole takes 60 percent of the radius, drawing the chart as a ring.
            pieChart.setHoleRadius(60.0f);
            if (this.pieEntries != null) {
                ArrayList<PieEntry> slices = this.pieEntries;
                if ((slices != null ? slices.size() : 0) > 0) {
                    PieDataSet pieDataSet = new PieDataSet(this.pieEntries, "");
                    pieChart.animateY(1000);
                    PieData pieData = new PieData(pieDataSet);
                    pieDataSet.setColors(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                    pieDataSet.setDrawValues(false);
                    pieChart.setData(pieData);
                    pieChart.setOnChartGestureListener(this);
                    try {
                        // Highlights the slice at index 0 of data set 0 without calling the
                        // value-selected listener, so selectItem is called directly right after.
                        pieChart.highlightValue(0.0f, 0, false);
                        // selectItem toggles item 0, so the detail panel appears only if item 0
                        // was unchecked before this call; if it was left checked by an earlier
                        // selection, the panel stays hidden and the item becomes unchecked.
                        selectItem(0.0f);
                    } catch (Exception e) {
                        AppUtils.instance.logException(e);
                    }
                } else {
                    pieChart.clear();
                    pieChart.setNoDataText(getString(R.string.no_data));
                }
            } else {
                pieChart.clear();
                pieChart.setNoDataText(getString(R.string.no_data));
            }
            // Both branches end with a notify and invalidate, so the chart redraws either way.
            pieChart.notifyDataSetChanged();
            pieChart.invalidate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Parses the cached request again on every call and is true only when its chart type equals
     * the BarChart value. An empty, missing or unparsable cache, or a null chart type, means pie.
     * Uninitialised preferences throw to the caller; setLoading and refreshChart catch this,
     * showRevenues does not.
     */
    public final boolean isBarChartType() {
        SharedPreferences sharedPreferences = AppPreferences.prefs;
        Integer chartType = null;
        if (sharedPreferences != null) {
            String cachedJson = sharedPreferences.getString("CACHE_ESTIMATE_EXPENDITURE", null);
            EstimateRevenueRequest parsed = null;
            if (cachedJson != null && cachedJson.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    parsed = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception e) {
                    parsed = null;
                }
            }
            if (parsed != null) {
                chartType = parsed.getChartType();
            }
            int value = ChartType.BarChart.getValue();
            return chartType != null && chartType.intValue() == value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefs");
        throw null;
    }

    /**
     * Takes a listData index, truncated to an int. It first sums all quantities for the
     * percentage, then, for an index inside the list, fills the detail panel with the item's name,
     * amount and share. Finally it flips that item's checked flag and clears every other item.
     */
    public final void selectItem(float position) {
        try {
            Iterator<EstimateRevenueResponse> it = listData.iterator();
            double total = 0.0d;
            while (it.hasNext()) {
                Double quantity = it.next().getQuantity();
                total += quantity != null ? quantity.doubleValue() : 0.0d;
            }
            if (position < listData.size()) {
                EstimateRevenueResponse selected = listData.get((int) position);
                Intrinsics.checkNotNullExpressionValue(selected, "listData[position.toInt()]");
                // The flag is read before it is toggled below, so an unchecked item is being
                // selected and shows the panel, while tapping a checked item again deselects it
                // and hides the panel.
                if (!selected.isChecked()) {
                    LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                    Intrinsics.checkNotNullExpressionValue(lnDetail, "lnDetail");
                    lnDetail.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                    Intrinsics.checkNotNullExpressionValue(lnDetail, "lnDetail");
                    lnDetail.setVisibility(View.GONE);
                }
                TextView tvItemName = (TextView) findCachedViewById(ViewIds.tvItemName);
                Intrinsics.checkNotNullExpressionValue(tvItemName, "tvItemName");
                tvItemName.setText(selected.getEstimateName());
                AutofitTextView tvMoney = (AutofitTextView) findCachedViewById(ViewIds.tvMoney);
                Intrinsics.checkNotNullExpressionValue(tvMoney, "tvMoney");
                AppUtils appUtils = AppUtils.instance;
                double amount = selected.getQuantity() != null ? selected.getQuantity().doubleValue() : 0.0d;
                CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
                tvMoney.setText(appUtils.formatCurrency(amount, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
                TextView tvPercent = (TextView) findCachedViewById(ViewIds.tvPercent);
                Intrinsics.checkNotNullExpressionValue(tvPercent, "tvPercent");
                // The share is this item's quantity over the sum of all quantities. For example,
                // 25 out of a total of 200 shows "(12.5 %)" after formatting. Items with a null
                // quantity count as 0 in the total and get no percentage, nor does a zero total.
                Double percent = selected.getQuantity() != null && total != 0 ? Double.valueOf((selected.getQuantity().doubleValue() / total) * 100) : null;
                Object[] args = new Object[1];
                // formatDecimal receives null when the item has no quantity or the total is zero.
                args[0] = appUtils.formatDecimal(percent).toString();
                String format = String.format("(%s %%)", Arrays.copyOf(args, args.length));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                tvPercent.setText(format);
            }
            // toggle the selected item, clear all others
            Iterator<EstimateRevenueResponse> iterator = listData.iterator();
            int itemIndex = 0;
            while (iterator.hasNext()) {
                EstimateRevenueResponse response = iterator.next();
                int nextIndex = itemIndex + 1;
                // The index can only go negative through int overflow, which this branch turns
                // into an exception.
                if (itemIndex >= 0) {
                    CheckableModel item = response;
                    // Example: three items with item 1 checked. selectItem(1) hides the panel and
                    // leaves all three unchecked; selectItem(2) instead shows the panel, checks
                    // item 2 and unchecks item 1.
                    if (itemIndex == ((int) position)) {
                        item.setChecked(!item.isChecked());
                    } else {
                        item.setChecked(false);
                    }
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                itemIndex = nextIndex;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Looks the id up in viewCache first and falls back to the fragment's root view. A miss stores
     * null, which a later call treats as not cached and looks up again. With no root view, null is
     * returned and nothing is cached.
     */
    @Override
    public View findViewById(int id) {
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

    /**
     * Only single taps are handled; this callback and the other gesture callbacks below do
     * nothing.
     */
    @Override
    public void onChartLongPressed(MotionEvent motionEvent) {
    }

    @Override
    public void onChartTranslate(MotionEvent motionEvent, float valueX, float valueY) {
    }

    @Override
    public void onChartFling(MotionEvent motionEvent, MotionEvent secondEvent, float valueX, float valueY) {
    }

    @Override
    public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture gesture) {
    }

    @Override
    public void onChartScale(MotionEvent motionEvent, float valueX, float valueY) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture gesture) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent motionEvent) {
    }

    /**
     * Empties the view cache so the next lookup searches the current hierarchy.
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
        return R.layout.fragment_estimate_expenditure;
    }

    @Override
    public void onDestroyView() {
        // The cache is emptied after the superclass has torn the view down, so the cached
        // references to the destroyed views are dropped.
        super.onDestroyView();
        clearViews();
    }

    /**
     * Binding fills barEntries or pieEntries and the total label, and setup reads those lists, so
     * the bind step must stay first. The chart type is read once here, so both steps use the same
     * branch.
     */
    public final void refreshChart() {
        try {
            if (isBarChartType()) {
                bindBarChartData();
                setupBarChart();
                return;
            }
            bindPieChartData();
            setupPieChart();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Does nothing while the fragment is not attached. Otherwise it re-arms the one-shot retry in
     * needsLoad before sending the request.
     */
    public final void requestDataIfAdded() {
        try {
            if (!isAdded()) {
                return;
            }
            this.needsLoad = true;
            loadCachedRequest();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Marker bubble with an arrow, drawn above or below the highlighted bar.
     */
    public static final class RevenueMarkerView extends MarkerView {
        /**
         * Text views from the marker layout, found once in the constructor and filled by
         * refreshContent.
         */
        public TextView nameText;
        public TextView titleText;
        public TextView revenueColumnText;
        /**
         * Arrow length in pixels, read from a dimension resource. It is also the vertical gap that
         * getOffsetForDrawingAtPoint leaves between the point and the bubble.
         */
        public float arrowSize;
        /**
         * Pulls the arrow tip back from the point. The tip is drawn arrowSize minus 5 pixels from
         * the bubble edge, and the bubble edge sits arrowSize from the point, so the tip ends 5
         * pixels short of the value.
         */
        public final float arrowTipOffset;
        /**
         * listData index of the highlighted bar, that is, the entry's x minus 1. It selects the
         * bubble colour; a negative value falls back to orange.
         */
        public int highlightedIndex;
        public ArrayList<EstimateRevenueResponse> listData;

        /**
         * A null list or context throws a NullPointerException. The layout must contain
         * tvRevenueColumn, tvName and tvTitle, because each lookup is checked for null.
         */
        public RevenueMarkerView(ArrayList<EstimateRevenueResponse> list, Context context, int layoutResId) {
            super(context, layoutResId);
            if (list != null) {
                this.listData = list;
                View revenueColumnView = findViewById(R.id.tvRevenueColumn);
                Intrinsics.checkNotNullExpressionValue(revenueColumnView, "findViewById(R.id.tvRevenueColumn)");
                this.revenueColumnText = (TextView) revenueColumnView;
                View nameView = findViewById(R.id.tvName);
                Intrinsics.checkNotNullExpressionValue(nameView, "findViewById(R.id.tvName)");
                this.nameText = (TextView) nameView;
                View titleView = findViewById(R.id.tvTitle);
                Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(R.id.tvTitle)");
                this.titleText = (TextView) titleView;
                if (context != null) {
                    this.arrowSize = context.getResources().getDimension(R.dimen.margin_normal_2);
                    this.arrowTipOffset = 5.0f;
                    return;
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
            Intrinsics.throwJavaNpe("list");
            throw null;
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            if (canvas == null) {
                Intrinsics.throwJavaNpe("canvas");
                throw null;
            }
            try {
                ViewGroup chartView = getChartView();
                float width = getWidth();
                float height = getHeight();
                MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
                int saveId = canvas.save();
                Path path;
                float offsetX;
                // Uses the same test as getOffsetForDrawingAtPoint, so the arrow is on the top
                // edge exactly when the bubble has been placed below the point.
                if (posY <= arrowSize + height) {
                    // bubble below the value, arrow on the top edge
                    path = new Path();
                    path.moveTo(15.0f, 0.0f);
                    Intrinsics.checkNotNullExpressionValue(chartView, "chart");
                    // Example: bubble width 200 on a 1000-pixel chart at posX 900; since 900 is
                    // greater than 800, the bubble is shifted fully left and the arrow sits at its
                    // right corner. At posX 150 the arrow would sit at the left corner instead,
                    // and between those cases it is centred.
                    if (posX > chartView.getWidth() - width) {
                        path.lineTo(width - arrowSize, 0.0f);
                        path.lineTo(width, -arrowSize + arrowTipOffset);
                        path.lineTo(width, 0.0f);
                    } else {
                        float half = width / 2;
                        if (posX > half) {
                            path.lineTo(half - arrowSize / 2, 0.0f);
                            path.lineTo(half, -arrowSize + arrowTipOffset);
                            path.lineTo(arrowSize / 2 + half, 0.0f);
                        } else {
                            path.lineTo(0.0f, -arrowSize + arrowTipOffset);
                            path.lineTo(arrowSize, 0.0f);
                        }
                    }
                    path.lineTo(width - 15.0f, 0.0f);
                    path.quadTo(width, 0.0f, width, 15.0f);
                    path.lineTo(width, height - 15.0f);
                    path.quadTo(width, height, width - 15.0f, height);
                    path.lineTo(15.0f, height);
                    path.quadTo(0.0f, height, 0.0f, height - 15.0f);
                    path.lineTo(0.0f, 15.0f);
                    path.quadTo(0.0f, 0.0f, 15.0f, 0.0f);
                    offsetX = offset.x;
                } else {
                    // bubble above the value, arrow on the bottom edge
                    path = new Path();
                    path.moveTo(0.0f, 0.0f);
                    path.lineTo(width - 15.0f, 0.0f);
                    path.quadTo(width, 0.0f, width, 15.0f);
                    path.lineTo(width, height - 15.0f);
                    path.quadTo(width, height, width - 15.0f, height);
                    Intrinsics.checkNotNullExpressionValue(chartView, "chart");
                    if (posX > chartView.getWidth() - width) {
                        path.lineTo(width, arrowSize + height - arrowTipOffset);
                        path.lineTo(width - arrowSize, height);
                    } else {
                        float half = width / 2;
                        if (posX > half) {
                            path.lineTo(arrowSize / 2 + half, height);
                            path.lineTo(half, arrowSize + height - arrowTipOffset);
                            path.lineTo(half - arrowSize / 2, height);
                        } else {
                            path.lineTo(arrowSize, height);
                            path.lineTo(0.0f, arrowSize + height - arrowTipOffset);
                        }
                    }
                    path.lineTo(15.0f, height);
                    path.quadTo(0.0f, height, 0.0f, height - 15.0f);
                    path.lineTo(0.0f, 15.0f);
                    path.quadTo(0.0f, 0.0f, 15.0f, 0.0f);
                    offsetX = offset.x;
                }
                // The path was built relative to the bubble's top-left corner, so it is shifted by
                // the same offset the marker content uses, plus the point itself.
                path.offset(offsetX + posX, offset.y + posY);
                Paint paint = new Paint();
                int color;
                if (highlightedIndex >= 0) {
                    // Bar colours cycle through the same palette by index, so the modulo gives the
                    // bubble the colour of its bar; for example, with five colours, index 7 takes
                    // colour 2.
                    color = AppColors.chartColors[highlightedIndex % AppColors.chartColors.length];
                } else {
                    color = ContextCompat.getColor(getContext(), R.color.textOrange);
                }
                paint.setColor(color);
                Paint shadowPaint = new Paint();
                // An opaque black shadow with a blur of 3 pixels and a 2-pixel downward shift. It
                // is drawn before the fill so the fill covers everything but the shadow's edge.
                shadowPaint.setShadowLayer(3.0f, 0.0f, 2.0f, -16777216);
                canvas.drawPath(path, shadowPaint);
                canvas.drawPath(path, paint);
                // The canvas is moved to the bubble's corner so that the marker's text views,
                // drawn next, land inside the path.
                canvas.translate(posX + offset.x, posY + offset.y);
                draw(canvas);
                // Restores the canvas state saved above, undoing the translation for whatever the
                // chart draws afterwards.
                canvas.restoreToCount(saveId);
            } catch (Exception e) {
                // drawing errors are ignored
            }
        }

        public final ArrayList<EstimateRevenueResponse> getList() {
            return this.listData;
        }

        /**
         * A null list throws, so listData never becomes null through this setter.
         */
        public final void setList(ArrayList<EstimateRevenueResponse> list) {
            if (list != null) {
                this.listData = list;
            } else {
                Intrinsics.throwJavaNpe("<set-?>");
                throw null;
            }
        }

        public final float getArrow_size() {
            return this.arrowSize;
        }

        public final void setArrow_size(float arrowSize) {
            this.arrowSize = arrowSize;
        }

        /**
         * Fills the texts for the highlighted bar. The title is always the expenditure estimate
         * string. The index is the entry's x minus 1, so the bar at x = 1 shows item 0, and a null
         * entry also gives 0. A failure is logged, and the superclass refresh still runs so the
         * marker is measured and laid out.
         */
        @Override
        public void refreshContent(Entry entry, Highlight highlight) {
            try {
                TextView textView = this.titleText;
                textView.setText(getContext().getString(R.string.expenditure_estimate));
                this.highlightedIndex = (entry != null ? ViewExtensions.toInt(entry.getX()) : 1) - 1;
                if (this.highlightedIndex >= 0 && this.listData.size() > 0) {
                    this.nameText.setText(this.listData.get(this.highlightedIndex).getEstimateName());
                    AppUtils appUtils = AppUtils.instance;
                    double doubleValue = this.listData.get(this.highlightedIndex).getQuantity() != null ? this.listData.get(this.highlightedIndex).getQuantity().doubleValue() : 0.0d;
                    CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
                    this.revenueColumnText.setText(appUtils.formatCurrency(doubleValue, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            super.refreshContent(entry, highlight);
        }

        /**
         * Chooses where the bubble's top-left corner sits relative to the point; draw repeats
         * these same tests to shape and place the arrow.
         */
        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            MPPointF offset = getOffset();
            ViewGroup chartView = getChartView();
            float width = getWidth();
            int height = getHeight();
            float arrow = this.arrowSize;
            // A value too close to the top to fit the bubble plus arrow places the bubble below
            // the point. Otherwise it goes above, shifted up by its height plus the arrow. For
            // example, with height 100 and arrow 20, posY 90 gives offset.y = 20, while posY 300
            // gives offset.y = -120.
            if (posY <= ((float) height) + arrow) {
                offset.y = arrow;
            } else {
                offset.y = (-(((float) height) + arrow));
            }
            Intrinsics.checkNotNullExpressionValue(chartView, "chart");
            // Horizontally: a point within one bubble width of the chart's right edge puts the
            // bubble fully to its left, a point past half the bubble width centres the bubble on
            // it, and a point nearer the left edge starts the bubble at the point. For example,
            // with width 200 on a 1000-pixel chart, posX 900 gives -200, posX 400 gives -100 and
            // posX 50 gives 0.
            if (posX > chartView.getWidth() - width) {
                offset.x = -width;
            } else {
                offset.x = 0.0f;
                float halfWidth = width / ((float) 2);
                if (posX > halfWidth) {
                    offset.x = -halfWidth;
                }
            }
            Intrinsics.checkNotNullExpressionValue(offset, "offset");
            return offset;
        }
    }
}
