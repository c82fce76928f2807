package app.estimate.secondary;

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
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import q.h.a.a.d.h;
import q.h.a.a.d.i;
import q.h.a.a.d.j;
import q.h.a.a.e.m;
import q.i.c.l;

import s.m.c.g;

import app.main.ViewIds;
import app.mvp.Presenter;
import app.ui.base.BaseMvpFragment;
import app.api.model.CheckableModel;
import app.prefs.AppPreferences;
import app.client.core.base.prefs.EstimateRevenueRequestTypeToken;
import app.update.AppColors;
import app.update.AppUtils;
import app.widget.WrappingLabelRenderer;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.AutofitTextView;
import vn.cyretro.fingovapp.data.enums.ChartType;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.RevenueExpenditureType;
import vn.cyretro.fingovapp.data.params.BaseParam;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;

/**
 * Shows the estimated expenditure items as a bar or pie chart, depending on the chart type of the cached request.
 */
public final class EstimateExpenditureFragment extends BaseMvpFragment implements SecondaryRevenueView, q.h.a.a.i.c {
    
    public HashMap viewCache;
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    public ArrayList<BarEntry> barEntries;
    public ArrayList<EstimateRevenueResponse> listData = new ArrayList<>();
    public int revenueType = RevenueExpenditureType.Field.getType();
    public boolean needsLoad = true;

    @Override
    public void setLoading(boolean loading) {
        try {
            if (loading) {
                // Only the frame for the current chart type is shown while loading, and the other
                // frame is hidden.
                if (isBarChartType()) {
                    FrameLayout frmBarChart = (FrameLayout) findCachedViewById(ViewIds.frmBarChart);
                    g.a(frmBarChart, "frmBarChart");
                    q.i.a.a.b.e.b.c(frmBarChart);
                    FrameLayout frmPieChart = (FrameLayout) findCachedViewById(ViewIds.frmPieChart);
                    g.a(frmPieChart, "frmPieChart");
                    q.i.a.a.b.e.b.a(frmPieChart);
                } else {
                    FrameLayout frmBarChart2 = (FrameLayout) findCachedViewById(ViewIds.frmBarChart);
                    g.a(frmBarChart2, "frmBarChart");
                    q.i.a.a.b.e.b.a(frmBarChart2);
                    FrameLayout frmPieChart2 = (FrameLayout) findCachedViewById(ViewIds.frmPieChart);
                    g.a(frmPieChart2, "frmPieChart");
                    q.i.a.a.b.e.b.c(frmPieChart2);
                }
                ShimmerFrameLayout sflShimmerBarChart = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmerBarChart);
                g.a(sflShimmerBarChart, "sflShimmerBarChart");
                q.i.a.a.b.e.b.c(sflShimmerBarChart);
                sflShimmerBarChart.a();
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                g.a(sflShimmer, "sflShimmer");
                q.i.a.a.b.e.b.c(sflShimmer);
                sflShimmer.a();
                PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
                g.a(pieChart, "pieChart");
                q.i.a.a.b.e.b.b(pieChart);
                LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                g.a(lnDetail, "lnDetail");
                q.i.a.a.b.e.b.b(lnDetail);
                TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
                g.a(tvTotal, "tvTotal");
                q.i.a.a.b.e.b.b(tvTotal);
            } else {
                ShimmerFrameLayout sflShimmerBarChart2 = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmerBarChart);
                g.a(sflShimmerBarChart2, "sflShimmerBarChart");
                q.i.a.a.b.e.b.b(sflShimmerBarChart2);
                ShimmerFrameLayout sflShimmer2 = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                g.a(sflShimmer2, "sflShimmer");
                q.i.a.a.b.e.b.b(sflShimmer2);
                // Only the shimmer of the chart type in use has b() called on it. Both shimmer
                // layouts are hidden either way.
                if (isBarChartType()) {
                    sflShimmerBarChart2.b();
                    BarChart barChart = (BarChart) findCachedViewById(ViewIds.barChart);
                    g.a(barChart, "barChart");
                    q.i.a.a.b.e.b.c(barChart);
                } else {
                    sflShimmer2.b();
                    PieChart pieChart2 = (PieChart) findCachedViewById(ViewIds.pieChart);
                    g.a(pieChart2, "pieChart");
                    q.i.a.a.b.e.b.c(pieChart2);
                }
                TextView textView = (TextView) findCachedViewById(ViewIds.tvTotal);
                g.a(textView, "tvTotal");
                q.i.a.a.b.e.b.c(textView);
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void showRevenues(ArrayList<EstimateRevenueResponse> revenues) {
        boolean empty = revenues == null || revenues.isEmpty();
        if (!empty) {
            // An empty or null result leaves listData unchanged and only shows the no-data chart
            // with a total of 0.
            listData = revenues;
            refreshChart();
            return;
        }
        if (isBarChartType()) {
            ((BarChart) findCachedViewById(ViewIds.barChart)).d();
            ((BarChart) findCachedViewById(ViewIds.barChart)).setNoDataText(getString(R.string.no_data));
            ((BarChart) findCachedViewById(ViewIds.barChart)).g();
        } else {
            ((PieChart) findCachedViewById(ViewIds.pieChart)).d();
            ((PieChart) findCachedViewById(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
            ((PieChart) findCachedViewById(ViewIds.pieChart)).g();
        }
        TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
        g.a(tvTotal, "tvTotal");
        AppUtils appUtils = AppUtils.instance;
        CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
        tvTotal.setText(appUtils.formatCurrencyWithUnit(0.0d, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
    }

    @Override
    public void showError() {
        // Retries loading once after an error. requestDataIfAdded resets the flag, so each new
        // request allows one more retry.
        if (this.needsLoad) {
            this.needsLoad = false;
            loadCachedRequest();
        }
    }

    @Override
    public Presenter createPresenter() {
        return new SecondaryRevenuePresenter();
    }

    @Override
    public void b(MotionEvent motionEvent) {
        try {
            float y = 0.0f;
            float x = motionEvent != null ? motionEvent.getX() : 0.0f;
            if (motionEvent != null) {
                y = motionEvent.getY();
            }
            q.h.a.a.g.c highlightByTouchPoint = ((PieChart) findCachedViewById(ViewIds.pieChart)).a(x, y);
            g.a(highlightByTouchPoint, "pieChart.getHighlightByT…me?.x ?: 0f, me?.y ?: 0f)");
            // The highlighted slice's x value is passed on as the list position for the detail
            // panel.
            selectItem(highlightByTouchPoint.a_4);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view != null) {
            super.onViewCreated(view, bundle);
            requestDataIfAdded();
            // Draws with the current listData right away, before the requested data arrives
            // through showRevenues.
            refreshChart();
        } else {
            g.a("view");
            throw null;
        }
    }

    public final void setupBarChart() {
        try {
            BarChart barChart = (BarChart) findCachedViewById(ViewIds.barChart);
            g.a(barChart, "barChart");
            q.h.a.a.d.b legend = barChart.getLegend();
            g.a(legend, "barChart.legend");
            legend.a_4 = false;
            q.h.a.a.d.b description = barChart.getDescription();
            g.a(description, "barChart.description");
            description.a_4 = false;
            barChart.setBackgroundResource(R.color.textWhite);
            barChart.setHighlightFullBarEnabled(false);
            j axisLeft = barChart.getAxisLeft();
            axisLeft.t = false;
            g.a(axisLeft, "leftAxis");
            axisLeft.b(0.0f);
            axisLeft.a_4 = false;
            j axisRight = barChart.getAxisRight();
            axisRight.t = false;
            g.a(axisRight, "rightAxis");
            axisRight.b(0.0f);
            axisRight.a_4 = false;
            i xAxis = barChart.getXAxis();
            g.a(xAxis, "xAxis");
            xAxis.P = i.a.BOTTOM;
            xAxis.b(0.5f);
            xAxis.c(1.0f);
            xAxis.t = false;
            xAxis.u = false;
            xAxis.I = 1.0f;
            ArrayList<BarEntry> entries = this.barEntries;
            // The axis label count follows the number of bars. With no entries it is 0.
            xAxis.b(entries != null ? entries.size() : 0);
            axisLeft.P = 30.0f;
            barChart.setDrawBarShadow(false);
            barChart.setScaleEnabled(false);
            // x-axis labels are the estimate names, entries start at x = 1
            xAxis.g = new q.h.a.a.f.d_2() {
                @Override
                public String a(float value) {
                    String str = "";
                    // Values of 0 or below come before the first bar, since bars start at x = 1,
                    // so they get no label.
                    if (value <= 0) {
                        return str;
                    }
                    try {
                        // The value is checked against the list size before the index is shifted
                        // down by one. For example, with 3 items, value 3 reads listData[2] and
                        // value 4 gives an empty label.
                        if (q.i.a.a.b.e.b.a(value) <= listData.size()) {
                            String estimateName = listData.get(q.i.a.a.b.e.b.a(value) - 1).getEstimateName();
                            return estimateName != null ? estimateName : str;
                        }
                    } catch (Exception e) {
                        AppUtils.instance.logException(e);
                    }
                    return str;
                }
            };
            g.a(xAxis, "barChart.xAxis");
            xAxis.a(12.0f);
            // The renderer is given the current item count, so it must be rebuilt after listData
            // changes. refreshChart does this through setupBarChart.
            WrappingLabelRenderer wrappingLabelRenderer = new WrappingLabelRenderer(barChart.getViewPortHandler(), xAxis, barChart.b(j.a.LEFT), listData.size());
            barChart.setXAxisRenderer(wrappingLabelRenderer);
            Context context = getContext();
            // The marker keeps the list it was given here. A later showRevenues replaces listData,
            // and the next refreshChart creates a new marker.
            RevenueMarkerView revenueMarkerView = new RevenueMarkerView(this.listData, context, R.layout.layout_marker_column);
            barChart.setMarker(revenueMarkerView);
            revenueMarkerView.setChartView(barChart);
            if (this.barEntries != null) {
                ArrayList<BarEntry> arrayList = this.barEntries;
                if ((arrayList != null ? arrayList.size() : 0) > 0) {
                    q.h.a.a.e.b barDataSet = new q.h.a.a.e.b(this.barEntries, "");
                    barChart.a(1000);
                    q.h.a.a.h.b.a[] dataSets = new q.h.a.a.h.b.a[1];
                    dataSets[0] = barDataSet;
                    q.h.a.a.e.a barData = new q.h.a.a.e.a(dataSets);
                    barDataSet.a(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                    barDataSet.B = 0;
                    barDataSet.b(11.0f);
                    barChart.setData(barData);
                    barDataSet.m_2 = false;
                } else {
                    barChart.d();
                    barChart.setNoDataText(getString(R.string.no_data));
                    barChart.g();
                }
            } else {
                barChart.d();
                barChart.setNoDataText(getString(R.string.no_data));
                barChart.g();
            }
            barChart.invalidate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    public final void loadCachedRequest() {
        try {
            SharedPreferences sharedPreferences = AppPreferences.prefsShared;
            if (sharedPreferences != null) {
                // The same cache key is read in isBarChartType, so the chart type and the request
                // always come from one stored request.
                String string = sharedPreferences.getString("CACHE_ESTIMATE_EXPENDITURE", null);
                Object parsed = null;
                if (string != null && string.length() != 0) {
                    try {
                        l builder = new l();
                        builder.j = true;
                        parsed = builder.a().a(string, new EstimateRevenueRequestTypeToken().b);
                    } catch (Exception e) {
                        parsed = null;
                    }
                }
                EstimateRevenueRequest estimateRevenueRequest = (EstimateRevenueRequest) parsed;
                if (estimateRevenueRequest != null) {
                    // The option view from the cached request is always replaced by this
                    // fragment's revenueType.
                    estimateRevenueRequest.setOptionView(String.valueOf(revenueType));
                }
                SecondaryRevenuePresenter secondaryRevenuePresenter = (SecondaryRevenuePresenter) getPresenter();
                if (secondaryRevenuePresenter != null) {
                    secondaryRevenuePresenter.execute(new SecondaryRevenueRequestAction(secondaryRevenuePresenter, estimateRevenueRequest));
                } else {
                    throw null;
                }
            } else {
                g.b("prefsShared");
                throw null;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    public final void bindBarChartData() {
        try {
            // The entries are rebuilt from scratch on each call, so bars from an earlier list
            // never carry over.
            this.barEntries = new ArrayList<>();
            double total = 0.0d;
            float x = 1.0f;
            // Bars are placed from x = 1, so the bar for listData[k] sits at x = k + 1. The axis
            // label formatter and RevenueMarkerView both subtract 1 to get back to the list index.
            for (EstimateRevenueResponse estimateRevenueResponse : listData) {
                ArrayList<BarEntry> arrayList = this.barEntries;
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                }
                float nextX = x + 1.0f;
                float parseFloat = Float.parseFloat(String.valueOf(estimateRevenueResponse.getQuantity()));
                arrayList.add(new BarEntry(x, parseFloat));
                total += estimateRevenueResponse.getQuantity() != null ? estimateRevenueResponse.getQuantity().doubleValue() : 0.0d;
                x = nextX;
            }
            TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
            g.a(tvTotal, "tvTotal");
            AppUtils appUtils = AppUtils.instance;
            CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
            tvTotal.setText(appUtils.formatCurrencyWithUnit(total, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    public final void bindPieChartData() {
        try {
            // The pie entries list is cleared and refilled in place rather than replaced.
            ArrayList<PieEntry> arrayList = this.pieEntries;
            if (arrayList != null) {
                arrayList.clear();
            }
            double total = 0.0d;
            for (EstimateRevenueResponse estimateRevenueResponse : listData) {
                if (arrayList != null) {
                    arrayList.add(new PieEntry(Float.parseFloat(String.valueOf(estimateRevenueResponse.getQuantity())), Float.valueOf(50.0f)));
                }
                total += estimateRevenueResponse.getQuantity() != null ? estimateRevenueResponse.getQuantity().doubleValue() : 0.0d;
            }
            TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
            g.a(tvTotal, "tvTotal");
            AppUtils appUtils = AppUtils.instance;
            CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
            tvTotal.setText(appUtils.formatCurrencyWithUnit(total, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    public final void setupPieChart() {
        try {
            PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
            pieChart.d();
            LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
            g.a(lnDetail, "lnDetail");
            lnDetail.setVisibility(8);
            q.h.a.a.d.b legend = pieChart.getLegend();
            g.a(legend, "pieChart.legend");
            legend.a_4 = false;
            q.h.a.a.d.b description = pieChart.getDescription();
            g.a(description, "pieChart.description");
            description.a_4 = false;
            pieChart.setRotationEnabled(false);
            pieChart.setBackgroundResource(R.color.textWhite);
            pieChart.setHoleRadius(60.0f);
            if (this.pieEntries != null) {
                ArrayList<PieEntry> arrayList = this.pieEntries;
                if ((arrayList != null ? arrayList.size() : 0) > 0) {
                    m pieDataSet = new m(this.pieEntries, "");
                    pieChart.a(1000);
                    q.h.a.a.e.l pieData = new q.h.a.a.e.l(pieDataSet);
                    pieDataSet.a(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                    pieDataSet.m_2 = false;
                    pieChart.setData(pieData);
                    // Taps on the pie reach b(MotionEvent), which selects the slice under the
                    // touch point.
                    pieChart.setOnChartGestureListener(this);
                    try {
                        // Highlights the first slice and fills the detail panel with the first
                        // item, so the panel is not empty after data loads.
                        pieChart.a(0.0f, 0, false);
                        selectItem(0.0f);
                    } catch (Exception e) {
                        AppUtils.instance.logException(e);
                    }
                } else {
                    pieChart.d();
                    pieChart.setNoDataText(getString(R.string.no_data));
                }
            } else {
                pieChart.d();
                pieChart.setNoDataText(getString(R.string.no_data));
            }
            pieChart.g();
            pieChart.invalidate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    public final boolean isBarChartType() {
        SharedPreferences sharedPreferences = AppPreferences.prefsShared;
        Integer num = null;
        if (sharedPreferences != null) {
            String string = sharedPreferences.getString("CACHE_ESTIMATE_EXPENDITURE", null);
            Object parsed = null;
            if (string != null && string.length() != 0) {
                try {
                    l builder = new l();
                    builder.j = true;
                    parsed = builder.a().a(string, new EstimateRevenueRequestTypeToken().b);
                } catch (Exception e) {
                    parsed = null;
                }
            }
            BaseParam param = (EstimateRevenueRequest) parsed;
            if (param != null) {
                num = param.getChartType();
            }
            int value = ChartType.BarChart.getValue();
            // When no request is cached, it cannot be parsed, or it has no chart type, the pie
            // chart is used.
            return num != null && num.intValue() == value;
        }
        g.b("prefsShared");
        throw null;
    }

    public final void selectItem(float position) {
        try {
            Iterator<EstimateRevenueResponse> it = listData.iterator();
            double total = 0.0d;
            while (it.hasNext()) {
                Double quantity = it.next().getQuantity();
                total += quantity != null ? quantity.doubleValue() : 0.0d;
            }
            // A position past the end skips the detail update, but the toggle loop below still
            // runs. In that case no index matches, so every item ends up unchecked.
            if (position < listData.size()) {
                EstimateRevenueResponse next = listData.get((int) position);
                g.a(next, "listData[position.toInt()]");
                EstimateRevenueResponse estimateRevenueResponse = next;
                // The detail panel is shown when the item is not yet checked because the loop
                // below flips its checked state afterwards. A first tap on an item shows the panel
                // and a second tap on the same item hides it. This check must stay ahead of the
                // toggle loop.
                if (!estimateRevenueResponse.isChecked()) {
                    LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                    g.a(lnDetail, "lnDetail");
                    lnDetail.setVisibility(0);
                } else {
                    LinearLayout lnDetail2 = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                    g.a(lnDetail2, "lnDetail");
                    lnDetail2.setVisibility(8);
                }
                TextView tvItemName = (TextView) findCachedViewById(ViewIds.tvItemName);
                g.a(tvItemName, "tvItemName");
                tvItemName.setText(estimateRevenueResponse.getEstimateName());
                AutofitTextView tvMoney = (AutofitTextView) findCachedViewById(ViewIds.tvMoney);
                g.a(tvMoney, "tvMoney");
                AppUtils appUtils = AppUtils.instance;
                double doubleValue = estimateRevenueResponse.getQuantity() != null ? estimateRevenueResponse.getQuantity().doubleValue() : 0.0d;
                CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
                tvMoney.setText(appUtils.formatCurrency(doubleValue, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
                TextView tvPercent = (TextView) findCachedViewById(ViewIds.tvPercent);
                g.a(tvPercent, "tvPercent");
                AppUtils appUtils2 = AppUtils.instance;
                // The share is this item's quantity over the sum of all quantities. For example,
                // 25 out of a total of 200 shows "(12.5 %)" after formatting. Items with a null
                // quantity count as 0 in the total and get no percentage.
                Double valueOf = estimateRevenueResponse.getQuantity() != null ? Double.valueOf((estimateRevenueResponse.getQuantity().doubleValue() / total) * 100) : null;
                Object[] objArr = new Object[1];
                objArr[0] = AppUtils.formatDecimal$default(appUtils2, valueOf, null, 0, 0, null, 30).toString();
                String format = String.format("(%s %%)", Arrays.copyOf(objArr, objArr.length));
                g.a(format, "java.lang.String.format(format, *args)");
                tvPercent.setText(format);
            }
            // toggle the selected item, clear all others
            Iterator<EstimateRevenueResponse> it2 = listData.iterator();
            int itemIndex = 0;
            while (it2.hasNext()) {
                EstimateRevenueResponse next2 = it2.next();
                int nextIndex = itemIndex + 1;
                if (itemIndex >= 0) {
                    CheckableModel item = next2;
                    // The float position is truncated, so 2.7 toggles item 2, the same item used
                    // for the detail panel above.
                    if (itemIndex == ((int) position)) {
                        item.setChecked(!item.isChecked());
                    } else {
                        item.setChecked(false);
                    }
                } else {
                    q.i.a.a.b.e.b.d();
                    throw null;
                }
                itemIndex = nextIndex;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public View findCachedViewById(int id) {
        // A lookup that finds no view stores null, which reads back as absent, so it is looked up
        // again next time. Before a view exists this returns null.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void a(MotionEvent motionEvent) {
    }

    @Override
    public void a(MotionEvent motionEvent, float valueX, float valueY) {
    }

    @Override
    public void a(MotionEvent motionEvent, MotionEvent secondEvent, float valueX, float valueY) {
    }

    @Override
    public void a(MotionEvent motionEvent, q.h.a.a.i.b.a gesture) {
    }

    @Override
    public void b(MotionEvent motionEvent, float valueX, float valueY) {
    }

    @Override
    public void b(MotionEvent motionEvent, q.h.a.a.i.b.a gesture) {
    }

    @Override
    public void c(MotionEvent motionEvent) {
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
        return R.layout.fragment_estimate_expenditure;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy and must not be reused after the
        // view is recreated.
        clearViews();
    }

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

    public final void requestDataIfAdded() {
        try {
            // Loading is skipped while the fragment is not attached.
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
    public static final class RevenueMarkerView extends h {
        public TextView nameText;
        public TextView titleText;
        public TextView revenueColumnText;
        public float arrowSize;
        public final float arrowTipOffset;
        public int highlightedIndex;
        public ArrayList<EstimateRevenueResponse> listData;

        public RevenueMarkerView(ArrayList<EstimateRevenueResponse> list, Context context, int layoutResId) {
            super(context, layoutResId);
            if (list != null) {
                this.listData = list;
                View findViewById = findViewById(R.id.tvRevenueColumn);
                g.a(findViewById, "findViewById(R.id.tvRevenueColumn)");
                this.revenueColumnText = (TextView) findViewById;
                View findViewById2 = findViewById(R.id.tvName);
                g.a(findViewById2, "findViewById(R.id.tvName)");
                this.nameText = (TextView) findViewById2;
                View findViewById3 = findViewById(R.id.tvTitle);
                g.a(findViewById3, "findViewById(R.id.tvTitle)");
                this.titleText = (TextView) findViewById3;
                if (context != null) {
                    this.arrowSize = context.getResources().getDimension(R.dimen.margin_normal_2);
                    this.arrowTipOffset = 5.0f;
                    return;
                } else {
                    g.a();
                    throw null;
                }
            }
            g.a("list");
            throw null;
        }

        @Override
        public void a(Canvas canvas, float posX, float posY) {
            if (canvas == null) {
                g.a("canvas");
                throw null;
            }
            try {
                ViewGroup chartView = getChartView();
                float width = getWidth();
                float height = getHeight();
                q.h.a.a.l.e offset = a(posX, posY);
                int saveId = canvas.save();
                Path path;
                float offsetX;
                // This choice of arrow edge and arrow position mirrors the offset logic in a(posX,
                // posY), so the arrow points at the value.
                if (posY < arrowSize + height) {
                    // bubble below the value, arrow on the top edge
                    path = new Path();
                    // Corners are rounded with a radius of 15 px, so the outline starts 15 px in
                    // from the left.
                    path.moveTo(15.0f, 0.0f);
                    g.a(chartView, "chart");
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
                    offsetX = offset.b;
                } else {
                    // bubble above the value, arrow on the bottom edge
                    path = new Path();
                    path.moveTo(0.0f, 0.0f);
                    path.lineTo(width - 15.0f, 0.0f);
                    path.quadTo(width, 0.0f, width, 15.0f);
                    path.lineTo(width, height - 15.0f);
                    path.quadTo(width, height, width - 15.0f, height);
                    g.a(chartView, "chart");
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
                    offsetX = offset.b;
                }
                // The path is built in bubble-local coordinates and then moved by the same offset
                // as the canvas translation below, so the outline and the marker content line up.
                path.offset(offsetX + posX, offset.c + posY);
                Paint paint = new Paint();
                int color;
                // highlightedIndex is the list index of the bar. Because the bar data set takes
                // its colours from the same chartColors array, the bubble matches the bar's
                // colour. A negative index falls back to the orange colour.
                if (highlightedIndex >= 0) {
                    color = AppColors.chartColors[highlightedIndex];
                } else {
                    color = p.h.e.a.a(getContext(), R.color.textOrange);
                }
                paint.setColor(color);
                Paint shadowPaint = new Paint();
                shadowPaint.setShadowLayer(3.0f, 0.0f, 2.0f, -16777216);
                canvas.drawPath(path, shadowPaint);
                canvas.drawPath(path, paint);
                canvas.translate(posX + offset.b, posY + offset.c);
                draw(canvas);
                // Restores the canvas state saved before the translation, so the chart's later
                // drawing is not shifted.
                canvas.restoreToCount(saveId);
            } catch (Exception e) {
                // drawing errors are ignored
            }
        }

        public final ArrayList<EstimateRevenueResponse> getList() {
            return this.listData;
        }

        public final void setList(ArrayList<EstimateRevenueResponse> arrayList) {
            if (arrayList != null) {
                this.listData = arrayList;
            } else {
                g.a("<set-?>");
                throw null;
            }
        }

        public final float getArrow_size() {
            return this.arrowSize;
        }

        public final void setArrow_size(float arrowSize) {
            this.arrowSize = arrowSize;
        }

        @Override
        public void a(Entry entry, q.h.a.a.g.c highlight) {
            try {
                TextView textView = this.titleText;
                textView.setText(getContext().getString(R.string.expenditure_estimate));
                // Converts the bar's x back to a list index (x = 3 gives index 2). A null entry
                // counts as x = 1, so it maps to index 0.
                this.highlightedIndex = (entry != null ? q.i.a.a.b.e.b.a(entry.b()) : 1) - 1;
                if (this.highlightedIndex >= 0 && this.listData.size() > 0) {
                    this.nameText.setText(this.listData.get(this.highlightedIndex).getEstimateName());
                    AppUtils appUtils = AppUtils.instance;
                    double doubleValue = this.listData.get(this.highlightedIndex).getQuantity() != null ? this.listData.get(this.highlightedIndex).getQuantity().doubleValue() : 0.0d;
                    CurrencyType reportCurrencyType = MisaApplication.reportCurrencyType;
                    this.revenueColumnText.setText(appUtils.formatCurrency(doubleValue, reportCurrencyType != null ? reportCurrencyType.getType() : CurrencyType.Million.getType()));
                }
                if (entry instanceof CandleEntry) {
                    CandleEntry candleEntry = (CandleEntry) entry;
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            super.a(entry, highlight);
        }

        @Override
        public q.h.a.a.l.e a(float posX, float posY) {
            q.h.a.a.l.e offset = getOffset();
            ViewGroup chartView = getChartView();
            float width = getWidth();
            int height = getHeight();
            float arrow = this.arrowSize;
            // A value too close to the top to fit the bubble plus arrow places the bubble below
            // the point. Otherwise it goes above, shifted up by its height plus the arrow. For
            // example, with height 100 and arrow 20, posY 90 gives offset.c = 20, while posY 300
            // gives offset.c = -120.
            if (posY <= ((float) height) + arrow) {
                offset.c = arrow;
            } else {
                offset.c = (-(((float) height) + arrow));
            }
            g.a(chartView, "chart");
            // Near the right edge the bubble is shifted left by its full width so it stays inside
            // the chart. Past the bubble's half width it is centred on the point. Otherwise it
            // starts at the point.
            if (posX > chartView.getWidth() - width) {
                offset.b = -width;
            } else {
                offset.b = 0.0f;
                float halfWidth = width / ((float) 2);
                if (posX > halfWidth) {
                    offset.b = -halfWidth;
                }
            }
            g.a(offset, "offset");
            return offset;
        }
    }
}
