package app.business.view;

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

import q.h.a.a.e.l;
import q.h.a.a.e.m;

import s.m.c.g;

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

/**
 * Shows a pie chart of business quantities for one asset type and the details of the slice that
 * was touched; this class is the chart's gesture listener.
 */
public final class LandCarFragment extends BaseMvpFragment implements FaBusinessView, q.h.a.a.i.c {
    public HashMap viewCache;

    public ArrayList<PieEntry> pieEntries = new ArrayList<>();
    public ArrayList<FABusinessResponse> businessList = new ArrayList<>();
    /**
     * Picks which cached request key getCachedRequest reads; any value other than the car type
     * falls back to the land cache.
     */
    public int type = RevenueExpenditureType.Field.getType();

    /**
     * Lets refresh start a fetch only once after each refreshData call, so repeated refresh
     * messages do not start repeated requests.
     */
    public boolean needsLoad = true;

    @Override
    public void showBusinesses(ArrayList<FABusinessResponse> arrayList) {

        // Empty or unparseable results land here, and businessList keeps the previous list, so a
        // later tap can still select stale items.
        if (arrayList == null || arrayList.isEmpty()) {
            try {
                ((PieChart) findViewById2(ViewIds.pieChart)).d();
                ((PieChart) findViewById2(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
                ((PieChart) findViewById2(ViewIds.pieChart)).g();
                TextView textView = (TextView) findViewById2(ViewIds.tvTotal);
                g.a((Object) textView, "tvTotal");
                textView.setText(AppUtils.formatNumberPattern(AppUtils.instance, Integer.valueOf(0), null, 0, 0, null, false, 62));
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            return;
        }

        businessList = arrayList;
        EstimateRevenueRequest cachedRequest = getCachedRequest();
        TextView textView2 = (TextView) findViewById2(ViewIds.tvViewBy);
        g.a((Object) textView2, "tvViewBy");
        FABusinessType.Companion companion = FABusinessType.Companion;
        String str = null;
        // A cached optionView that is not a number throws NumberFormatException out of this
        // method, because it sits outside the try blocks.
        Integer valueOf = (cachedRequest == null || (str = cachedRequest.getOptionView()) == null) ? null : Integer.valueOf(Integer.parseInt(str));
        textView2.setText(getString(companion.enumOf(valueOf).getText()));
        try {
            ArrayList<PieEntry> arrayList2 = this.pieEntries;
            if (arrayList2 != null) {
                arrayList2.clear();
            }

            // Null quantities count as zero toward the total, e.g. 3.0, null and 2.0 give 5.0.
            double d2 = 0.0d;
            Iterator<FABusinessResponse> it = this.businessList.iterator();
            while (it.hasNext()) {
                FABusinessResponse next = it.next();
                ArrayList<PieEntry> arrayList3 = this.pieEntries;
                if (arrayList3 != null) {
                    // A null quantity becomes the string "null" here and Float.parseFloat throws,
                    // so the catch skips the rest of the entries and the total.
                    arrayList3.add(new PieEntry(Float.parseFloat(String.valueOf(next.getQuantity())), Float.valueOf(50.0f)));
                }
                Double quantity = next.getQuantity();
                d2 += quantity != null ? quantity.doubleValue() : 0.0d;
            }
            TextView textView3 = (TextView) findViewById2(ViewIds.tvTotal);
            g.a((Object) textView3, "tvTotal");
            textView3.setText(AppUtils.formatNumberPattern(AppUtils.instance, Double.valueOf(d2), null, 0, 0, null, false, 62));
        } catch (Exception e2) {
            AppUtils.instance.logException(e2);
        }
        try {
            ((PieChart) findViewById2(ViewIds.pieChart)).d();
            LinearLayout linearLayout = (LinearLayout) findViewById2(ViewIds.lnDetail);
            g.a((Object) linearLayout, "lnDetail");
            linearLayout.setVisibility(View.GONE);
            PieChart pieChart = (PieChart) findViewById2(ViewIds.pieChart);
            g.a((Object) pieChart, "pieChart");
            q.h.a.a.d.b legend = pieChart.getLegend();
            g.a((Object) legend, "pieChart.legend");
            legend.a_4 = false;
            PieChart pieChart2 = (PieChart) findViewById2(ViewIds.pieChart);
            g.a((Object) pieChart2, "pieChart");
            q.h.a.a.d.b description = pieChart2.getDescription();
            g.a((Object) description, "pieChart.description");
            description.a_4 = false;
            PieChart pieChart3 = (PieChart) findViewById2(ViewIds.pieChart);
            g.a((Object) pieChart3, "pieChart");
            pieChart3.setRotationEnabled(false);
            ((PieChart) findViewById2(ViewIds.pieChart)).setBackgroundResource(R.color.textWhite);
            PieChart pieChart4 = (PieChart) findViewById2(ViewIds.pieChart);
            g.a((Object) pieChart4, "pieChart");
            pieChart4.setHoleRadius(60.0f);
            // Also reached after a failed entry loop, so the pie can show only the entries built
            // before the failure.
            if (this.pieEntries != null) {
                ArrayList<PieEntry> arrayList4 = this.pieEntries;
                if ((arrayList4 != null ? arrayList4.size() : 0) > 0) {
                    m mVar = new m(this.pieEntries, "");
                    ((PieChart) findViewById2(ViewIds.pieChart)).a(1000);
                    l lVar = new l(mVar);
                    AppColors appColors = AppColors.INSTANCE;
                    int[] chartColors = AppColors.chartColors;
                    // Passes a copy so the dataset never holds the shared chartColors array
                    // itself.
                    mVar.a(Arrays.copyOf(chartColors, chartColors.length));
                    mVar.m_2 = false;
                    PieChart pieChart5 = (PieChart) findViewById2(ViewIds.pieChart);
                    g.a((Object) pieChart5, "pieChart");
                    pieChart5.setData(lVar);
                    PieChart pieChart6 = (PieChart) findViewById2(ViewIds.pieChart);
                    g.a((Object) pieChart6, "pieChart");
                    pieChart6.setOnChartGestureListener(this);
                    try {
                        ((PieChart) findViewById2(ViewIds.pieChart)).a(0.0f, 0, false);
                        selectItem(0.0f);
                    } catch (Exception e3) {
                        AppUtils.instance.logException(e3);
                    }
                } else {
                    ((PieChart) findViewById2(ViewIds.pieChart)).d();
                    ((PieChart) findViewById2(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
                }
            } else {
                ((PieChart) findViewById2(ViewIds.pieChart)).d();
                ((PieChart) findViewById2(ViewIds.pieChart)).setNoDataText(getString(R.string.no_data));
            }
            ((PieChart) findViewById2(ViewIds.pieChart)).g();
            ((PieChart) findViewById2(ViewIds.pieChart)).invalidate();
        } catch (Exception e4) {
            AppUtils.instance.logException(e4);
        }
    }

    @Override
    public void refresh() {
        // Clears the flag before fetching, so a refresh message that arrives while this request is
        // running does not start a second one.
        if (needsLoad) {
            needsLoad = false;
            LandCarPresenter landCarPresenter = (LandCarPresenter) getPresenter();
            EstimateRevenueRequest cachedRequest = getCachedRequest();
            if (landCarPresenter != null) {
                landCarPresenter.ifViewAttached(new FetchAction(landCarPresenter, cachedRequest));
            } else {
                // Reached only when no presenter exists; refreshData catches this, but refresh
                // does not.
                throw null;
            }
        }
    }

    @Override
    public void setLoading(boolean z) {

        try {
            if (z) {
                // The loading branch swaps the charts and totals for shimmer placeholders; the
                // other branch does the reverse but leaves lnDetail hidden for showBusinesses or
                // selectItem to set.
                FrameLayout frameLayout = (FrameLayout) findViewById2(ViewIds.frmBarChart);
                g.a((Object) frameLayout, "frmBarChart");
                q.i.a.a.b.e.b.a(frameLayout);
                FrameLayout frameLayout2 = (FrameLayout) findViewById2(ViewIds.frmPieChart);
                g.a((Object) frameLayout2, "frmPieChart");
                q.i.a.a.b.e.b.c(frameLayout2);
                ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) findViewById2(ViewIds.sflShimmerBarChart);
                g.a((Object) shimmerFrameLayout, "sflShimmerBarChart");
                q.i.a.a.b.e.b.c(shimmerFrameLayout);
                ((ShimmerFrameLayout) findViewById2(ViewIds.sflShimmerBarChart)).a();
                ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) findViewById2(ViewIds.sflShimmer);
                g.a((Object) shimmerFrameLayout2, "sflShimmer");
                q.i.a.a.b.e.b.c(shimmerFrameLayout2);
                ((ShimmerFrameLayout) findViewById2(ViewIds.sflShimmer)).a();
                PieChart pieChart = (PieChart) findViewById2(ViewIds.pieChart);
                g.a((Object) pieChart, "pieChart");
                q.i.a.a.b.e.b.b(pieChart);
                LinearLayout linearLayout = (LinearLayout) findViewById2(ViewIds.lnDetail);
                g.a((Object) linearLayout, "lnDetail");
                q.i.a.a.b.e.b.b(linearLayout);
                TextView textView = (TextView) findViewById2(ViewIds.tvTotal);
                g.a((Object) textView, "tvTotal");
                q.i.a.a.b.e.b.b(textView);
                BarChart barChart = (BarChart) findViewById2(ViewIds.barChart);
                g.a((Object) barChart, "barChart");
                q.i.a.a.b.e.b.c(barChart);
            } else {
                ShimmerFrameLayout shimmerFrameLayout3 = (ShimmerFrameLayout) findViewById2(ViewIds.sflShimmerBarChart);
                g.a((Object) shimmerFrameLayout3, "sflShimmerBarChart");
                q.i.a.a.b.e.b.b(shimmerFrameLayout3);
                ShimmerFrameLayout shimmerFrameLayout4 = (ShimmerFrameLayout) findViewById2(ViewIds.sflShimmer);
                g.a((Object) shimmerFrameLayout4, "sflShimmer");
                q.i.a.a.b.e.b.b(shimmerFrameLayout4);
                ((ShimmerFrameLayout) findViewById2(ViewIds.sflShimmer)).b();
                PieChart pieChart2 = (PieChart) findViewById2(ViewIds.pieChart);
                g.a((Object) pieChart2, "pieChart");
                q.i.a.a.b.e.b.c(pieChart2);
                TextView textView3 = (TextView) findViewById2(ViewIds.tvTotal);
                g.a((Object) textView3, "tvTotal");
                q.i.a.a.b.e.b.c(textView3);
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void clearViews() {
        // Cached views belong to the destroyed view tree and must be dropped so a recreated view
        // is looked up again.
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

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        refreshData();
    }

    @Override
    public Presenter createPresenter() {
        return new LandCarPresenter();
    }

    /**
     * Reads the last saved request for the current type from shared preferences; a missing, empty
     * or unparseable value gives null.
     */
    public final EstimateRevenueRequest getCachedRequest() {

        if (this.type == OverviewItemEnum.STATE_REAL_ESTATE.getType()) {
            EstimateRevenueRequest estimateRevenueRequest = null;
            String str = AppPreferences.prefsShared.getString("CACHE_LAND_ASSETS", null);
            if (str == null || str.length() == 0) {
            }else {
                try {
                    q.i.c.l lVar = new q.i.c.l();
                    lVar.j = true;
                    estimateRevenueRequest = (EstimateRevenueRequest) lVar.a().a(str, new app.prefs.EstimateRevenueRequestMapTypeToken().b);
                } catch (Exception ignored) {
                }
            }
            return estimateRevenueRequest;
        } else if (this.type == OverviewItemEnum.STATE_USING_CAR.getType()) {
            EstimateRevenueRequest estimateRevenueRequest = null;
            String str = AppPreferences.prefsShared.getString("CACHE_CAR_ASSETS", null);
            if (str == null || str.length() == 0) {

            }
            else {
                try {
                    q.i.c.l lVar = new q.i.c.l();
                    lVar.j = true;
                    estimateRevenueRequest = (EstimateRevenueRequest) lVar.a().a(str, new app.prefs.EstimateRevenueRequestTypeToken().b);
                } catch (Exception ignored) {
                }
            }
            return (EstimateRevenueRequest) estimateRevenueRequest;
        } else {
            EstimateRevenueRequest estimateRevenueRequest = null;
            String str = AppPreferences.prefsShared.getString("CACHE_LAND_ASSETS", null);
            if (str == null || str.length() == 0) {

            }
            else {
                try {
                    q.i.c.l lVar = new q.i.c.l();
                    lVar.j = true;
                    estimateRevenueRequest = (EstimateRevenueRequest) lVar.a().a(str, new app.prefs.EstimateRevenueRequestMapTypeToken().b);
                } catch (Exception ignored) {
                }
            }
            return (EstimateRevenueRequest) estimateRevenueRequest;
        }
    }

    public final void refreshData() {
        try {
            // Skips the fetch while the fragment is detached, since getString and the view lookups
            // need a host.
            if (!isAdded()) {
                return;
            }
            // Sets the flag again so that a later refresh message can fetch once more.
            this.needsLoad = true;
            LandCarPresenter landCarPresenter = (LandCarPresenter) getPresenter();
            EstimateRevenueRequest cachedRequest = getCachedRequest();
            if (landCarPresenter != null) {
                landCarPresenter.ifViewAttached(new FetchAction(landCarPresenter, cachedRequest));
            } else {
                throw null;
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void a(MotionEvent motionEvent) {
    }

    @Override
    public void a(MotionEvent motionEvent, float f, float f2) {
    }

    @Override
    public void a(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
    }

    @Override
    public void a(MotionEvent motionEvent, q.h.a.a.i.b.a aVar) {
    }

    @Override
    public void b(MotionEvent motionEvent, float f, float f2) {
    }

    @Override
    public void b(MotionEvent motionEvent, q.h.a.a.i.b.a aVar) {
    }

    @Override
    public void c(MotionEvent motionEvent) {
    }

    @Override
    public void b(MotionEvent motionEvent) {
        try {
            // A null event maps to point (0, 0); the highlight found there decides which item gets
            // selected.
            q.h.a.a.g.c a2 = ((PieChart) findViewById2(ViewIds.pieChart)).a(motionEvent != null ? motionEvent.getX() : 0.0f, motionEvent != null ? motionEvent.getY() : 0.0f);
            g.a((Object) a2, "pieChart.getHighlightByT…me?.x ?: 0f, me?.y ?: 0f)");
            selectItem(a2.a_4);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public View findViewById2(int i) {
        // A view id that is not found is cached as null and looked up again on the next call,
        // because a null cache hit is treated as a miss.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // Returns null when there is no view yet, and nothing is cached in that case.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    /**
     * Shows the details of the item at index f and toggles its checked state; a second tap on the
     * same item hides the detail panel.
     */
    public final void selectItem(float f) {
        try {
            Iterator<FABusinessResponse> it = this.businessList.iterator();
            // The percentage uses the sum of all quantities, e.g. 2 out of a total of 8 shows "(25
            // %)"; a total of zero gives a division by zero.
            double d2 = 0.0d;
            while (it.hasNext()) {
                Double quantity = it.next().getQuantity();
                d2 += quantity != null ? quantity.doubleValue() : 0.0d;
            }
            // An index past the end skips the detail update, but the loop below still unchecks
            // every item.
            if (f < ((float) this.businessList.size())) {
                FABusinessResponse fABusinessResponse = this.businessList.get((int) f);
                g.a((Object) fABusinessResponse, "listData[position.toInt()]");
                FABusinessResponse fABusinessResponse2 = fABusinessResponse;
                // The check happens before the toggle below, so an item that is not checked now
                // becomes checked and its panel is shown.
                if (!fABusinessResponse2.isChecked()) {
                    LinearLayout linearLayout = (LinearLayout) findViewById2(ViewIds.lnDetail);
                    g.a((Object) linearLayout, "lnDetail");
                    linearLayout.setVisibility(View.VISIBLE);
                } else {
                    LinearLayout linearLayout2 = (LinearLayout) findViewById2(ViewIds.lnDetail);
                    g.a((Object) linearLayout2, "lnDetail");
                    linearLayout2.setVisibility(View.GONE);
                }
                AutofitTextView autofitTextView = (AutofitTextView) findViewById2(ViewIds.tvItemName);
                g.a((Object) autofitTextView, "tvItemName");
                autofitTextView.setText(fABusinessResponse2.getBusinessActivityName());
                AutofitTextView autofitTextView2 = (AutofitTextView) findViewById2(ViewIds.tvMoney);
                g.a((Object) autofitTextView2, "tvMoney");
                autofitTextView2.setText(AppUtils.formatNumberPattern(AppUtils.instance, fABusinessResponse2.getQuantity(), null, 0, 0, null, false, 62));
                TextView textView = (TextView) findViewById2(ViewIds.tvPercent);
                g.a((Object) textView, "tvPercent");
                Object[] args = new Object[1];
                AppUtils appUtils = AppUtils.instance;
                Double quantity2 = fABusinessResponse2.getQuantity();
                Double valueOf = quantity2 != null ? Double.valueOf((quantity2.doubleValue() / d2) * ((double) 100)) : null;
                args[0] = AppUtils.formatDecimal(appUtils, valueOf, null, 0, 0, null, 30).toString();
                String format = String.format("(%s %%)", Arrays.copyOf(args, 1));
                g.a((Object) format, "java.lang.String.format(format, *args)");
                textView.setText(format);
            }
            // Toggle the touched item and uncheck all others
            int i2 = 0;
            for (Object next : this.businessList) {
                int i3 = i2 + 1;
                // The index starts at 0 and only grows, so the else branch cannot be reached.
                if (i2 >= 0) {
                    CheckableModel checkableModel = (CheckableModel) next;
                    if (i2 == ((int) f)) {
                        checkableModel.setChecked(!checkableModel.isChecked());
                    } else {
                        checkableModel.setChecked(false);
                    }
                    i2 = i3;
                } else {
                    q.i.a.a.b.e.b.d();
                    throw null;
                }
            }
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }
}
