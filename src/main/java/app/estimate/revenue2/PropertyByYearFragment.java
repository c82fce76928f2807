/*
 * Shows a line chart of yearly asset totals, a summary total and a tap-marker bubble, driven by a
 * presenter through view callbacks. On view creation it asks the presenter to load with the
 * request saved in preferences, then draws at once from whatever responses it already holds.
 * showSituations stores a new list and redraws, while showEmpty retries the load at most once per
 * reload. The axis label formatter and the marker both read the same response list, with chart
 * point n matching response n - 1. findViewById keeps the views it finds in a cache, which
 * clearViews empties when the view is destroyed.
 */
package app.estimate.revenue2;

import androidx.core.content.ContextCompat;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import app.extensions.ViewExtensions;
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
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import app.main.ViewIds;
import app.mvp.Presenter;
import app.ui.base.BaseMvpFragment;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.update.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.GsonBuilder;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.PublicAssetType;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.SituationFAByYearResponse;

public final class PropertyByYearFragment extends BaseMvpFragment implements SituationView, OnChartGestureListener {

    /**
     * Allows one extra load from showEmpty; reloadIfAdded sets it again and showEmpty clears it
     * when it uses it.
     */
    public boolean needsLoad = true;

    /**
     * Latest responses from showSituations, null until the first list arrives; the axis label
     * formatter reads this field live, and each redraw passes it to a new marker.
     */
    public ArrayList<SituationFAByYearResponse> yearResponses;

    /**
     * Chart points, cleared and refilled on every refreshChart with x = 1, 2, 3 and so on in
     * response order.
     */
    public ArrayList<Entry> entries = new ArrayList<>();

    /**
     * Maps a view id to the view found under the root; a null result is stored too, but because a
     * null get looks like a miss, that id is searched again on the next call.
     */
    public HashMap viewCache;

    /**
     * Checks the cache first, then searches the fragment's root view and stores the result;
     * returns null without caching anything while there is no root view.
     */
    @Override
    public View findViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View found = rootView.findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), found);
        return found;
    }

    /**
     * Re-arms the single retry and starts a load, but only while the fragment is attached; any
     * exception from the load path is logged, not thrown.
     */
    public final void reloadIfAdded() {
        try {
            if (isAdded()) {
                this.needsLoad = true;
                loadData();
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Reads the saved request JSON from preferences, parses it leniently and hands it to the
     * presenter wrapped in an EstimateRequestAction through ifViewAttached.
     */
    public final void loadData() {
        try {
            // Cast to the concrete presenter type that createPresenter returns.
            SituationPresenter presenter = (SituationPresenter) getPresenter();
            SharedPreferences prefs = AppPreferences.prefs;
            // A missing or empty value, or JSON that fails to parse, leaves parsed null, and that
            // null is still passed on to the presenter.
            String json = prefs.getString("CACHE_PUBLIC_ASSETS_BY_YEAR", null);
            EstimateRevenueRequest parsed;
            if (json != null && json.length() != 0) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    // Lenient mode lets Gson accept slightly malformed JSON instead of throwing.
                    builder.setLenient();
                    parsed = builder.create().fromJson(json, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception unused) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            presenter.ifViewAttached(new EstimateRequestAction(presenter, parsed));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Redraws the whole screen from the saved request and yearResponses: it sets the view-by
     * label, rebuilds the points and the total, then reconfigures the chart. The points stage and
     * the chart stage each log their own errors, so a failure in one does not skip the other.
     */
    public final void refreshChart() {
        SharedPreferences prefs = AppPreferences.prefs;
        Integer optionView = null;
        // Same lookup and lenient parse as loadData, but here the request is used only for its
        // view option.
        String json = prefs.getString("CACHE_PUBLIC_ASSETS_BY_YEAR", null);
        EstimateRevenueRequest parsed;
        if (json != null && json.length() != 0) {
            try {
                GsonBuilder builder = new GsonBuilder();
                builder.setLenient();
                parsed = builder.create().fromJson(json, new EstimateRevenueRequestTypeToken().getType());
            } catch (Exception unused) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        TextView textView = (TextView) findCachedViewById(ViewIds.tvViewBy);
        PublicAssetType.Companion companion = PublicAssetType.Companion;
        // optionView stays null when there is no saved request or no option; otherwise the option
        // string is parsed as a decimal integer and mapped to the label shown in the view-by
        // field.
        if (parsed != null) {
            String option = parsed.getOptionView();
            if (option != null) {
                optionView = Integer.parseInt(option);
            }
        }
        textView.setText(getString(companion.enumOf(optionView).getText()));
        try {
            if (entries != null) {
                entries.clear();
            }
            // Points start at 1, which the axis label formatter and the marker undo by subtracting
            // 1.
            int xValue = 1;
            ArrayList<SituationFAByYearResponse> responses = this.yearResponses;
            double total = 0.0;
            if (responses != null) {
                for (SituationFAByYearResponse situationFAByYearResponse : responses) {
                    if (entries != null) {
                        // A null yearly sum is drawn as a point at 0; the value goes through its
                        // string form, so a sum of 10.0 becomes 10.0f.
                        entries.add(new Entry((float) xValue, Float.parseFloat(String.valueOf(situationFAByYearResponse.getSumYear() != null ? situationFAByYearResponse.getSumYear() : 0.0))));
                        xValue++;
                    }
                    Double sumYear = situationFAByYearResponse.getSumYear();
                    // Example: sums 10.0, null and 5.0 give a total of 15.0; the null
                    // counts as 0 here and as a point of 0 above.
                    total += sumYear != null ? sumYear.doubleValue() : 0.0;
                }
            }
            // The total stays 0.0 when yearResponses is null or empty, and that zero is still
            // formatted and shown.
            TextView totalView = (TextView) findCachedViewById(ViewIds.tvTotal);
            totalView.setText(AppUtils.instance.formatNumberPattern(Double.valueOf(total)));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        try {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
            // The detail panel is hidden again on every redraw.
            linearLayout.setVisibility(View.GONE);
            LineChart lineChart = (LineChart) findCachedViewById(ViewIds.lineChart);
            ComponentBase legend = lineChart.getLegend();
            legend.setEnabled(false);
            ComponentBase description = lineChart.getDescription();
            description.setEnabled(false);
            ((LineChart) findCachedViewById(ViewIds.lineChart)).setBackgroundResource(R.color.textWhite);
            YAxis axisLeft = lineChart.getAxisLeft();
            axisLeft.setDrawGridLines(true);
            axisLeft.setAxisMinimum(0.0f);
            axisLeft.setEnabled(true);
            axisLeft.setGridColor(ContextCompat.getColor(getHostActivity(), R.color.colorLine));
            // Leaves empty space above the top value equal to 50 percent of the axis range.
            axisLeft.setSpaceTop(50.0f);
            // Undoes the minimum of 0 set just above, so the left axis minimum is computed from
            // the data again.
            axisLeft.resetAxisMinimum();
            axisLeft.setValueFormatter(new AmountAxisFormatter());
            YAxis axisRight = lineChart.getAxisRight();
            axisRight.setDrawGridLines(false);
            axisRight.setAxisMinimum(0.0f);
            axisRight.setEnabled(false);
            XAxis xAxis = lineChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // A minimum of 0.5 with granularity 1 puts the first point at x = 1, half a step in
            // from the left edge, and places labels only at whole steps.
            xAxis.setAxisMinimum(0.5f);
            xAxis.setGranularity(1.0f);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.mAxisRange = 1.0f;
            ((LineChart) findCachedViewById(ViewIds.lineChart)).setScaleEnabled(false);
            // The formatter keeps this fragment and reads yearResponses each time a label is
            // drawn.
            xAxis.setValueFormatter(new PeriodLabelFormatter(this));
            // A new marker is built on every redraw with the list as it is now, and showSituations
            // calls refreshChart, so the marker is rebuilt whenever the list is replaced.
            YearMarkerView yearMarkerView = new YearMarkerView(this.yearResponses, getContext(), R.layout.layout_marker_assets_by_year);
            yearMarkerView.setChartView((LineChart) findCachedViewById(ViewIds.lineChart));
            lineChart.setMarker(yearMarkerView);
            ((LineChart) findCachedViewById(ViewIds.lineChart)).setBackgroundResource(R.color.textWhite);
            // A null or empty point list clears the chart and shows the no-data text instead of a
            // line.
            if (this.entries != null) {
                ArrayList<Entry> entryList = this.entries;
                if ((entryList != null ? entryList.size() : 0) > 0) {
                    // The data set label is empty; the legend is turned off above, so it is never
                    // shown.
                    LineDataSet dataSet = new LineDataSet(this.entries, "");
                    ((LineChart) findCachedViewById(ViewIds.lineChart)).animateY(1000);
                    LineData lineData = new LineData(dataSet);
                    dataSet.setDrawValues(false);
                    dataSet.setColors(ViewExtensions.arrayListOf(new Integer[]{Integer.valueOf(ContextCompat.getColor(getHostActivity(), R.color.colorGreen))}));
                    int color = ContextCompat.getColor(getHostActivity(), R.color.colorGreen);
                    dataSet.setCircleColor(color);
                    lineChart.setData(lineData);
                    // The gesture listener is set only when there is data, and all of its
                    // callbacks below do nothing.
                    lineChart.setOnChartGestureListener(this);
                } else {
                    ((LineChart) findCachedViewById(ViewIds.lineChart)).clear();
                    ((LineChart) findCachedViewById(ViewIds.lineChart)).setNoDataText(getString(R.string.no_data));
                    ((LineChart) findCachedViewById(ViewIds.lineChart)).notifyDataSetChanged();
                }
            } else {
                ((LineChart) findCachedViewById(ViewIds.lineChart)).clear();
                ((LineChart) findCachedViewById(ViewIds.lineChart)).setNoDataText(getString(R.string.no_data));
                ((LineChart) findCachedViewById(ViewIds.lineChart)).notifyDataSetChanged();
            }
            ((LineChart) findCachedViewById(ViewIds.lineChart)).invalidate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Empties the view cache so that, once the view is rebuilt, lookups search the new root
     * instead of returning views from the destroyed one.
     */
    @Override
    public void clearViews() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_property_by_year;
    }

    @Override
    public Presenter createPresenter() {
        return new SituationPresenter();
    }

    /**
     * Starts a load, then draws at once from yearResponses, which may still be null and then gives
     * the no-data chart until showSituations supplies a list.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        reloadIfAdded();
        refreshChart();
    }

    /**
     * Required by the chart gesture listener; none of these callbacks react to gestures.
     */
    @Override
    public void onChartGestureStart(MotionEvent motionEvent, ChartTouchListener.ChartGesture gesture) {
    }

    @Override
    public void onChartGestureEnd(MotionEvent motionEvent, ChartTouchListener.ChartGesture gesture) {
    }

    @Override
    public void onChartLongPressed(MotionEvent motionEvent) {
    }

    @Override
    public void onChartSingleTapped(MotionEvent motionEvent) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent motionEvent) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartTranslate(MotionEvent motionEvent, float x, float y) {
    }

    @Override
    public void onChartScale(MotionEvent motionEvent, float x, float y) {
    }

    /**
     * Stores the list by reference and redraws; a null list gives the no-data chart and a total of
     * 0.
     */
    @Override
    public void showSituations(ArrayList<SituationFAByYearResponse> responses) {
        this.yearResponses = responses;
        refreshChart();
    }

    /**
     * While loading, shows the placeholder frame and its shimmer and hides the chart and the
     * detail panel; when loading ends, it stops and hides the shimmer and shows the chart, leaving
     * the frame and the detail panel as they are.
     */
    @Override
    public void setLoading(boolean loading) {
        try {
            if (loading) {
                FrameLayout frameLayout = (FrameLayout) findCachedViewById(ViewIds.frmPieChart);
                ViewExtensions.show(frameLayout);
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                ViewExtensions.show(shimmerFrameLayout);
                ((ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer)).startShimmer();
                LineChart lineChart = (LineChart) findCachedViewById(ViewIds.lineChart);
                ViewExtensions.makeInvisible(lineChart);
                LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                ViewExtensions.makeInvisible(linearLayout);
                return;
            }
            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
            ViewExtensions.makeInvisible(shimmerFrameLayout);
            ((ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer)).stopShimmer();
            LineChart lineChart = (LineChart) findCachedViewById(ViewIds.lineChart);
            ViewExtensions.show(lineChart);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * On an empty result, retries loadData once; needsLoad is cleared first, so a second empty
     * result does not start another load.
     */
    @Override
    public void showEmpty() {
        if (this.needsLoad) {
            this.needsLoad = false;
            loadData();
        }
    }

    /**
     * Clears the view cache after the base class has torn down the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Bubble shown at a tapped point: refreshContent fills four figures from that point's
     * response, getOffsetForDrawingAtPoint places the box beside the point, and draw paints a
     * green box with a small arrow toward the point before drawing the layout on top.
     */
    public static final class YearMarkerView extends MarkerView {
        public TextView beginYearView;
        public TextView decreaseView;
        public TextView increaseView;
        public ArrayList<SituationFAByYearResponse> list;
        public TextView lastYearView;
        /**
         * Arrow height and the gap between box and point, read from a dimension resource; it is 0
         * until the constructor sets it.
         */
        public float arrow_size = 0.0f;
        /**
         * The arrow tip is drawn 5 px short of the point, so it never touches it.
         */
        public final float arrow_offset;

        /**
         * Looks up the four text views in the inflated layout and reads the arrow size; a null
         * context ends in a NullPointerException.
         */
        public YearMarkerView(ArrayList<SituationFAByYearResponse> responses, Context context, int layoutResource) {
            super(context, layoutResource);
            this.arrow_offset = 5.0f;
            this.list = responses;
            this.beginYearView = (TextView) findViewById(R.id.tvNumberOfBeginYear);
            this.increaseView = (TextView) findViewById(R.id.tvIncreaseOnYear);
            this.decreaseView = (TextView) findViewById(R.id.tvDecreaseOnYear);
            this.lastYearView = (TextView) findViewById(R.id.tvNumberOfLastYear);
            if (context != null) {
                this.arrow_size = context.getResources().getDimension(R.dimen.margin_normal_2);
            } else {
                throw new NullPointerException();
            }
        }

        /**
         * Puts the box below the point when posY is at most height + arrow_size, otherwise above
         * it. Horizontally, the box is right-aligned to the point near the chart's right edge,
         * centred on it once posX passes half the box width, and left-aligned near the left edge.
         * Example: width 200, height 80, arrow 20, chart 1000 wide and a point at (500, 50) give
         * an offset of (-100, 20).
         */
        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            MPPointF offset = getOffset();
            ViewGroup chartView = getChartView();
            float width = (float) getWidth();
            float height = (float) getHeight();
            if (posY <= height + this.arrow_size) {
                offset.y = this.arrow_size;
            } else {
                offset.y = -height;
                offset.y -= this.arrow_size;
            }
            if (posX > ((float) chartView.getWidth()) - width) {
                offset.x = -width;
            } else {
                offset.x = 0.0f;
                float halfWidth = width / 2.0f;
                if (posX > halfWidth) {
                    offset.x += -halfWidth;
                }
            }
            return offset;
        }

        /**
         * Builds the outline of box and arrow in marker-local coordinates, shifts it by the same
         * offset as the box, fills it green, then translates the canvas and draws the layout over
         * it; any exception ends the drawing silently.
         */
        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            try {
                ViewGroup chartView = getChartView();
                float width = (float) getWidth();
                float height = (float) getHeight();
                MPPointF offsetForDrawingAtPoint = getOffsetForDrawingAtPoint(posX, posY);
                // Saved so that restoreToCount below undoes the translate.
                int save = canvas.save();
                Path path;
                float offsetX;
                // Less-or-equal as in the offset method, so the arrow is on the bubble's side.
                if (posY <= this.arrow_size + height) {
                    // The marker sits below the point, so the arrow is on the top edge.
                    path = new Path();
                    path.moveTo(0.0f, 0.0f);
                    // The arrow follows the three horizontal cases of the offset method, so its
                    // tip lands under the point at the right corner, the middle of the box or the
                    // left corner.
                    if (posX > ((float) chartView.getWidth()) - width) {
                        path.lineTo(width - this.arrow_size, 0.0f);
                        path.lineTo(width, (-this.arrow_size) + this.arrow_offset);
                        path.lineTo(width, 0.0f);
                    } else {
                        float halfWidth = width / 2.0f;
                        if (posX > halfWidth) {
                            path.lineTo(halfWidth - (this.arrow_size / 2.0f), 0.0f);
                            path.lineTo(halfWidth, (-this.arrow_size) + this.arrow_offset);
                            path.lineTo((this.arrow_size / 2.0f) + halfWidth, 0.0f);
                        } else {
                            path.lineTo(0.0f, (-this.arrow_size) + this.arrow_offset);
                            path.lineTo(this.arrow_size, 0.0f);
                        }
                    }
                    // The remaining edges close the box; each quadTo ends where it starts, so the
                    // corners stay square.
                    path.lineTo(width - 0.0f, 0.0f);
                    path.quadTo(width, 0.0f, width, 0.0f);
                    path.lineTo(width, height - 0.0f);
                    path.quadTo(width, height, width - 0.0f, height);
                    path.lineTo(0.0f, height);
                    path.quadTo(0.0f, height, 0.0f, height - 0.0f);
                    path.lineTo(0.0f, 0.0f);
                    path.quadTo(0.0f, 0.0f, 0.0f, 0.0f);
                    offsetX = offsetForDrawingAtPoint.x;
                } else {
                    // The marker sits above the point, so the arrow is on the bottom edge.
                    path = new Path();
                    path.moveTo(0.0f, 0.0f);
                    path.lineTo(width - 0.0f, 0.0f);
                    path.quadTo(width, 0.0f, width, 0.0f);
                    path.lineTo(width, height - 0.0f);
                    path.quadTo(width, height, width - 0.0f, height);
                    if (posX > ((float) chartView.getWidth()) - width) {
                        // Here the tip ends at height + arrow_size - 5, which after the offset is
                        // 5 px above the point.
                        path.lineTo(width, (this.arrow_size + height) - this.arrow_offset);
                        path.lineTo(width - this.arrow_size, height);
                    } else {
                        float halfWidth = width / 2.0f;
                        if (posX > halfWidth) {
                            path.lineTo((this.arrow_size / 2.0f) + halfWidth, height);
                            path.lineTo(halfWidth, (this.arrow_size + height) - this.arrow_offset);
                            path.lineTo(halfWidth - (this.arrow_size / 2.0f), height);
                        } else {
                            path.lineTo(this.arrow_size, height);
                            path.lineTo(0.0f, (this.arrow_size + height) - this.arrow_offset);
                        }
                    }
                    path.lineTo(0.0f, height);
                    path.quadTo(0.0f, height, 0.0f, height - 0.0f);
                    path.lineTo(0.0f, 0.0f);
                    path.quadTo(0.0f, 0.0f, 0.0f, 0.0f);
                    offsetX = offsetForDrawingAtPoint.x;
                }
                // Moves the outline by the same offset as the box, so the shape and the layout
                // line up.
                path.offset(offsetX + posX, offsetForDrawingAtPoint.y + posY);
                Paint paint = new Paint();
                paint.setColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
                canvas.drawPath(path, paint);
                // The one-argument draw is the view's own draw, which paints the inflated layout
                // at the box position over the green shape.
                canvas.translate(posX + offsetForDrawingAtPoint.x, posY + offsetForDrawingAtPoint.y);
                draw(canvas);
                canvas.restoreToCount(save);
            } catch (Exception unused) {
            }
        }

        /**
         * Fills the four figures from the response for the tapped point; a missing change count or
         * yearly sum shows as 0, but a missing opening value is passed on as null. Errors are
         * logged, and the base refresh runs in every case.
         */
        @Override
        public void refreshContent(Entry entry, Highlight highlight) {
            Double incrementQuantity;
            Double decrementQuantity;
            Double sumYear;
            try {
                // A null entry maps to index 0, the first response; a point numbered n reads
                // response n - 1.
                int index = (entry != null ? ViewExtensions.toInt(entry.getX()) : 1) - 1;
                if (index >= 0) {
                    // An index past the end throws from get and is logged, so the texts set on the
                    // previous tap stay in place.
                    if ((list != null ? list.size() : 0) > 0) {
                        AppUtils appUtils = AppUtils.instance;
                        SituationFAByYearResponse response = list != null ? list.get(index) : null;
                        Double beginYear = response != null ? response.getBeginYear() : null;
                        beginYearView.setText(appUtils.formatNumberPattern(beginYear));
                        if (response == null || (incrementQuantity = response.getIncrementQuantity()) == null) {
                            incrementQuantity = Double.valueOf(0.0);
                        }
                        increaseView.setText(appUtils.formatNumberPattern(incrementQuantity));
                        if (response == null || (decrementQuantity = response.getDecrementQuantity()) == null) {
                            decrementQuantity = Double.valueOf(0.0);
                        }
                        decreaseView.setText(appUtils.formatNumberPattern(decrementQuantity));
                        if (response == null || (sumYear = response.getSumYear()) == null) {
                            sumYear = Double.valueOf(0.0);
                        }
                        lastYearView.setText(appUtils.formatNumberPattern(sumYear));
                    }
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            super.refreshContent(entry, highlight);
        }

        public final float getArrow_size() {
            return this.arrow_size;
        }

        public final ArrayList<SituationFAByYearResponse> getList() {
            return this.list;
        }

        public final void setArrow_size(float arrowSize) {
            this.arrow_size = arrowSize;
        }

        /**
         * Replaces the list that refreshContent reads on its next call.
         */
        public final void setList(ArrayList<SituationFAByYearResponse> list) {
            this.list = list;
        }
    }
}
