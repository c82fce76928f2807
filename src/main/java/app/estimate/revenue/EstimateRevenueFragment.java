package app.estimate.revenue;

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
import app.prefs.EstimateRevenueRequestSetTypeToken;
import app.ui.base.BaseMvpFragment;
import app.update.AppColors;
import app.update.AppUtils;
import app.widget.WrappingLabelRenderer;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import q.h.a.a.d.h;
import q.h.a.a.d.i;
import q.h.a.a.d.j;
import q.h.a.a.e.m;
import q.i.c.l;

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
 * Shows the estimate chart as either a bar chart or a pie chart. The mode is read from the cached
 * request on every call, so changing the stored chart type changes which chart the next refresh
 * draws.
 */
public final class EstimateRevenueFragment extends BaseMvpFragment implements EstimateRevenueView, q.h.a.a.i.c {
    public HashMap viewCache;
    public ArrayList<PieEntry> pieEntries = new ArrayList<>();

    public ArrayList<EstimateRevenueResponse> estimates = new ArrayList<>();
    public ArrayList<BarEntry> barEntries;

    public int revenueType = RevenueExpenditureType.Field.getType();
    /**
     * Allows one fallback load from the cached request after an error. reloadData sets it back to
     * true, so each reload can fall back once at most and an error from the fallback itself does
     * not start another load.
     */
    public boolean needsLoad = true;

    @Override
    public void showError() {
        // Clearing the flag before loading means a second error from the cached request ends here
        // instead of looping.
        if (needsLoad) {
            needsLoad = false;
            loadCachedEstimate();
        }
    }

    @Override
    public void showRevenues(@Nullable ArrayList<EstimateRevenueResponse> data) {
        // A null or empty result keeps the previous estimates list, clears the visible chart and
        // shows a zero total.
        if (data == null || data.isEmpty()) {
            try {
                if (isBarChartMode()) {
                    BarChart barChart = (BarChart) findCachedViewById(ViewIds.barChart);
                    barChart.d();
                    barChart.setNoDataText(getString(R.string.no_data));
                    barChart.g();
                } else {
                    PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
                    pieChart.d();
                    pieChart.setNoDataText(getString(R.string.no_data));
                    pieChart.g();
                }

                TextView tvTotal = (TextView) findCachedViewById(ViewIds.tvTotal);
                CurrencyType currencyType = MisaApplication.balanceCurrencyType;
                // When no currency type has been chosen, the total is shown in the Million unit,
                // as everywhere else in this class.
                tvTotal.setText(AppUtils.instance.formatCurrencyWithUnit(0.0, (currencyType == null ? CurrencyType.Million : currencyType).getType()));
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
        } else {
            // The presenter's list becomes the backing list. The marker and the axis labels read
            // it by index, so it must keep the order of the chart entries.
            estimates = data;
            refreshChart();
        }
    }


    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The load runs asynchronously. The refresh right after it draws whatever estimates are
        // already held, which may be the empty initial list.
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
            String cachedData = AppPreferences.prefsShared.getString("CACHE_ESTIMATE_REVENUE", null);

            Object parsed;
            // A missing, empty or unparseable cache gives a null request. That null is still
            // passed to the presenter.
            if (cachedData != null && cachedData.length() != 0) {
                try {
                    l builder = new l();
                    builder.j = true;
                    parsed = builder.a().a(cachedData, new EstimateRevenueRequestSetTypeToken().b);
                } catch (Exception e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            EstimateRevenueRequest cachedParam = (EstimateRevenueRequest) parsed;
            if (cachedParam != null) {
                // The current revenue type always overrides the option view stored in the cache.
                cachedParam.setOptionView(String.valueOf(this.revenueType));
            }
            // Bắn vào presenter
            EstimateRevenuePresenter presenter = (EstimateRevenuePresenter) getPresenter();
            presenter.execute(new LoadEstimateTask(presenter, cachedParam));
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Refresh Chart
     */
    public final void refreshChart() {
        try {
            // The fill step must run before setup, because setup reads the entries and the total
            // that fill produces.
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
            q.h.a.a.e.b barDataSet;

            BarChart barChart = (BarChart) findCachedViewById(ViewIds.barChart);
            // Hides the legend and the description. The same flag is cleared on both Y axes below.
            barChart.getLegend().a_4 = false;
            barChart.getDescription().a_4 = false;
            barChart.setBackgroundResource(R.color.textWhite);
            barChart.setHighlightFullBarEnabled(false);

            // Enable / disable truc y
            q.h.a.a.d.j leftAxis = barChart.getAxisLeft();
            leftAxis.t = false;
            leftAxis.b(0f);
            leftAxis.a_4 = false;

            q.h.a.a.d.j rightAxis = barChart.getAxisRight();
            rightAxis.t = false;
            rightAxis.b(0f);
            rightAxis.a_4 = false;

            // Cai dat truc x cua chart
            q.h.a.a.d.i xAxis = barChart.getXAxis();
            xAxis.P = i.a.BOTTOM;
            xAxis.b(0.5f);
            xAxis.c(1f);
            xAxis.t = false;
            xAxis.u = false;
            xAxis.I = 1f;
            // One X label per bar, so each label lines up with an estimate.
            xAxis.b(barEntries != null ? barEntries.size() : 0);
            barChart.setDrawBarShadow(false);
            barChart.setScaleEnabled(false);
            xAxis.g = new q.h.a.a.f.d_2() {
                @Override
                public String a(float value) {
                    String name = "";
                    try {
                        // X values start at 1 (see fillBarChartData), so 0 and negative positions
                        // get no label.
                        if (value <= 0) return name;
                        // Converts a 1-based X position to a list index. For example, with 3
                        // estimates the value 2 gives estimates[1], and a value above 3 gives an
                        // empty label.
                        if (q.i.a.a.b.e.b.a(value) <= estimates.size()) {
                            String estimateName = estimates.get(q.i.a.a.b.e.b.a(value) - 1).getEstimateName();
                            if (estimateName != null) name = estimateName;
                        }
                    } catch (Exception e) {
                        AppUtils.instance.logException(e);
                    }
                    return name;
                }
            };

            // Chỉnh sửa text trục tọa độ
            xAxis = barChart.getXAxis();
            xAxis.a(12f);
            // The renderer is given the estimate count so it can wrap labels for that number of
            // columns.
            barChart.setXAxisRenderer(new WrappingLabelRenderer(barChart.getViewPortHandler(), xAxis, barChart.b(j.a.LEFT), estimates.size()));

            // Marker view show data
            h mv = new RevenueMarkerView(estimates, getContext(), R.layout.layout_marker_column);
            mv.setChartView(barChart);
            barChart.setMarker(mv);

            // Fill dât cho bar chart
            if (barEntries != null && barEntries.size() > 0) {
                barDataSet = new q.h.a.a.e.b(barEntries, "");
                barChart.a(1000);

                q.h.a.a.h.b.a[] dataSets = {barDataSet};
                q.h.a.a.e.a data = new q.h.a.a.e.a(dataSets);

                // A copy of the shared palette is passed, so the data set cannot change
                // AppColors.chartColors.
                barDataSet.a(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                barDataSet.B = 0;
                barDataSet.b(11f);
                barChart.setData(data);
                barDataSet.m_2 = false;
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

    /**
     * Set gia tri cho chart bar
     */
    public final void fillBarChartData() {
        try {
            // The entries are rebuilt from scratch on every refresh, so old bars never remain.
            barEntries = new ArrayList<>();
            // Bar X positions are 1-based. The axis formatter and RevenueMarkerView subtract 1 to
            // get back to a list index.
            float index = 1;
            double total = 0.0;
            for (EstimateRevenueResponse estimate : estimates) {
                ArrayList<BarEntry> temp = this.barEntries;
                ArrayList<BarEntry> localOne = temp != null ? temp : new ArrayList<BarEntry>();
                localOne.add(new BarEntry(index, Float.parseFloat(String.valueOf(estimate.getQuantity()))));
                // A null quantity adds nothing to the total. For example, quantities 100, null and
                // 50 give a total of 150.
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
        m dataSet;
        try {
            PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
            // Clears the old data before it is set again. The detail panel stays hidden until
            // selectItem shows it.
            pieChart.d();
            LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
            lnDetail.setVisibility(View.GONE);
            pieChart.getLegend().a_4 = false;
            pieChart.getDescription().a_4 = false;
            pieChart.setRotationEnabled(false);
            pieChart.setBackgroundResource(R.color.textWhite);
            pieChart.setHoleRadius(60);

            // The entries and the estimates have the same order, so slice i corresponds to
            // estimates[i].
            if (pieEntries != null && pieEntries.size() > 0) {
                dataSet = new m(pieEntries, "");
                pieChart.a(1000);

                q.h.a.a.e.l data = new q.h.a.a.e.l(dataSet);
                dataSet.a(Arrays.copyOf(AppColors.chartColors, AppColors.chartColors.length));
                dataSet.m_2 = false;
                pieChart.setData(data);

                pieChart.setOnChartGestureListener(this);
                try {
                    // Highlights the first slice and shows its details right after drawing. A
                    // failure here is only logged, so the chart is still drawn.
                    pieChart.a(0f, 0, false);
                    selectItem(0f);
                } catch (Exception e) {
                    AppUtils.instance.logException(e);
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

    /**
     * Them gia tri cho bieu do bang pie chart
     */
    public final void fillPieChartData() {
        try {
            // The list is cleared in place rather than replaced, so any code holding this list
            // sees the new entries.
            if (pieEntries != null) pieEntries.clear();
            double total = 0.0;
            for (EstimateRevenueResponse estimate : estimates) {

                if (pieEntries != null)
                    pieEntries.add(new PieEntry(Float.parseFloat(String.valueOf(estimate.getQuantity())), 50f));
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
        int i = 0;

        try {
            double total = 0;
            // The total counts a null quantity as 0, the same way fillPieChartData does.
            for (EstimateRevenueResponse est : this.estimates) {
                total = total + (est.getQuantity() != null ? est.getQuantity() : 0.0);
            }
            // An index beyond the list skips the detail update, but the loop below still clears
            // all checked flags.
            if (index < this.estimates.size()) {
                EstimateRevenueResponse item = this.estimates.get((int) index);
                LinearLayout lnDetail = (LinearLayout) findCachedViewById(ViewIds.lnDetail);
                // The check happens before the toggle below. An item that is not checked yet shows
                // the panel and then becomes checked.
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
                // The percent is quantity / total * 100. For example, 25 of 200 gives 12.5, which
                // is then formatted for display.
                tvPercent.setText(String.format("(%s %%)", AppUtils.formatDecimal(AppUtils.instance, item.getQuantity() != null ? item.getQuantity() / total * 100 : null, null, 0, 0, null, 30).toString()));
            }

            for (EstimateRevenueResponse item : this.estimates) {
                // Only the item at index flips its state. All others are unchecked, so at most one
                // item is checked at a time.
                if (i == (int) index) {
                    item.setChecked(!item.isChecked());
                } else {
                    item.setChecked(false);
                }
                i++;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Marker hien thi ten va gia tri cua cot duoc chon
     */
    public static final class RevenueMarkerView extends h {
        public float arrowSize;
        public TextView revenueText;
        public TextView nameText;
        public ArrayList<EstimateRevenueResponse> list;
        public int selectedIndex;

        /**
         * Amount that pulls the arrow tip back toward the box, so the tip is shorter than
         * arrowSize.
         */
        public final float arrowInset = (float) 5;

        public RevenueMarkerView(@NotNull ArrayList<EstimateRevenueResponse> list, Context context, int layoutResource) {
            super(context, layoutResource);
            this.list = list;
            View revenueView = findViewById(R.id.tvRevenueColumn);
            this.revenueText = (TextView) revenueView;
            View nameView = findViewById(R.id.tvName);
            this.nameText = (TextView) nameView;
            this.arrowSize = context.getResources().getDimension(R.dimen.margin_normal_2);
        }

        /**
         * Ve khung bo goc kem mui ten chi vao diem duoc chon
         */
        @Override
        public void a(@NotNull Canvas canvas, float posX, float posY) {
            try {
                ViewGroup chart = getChartView();
                float width = getWidth();
                float height = getHeight();
                q.h.a.a.l.e offset = a(posX, posY);
                int checkPoint = canvas.save();
                Path path;
                // Near the top of the chart, the box goes below the point and the arrow is on the
                // top edge. Otherwise the box goes above and the arrow is on the bottom edge.
                if (posY < height + arrowSize) {
                    path = new Path();
                    path.moveTo(15, 0);
                    // Near the right edge the box is shifted left by its full width, so the arrow
                    // sits at its right corner. Past half a box width it is centered, and
                    // otherwise the arrow sits at its left corner.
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
                    path.lineTo(0 + width - 15, 0);
                    path.quadTo(width, 0, width, 15);
                    path.lineTo(width, 0 + height - 15);
                    path.quadTo(width, height, width - 15, height);
                    path.lineTo(15, height);
                    path.quadTo(0, height, 0, height - 15);
                    path.lineTo(0, 15);
                    path.quadTo(0, 0, 15, 0);
                    path.offset(offset.b + posX, offset.c + posY);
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
                    path.offset(offset.b + posX, offset.c + posY);
                }
                Paint paint = new Paint();
                int color = selectedIndex >= 0 ? AppColors.chartColors[selectedIndex] : p.h.e.a.a(getContext(), R.color.textOrange);
                paint.setColor(color);
                Paint paint1 = new Paint();
                // The shadow path is drawn first, so the colored fill covers it and only the
                // shadow's spread stays visible.
                paint1.setShadowLayer((float) 3, 0f, 2f, -16777216);
                canvas.drawPath(path, paint1);
                canvas.drawPath(path, paint);

                // Moves the canvas to the box's origin so the marker's own views draw inside the
                // box. restoreToCount then undoes this move and any other change made since the
                // save.
                canvas.translate(posX + offset.b, posY + offset.c);
                this.draw(canvas);
                canvas.restoreToCount(checkPoint);
            } catch (Exception ignored) {
            }
        }

        public final void setList(ArrayList<EstimateRevenueResponse> list) {
            this.list = list;
        }

        @Override
        public void a(Entry e, q.h.a.a.g.c highlight) {
            try {
                // Converts the 1-based bar X to a list index. A null entry gives index 0.
                selectedIndex = (e != null ? q.i.a.a.b.e.b.a(e.b()) : 1) - 1;
                // A negative index keeps the previous texts. An index beyond the list throws,
                // which is caught and logged.
                if (selectedIndex >= 0 && list.size() > 0) {
                    nameText.setText(list.get(selectedIndex).getEstimateName());
                    CurrencyType currencyType = MisaApplication.balanceCurrencyType;
                    String tempTv = AppUtils.instance.formatCurrency(list.get(selectedIndex).getQuantity() != null ? list.get(selectedIndex).getQuantity() : 0.0, (currencyType == null ? CurrencyType.Million : currencyType).getType());
                    revenueText.setText(tempTv);
                }
                if (e != null && e instanceof CandleEntry) {
                    CandleEntry ce = (CandleEntry) e;
                }
            } catch (Exception e1) {
                AppUtils.instance.logException(e1);
            }
            // Always runs, even after a failure above, so the base marker still updates for this
            // entry.
            super.a(e, highlight);
        }

        @Override
        public q.h.a.a.l.e a(float posX, float posY) {
            q.h.a.a.l.e offset = getOffset();
            ViewGroup chart = getChartView();
            float width = this.getWidth();
            int height = this.getHeight();

            // Vertically, a point less than a box height plus arrow from the top puts the box
            // below it. Otherwise the box goes above it.
            if (posY <= height + arrowSize)
                offset.c = arrowSize;
            else
                offset.c = -height - arrowSize;


            if (posX > chart.getWidth() - width)
                offset.b = -width;
            else {
                offset.b = 0;
                if (posX > width / 2) {
                    offset.b = -width / (float) 2;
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
        // The chart mode comes only from the cached request. A missing or unparseable cache, or a
        // null chart type, gives pie chart mode.
        String cachedData = AppPreferences.prefsShared.getString("CACHE_ESTIMATE_REVENUE", null);
        Object parsed;
        if (cachedData != null && cachedData.length() != 0) {
            try {
                l builder = new l();
                builder.j = true;
                parsed = builder.a().a(cachedData, new EstimateRevenueRequestSetTypeToken().b);
            } catch (Exception e) {
                parsed = null;
            }
        } else {
            parsed = null;
        }
        BaseParam cachedParam = (EstimateRevenueRequest) parsed;
        Integer chartType = cachedParam != null ? cachedParam.getChartType() : null;
        return chartType != null && chartType == ChartType.BarChart.getValue();
    }

    @Override
    public void b(MotionEvent me) {
        try {
            PieChart pieChart = (PieChart) findCachedViewById(ViewIds.pieChart);
            // Finds the slice under the touch. A null event is treated as a touch at 0,0.
            q.h.a.a.g.c highLight = pieChart.a(me != null ? me.getX() : 0f, me != null ? me.getY() : 0f);
            // The highlight's index selects the slice detail. A touch that hits no slice throws,
            // and the exception is logged.
            selectItem(highLight.a_4);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void a(MotionEvent me) {

    }

    @Override
    public void b(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void a(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void c(MotionEvent me) {

    }

    @Override
    public void a(MotionEvent me, MotionEvent me1, float velocityX, float velocityY) {

    }

    @Override
    public void b(MotionEvent me, q.h.a.a.i.b.a lastPerformedGesture) {

    }

    @Override
    public void a(MotionEvent me, q.h.a.a.i.b.a lastPerformedGesture) {

    }

    /**
     * Tim view theo id, co cache lai ket qua
     */
    @Override
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // An id that is not found is stored as null. It is looked up again on the next call
            // because a null result is treated as not cached.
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
        // Clearing the cache drops views from the destroyed layout, so a recreated layout gets
        // fresh lookups.
        clearViews();
    }

    @Override
    public void setLoading(boolean isLoading) {
        try {
            View destView;
            if (isLoading) {
                // During loading, only the frame of the current chart mode is shown and the other
                // is hidden.
                if (isBarChartMode()) {
                    q.i.a.a.b.e.b.c((FrameLayout) findCachedViewById(ViewIds.frmBarChart));
                    q.i.a.a.b.e.b.a((FrameLayout) findCachedViewById(ViewIds.frmPieChart));
                } else {
                    q.i.a.a.b.e.b.a((FrameLayout) findCachedViewById(ViewIds.frmBarChart));
                    q.i.a.a.b.e.b.c((FrameLayout) findCachedViewById(ViewIds.frmPieChart));
                }

                // Both shimmer placeholders are shown and started, while the charts, the detail
                // panel and the total are hidden until loading ends.
                ShimmerFrameLayout sflShimmerBarChart = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmerBarChart);
                q.i.a.a.b.e.b.c(sflShimmerBarChart);
                sflShimmerBarChart.a();
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                q.i.a.a.b.e.b.c(sflShimmer);
                sflShimmer.a();
                q.i.a.a.b.e.b.b((PieChart) findCachedViewById(ViewIds.pieChart));
                q.i.a.a.b.e.b.b((LinearLayout) findCachedViewById(ViewIds.lnDetail));
                q.i.a.a.b.e.b.b((TextView) findCachedViewById(ViewIds.tvTotal));
                destView = (BarChart) findCachedViewById(ViewIds.barChart);
            } else {
                ShimmerFrameLayout sflShimmerBarChart = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmerBarChart);
                q.i.a.a.b.e.b.b(sflShimmerBarChart);
                ShimmerFrameLayout sflShimmer = (ShimmerFrameLayout) findCachedViewById(ViewIds.sflShimmer);
                q.i.a.a.b.e.b.b(sflShimmer);
                // Only the shimmer of the current mode is stopped explicitly. Both are hidden
                // either way.
                if (isBarChartMode()) {
                    sflShimmerBarChart.b();
                    q.i.a.a.b.e.b.c((BarChart) findCachedViewById(ViewIds.barChart));
                    destView = (TextView) findCachedViewById(ViewIds.tvTotal);
                } else {
                    sflShimmer.b();
                    q.i.a.a.b.e.b.c((PieChart) findCachedViewById(ViewIds.pieChart));
                    destView = (TextView) findCachedViewById(ViewIds.tvTotal);
                }
            }
            q.i.a.a.b.e.b.c(destView);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    public final void reloadData() {
        try {
            // Skips the load when the fragment is not attached, because the presenter and the
            // preferences work needs a host.
            if (!this.isAdded()) {
                return;
            }

            // Allows a new cached fallback if this load fails.
            this.needsLoad = true;
            loadCachedEstimate();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
