/*
 * Shows published-asset figures as a bar chart or a pie chart, chosen by the option view stored as
 * JSON under "CACHE_PUBLIC_ASSETS" in preferences, and shows the summed quantity as a total. When
 * the view is created, reloadIfAdded calls loadFromCache, which parses that cached request and
 * passes it to the presenter through a PublishFetchAction. The showPublishes callback stores the
 * returned list in publishResponses and calls updateCharts, which rebuilds the entries, labels and
 * total for the selected mode. In bar mode, AssetsMarkerView draws a coloured tooltip with an
 * arrow for the touched bar. In pie mode, a single tap calls selectEntry, which fills the detail
 * panel and toggles the items' checked flags. setLoading swaps shimmer placeholders with the
 * charts, and findViewById caches views until onDestroyView clears them.
 */
package app.estimate.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import app.extensions.ViewExtensions;
import app.main.ViewIds;
import app.mvp.Presenter;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.ui.base.BaseMvpFragment;
import app.update.AppColors;
import app.update.AppUtils;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.AutofitTextView;
import vn.cyretro.fingovapp.data.enums.FATypeChart;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.FAPublishResponse;

/**
 * Acts as the presenter's view and as the pie chart's gesture listener; of the gesture callbacks,
 * only a single tap has an effect.
 */
public final class PublicAssetsFragment extends BaseMvpFragment implements PublishView, OnChartGestureListener {

    /**
     * Reused across pie updates: it is cleared and refilled with one entry per response, whose
     * value is that response's quantity.
     */
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    /**
     * Null until the first bar-mode update, then replaced by a fresh list on each one; its size
     * also sets the x-axis label count.
     */
    public ArrayList<BarEntry> barEntries;
    /**
     * Lets onFailure reload once: onFailure clears it before reloading, and only reloadIfAdded
     * sets it back to true.
     */
    public boolean needsReload = true;
    /**
     * The latest list from showPublishes; index i matches bar x value i + 1 and pie entry index i.
     */
    public ArrayList<FAPublishResponse> publishResponses;
    /**
     * Cleared and refilled in bar mode in the same order as barEntries, so label i belongs to bar
     * x = i + 1.
     */
    public ArrayList<String> organizationNames = new ArrayList<>();

    @Override public int getLayoutResId() {
        return R.layout.fragment_estimate;
    }

    /**
     * The fetch is started before the first draw, so on a fresh view publishResponses is still
     * null and updateCharts shows the no-data state until showPublishes arrives.
     */
    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reloadIfAdded();
        updateCharts();
    }

    @Override public Presenter createPresenter() {
        return new PublishPresenter();
    }

    /**
     * An empty, missing or unparsable cache entry still triggers a fetch, with a null request. Any
     * exception, including a failed cast of the presenter, is logged instead of thrown.
     */
    public final void loadFromCache() {
        try {
            String cachedJson = AppPreferences.prefs.getString("CACHE_PUBLIC_ASSETS", null);
            EstimateRevenueRequest cachedRequest;
            if (cachedJson != null && cachedJson.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    // Lenient parsing accepts slightly malformed cached JSON rather than failing.
                    builder.setLenient();
                    cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception ignored) {
                    cachedRequest = null;
                }
            } else {
                cachedRequest = null;
            }
            PublishPresenter presenter = (PublishPresenter) getPresenter();
            presenter.ifViewAttached(new PublishFetchAction(presenter, cachedRequest));
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
    }

    /**
     * Returns true only if the cached request parses, has an option view, and that option parses
     * to the PublicAssetsType number. A missing or unparsable cache entry therefore selects pie
     * mode.
     */
    public final boolean isPublicAssetsSelected() {
        String cachedJson = AppPreferences.prefs.getString("CACHE_PUBLIC_ASSETS", null);
        EstimateRevenueRequest cachedRequest = null;
        if (cachedJson != null && cachedJson.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
            } catch (Exception ignored) {
            }
        }
        // The option is stored as a string, so it is parsed to an int before it is compared with
        // the enum's type.
        if (cachedRequest != null && cachedRequest.getOptionView() != null
            && Integer.parseInt(cachedRequest.getOptionView()) == FATypeChart.PublicAssetsType.getType()) {
            return true;
        }
        return false;
    }

    /**
     * Parses the cache once to label the "view by" text, then branches: bar chart when public
     * assets are selected, pie chart otherwise. Each half fills its data in one try block and
     * configures the chart in another, so a failure while filling still lets the chart be set up.
     */
    public final void updateCharts() {
        String cachedJson = AppPreferences.prefs.getString("CACHE_PUBLIC_ASSETS", null);
        EstimateRevenueRequest cachedRequest;
        if (cachedJson != null && cachedJson.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
            } catch (Exception ignored) {
                cachedRequest = null;
            }
        } else {
            cachedRequest = null;
        }
        // When there is no cached option, null is passed to enumOf instead of a number.
        TextView tvViewBy = (TextView) findViewById(ViewIds.tvViewBy);
        tvViewBy.setText(getString(FATypeChart.Companion.enumOf(
            cachedRequest != null && cachedRequest.getOptionView() != null ? Integer.parseInt(cachedRequest.getOptionView())
                : null).getText()));
        if (isPublicAssetsSelected()) {
            try {
                // The cache is read again here to decide which name field labels each bar.
                String optionJson = AppPreferences.prefs.getString("CACHE_PUBLIC_ASSETS", null);
                EstimateRevenueRequest optionRequest;
                if (optionJson != null && optionJson.length() != 0) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.setLenient();
                        optionRequest = builder.create().fromJson(optionJson, new EstimateRevenueRequestTypeToken().getType());
                    } catch (Exception ignored) {
                        optionRequest = null;
                    }
                } else {
                    optionRequest = null;
                }
                // New and cleared lists stop bars or labels from an earlier response list from
                // carrying over.
                barEntries = new ArrayList<>();
                organizationNames.clear();

                // A null quantity counts as 0 both in the total and as a bar height.
                double total = 0;
                // X positions start at 1 and step by one per response. AssetsMarkerView subtracts
                // 1 to recover the list index.
                float xValue = 1;
                if (publishResponses != null) {
                    for (FAPublishResponse publishResponse : publishResponses) {
                        ArrayList<BarEntry> entries = barEntries;
                        if (entries == null) {
                            entries = new ArrayList<>();
                        }
                        // The Double is turned into a float through its string form; for example,
                        // quantities 4, null and 6 give bars (1, 4), (2, 0) and (3, 6) and a total
                        // of 10.
                        entries.add(new BarEntry(xValue++,
                            Float.parseFloat("" + (publishResponse.getQuantity() != null ? publishResponse.getQuantity() : 0.0))));
                        total +=
                            publishResponse.getQuantity() != null ? publishResponse.getQuantity()
                                : 0;
                        // Only the PublicAssetsType and UnitType options add a label; any other
                        // option leaves organizationNames shorter than barEntries.
                        if (optionRequest != null && optionRequest.getOptionView() != null
                            && Integer.parseInt(optionRequest.getOptionView())
                                   == FATypeChart.PublicAssetsType.getType()) {
                            organizationNames.add(publishResponse.getPublishAssetName() != null ?
                                publishResponse.getPublishAssetName()
                                : "");
                        } else if (optionRequest != null && optionRequest.getOptionView() != null
                            && Integer.parseInt(optionRequest.getOptionView())
                                   == FATypeChart.UnitType.getType()) {
                            organizationNames.add(publishResponse.getOrganizationTypeName() != null
                                ? publishResponse.getOrganizationTypeName()
                                : "");
                        }
                    }
                }
                // The total is shown even when the list is null, as a formatted 0.
                TextView tvTotal = (TextView) findViewById(ViewIds.tvTotal);
                tvTotal.setText(AppUtils.INSTANCE.formatNumberPattern(
                    Double.valueOf(total)));

            } catch (Exception e) {
                AppUtils.INSTANCE.logException(e);
            }
            try {
                BarChart barChart = (BarChart) findViewById(ViewIds.barChart);

                // Legend, description, both y axes and grid lines are hidden, so the bars and
                // their x labels are all that is drawn.
                barChart.getLegend().setEnabled(false);
                barChart.getDescription().setEnabled(false);
                barChart.setBackgroundResource(R.color.textWhite);
                barChart.setHighlightFullBarEnabled(false);

                YAxis leftAxis = barChart.getAxisLeft();
                leftAxis.setDrawGridLines(false);
                // A minimum of 0 on both y axes keeps bars starting at the baseline even when
                // every quantity is 0.
                leftAxis.setAxisMinimum(0f);
                leftAxis.setEnabled(false);

                YAxis rightAxis = barChart.getAxisRight();
                rightAxis.setDrawGridLines(false);
                rightAxis.setAxisMinimum(0f);
                rightAxis.setEnabled(false);

                XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

                // With bars at x = 1, 2, 3…, a minimum of 0.5 leaves half a slot before the first
                // bar, and granularity 1 allows at most one label per bar.
                xAxis.setAxisMinimum(0.5f);
                xAxis.setGranularity(1f);
                xAxis.setDrawGridLines(false);
                xAxis.setDrawAxisLine(false);
                xAxis.mAxisRange = 1f;
                // One label per bar, or 0 when no list has been built yet.
                xAxis.setLabelCount(barEntries != null ? barEntries.size() : 0);

                barChart.setDrawBarShadow(false);
                barChart.setScaleEnabled(false);
                xAxis.setValueFormatter(new OrganizationNameFormatter(this));

                // A new marker is made on each update and holds the publishResponses list as it is
                // at this point; showPublishes relies on this to refresh the tooltip data.
                final MarkerView mv = new AssetsMarkerView(publishResponses, getContext(),
                    R.layout.layout_marker_public_assets);
                barChart.setMarker(mv);
                mv.setChartView(barChart); // For bounds control

                if (barEntries != null && barEntries.size() > 0) {
                    BarDataSet set = new BarDataSet(barEntries, "");
                    barChart.animateY(1000);

                    BarData barData = new BarData(set);
                    // The later setColors call replaces this palette with a copy of chartColors,
                    // which the chart cycles through per bar; the marker uses the same
                    // index-modulo rule for its colour.
                    set.setColors(AppColors.avatarColors);
                    set.setHighLightAlpha(0);
                    set.setValueTextSize(11f);

                    barChart.setData(barData);

                    //Set color of set after data were set
                    set.setColors(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));

                    //Formatter for value that would be show above bar
                    set.setValueFormatter(new BarValueFormatter(this));

                    // Values above the bars are not drawn, so amounts appear only through the
                    // marker.
                    set.setDrawValues(false);
                } else {
                    // With no entries, the old data is dropped and the no-data text is shown
                    // instead of stale bars.
                    barChart.clear();
                    barChart.setNoDataText(getString(R.string.no_data));
                    barChart.notifyDataSetChanged();
                }
                barChart.invalidate();

            } catch (Exception e) {
                AppUtils.INSTANCE.logException(e);
            }
        } else {
            try {
                // Cleared in place because the same list object is reused on each update.
                if (pieEntries != null) {
                    pieEntries.clear();
                }

                // Same null-as-0 totalling as the bar branch, so both modes show the same total.
                double total = 0;
                if (publishResponses != null) {
                    for (FAPublishResponse publishResponse : publishResponses) {
                        if (pieEntries != null) {
                            pieEntries.add(new PieEntry(
                                Float.parseFloat("" + (publishResponse.getQuantity() != null ? publishResponse.getQuantity() : 0.0)), 50.0f));
                        }
                        total +=
                            publishResponse.getQuantity() != null ? publishResponse.getQuantity()
                                : 0;
                    }
                }
                TextView tvTotal = (TextView) findViewById(ViewIds.tvTotal);
                tvTotal.setText(AppUtils.INSTANCE.formatNumberPattern(
                    Double.valueOf(total)));
            } catch (Exception e) {
                AppUtils.INSTANCE.logException(e);
            }
            try {
                PieChart pieChart = (PieChart) findViewById(ViewIds.pieChart);
                // The old data is cleared and the detail panel is hidden before configuring;
                // selectEntry shows the panel again when it selects a slice.
                pieChart.clear();
                LinearLayout lnDetail = (LinearLayout) findViewById(ViewIds.lnDetail);
                lnDetail.setVisibility(View.GONE);
                pieChart.getLegend().setEnabled(false);
                pieChart.getDescription().setEnabled(false);
                pieChart.setRotationEnabled(false);
                pieChart.setBackgroundResource(R.color.textWhite);
                // The hole takes 60 percent of the radius, drawing the pie as a ring.
                pieChart.setHoleRadius(60f);

                if (pieEntries != null && pieEntries.size() > 0) {
                    PieDataSet dataSet = new PieDataSet(pieEntries, "");
                    pieChart.animateY(1000);
                    PieData pieData = new PieData(dataSet);

                    dataSet.setColors(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                    dataSet.setDrawValues(false);

                    pieChart.setData(pieData);
                    // The gesture listener is attached only when there is data, so taps on an
                    // empty chart do nothing.
                    pieChart.setOnChartGestureListener(this);
                    try {
                        // Highlights the first slice without calling any listener, then
                        // selectEntry(0) fills the detail panel for it and toggles the first
                        // item's checked flag.
                        pieChart.highlightValue(0f, 0, false);
                        selectEntry(0f);
                    } catch (Exception e) {
                        AppUtils.INSTANCE.logException(e);
                    }
                } else {
                    pieChart.clear();
                    pieChart.setNoDataText(getString(R.string.no_data));
                }
                // Applied in both cases so that the new data or the no-data text is redrawn.
                pieChart.notifyDataSetChanged();
                pieChart.invalidate();
            } catch (Exception e) {
                AppUtils.INSTANCE.logException(e);
            }
        }
    }

    /**
     * On failure, retries once by loading from cache; later failures do nothing until
     * reloadIfAdded sets needsReload to true again.
     */
    @Override public void onFailure() {
        if (needsReload) {
            needsReload = false;
            loadFromCache();
        }
    }

    /**
     * Tooltip for the bar chart: refreshContent fills texts from items for the touched bar,
     * getOffsetForDrawingAtPoint places it, and draw paints a rounded bubble with an arrow in the
     * bar's colour under the inflated layout.
     */
    public static final class AssetsMarkerView extends MarkerView {
        public ArrayList<FAPublishResponse> items;
        /**
         * Zero-based index of the touched bar, set by refreshContent and read by draw to pick the
         * bubble colour; it is -1 when the entry is null.
         */
        public int selectedIndex;

        public TextView quantityText;
        public TextView areaText;

        public LinearLayout areaLayout;
        public TextView originPriceText;
        public TextView remainingValueText;

        /**
         * Arrow length in pixels, taken from a dimension resource; arrowInset pulls the arrow tip
         * 5 px short of the touched point.
         */
        public float arrowSize;
        public final float arrowInset = 5f;

        /**
         * The text views and the area row are looked up once, in the marker's own inflated layout.
         */
        public AssetsMarkerView(final ArrayList<FAPublishResponse> items, Context context,
            final int resource) {
            super(context, resource);
            this.items = items;
            quantityText = findViewById(R.id.tvQuantity);
            areaText = findViewById(R.id.tvArea);
            originPriceText = findViewById(R.id.tvOriginPrice);
            remainingValueText = findViewById(R.id.tvRemainingValue);
            areaLayout = findViewById(R.id.lnArea);
            arrowSize = context.getResources().getDimension(R.dimen.margin_normal_2);
        }

        /**
         * Updates the tooltip texts for entry e, and always ends by calling the MarkerView
         * implementation. Exceptions are logged, so a failure leaves the texts of the previous
         * entry.
         */
        @Override public void refreshContent(final Entry e, final Highlight highlight) {
            try {
                String cachedJson = AppPreferences.prefs.getString("CACHE_PUBLIC_ASSETS", null);
                EstimateRevenueRequest cachedRequest;
                if (cachedJson != null && cachedJson.length() != 0) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.setLenient();
                        cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                    } catch (Exception ignored) {
                        cachedRequest = null;
                    }
                } else {
                    cachedRequest = null;
                }

                // Here the option is compared as a string with the UnitType number; in unit mode
                // the area row is hidden.
                if (cachedRequest != null && cachedRequest.getOptionView() != null && Objects.equals(cachedRequest.getOptionView(),
                    String.valueOf(FATypeChart.UnitType.getType()))) {
                    areaLayout.setVisibility(View.GONE);
                } else {
                    areaLayout.setVisibility(View.VISIBLE);
                }

                // Bar x values start at 1, so x = 3 gives index 2. A null entry gives index 0, and
                // draw then falls back to the first colour.
                selectedIndex = (e != null ? ViewExtensions.toInt(e.getX()) : 1) - 1;
                // Only the lower bound and a non-empty list are checked; an index past the end
                // throws in get and ends in the catch below.
                if (selectedIndex >= 0 && (items != null ? items.size() : 0) > 0) {
                    quantityText.setText(AppUtils.INSTANCE.formatNumberPattern(
                        items != null && items.get(selectedIndex) != null
                            ? items.get(selectedIndex).getQuantity() : null));

                    // A missing area is shown as 0 through the area_value format.
                    areaText.setText(String.format(getContext().getString(R.string.area_value),
                        AppUtils.INSTANCE.formatNumberPattern(
                            items != null && items.get(selectedIndex) != null
                                && items.get(selectedIndex).getArea() != null
                                ? items.get(selectedIndex).getArea() : Double.valueOf(0.0))));
                    // Prices use the value_unit format with the lower-cased "million" string as
                    // the unit; null values are shown as 0.
                    originPriceText.setText(String.format(getContext().getString(R.string.value_unit),
                        AppUtils.INSTANCE.formatNumberPattern(
                            items != null && items.get(selectedIndex) != null
                                && items.get(selectedIndex).getOrgPrice() != null
                                ? items.get(selectedIndex).getOrgPrice() : Double.valueOf(0.0)),
                        getContext().getString(R.string.million).toLowerCase()));
                    remainingValueText.setText(String.format(getContext().getString(R.string.value_unit),
                        AppUtils.INSTANCE.formatNumberPattern(
                            items != null && items.get(selectedIndex) != null
                                && items.get(selectedIndex).getRemainingAmount() != null
                                ? items.get(selectedIndex).getRemainingAmount() : Double.valueOf(0.0)),
                        getContext().getString(R.string.million).toLowerCase()));
                }
            } catch (Exception ex) {
                AppUtils.INSTANCE.logException(ex);
            }
            // Called after the texts change, so the library measures and lays out the marker with
            // its new content.
            super.refreshContent(e, highlight);
        }

        /**
         * Places the bubble relative to the touched point. It goes below the point when there is
         * no room above (posY <= height + arrow), and above it otherwise. For a 1000 px chart and
         * a 200 px marker: posX 950 gives -200, so the marker spans 750 to 950; posX 500 gives
         * -100 (centred); posX 80 gives 0. A chart narrower than two markers with posX near its
         * right edge centres it. The object from getOffset is changed in place and returned.
         */
        @Override public MPPointF getOffsetForDrawingAtPoint(final float posX, final float posY) {
            final MPPointF offset = getOffset();
            final ViewGroup chart = getChartView();
            final float width = getWidth();
            final float height = getHeight();
            final float markerHeight = arrowSize;

            if (posY <= height + markerHeight) {
                offset.y = markerHeight;
            } else {
                offset.y = -height - markerHeight;
            }

            if (posX > chart.getWidth() - width) {
                if (posX < width) {
                    offset.x = -width / 2;
                } else {
                    offset.x = -width;
                }
            } else {
                offset.x = 0;
                if (posX > width / 2) {
                    offset.x = -width / 2;
                }
            }

            return offset;
        }

        /**
         * Builds the bubble path in marker-local coordinates and then moves it by posX plus the
         * offset. The arrow branches match those in getOffsetForDrawingAtPoint, so the tip meets
         * the point. With offset.x = -width/2 the tip is drawn at width/2; with -width it is drawn
         * at width; with 0 it is drawn at 0. Each case maps back to posX.
         */
        @Override public void draw(final Canvas c, final float posX, final float posY) {
            try {
                final ViewGroup chart = getChartView();
                final float width = getWidth();
                final float height = getHeight();

                final MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
                final float radius = 15f;
                Path path = new Path();
                // The canvas state is saved so that the translate below can be undone with
                // restoreToCount after the content is drawn.
                final int state = c.save();

                // With offset.y = arrowSize, a top arrow tip at -arrowSize + arrowInset lands at
                // posY + arrowInset, just below the bar top.
                if (posY <= height + arrowSize) {
                    //Draw arrow on top
                    path.moveTo(radius, 0);
                    if (posX > chart.getWidth() - width) {
                        if (posX < width) {
                            path.lineTo(width / 2 - arrowSize / 2, 0);
                            path.lineTo(width / 2, -arrowSize + arrowInset);
                            path.lineTo(width / 2 + arrowSize / 2, 0);
                        } else {
                            path.lineTo(width - arrowSize, 0);
                            path.lineTo(width, -arrowSize + arrowInset);
                            path.lineTo(width, 0);
                        }
                    } else {
                        if (posX > width / 2) {
                            path.lineTo(width / 2 - arrowSize / 2, 0);
                            path.lineTo(width / 2, -arrowSize + arrowInset);
                            path.lineTo(width / 2 + arrowSize / 2, 0);
                        } else {
                            path.lineTo(0, -arrowSize + arrowInset);
                            path.lineTo(arrowSize, 0);
                        }
                    }
                    path.lineTo(width - radius, 0);
                    path.quadTo(width, 0, width, radius);
                    path.lineTo(width, height - radius);
                    path.quadTo(width, height, width - radius, height);
                    path.lineTo(radius, height);
                    path.quadTo(0, height, 0, height - radius);
                    path.lineTo(0, radius);
                    path.quadTo(0, 0, radius, 0);
                    path.offset(offset.x + posX, offset.y + posY);
                } else {
                    //Draw arrow on bottom
                    path.moveTo(0, 0); //top left
                    path.lineTo(width - radius, 0); //top right
                    path.quadTo(width, 0, width, radius);
                    path.lineTo(width, height - radius);
                    path.quadTo(width, height, width - radius, height);

                    if (posX > chart.getWidth() - width) {
                        if (posX < width) {
                            path.lineTo(width / 2 + arrowSize / 2, height);
                            path.lineTo(width / 2, height + arrowSize - arrowInset);
                            path.lineTo(width / 2 - arrowSize / 2, height);
                        } else {
                            path.lineTo(width, height + arrowSize - arrowInset);
                            path.lineTo(width - arrowSize, height);
                        }
                    } else {
                        if (posX > width / 2) {
                            path.lineTo(width / 2 + arrowSize / 2, height);
                            path.lineTo(width / 2, height + arrowSize - arrowInset);
                            path.lineTo(width / 2 - arrowSize / 2, height);
                        } else {
                            path.lineTo(arrowSize, height);
                            path.lineTo(0, height + arrowSize - arrowInset);
                        }
                    }

                    path.lineTo(radius, height);
                    path.quadTo(0, height, 0, height - radius);
                    path.lineTo(0, radius);
                    path.quadTo(0, 0, radius, 0);
                    path.offset(offset.x + posX, offset.y + posY);
                }

                Paint paint = new Paint();
                // selectedIndex goes round chartColors, as the bar colours do, from the 9th bar on.
                // Index -1, where there is no entry, falls back to
                // the orange resource.
                int color = selectedIndex >= 0 ? AppColors.chartColors[selectedIndex % AppColors.chartColors.length]
                    : ContextCompat.getColor(getContext(), R.color.textOrange);
                paint.setColor(color);

                // The path is first drawn with a black shadow layer, then drawn again in the bar
                // colour on top, which leaves a soft drop shadow around the bubble.
                Paint shadowPaint = new Paint();
                shadowPaint.setShadowLayer(3f, 0f, 2f, Color.BLACK);

                c.drawPath(path, shadowPaint);
                c.drawPath(path, paint);

                // Moving the canvas to the bubble's top-left corner lets View.draw paint the
                // inflated texts inside the bubble.
                c.translate(posX + offset.x, posY + offset.y);
                draw(c);
                c.restoreToCount(state);
            } catch (Exception ignored) {

            }
        }

        public final ArrayList<FAPublishResponse> getList() {
            return items;
        }

        public final float getArrow_size() {
            return arrowSize;
        }

        /**
         * Replaces the list that refreshContent reads; updateCharts builds a new marker instead of
         * calling this.
         */
        public final void setList(ArrayList<FAPublishResponse> items) {
            this.items = items;
        }

        public final void setArrow_size(float arrowSize) {
            this.arrowSize = arrowSize;
        }
    }

    /**
     * Replaces the list and redraws at once; the new marker and entries built by updateCharts pick
     * up the new data.
     */
    @Override public void showPublishes(ArrayList<FAPublishResponse> publishResponses) {
        this.publishResponses = publishResponses;
        updateCharts();
    }

    /**
     * x is a pie entry index. If it is in range, it fills the detail panel for that response, then
     * toggles that item's checked flag and clears all other flags, so at most one item is checked.
     * Tapping the same slice twice shows the detail and then hides it: the first tap finds the
     * flag false, shows the panel and sets the flag; the second finds it true, hides the panel and
     * clears it.
     */
    public final void selectEntry(float x) {
        try {
            double total = 0;
            if (publishResponses != null) {
                for (FAPublishResponse publishResponse : publishResponses) {
                    total += publishResponse.getQuantity() != null ? publishResponse.getQuantity()
                        : 0;
                }
            }

            // An out-of-range x skips the detail update but still clears every flag in the loop
            // below.
            if (x < (publishResponses != null ? publishResponses.size() : 0)) {
                FAPublishResponse selectedData =
                    publishResponses != null ? publishResponses.get((int) x) : null;
                LinearLayout lnDetail = (LinearLayout) findViewById(ViewIds.lnDetail);
                if (selectedData != null && !selectedData.isChecked()) {
                    lnDetail.setVisibility(View.VISIBLE);
                } else {
                    lnDetail.setVisibility(View.GONE);
                }

                TextView tvItemName = (AutofitTextView) findViewById(ViewIds.tvItemName);
                tvItemName.setText(selectedData != null ? selectedData.getOrganizationTypeName()
                    : null);
                TextView tvMoney = (AutofitTextView) findViewById(ViewIds.tvMoney);
                tvMoney.setText(AppUtils.INSTANCE.formatNumberPattern(
                    selectedData != null && selectedData.getQuantity() != null
                        ? selectedData.getQuantity() : Double.valueOf(0.0)));
                TextView tvPercent = (TextView) findViewById(ViewIds.tvPercent);
                // The percent is quantity / total * 100; for example, 25 of 200 gives 12.5. A
                // total of 0 makes the double division give NaN or infinity instead of throwing.
                tvPercent.setText(String.format("(%s %%)", AppUtils.INSTANCE.formatDecimal(
                        selectedData != null && selectedData.getQuantity() != null
                            ? Double.valueOf(selectedData.getQuantity() / total * 100) : null)
                    .toString()));
            }

            if (publishResponses != null) {
                int itemIndex = 0;
                for (FAPublishResponse publishResponse : publishResponses) {
                    // Compares the running index, not the item, so with duplicate items only the
                    // one at position x toggles.
                    if (itemIndex++ == (int) x) {
                        publishResponse.setChecked(!publishResponse.isChecked());
                    } else {
                        publishResponse.setChecked(false);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
    }

    /**
     * These gesture callbacks are required by OnChartGestureListener and do nothing; only
     * onChartSingleTapped acts.
     */
    @Override
    public void onChartLongPressed(final MotionEvent me) {

    }

    @Override
    public void onChartGestureStart(final MotionEvent me, final ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(final MotionEvent me, final ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    /**
     * When loading, it shows the frame for the current mode, starts both shimmers and hides the
     * charts, the detail panel and the total. When loading ends, it hides both shimmers, stops the
     * shimmer of the current mode and shows that mode's chart and the total. Errors, such as a
     * view not yet created, are logged.
     */
    @Override public void setLoading(boolean isLoading) {
        try {
            View view;
            if (isLoading) {
                FrameLayout frmBarChart = (FrameLayout) findViewById(ViewIds.frmBarChart);
                FrameLayout frmPieChart = (FrameLayout) findViewById(ViewIds.frmPieChart);
                if (isPublicAssetsSelected()) {
                    ViewExtensions.show(frmBarChart);
                    ViewExtensions.makeGone(frmPieChart);
                } else {
                    ViewExtensions.makeGone(frmBarChart);
                    ViewExtensions.show(frmPieChart);
                }

                ShimmerFrameLayout sflShimmerBarChart =
                    (ShimmerFrameLayout) findViewById(ViewIds.sflShimmerBarChart);
                ViewExtensions.show(sflShimmerBarChart);
                sflShimmerBarChart.startShimmer();
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findViewById(ViewIds.sflShimmer);
                ViewExtensions.show(sflShimmer);
                sflShimmer.startShimmer();
                ViewExtensions.makeInvisible((PieChart) findViewById(ViewIds.pieChart));
                ViewExtensions.makeInvisible((LinearLayout) findViewById(ViewIds.lnDetail));
                ViewExtensions.makeInvisible((TextView) findViewById(ViewIds.tvTotal));
                // The charts, the pie chart's detail and the total are hidden while loading.
                ViewExtensions.makeInvisible((BarChart) findViewById(ViewIds.barChart));
                view = sflShimmerBarChart;
            } else {
                ShimmerFrameLayout sflShimmerBarChart =
                    (ShimmerFrameLayout) findViewById(ViewIds.sflShimmerBarChart);
                ViewExtensions.makeInvisible(sflShimmerBarChart);
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findViewById(ViewIds.sflShimmer);
                ViewExtensions.makeInvisible(sflShimmer);
                View chart;
                if (isPublicAssetsSelected()) {
                    ((ShimmerFrameLayout) findViewById(ViewIds.sflShimmerBarChart)).stopShimmer();
                    chart = (BarChart) findViewById(ViewIds.barChart);
                } else {
                    ((ShimmerFrameLayout) findViewById(ViewIds.sflShimmer)).stopShimmer();
                    chart = (PieChart) findViewById(ViewIds.pieChart);
                }
                ViewExtensions.show(chart);
                view = (TextView) findViewById(ViewIds.tvTotal);
            }
            ViewExtensions.show(view);
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
    }

    @Override
    public void onChartTranslate(final MotionEvent me, final float lastScaleX, final float lastScaleY) {

    }

    @Override
    public void onChartScale(final MotionEvent me, final float velocityX, final float velocityY) {

    }

    @Override
    public void onChartFling(final MotionEvent me, final MotionEvent lastPerformedGesture, final float velocityX,
        final float velocityY) {

    }

    /**
     * A single tap looks up the slice under the finger and selects it. A tap on no slice is
     * reported by the chart as nothing selected and does not come here.
     */
    @Override public void onChartSingleTapped(MotionEvent me) {
        // A null event is treated as a touch at (0, 0). For a pie chart, the highlight's x is the
        // entry index. If no highlight is returned, getX throws and the catch logs it, leaving the
        // selection as it was.
        try {
            Highlight highlight = ((PieChart) findViewById(ViewIds.pieChart))
                .getHighlightByTouchPoint(me != null ? me.getX() : 0f, me != null ? me.getY() : 0f);
            selectEntry(highlight.getX());
        } catch (Exception e) {
            AppUtils.INSTANCE.logException(e);
        }
    }

    @Override
    public void onChartDoubleTapped(final MotionEvent me) {

    }

    /**
     * Clears the view cache so that views from a destroyed hierarchy are not returned after the
     * view is created again.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override public void clearViews() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Cache view
     **/
    public HashMap viewCache;

    /**
     * Caches lookups by id in the fragment's root view, and returns null while the fragment has no
     * view. A cached null is treated as a miss, so an id that was not found is looked up again on
     * the next call.
     */
    @Override
    public View findViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View v = getView();
            if (v == null) {
                return null;
            }
            view = v.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Reloads only while the fragment is added, and sets needsReload to true so that the next
     * failure can trigger one more cache reload.
     */
    public final void reloadIfAdded() {
        try {
            if (!isAdded()) {
                return;
            }
            needsReload = true;
            loadFromCache();
        } catch (Exception ex) {
            AppUtils.INSTANCE.logException(ex);
        }
    }
}
