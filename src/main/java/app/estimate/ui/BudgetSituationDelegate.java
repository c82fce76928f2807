package app.estimate.ui;

import com.drakeet.multitype.ItemViewBinder;
import com.google.gson.GsonBuilder;
import app.extensions.ViewExtensions;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import app.main.ViewIds;
import app.ui.adapter.CardViewHolder;
import app.prefs.AppPreferences;
import app.prefs.ReportFinancialBodyRequestTypeToken;
import app.report.adapter.BudgetSituationAdapter;
import app.revenue.RevenueDates;
import app.update.AppUtils;
import app.view.callback.SimpleCallback;
import kotlin.jvm.internal.Intrinsics;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.model.BudgetSituation;
import vn.cyretro.fingovapp.data.model.ObjectBudgetSituationAnalysis;
import vn.cyretro.fingovapp.data.params.ReportFinancialBodyRequest;

/**
 * Card delegate for the budget situation analysis. The callback is invoked from the filter icon
 * and may be null.
 */
public final class BudgetSituationDelegate extends ItemViewBinder<ObjectBudgetSituationAnalysis, RecyclerView.ViewHolder> {
    public SimpleCallback callback;

    public BudgetSituationDelegate(SimpleCallback simpleCallback) {
        this.callback = simpleCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ObjectBudgetSituationAnalysis objectBudgetSituationAnalysis) {
        String str = null;
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        ObjectBudgetSituationAnalysis objectBudgetSituationAnalysis2 = objectBudgetSituationAnalysis;
        if (cardViewHolder == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        } else if (objectBudgetSituationAnalysis2 == null) {
            Intrinsics.throwJavaNpe("item");
            throw null;
        } else {
            View view = cardViewHolder.itemView;
            int i = 1;
            try {
                int i2 = ViewIds.rcvFinancial;
                ((RecyclerView) view.findViewById(i2)).hasFixedSize();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue((Object) context, "context");
                ArrayList<BudgetSituation> list = objectBudgetSituationAnalysis2.getList();
                BudgetSituationAdapter budgetSituationAdapter = new BudgetSituationAdapter(context, list, EmptyBudgetSituationAction.INSTANCE);
                RecyclerView recyclerView2 = (RecyclerView) view.findViewById(ViewIds.rcvFinancial);
                Intrinsics.checkNotNullExpressionValue((Object) recyclerView2, "rcvFinancial");
                recyclerView2.setLayoutManager(new LinearLayoutManager(view.getContext()));
                RecyclerView recyclerView3 = (RecyclerView) view.findViewById(ViewIds.rcvFinancial);
                Intrinsics.checkNotNullExpressionValue((Object) recyclerView3, "rcvFinancial");
                recyclerView3.setNestedScrollingEnabled(false);
                RecyclerView recyclerView4 = (RecyclerView) view.findViewById(ViewIds.rcvFinancial);
                Intrinsics.checkNotNullExpressionValue((Object) recyclerView4, "rcvFinancial");
                recyclerView4.setAdapter(budgetSituationAdapter);
                Intrinsics.checkNotNullExpressionValue((Object) view, "this");
                try {
                    ImageView imageView = (ImageView) view.findViewById(ViewIds.ivFilter);
                    Intrinsics.checkNotNullExpressionValue((Object) imageView, "view.ivFilter");
                    ViewExtensions.setOnClick(imageView, new BudgetFilterClick(this));
                } catch (Exception e) {
                    AppUtils.instance.logException(e);
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    // The default "" and an empty string both mean no cache; a parse failure also
                    // yields null.
                    String string = sharedPreferences.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                    Object obj;
                    if (string != null && string.length() != 0) {
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.setLenient();
                            obj = gsonBuilder.create().fromJson(string, new ReportFinancialBodyRequestTypeToken().getType());
                        } catch (Exception unused) {
                            obj = null;
                        }
                    } else {
                        obj = null;
                    }
                    ReportFinancialBodyRequest reportFinancialBodyRequest = (ReportFinancialBodyRequest) obj;
                    // With no cached or parsable toDate, the calendar stays at now, so the
                    // subtitle shows the current year.
                    Date parseDate = RevenueDates.helper.parseDate(reportFinancialBodyRequest != null ? reportFinancialBodyRequest.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
                    Calendar instance = Calendar.getInstance();
                    if (parseDate != null) {
                        Intrinsics.checkNotNullExpressionValue((Object) instance, "cal");
                        instance.setTime(parseDate);
                    }
                    RevenueDates.DateHelper dateHelper = RevenueDates.helper;
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue((Object) context2, "context");
                    CharSequence timeFilterLabel = dateHelper.getTimeFilterLabel(context2, TimeFilterEnum.YEAR, instance.get(1));
                    // i doubles as the "label is empty" flag: it starts at 1 and becomes 0 only
                    // when a non-empty label exists.
                    if (!(timeFilterLabel == null || timeFilterLabel.length() == 0)) {
                        i = 0;
                    }
                    if (i != 0) {
                        TextView textView = (TextView) view.findViewById(ViewIds.tvSubTitle);
                        Intrinsics.checkNotNullExpressionValue((Object) textView, "tvSubTitle");
                        textView.setVisibility(8);
                    } else {
                        TextView textView2 = (TextView) view.findViewById(ViewIds.tvSubTitle);
                        Intrinsics.checkNotNullExpressionValue((Object) textView2, "tvSubTitle");
                        textView2.setVisibility(0);
                        TextView textView3 = (TextView) view.findViewById(ViewIds.tvSubTitle);
                        Intrinsics.checkNotNullExpressionValue((Object) textView3, "tvSubTitle");
                        textView3.setText(timeFilterLabel);
                    }
                    TextView textView4 = (TextView) view.findViewById(ViewIds.tvUnit);
                    Intrinsics.checkNotNullExpressionValue((Object) textView4, "tvUnit");
                    Object[] args = new Object[1];
                    MisaApplication.Companion companion = MisaApplication.companion;
                    // A missing currency type or unit leaves str null, which formats as "(null)".
                    CurrencyType amountCurrencyType = MisaApplication.amountCurrencyType;
                    if (amountCurrencyType != null) {
                        String unit = amountCurrencyType.getUnit();
                        if (unit != null) {
                            str = unit.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue((Object) str, "(this as java.lang.String).toLowerCase()");
                        }
                    }
                    args[0] = str;
                    String format = String.format("(%s)", Arrays.copyOf(args, 1));
                    Intrinsics.checkNotNullExpressionValue((Object) format, "java.lang.String.format(format, *args)");
                    textView4.setText(format);
                    // While loading, the shimmer is shown and started and the list is hidden.
                    // Otherwise the reverse happens. Each branch returns, so the prefsShared throw
                    // below runs only when prefs is null.
                    if (objectBudgetSituationAnalysis2.isLoading()) {
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer);
                        Intrinsics.checkNotNullExpressionValue((Object) shimmerFrameLayout, "sflShimmer");
                        ViewExtensions.show(shimmerFrameLayout);
                        ((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer)).startShimmer();
                        RecyclerView recyclerView5 = (RecyclerView) view.findViewById(ViewIds.rcvFinancial);
                        Intrinsics.checkNotNullExpressionValue((Object) recyclerView5, "rcvFinancial");
                        ViewExtensions.makeInvisible(recyclerView5);
                        return;
                    }
                    ShimmerFrameLayout shimmerFrameLayout2 = (ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer);
                    Intrinsics.checkNotNullExpressionValue((Object) shimmerFrameLayout2, "sflShimmer");
                    ViewExtensions.makeInvisible(shimmerFrameLayout2);
                    ((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer)).stopShimmer();
                    RecyclerView recyclerView6 = (RecyclerView) view.findViewById(ViewIds.rcvFinancial);
                    Intrinsics.checkNotNullExpressionValue((Object) recyclerView6, "rcvFinancial");
                    ViewExtensions.show(recyclerView6);
                    return;
                }
                // This throw is caught by the outer handler and only logged.
                Intrinsics.throwUninitializedPropertyAccessException("prefsShared");
                throw null;
            } catch (Exception e2) {
                AppUtils.instance.logException(e2);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (layoutInflater == null) {
            Intrinsics.throwJavaNpe("inflater");
            throw null;
        } else if (viewGroup != null) {
            View inflate = layoutInflater.inflate(R.layout.view_budget_situation, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue((Object) inflate, "inflater.inflate(R.layou…situation, parent, false)");
            return new CardViewHolder(inflate);
        } else {
            Intrinsics.throwJavaNpe("parent");
            throw null;
        }
    }
}
