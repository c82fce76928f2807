/*
 * Shows an estimated revenue breakdown as either a bar chart or a pie chart, chosen by the chart
 * type stored in the cached request in preferences. Loading starts in reloadData, which sends the
 * cached request to the presenter. The presenter answers through showRevenues, which stores the
 * estimates and refreshes the chart, or through showError, which retries once from the cache.
 * refreshChart first turns the estimates into chart entries and a total, then configures and draws
 * the chart. On the pie chart a tapped slice shows its name, amount and share in a detail panel;
 * on the bar chart a custom bubble marker shows the selected column.
 */
package app.estimate.revenue;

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
import app.extensions.ViewExtensions;
import android.content.Context;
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

import app.main.ViewIds;
import app.mvp.Presenter;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.ui.base.BaseMvpFragment;
import app.update.AppColors;
import app.update.AppUtils;
import app.widget.WrappingLabelRenderer;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import android.graphics.Color;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.GsonBuilder;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.AutofitTextView;
import vn.cyretro.fingovapp.data.enums.ChartType;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.RevenueExpenditureType;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;

public final class EstimateRevenueFragment extends BaseMvpFragment implements EstimateRevenueView, OnChartGestureListener {
    /**
     * Raw map from view id to the view found for it, filled by findViewById and emptied in
     * clearViews.
     */
    public HashMap viewCache;
    /**
     * One list kept for the fragment's lifetime: fillPieChartData clears it and refills it in
     * place rather than replacing it.
     */
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();

    /**
     * Last non-empty data from the presenter. Chart entries, axis labels, the marker, and the
     * slice detail all index into this list.
     */
    public ArrayList<EstimateRevenueResponse> estimates = new ArrayList<>();
    /**
     * Rebuilt from scratch by each fillBarChartData call. Entry x values start at 1, so an entry's
     * x is its estimate index plus 1.
     */
    public ArrayList<BarEntry> barEntries;

    /**
     * Sent to the presenter as the request's option view, converted to a string.
     */
    public int revenueType = RevenueExpenditureType.Field.getType();
    /**
     * Allows one cache reload after an error. reloadData sets it to true, and showError sets it to
     * false before retrying, so a failing retry cannot loop.
     */
    public boolean needsLoad = true;

    @Override
    public void showError() {
        // Only the first error after a reload triggers the cached request again. Later errors are
        // ignored until reloadData runs.
        if (needsLoad) {
            needsLoad = false;
            loadCachedEstimate();
        }
    }

    @Override
    public void showRevenues(@Nullable ArrayList<EstimateRevenueResponse> data) {
        // Null and empty results are handled the same way: the chart of the current mode is
        // emptied and shows the no-data text, and estimates keeps its previous contents.
        if (data == null || data.isEmpty()) {
            try {
                if (isBarChartMode()) {
                    BarChart barChart = (BarChart) findCachedViewById(ViewIds.barChart);
                    barChart.clear();
                    barChart.setNoDataText(getString(R.string.no_data));
                    barChart.notifyDataSetChanged();
                } else {
                    PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
                    pieChart.clear();
                    pieChart.setNoDataText(getString(R.string.no_data));
                    pieChart.notifyDataSetChanged();
                }

                TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
                CurrencyType currencyType = MisaApplication.balanceCurrencyType;
                // With no currency chosen in the application, Million is used. Every amount in
                // this class uses that same fallback.
                tvTotal.setText(AppUtils.instance.formatCurrencyWithUnit(0.0, (currencyType == null ? CurrencyType.Million : currencyType).getType()));
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
        } else {
            // The new list replaces the old one before refreshChart, because the fill methods read
            // the estimates field.
            estimates = data;
            refreshChart();
        }
    }


    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // reloadData starts the request, and refreshChart then draws from whatever estimates
        // already holds. On first creation that is the empty list, so the no-data state is drawn.
        reloadData();
        refreshChart();
    }

    /**
     * Khoi tao presenter
     */
    @Override
    public Presenter createPresenter() {
        return new EstimateRevenuePresenter();
    }

    /**
     * Load data theo request trong cache
     */
    public final void loadCachedEstimate() {
        try {
            // The cached request is stored as JSON under this preferences key. isBarChartMode
            // reads the same key.
            String cachedData = AppPreferences.prefs.getString("CACHE_ESTIMATE_REVENUE", null);

            EstimateRevenueRequest parsed;
            // A missing, empty, or unparseable cache all leave parsed as null. The action is still
            // created and passed to the presenter with that null.
            if (cachedData != null && cachedData.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    // The lenient parser accepts slightly malformed JSON instead of throwing.
                    parsed = builder.create().fromJson(cachedData, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            if (parsed != null) {
                // The current revenue type is written into the request each time, so the presenter
                // always receives this fragment's type, not the cached one.
                parsed.setOptionView(String.valueOf(this.revenueType));
            }
            // Bắn vào presenter
            EstimateRevenuePresenter presenter = (EstimateRevenuePresenter) getPresenter();
            // The request is handed over through ifViewAttached, so it is only processed while the
            // view is attached to the presenter.
            presenter.ifViewAttached(new EstimateRevenueRequestAction(presenter, parsed));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Refresh Chart
     */
    public final void refreshChart() {
        try {
            // Filling must come before setup, because the setup methods read barEntries or
            // pieEntries built by the fill step.
            if (isBarChartMode()) {
                fillBarChartData();
                setupBarChart();
            } else {
                fillPieChartData();
                setupPieChart();
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Cai dat chart bar
     */
    public final void setupBarChart() {
        try {
            BarDataSet barDataSet;

            BarChart barChart = (BarChart) findCachedViewById(ViewIds.barChart);
            barChart.getLegend().setEnabled(false);
            barChart.getDescription().setEnabled(false);
            barChart.setBackgroundResource(R.color.textWhite);
            barChart.setHighlightFullBarEnabled(false);

            // Enable / disable truc y
            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setDrawGridLines(false);
            // Both Y axes are hidden, but their minimum is pinned at 0 so bars grow from the
            // baseline.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setEnabled(false);

            YAxis rightAxis = barChart.getAxisRight();
            rightAxis.setDrawGridLines(false);
            rightAxis.setAxisMinimum(0f);
            rightAxis.setEnabled(false);

            // Cai dat truc x cua chart
            XAxis xAxis = barChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // Bar x values are 1, 2, 3, and so on. A minimum of 0.5 with granularity 1 keeps the
            // first bar fully visible and puts one label under each bar.
            xAxis.setAxisMinimum(0.5f);
            xAxis.setGranularity(1f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.mAxisRange = 1f;
            // One label is requested per bar. A null list gives zero labels.
            xAxis.setLabelCount(barEntries != null ? barEntries.size() : 0);
            barChart.setDrawBarShadow(false);
            barChart.setScaleEnabled(false);
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    String name = "";
                    try {
                        // Label value v maps to estimates[v - 1], matching the 1-based entry x.
                        // For example, value 2 gives the name of estimates.get(1). Values at or
                        // below 0, indexes past the end, and null names all give an empty label.
                        if (value <= 0) return name;
                        if (ViewExtensions.toInt(value) <= estimates.size()) {
                            String estimateName = estimates.get(ViewExtensions.toInt(value) - 1).getEstimateName();
                            if (estimateName != null) name = estimateName;
                        }
                    } catch (Exception e) {
                        AppUtils.instance.logException(e);
                    }
                    return name;
                }
            });

            // Chỉnh sửa text trục tọa độ
            xAxis = barChart.getXAxis();
            xAxis.setTextSize(12f);
            // The renderer receives the estimate count along with the chart's left-axis
            // transformer, so long names can be wrapped under each bar.
            barChart.setXAxisRenderer(new WrappingLabelRenderer(barChart.getViewPortHandler(), xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT), estimates.size()));

            // Marker view show data
            MarkerView mv = new RevenueMarkerView(estimates, getContext(), R.layout.layout_marker_column);
            mv.setChartView(barChart);
            barChart.setMarker(mv);

            // Fill dât cho bar chart
            if (barEntries != null && barEntries.size() > 0) {
                barDataSet = new BarDataSet(barEntries, "");
                // The animation is started before data is set. The data is attached a few lines
                // later through setData.
                barChart.animateY(1000);

                IBarDataSet[] dataSets = {barDataSet};
                BarData data = new BarData(dataSets);

                // Bars take colors from the shared palette in order. RevenueMarkerView uses the
                // same index into this palette, so its bubble matches the bar color.
                barDataSet.setColors(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                // A highlight alpha of 0 makes the selected bar look unchanged; the marker alone
                // shows the selection.
                barDataSet.setHighLightAlpha(0);
                barDataSet.setValueTextSize(11f);
                barChart.setData(data);
                barDataSet.setDrawValues(false);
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
     * Set gia tri cho chart bar
     */
    public final void fillBarChartData() {
        try {
            barEntries = new ArrayList<>();
            float index = 1;
            double total = 0.0;
            // A null quantity counts as 0, both for the bar height and for the total. For example,
            // quantities 2.5, null, 4 give entries (1, 2.5), (2, 0), (3, 4) and a total of 6.5.
            for (EstimateRevenueResponse estimate : estimates) {
                // barEntries was just assigned a new list, so the fallback branch never creates a
                // separate list.
                ArrayList<BarEntry> entryList = barEntries != null ? barEntries : new ArrayList<BarEntry>();
                // The double is converted to float by formatting it as text and parsing it back.
                entryList.add(new BarEntry(index, Float.parseFloat(String.valueOf(estimate.getQuantity() != null ? estimate.getQuantity() : 0.0))));
                total = total + (estimate.getQuantity() != null ? estimate.getQuantity() : 0.0);
                index++;
            }

            TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
            CurrencyType currencyType = MisaApplication.balanceCurrencyType;
            tvTotal.setText(AppUtils.instance.formatCurrencyWithUnit(total, (currencyType == null ? CurrencyType.Million : currencyType).getType()));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Ve bieu do bang pie chart
     */
    public final void setupPieChart() {
        PieDataSet dataSet;
        try {
            PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
            pieChart.clear();
            LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
            // The detail panel starts hidden. It is shown again only through selectItem when a
            // slice is selected.
            lnDetail.setVisibility(View.GONE);
            pieChart.getLegend().setEnabled(false);
            pieChart.getDescription().setEnabled(false);
            pieChart.setRotationEnabled(false);
            pieChart.setBackgroundResource(R.color.textWhite);
            // The hole radius is a percentage of the pie, leaving room in the center.
            pieChart.setHoleRadius(60);

            if (pieEntries != null && pieEntries.size() > 0) {
                dataSet = new PieDataSet(pieEntries, "");
                pieChart.animateY(1000);

                PieData data = new PieData(dataSet);
                dataSet.setColors(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                dataSet.setDrawValues(false);
                pieChart.setData(data);

                // Gesture callbacks are registered only when there is data, so slice taps reach
                // onChartSingleTapped only for a populated chart.
                pieChart.setOnChartGestureListener(this);
                try {
                    // The first slice is highlighted and selected straight away, so the detail
                    // panel opens on estimates[0] after each refresh.
                    pieChart.highlightValue(0f, 0, false);
                    selectItem(0f);
                } catch (Exception e) {
                    AppUtils.instance.logException(e);
                }
            } else {
                pieChart.clear();
                pieChart.setNoDataText(getString(R.string.no_data));
            }
            pieChart.notifyDataSetChanged();
            pieChart.invalidate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Them gia tri cho bieu do bang pie chart
     */
    public final void fillPieChartData() {
        try {
            // The list is cleared in place instead of being replaced, so any holder of the same
            // list reference sees the new contents.
            if (pieEntries != null) pieEntries.clear();
            double total = 0.0;
            // Slices are added in the order of estimates, so slice index i is estimates[i].
            // selectItem and the tap handler rely on that. A null quantity becomes a zero-sized
            // slice and adds 0 to the total.
            for (EstimateRevenueResponse estimate : estimates) {

                if (pieEntries != null)
                    pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(estimate.getQuantity() != null ? estimate.getQuantity() : 0.0)), 50f));
                total = total + (estimate.getQuantity() != null ? estimate.getQuantity() : 0.0);
            }
            TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
            CurrencyType currencyType = MisaApplication.balanceCurrencyType;
            tvTotal.setText(AppUtils.instance.formatCurrencyWithUnit(total, (currencyType == null ? CurrencyType.Million : currencyType).getType()));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Set lai text cho chart
     */
    public final void selectItem(float index) {
        // Position counter for the toggle loop below, compared against the truncated index.
        int itemIndex = 0;

        try {
            // The grand total is recomputed from estimates on each call, with null quantities
            // counting as 0, and used as the base for the percentage.
            double total = 0;
            for (EstimateRevenueResponse est : this.estimates) {
                total = total + (est.getQuantity() != null ? est.getQuantity() : 0.0);
            }
            // The index is a float from the chart highlight. It is checked against the list size
            // and then truncated to pick the item.
            if (index < this.estimates.size()) {
                EstimateRevenueResponse item = this.estimates.get((int) index);
                LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                // The panel's visibility depends on the item's checked flag before the toggle
                // below. A first tap on a slice shows the panel and marks the item checked; a
                // second tap on the same slice hides it and clears the flag.
                if (!item.isChecked())
                    lnDetail.setVisibility(View.VISIBLE);
                else
                    lnDetail.setVisibility(View.GONE);

                TextView tvItemName = (AutofitTextView) findCachedViewById(ViewIds.tvItemName);
                tvItemName.setText(item.getEstimateName());
                TextView tvMoney = (AutofitTextView) findCachedViewById(ViewIds.tvMoney);
                CurrencyType currencyType = MisaApplication.balanceCurrencyType;
                tvMoney.setText(AppUtils.instance.formatCurrency(item.getQuantity() != null ? item.getQuantity() : 0.0, (currencyType == null ? CurrencyType.Million : currencyType).getType()));
                TextView tvPercent = (TextView) findCachedViewById(ViewIds.tvPercent);
                // The share is quantity divided by the total, times 100. For example, quantities
                // 30 and 70 with index 1 give 70, which is shown inside the "( %)" wrapper. A null
                // quantity passes null to formatDecimal.
                tvPercent.setText(String.format("(%s %%)", AppUtils.instance.formatDecimal(item.getQuantity() != null ? item.getQuantity() / total * 100 : null).toString()));
            }

            // Exactly the selected item has its flag flipped, and every other item is unchecked,
            // so at most one item is checked at a time. An out-of-range index unchecks all items.
            for (EstimateRevenueResponse item : this.estimates) {
                if (itemIndex == (int) index) {
                    item.setChecked(!item.isChecked());
                } else {
                    item.setChecked(false);
                }
                itemIndex++;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Marker hien thi ten va gia tri cua cot duoc chon
     */
    public static final class RevenueMarkerView extends MarkerView {
        /**
         * Length in pixels of the pointer triangle, read from a dimension resource. It is used
         * both when drawing and when offsetting the bubble away from the point.
         */
        public float arrowSize;
        public TextView revenueText;
        public TextView nameText;
        public ArrayList<EstimateRevenueResponse> list;
        /**
         * Zero-based index of the selected bar, taken from the entry's x minus 1. It picks both
         * the text and the bubble color.
         */
        public int selectedIndex;

        /**
         * The pointer tip stops this many pixels short of the full arrowSize, so the tip sits just
         * off the selected point. For example, with a 20 px arrow the tip reaches 15 px beyond the
         * bubble edge.
         */
        public final float arrowInset = (float) 5;

        public RevenueMarkerView(@NotNull ArrayList<EstimateRevenueResponse> list, Context context, int layoutResource) {
            super(context, layoutResource);
            this.list = list;
            View revenueView = findViewById(R.id.tvRevenueColumn);
            this.revenueText = (TextView) revenueView;
            View nameView = findViewById(R.id.tvName);
            this.nameText = (TextView) nameView;
            // The layout's two text views are looked up once here, and refreshContent writes into
            // them for each selection.
            this.arrowSize = context.getResources().getDimension(R.dimen.margin_normal_2);
        }

        /**
         * Ve khung bo goc kem mui ten chi vao diem duoc chon
         */
        @Override
        public void draw(@NotNull Canvas canvas, float posX, float posY) {
            try {
                ViewGroup chart = getChartView();
                float width = getWidth();
                float height = getHeight();
                MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
                // The canvas state is saved so the translate below can be undone with
                // restoreToCount before the chart keeps drawing.
                int checkPoint = canvas.save();
                Path path;
                // The same test as getOffsetForDrawingAtPoint decides the side. If there is no
                // room above the point for the bubble plus the arrow, the bubble goes below it
                // with the pointer on its top edge. Otherwise it goes above with the pointer on
                // its bottom edge.
                if (posY <= height + arrowSize) {
                    path = new Path();
                    path.moveTo(15, 0);
                    // The horizontal branches mirror the x offset. Near the right edge the pointer
                    // sits at the bubble's right corner. Past half a bubble width it sits in the
                    // middle. Otherwise it sits at the left corner, where the point is.
                    if (posX > chart.getWidth() - width) {
                        path.lineTo(width - arrowSize, 0);
                        path.lineTo(width, -arrowSize + arrowInset);
                        path.lineTo(width, 0);
                    } else if (posX > width / 2) {
                        path.lineTo(width / (float) 2 - arrowSize / (float) 2, 0);
                        path.lineTo(width / (float) 2, -arrowSize + arrowInset);
                        path.lineTo(width / (float) 2 + arrowSize / (float) 2, 0);
                    } else {
                        path.lineTo(0, -arrowSize + arrowInset);
                        path.lineTo(arrowSize, 0);
                    }
                    // The remaining segments trace the rounded rectangle with 15 px corner curves.
                    // The outline is built in bubble-local coordinates and then shifted by the
                    // point plus the offset.
                    path.lineTo(0 + width - 15, 0);
                    path.quadTo(width, 0, width, 15);
                    path.lineTo(width, 0 + height - 15);
                    path.quadTo(width, height, width - 15, height);
                    path.lineTo(15, height);
                    path.quadTo(0, height, 0, height - 15);
                    path.lineTo(0, 15);
                    path.quadTo(0, 0, 15, 0);
                    path.offset(offset.x + posX, offset.y + posY);
                } else {
                    path = new Path();
                    path.moveTo(0, 0);
                    path.lineTo(0 + width - 15, 0);
                    path.quadTo(width, 0, width, 15);
                    path.lineTo(width, 0 + height - 15);
                    path.quadTo(width, height, width - 15, height);
                    if (posX > chart.getWidth() - width) {
                        path.lineTo(width, height + arrowSize - arrowInset);
                        path.lineTo(width - arrowSize, height);
                    } else if (posX > width / 2) {
                        path.lineTo(width / (float) 2 + arrowSize / (float) 2, height);
                        path.lineTo(width / (float) 2, height + arrowSize - arrowInset);
                        path.lineTo(width / (float) 2 - arrowSize / (float) 2, height);
                    } else {
                        path.lineTo(arrowSize, height);
                        path.lineTo(0, height + arrowSize - arrowInset);
                    }
                    path.lineTo(15, height);
                    path.quadTo(0, height, 0, height - 15);
                    path.lineTo(0, 15);
                    path.quadTo(0, 0, 15, 0);
                    path.offset(offset.x + posX, offset.y + posY);
                }
                Paint paint = new Paint();
                // The modulo cycles through the palette the same way the bar colors do. For
                // example, index 7 with 5 colors uses color 2. A negative index falls back to
                // orange.
                int color = selectedIndex >= 0 ? AppColors.chartColors[selectedIndex % AppColors.chartColors.length] : ContextCompat.getColor(getContext(), R.color.textOrange);
                paint.setColor(color);
                Paint shadowPaint = new Paint();
                shadowPaint.setShadowLayer((float) 3, 0f, 2f, Color.BLACK);
                // The shadow paint is drawn first so the colored fill covers it, leaving only the
                // shadow's blur visible around the bubble.
                canvas.drawPath(path, shadowPaint);
                canvas.drawPath(path, paint);

                canvas.translate(posX + offset.x, posY + offset.y);
                // This renders the marker's inflated layout on top of the bubble at the translated
                // position, which puts the texts inside the shape.
                this.draw(canvas);
                canvas.restoreToCount(checkPoint);
            } catch (Exception ignored) {
            }
        }

        public final void setList(ArrayList<EstimateRevenueResponse> list) {
            this.list = list;
        }

        @Override
        public void refreshContent(Entry entry, Highlight highlight) {
            try {
                // Bar x values start at 1, so x 3 gives selectedIndex 2. A null entry is treated
                // as x 1, which gives index 0.
                selectedIndex = (entry != null ? ViewExtensions.toInt(entry.getX()) : 1) - 1;
                if (selectedIndex >= 0 && list.size() > 0) {
                    nameText.setText(list.get(selectedIndex).getEstimateName());
                    CurrencyType currencyType = MisaApplication.balanceCurrencyType;
                    String amountText = AppUtils.instance.formatCurrency(list.get(selectedIndex).getQuantity() != null ? list.get(selectedIndex).getQuantity() : 0.0, (currencyType == null ? CurrencyType.Million : currencyType).getType());
                    revenueText.setText(amountText);
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            // The base class call runs even when the text update fails, so the marker keeps its
            // layout state.
            super.refreshContent(entry, highlight);
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            MPPointF offset = getOffset();
            ViewGroup chart = getChartView();
            float width = this.getWidth();
            int height = this.getHeight();

            // For example, with height 80 and arrowSize 20, a posY of 90 is at most 100, so the
            // bubble sits 20 px below the point. A posY of 150 gives offset y -100, which places
            // the bubble's bottom 20 px above the point.
            if (posY <= height + arrowSize)
                offset.y = arrowSize;
            else
                offset.y = -height - arrowSize;


            // The x offset keeps the bubble inside the chart. It shifts the bubble a full width
            // left near the right edge, half a width left once the point is past half a bubble
            // width, and leaves it unshifted near the left edge.
            if (posX > chart.getWidth() - width)
                offset.x = -width;
            else {
                offset.x = 0;
                if (posX > width / 2) {
                    offset.x = -width / (float) 2;
                }
            }
            return offset;
        }

        public final float getArrow_size() {
            return arrowSize;
        }

        public final ArrayList<EstimateRevenueResponse> getList() {
            return list;
        }

        public final void setArrow_size(float arrowSize) {
            this.arrowSize = arrowSize;
        }
    }

    /**
     * Lay ve hien tai chart thuoc loai nao
     */
    public final boolean isBarChartMode() {
        // The cached request is re-read and re-parsed on every call, so a change to the stored
        // chart type takes effect at the next refresh or loading state.
        String cachedData = AppPreferences.prefs.getString("CACHE_ESTIMATE_REVENUE", null);
        EstimateRevenueRequest parsed;
        if (cachedData != null && cachedData.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                parsed = builder.create().fromJson(cachedData, new EstimateRevenueRequestTypeToken().getType());
            } catch (Exception e) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        Integer chartType = parsed != null ? parsed.getChartType() : null;
        // Only a parsed request whose chart type equals the bar value selects bar mode. A missing
        // cache, a parse failure, or a null chart type all select the pie chart.
        return chartType != null && chartType == ChartType.BarChart.getValue();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        try {
            PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
            // A null event is treated as a touch at the chart's origin.
            Highlight highLight = pieChart.getHighlightByTouchPoint(me != null ? me.getX() : 0f, me != null ? me.getY() : 0f);
            // The highlight's index selects the slice detail. A touch that hits no slice is
            // reported by the chart as nothing selected and does not come here.
            selectItem(highLight.getX());
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Only a single tap changes the selection. The other gesture callbacks required by the
     * listener do nothing.
     */
    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    /**
     * Tim view theo id, co cache lai ket qua
     */
    @Override
    public View findViewById(int id) {
        // The cache is created lazily, so it also works after clearViews has emptied it.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A cached null cannot be told apart from a missing entry, so ids that found no view are
        // looked up again on each call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            // Without a root view, null is returned and nothing is cached, so a later call after
            // the view exists will still find the real view.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_estimate;
    }

    @Override
    public void clearViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is destroyed. Otherwise a recreated view would be
        // served views from the old hierarchy.
        clearViews();
    }

    @Override
    public void setLoading(boolean isLoading) {
        try {
            View destView;
            if (isLoading) {
                // While loading, only the frame matching the current chart mode is visible, and
                // the shimmers stand in for the chart, total, and detail panel.
                if (isBarChartMode()) {
                    ViewExtensions.show((FrameLayout) findCachedViewById(ViewIds.frmBarChart));
                    ViewExtensions.makeGone((FrameLayout) findCachedViewById(ViewIds.frmPieChart));
                } else {
                    ViewExtensions.makeGone((FrameLayout) findCachedViewById(ViewIds.frmBarChart));
                    ViewExtensions.show((FrameLayout) findCachedViewById(ViewIds.frmPieChart));
                }

                ShimmerFrameLayout sflShimmerBarChart = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmerBarChart);
                ViewExtensions.show(sflShimmerBarChart);
                sflShimmerBarChart.startShimmer();
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                ViewExtensions.show(sflShimmer);
                sflShimmer.startShimmer();
                // Invisible rather than gone keeps each view's space in the layout, so nothing
                // shifts when loading ends.
                ViewExtensions.makeInvisible((PieChart) findCachedViewById(ViewIds.pieChart));
                ViewExtensions.makeInvisible((LinearLayout) findCachedViewById(ViewIds.lnDetail));
                ViewExtensions.makeInvisible((TextView) findCachedViewById(ViewIds.tvTotal));
                ViewExtensions.makeInvisible((BarChart) findCachedViewById(ViewIds.barChart));
                destView = sflShimmerBarChart;
            } else {
                ShimmerFrameLayout sflShimmerBarChart = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmerBarChart);
                ViewExtensions.makeInvisible(sflShimmerBarChart);
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                ViewExtensions.makeInvisible(sflShimmer);
                // When loading ends, both shimmers are hidden but only the current mode's shimmer
                // animation is stopped. Then that mode's chart and the total are shown again.
                if (isBarChartMode()) {
                    sflShimmerBarChart.stopShimmer();
                    ViewExtensions.show((BarChart) findCachedViewById(ViewIds.barChart));
                    destView = (TextView) findCachedViewById(ViewIds.tvTotal);
                } else {
                    sflShimmer.stopShimmer();
                    ViewExtensions.show((PieChart) findCachedViewById(ViewIds.pieChart));
                    destView = (TextView) findCachedViewById(ViewIds.tvTotal);
                }
            }
            ViewExtensions.show(destView);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    public final void reloadData() {
        try {
            // Work is skipped when the fragment is not attached to its host.
            if (!this.isAdded()) {
                return;
            }

            // Re-arming the flag lets the next error fall back to the cached request once more.
            this.needsLoad = true;
            loadCachedEstimate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
