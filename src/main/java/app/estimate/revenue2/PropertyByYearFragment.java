package app.estimate.revenue2;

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
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;

import app.main.ViewIds;
import app.mvp.Presenter;
import app.ui.base.BaseMvpFragment;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestDequeTypeToken;
import app.update.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import q.h.a.a.d.j;
import q.i.c.l;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.PublicAssetType;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.SituationFAByYearResponse;

/**
 * Fragment that charts one value per year as a line and shows a marker with that year's begin,
 * increase, decrease and end figures when a point is tapped.
 */
public final class PropertyByYearFragment extends BaseMvpFragment implements SituationView, q.h.a.a.i.c {

    /**
     * Set before every explicit load; showEmpty clears it so an empty result triggers one retry at
     * most, not a loop.
     */
    public boolean needsLoad = true;

    public ArrayList<SituationFAByYearResponse> yearResponses;

    public ArrayList<Entry> entries = new ArrayList<>();

    public HashMap viewCache;

    /**
     * Views are cached by id until clearViews; returns null once the fragment has no view, so
     * callers that cast and use the result throw and fall into their catch blocks.
     */
    @Override
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        // A null lookup result is cached as well, so a later call with the same id also returns
        // null until the cache is cleared.
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Only loads while attached; calling it on a detached fragment does nothing.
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
     * Reads the stored request JSON each time; if it is missing, empty or fails to parse, the
     * action is still executed with a null request.
     */
    public final void loadData() {
        try {
            EstimateViewState estimateViewState = (EstimateViewState) getPresenter();
            SharedPreferences prefs = AppPreferences.prefsShared;
            String json = prefs.getString("CACHE_PUBLIC_ASSETS_BY_YEAR", null);
            Object parsed;
            if (json != null && json.length() != 0) {
                try {
                    l builder = new l();
                    builder.j = true;
                    // Lenient parsing is switched on just before this call; the result is cast to
                    // the request type, so a stored value of another shape ends in the outer
                    // catch.
                    parsed = builder.a().a(json, new EstimateRevenueRequestDequeTypeToken().b);
                } catch (Exception unused) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            EstimateRevenueRequest estimateRevenueRequest = (EstimateRevenueRequest) parsed;
            estimateViewState.execute(new EstimateRequestAction(estimateViewState, estimateRevenueRequest));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Rebuilds the total, the axes, the marker and the data set from yearResponses; it runs both
     * on view creation and again when results arrive.
     */
    public final void refreshChart() {
        SharedPreferences prefs = AppPreferences.prefsShared;
        Integer optionView = null;
        String json = prefs.getString("CACHE_PUBLIC_ASSETS_BY_YEAR", null);
        Object parsed;
        if (json != null && json.length() != 0) {
            try {
                l builder = new l();
                builder.j = true;
                parsed = builder.a().a(json, new EstimateRevenueRequestDequeTypeToken().b);
            } catch (Exception unused) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        EstimateRevenueRequest estimateRevenueRequest = (EstimateRevenueRequest) parsed;
        TextView textView = (TextView) findCachedViewById(ViewIds.tvViewBy);
        PublicAssetType.Companion companion = PublicAssetType.Companion;
        // With no stored request or no option, null goes to enumOf; a non-numeric option throws
        // here, outside any catch, and escapes to the caller.
        if (estimateRevenueRequest != null) {
            String option = estimateRevenueRequest.getOptionView();
            if (option != null) {
                optionView = Integer.parseInt(option);
            }
        }
        textView.setText(getString(companion.enumOf(optionView).getText()));
        try {
            ArrayList<Entry> arrayList = this.entries;
            if (arrayList != null) {
                arrayList.clear();
            }
            // X values start at 1, so entry n stands for list index n-1; the marker and the axis
            // labels subtract 1 to match.
            int i = 1;
            ArrayList<SituationFAByYearResponse> arrayList2 = this.yearResponses;
            double d = 0.0;
            if (arrayList2 != null) {
                for (SituationFAByYearResponse situationFAByYearResponse : arrayList2) {
                    ArrayList<Entry> arrayList3 = this.entries;
                    if (arrayList3 != null) {
                        // A null sum becomes the string "null", and parseFloat throws on it, which
                        // ends the whole loop and leaves the total text unchanged.
                        arrayList3.add(new Entry((float) i, Float.parseFloat(String.valueOf(situationFAByYearResponse.getSumYear()))));
                        i++;
                    }
                    Double sumYear = situationFAByYearResponse.getSumYear();
                    // Example: sums 10.0, null, 5.0 would give a total of 15.0, but the null
                    // already threw on the line above, so a null sum never gets this far.
                    d += sumYear != null ? sumYear.doubleValue() : 0.0;
                }
            }
            TextView textView2 = (TextView) findCachedViewById(ViewIds.tvTotal);
            textView2.setText(AppUtils.formatNumberPattern$default(AppUtils.instance, Double.valueOf(d), null, 0, 0, null, false, 62));
        } catch (Exception e2) {
            AppUtils.instance.logException(e2);
        }
        try {
            LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
            linearLayout.setVisibility(8);
            LineChart lineChart = (LineChart) findCachedViewById(ViewIds.lineChart);
            q.h.a.a.d.b legend = lineChart.getLegend();
            legend.a_4 = false;
            LineChart lineChart2 = (LineChart) findCachedViewById(ViewIds.lineChart);
            q.h.a.a.d.b description = lineChart2.getDescription();
            description.a_4 = false;
            LineChart lineChart3 = (LineChart) findCachedViewById(ViewIds.lineChart);
            q.h.a.a.d.b legend2 = lineChart3.getLegend();
            legend2.a_4 = false;
            LineChart lineChart4 = (LineChart) findCachedViewById(ViewIds.lineChart);
            q.h.a.a.d.b description2 = lineChart4.getDescription();
            description2.a_4 = false;
            ((LineChart) findCachedViewById(ViewIds.lineChart)).setBackgroundResource(R.color.textWhite);
            LineChart lineChart5 = (LineChart) findCachedViewById(ViewIds.lineChart);
            j axisLeft = lineChart5.getAxisLeft();
            axisLeft.t = true;
            axisLeft.b(0.0f);
            axisLeft.a_4 = true;
            axisLeft.h = R.color.colorLine;
            axisLeft.P = 50.0f;
            axisLeft.E = false;
            axisLeft.g = new AmountAxisFormatter();
            LineChart lineChart6 = (LineChart) findCachedViewById(ViewIds.lineChart);
            j axisRight = lineChart6.getAxisRight();
            axisRight.t = false;
            axisRight.b(0.0f);
            axisRight.a_4 = false;
            LineChart lineChart7 = (LineChart) findCachedViewById(ViewIds.lineChart);
            q.h.a.a.d.i xAxis = lineChart7.getXAxis();
            xAxis.P = q.h.a.a.d.i.a.BOTTOM;
            // Half a unit of padding at each end keeps the first point (x=1) and the last point
            // clear of the chart edges.
            xAxis.b(0.5f);
            // A granularity of 1 gives one label per year, matching the integer x values.
            xAxis.c(1.0f);
            xAxis.t = false;
            xAxis.u = false;
            xAxis.I = 1.0f;
            ((LineChart) findCachedViewById(ViewIds.lineChart)).setScaleEnabled(false);
            // The formatter reads yearResponses from this fragment each time it is called, so
            // labels follow the current list.
            xAxis.g = new PeriodLabelFormatter(this);
            // The marker keeps the list reference it gets here; a later showSituations builds a
            // new marker with the new list.
            YearMarkerView yearMarkerView = new YearMarkerView(this.yearResponses, getContext(), R.layout.layout_marker_assets_by_year);
            yearMarkerView.setChartView((LineChart) findCachedViewById(ViewIds.lineChart));
            LineChart lineChart8 = (LineChart) findCachedViewById(ViewIds.lineChart);
            lineChart8.setMarker(yearMarkerView);
            ((LineChart) findCachedViewById(ViewIds.lineChart)).setBackgroundResource(R.color.textWhite);
            if (this.entries != null) {
                ArrayList<Entry> arrayList4 = this.entries;
                // A non-empty list gets a fresh data set; an empty one clears the chart and shows
                // the no-data text.
                if ((arrayList4 != null ? arrayList4.size() : 0) > 0) {
                    q.h.a.a.e.j dataSet = new q.h.a.a.e.j(this.entries, "");
                    ((LineChart) findCachedViewById(ViewIds.lineChart)).a(1000);
                    q.h.a.a.e.i lineData = new q.h.a.a.e.i(dataSet);
                    dataSet.m_2 = false;
                    dataSet.a_4 = q.i.a.a.b.e.b.a(new Integer[]{Integer.valueOf(p.h.e.a.a(getHostActivity(), R.color.colorGreen))});
                    int color = p.h.e.a.a(getHostActivity(), R.color.colorGreen);
                    if (dataSet.G == null) {
                        dataSet.G = new ArrayList<>();
                    }
                    dataSet.G.clear();
                    dataSet.G.add(Integer.valueOf(color));
                    LineChart lineChart9 = (LineChart) findCachedViewById(ViewIds.lineChart);
                    lineChart9.setData(lineData);
                    LineChart lineChart10 = (LineChart) findCachedViewById(ViewIds.lineChart);
                    lineChart10.setOnChartGestureListener(this);
                } else {
                    ((LineChart) findCachedViewById(ViewIds.lineChart)).d();
                    ((LineChart) findCachedViewById(ViewIds.lineChart)).setNoDataText(getString(R.string.no_data));
                    ((LineChart) findCachedViewById(ViewIds.lineChart)).g();
                }
            } else {
                ((LineChart) findCachedViewById(ViewIds.lineChart)).d();
                ((LineChart) findCachedViewById(ViewIds.lineChart)).setNoDataText(getString(R.string.no_data));
                ((LineChart) findCachedViewById(ViewIds.lineChart)).g();
            }
            ((LineChart) findCachedViewById(ViewIds.lineChart)).invalidate();
        } catch (Exception e3) {
            AppUtils.instance.logException(e3);
        }
    }

    @Override
    public void clearViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_property_by_year;
    }

    @Override
    public Presenter createPresenter() {
        return new EstimateViewState();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        reloadIfAdded();
        refreshChart();
    }

    @Override
    public void a(MotionEvent motionEvent, q.h.a.a.i.b.a gesture) {
    }

    @Override
    public void b(MotionEvent motionEvent, q.h.a.a.i.b.a gesture) {
    }

    @Override
    public void a(MotionEvent motionEvent) {
    }

    @Override
    public void b(MotionEvent motionEvent) {
    }

    @Override
    public void c(MotionEvent motionEvent) {
    }

    @Override
    public void a(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
    }

    @Override
    public void a(MotionEvent motionEvent, float x, float y) {
    }

    @Override
    public void b(MotionEvent motionEvent, float x, float y) {
    }

    /**
     * New results replace the list wholesale and redraw at once.
     */
    @Override
    public void showSituations(ArrayList<SituationFAByYearResponse> arrayList) {
        this.yearResponses = arrayList;
        refreshChart();
    }

    @Override
    public void setLoading(boolean z) {
        try {
            if (z) {
                // Loading shows the frame and the shimmer and hides the chart and details;
                // finishing hides the shimmer and shows the chart again but leaves the details
                // hidden.
                FrameLayout frameLayout = (FrameLayout) findCachedViewById(ViewIds.frmPieChart);
                q.i.a.a.b.e.b.c(frameLayout);
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                q.i.a.a.b.e.b.c(shimmerFrameLayout);
                ((ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer)).a();
                LineChart lineChart = (LineChart) findCachedViewById(ViewIds.lineChart);
                q.i.a.a.b.e.b.b(lineChart);
                LinearLayout linearLayout = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                q.i.a.a.b.e.b.b(linearLayout);
                return;
            }
            ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
            q.i.a.a.b.e.b.b(shimmerFrameLayout2);
            ((ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer)).b();
            LineChart lineChart2 = (LineChart) findCachedViewById(ViewIds.lineChart);
            q.i.a.a.b.e.b.c(lineChart2);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * The first empty result reloads once; after that, empty results are ignored until
     * reloadIfAdded sets the flag again.
     */
    @Override
    public void showEmpty() {
        if (this.needsLoad) {
            this.needsLoad = false;
            loadData();
        }
    }

    /**
     * The cache holds views of the destroyed hierarchy, so it is emptied to stop stale lookups
     * after the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    /**
     * Marker drawn as a green bubble with an arrow pointing at the selected point; the arrow goes
     * on the edge nearest the point.
     */
    public static final class YearMarkerView extends q.h.a.a.d.h {
        public TextView beginYearView;
        public TextView decreaseView;
        public TextView increaseView;
        public ArrayList<SituationFAByYearResponse> list;
        public TextView lastYearView;
        public float arrow_size = 0.0f;
        /**
         * Trims the arrow tip so it stops short of the point; example: with a 20-pixel arrow_size
         * the tip sits 15 pixels out from the bubble.
         */
        public final float arrow_offset;

        public YearMarkerView(ArrayList<SituationFAByYearResponse> arrayList, Context context, int i) {
            super(context, i);
            this.arrow_offset = 5.0f;
            this.list = arrayList;
            View findViewById = findViewById(R.id.tvNumberOfBeginYear);
            this.beginYearView = (TextView) findViewById;
            View findViewById2 = findViewById(R.id.tvIncreaseOnYear);
            this.increaseView = (TextView) findViewById2;
            View findViewById3 = findViewById(R.id.tvDecreaseOnYear);
            this.decreaseView = (TextView) findViewById3;
            View findViewById4 = findViewById(R.id.tvNumberOfLastYear);
            this.lastYearView = (TextView) findViewById4;
            if (context != null) {
                this.arrow_size = context.getResources().getDimension(R.dimen.margin_normal_2);
            } else {
                // A null context is turned into an exception only after super has already run with
                // it.
                throw new NullPointerException();
            }
        }

        /**
         * Places the bubble below the point when there is no room above, and shifts it left near
         * the right edge so it stays inside the chart.
         */
        @Override
        public q.h.a.a.l.e a(float f, float f2) {
            q.h.a.a.l.e offset = getOffset();
            ViewGroup chartView = getChartView();
            float width = (float) getWidth();
            float height = (float) getHeight();
            if (f2 <= height + this.arrow_size) {
                offset.c = this.arrow_size;
            } else {
                offset.c = -height;
                offset.c -= this.arrow_size;
            }
            // Example: on a chart 400 wide with a 120-wide bubble, x=300 is past 280, so the
            // bubble is drawn fully left of the point.
            if (f > ((float) chartView.getWidth()) - width) {
                offset.b = -width;
            } else {
                offset.b = 0.0f;
                float f3 = width / 2.0f;
                if (f > f3) {
                    offset.b += -f3;
                }
            }
            return offset;
        }

        @Override
        public void a(Canvas canvas, float f, float f2) {
            try {
                ViewGroup chartView = getChartView();
                float width = (float) getWidth();
                float height = (float) getHeight();
                q.h.a.a.l.e offsetForDrawingAtPoint = a(f, f2);
                int save = canvas.save();
                Path path;
                float offsetX;
                // Strict less-than here against less-or-equal in the offset method, so at exactly
                // height plus arrow_size the arrow and the bubble are placed on different sides.
                if (f2 < this.arrow_size + height) {
                    // The marker sits below the point, so the arrow is on the top edge.
                    path = new Path();
                    path.moveTo(0.0f, 0.0f);
                    if (f > ((float) chartView.getWidth()) - width) {
                        path.lineTo(width - this.arrow_size, 0.0f);
                        path.lineTo(width, (-this.arrow_size) + this.arrow_offset);
                        path.lineTo(width, 0.0f);
                    } else {
                        float f3 = width / 2.0f;
                        if (f > f3) {
                            path.lineTo(f3 - (this.arrow_size / 2.0f), 0.0f);
                            path.lineTo(f3, (-this.arrow_size) + this.arrow_offset);
                            path.lineTo((this.arrow_size / 2.0f) + f3, 0.0f);
                        } else {
                            path.lineTo(0.0f, (-this.arrow_size) + this.arrow_offset);
                            path.lineTo(this.arrow_size, 0.0f);
                        }
                    }
                    // The zero-radius quadTo calls make square corners; they only trace the
                    // rectangle outline.
                    path.lineTo(width - 0.0f, 0.0f);
                    path.quadTo(width, 0.0f, width, 0.0f);
                    path.lineTo(width, height - 0.0f);
                    path.quadTo(width, height, width - 0.0f, height);
                    path.lineTo(0.0f, height);
                    path.quadTo(0.0f, height, 0.0f, height - 0.0f);
                    path.lineTo(0.0f, 0.0f);
                    path.quadTo(0.0f, 0.0f, 0.0f, 0.0f);
                    offsetX = offsetForDrawingAtPoint.b;
                } else {
                    // The marker sits above the point, so the arrow is on the bottom edge.
                    path = new Path();
                    path.moveTo(0.0f, 0.0f);
                    path.lineTo(width - 0.0f, 0.0f);
                    path.quadTo(width, 0.0f, width, 0.0f);
                    path.lineTo(width, height - 0.0f);
                    path.quadTo(width, height, width - 0.0f, height);
                    if (f > ((float) chartView.getWidth()) - width) {
                        path.lineTo(width, (this.arrow_size + height) - this.arrow_offset);
                        path.lineTo(width - this.arrow_size, height);
                    } else {
                        float f5 = width / 2.0f;
                        if (f > f5) {
                            path.lineTo((this.arrow_size / 2.0f) + f5, height);
                            path.lineTo(f5, (this.arrow_size + height) - this.arrow_offset);
                            path.lineTo(f5 - (this.arrow_size / 2.0f), height);
                        } else {
                            path.lineTo(this.arrow_size, height);
                            path.lineTo(0.0f, (this.arrow_size + height) - this.arrow_offset);
                        }
                    }
                    path.lineTo(0.0f, height);
                    path.quadTo(0.0f, height, 0.0f, height - 0.0f);
                    path.lineTo(0.0f, 0.0f);
                    path.quadTo(0.0f, 0.0f, 0.0f, 0.0f);
                    offsetX = offsetForDrawingAtPoint.b;
                }
                // The path is built at the origin and then moved to the same point where the
                // marker contents are translated below, so the bubble and its text line up.
                path.offset(offsetX + f, offsetForDrawingAtPoint.c + f2);
                Paint paint = new Paint();
                paint.setColor(p.h.e.a.a(getContext(), R.color.colorGreen));
                canvas.drawPath(path, paint);
                canvas.translate(f + offsetForDrawingAtPoint.b, f2 + offsetForDrawingAtPoint.c);
                draw(canvas);
                canvas.restoreToCount(save);
            } catch (Exception unused) {
            }
        }

        @Override
        public void a(Entry entry, q.h.a.a.g.c highlight) {
            Double incrementQuantity;
            Double decrementQuantity;
            Double sumYear;
            try {
                // Turns the x value back into a list index, since points begin at 1; an entry of
                // null gives index 0.
                int index = (entry != null ? q.i.a.a.b.e.b.a(entry.b()) : 1) - 1;
                if (index >= 0) {
                    ArrayList<SituationFAByYearResponse> arrayList = this.list;
                    if ((arrayList != null ? arrayList.size() : 0) > 0) {
                        TextView textView = this.beginYearView;
                        AppUtils appUtils = AppUtils.instance;
                        ArrayList<SituationFAByYearResponse> arrayList2 = this.list;
                        // An index past the list end throws; the exception is logged and the text
                        // views keep their previous values.
                        SituationFAByYearResponse situationFAByYearResponse = arrayList2 != null ? arrayList2.get(index) : null;
                        Double beginYear = situationFAByYearResponse != null ? situationFAByYearResponse.getBeginYear() : null;
                        // The begin value is formatted even when it is null; the increase,
                        // decrease and end values fall back to 0 instead.
                        textView.setText(AppUtils.formatNumberPattern$default(appUtils, beginYear, null, 0, 0, null, false, 62));
                        TextView textView2 = this.increaseView;
                        AppUtils appUtils2 = AppUtils.instance;
                        ArrayList<SituationFAByYearResponse> arrayList3 = this.list;
                        SituationFAByYearResponse situationFAByYearResponse2 = arrayList3 != null ? arrayList3.get(index) : null;
                        if (situationFAByYearResponse2 == null || (incrementQuantity = situationFAByYearResponse2.getIncrementQuantity()) == null) {
                            incrementQuantity = Double.valueOf(0.0);
                        }
                        textView2.setText(AppUtils.formatNumberPattern$default(appUtils2, incrementQuantity, null, 0, 0, null, false, 62));
                        TextView textView3 = this.decreaseView;
                        AppUtils appUtils3 = AppUtils.instance;
                        ArrayList<SituationFAByYearResponse> arrayList4 = this.list;
                        SituationFAByYearResponse situationFAByYearResponse3 = arrayList4 != null ? arrayList4.get(index) : null;
                        if (situationFAByYearResponse3 == null || (decrementQuantity = situationFAByYearResponse3.getDecrementQuantity()) == null) {
                            decrementQuantity = Double.valueOf(0.0);
                        }
                        textView3.setText(AppUtils.formatNumberPattern$default(appUtils3, decrementQuantity, null, 0, 0, null, false, 62));
                        TextView textView4 = this.lastYearView;
                        AppUtils appUtils4 = AppUtils.instance;
                        ArrayList<SituationFAByYearResponse> arrayList5 = this.list;
                        SituationFAByYearResponse situationFAByYearResponse4 = arrayList5 != null ? arrayList5.get(index) : null;
                        if (situationFAByYearResponse4 == null || (sumYear = situationFAByYearResponse4.getSumYear()) == null) {
                            sumYear = Double.valueOf(0.0);
                        }
                        textView4.setText(AppUtils.formatNumberPattern$default(appUtils4, sumYear, null, 0, 0, null, false, 62));
                    }
                }
                if (entry instanceof CandleEntry) {
                    CandleEntry candleEntry = (CandleEntry) entry;
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            // Runs even after a failure so the marker still lays itself out.
            super.a(entry, highlight);
        }

        public final float getArrow_size() {
            return this.arrow_size;
        }

        public final ArrayList<SituationFAByYearResponse> getList() {
            return this.list;
        }

        public final void setArrow_size(float f) {
            this.arrow_size = f;
        }

        public final void setList(ArrayList<SituationFAByYearResponse> arrayList) {
            this.list = arrayList;
        }
    }
}
