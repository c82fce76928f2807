/*
 * Binds an ObjectBudgetSituationAnalysis card; onCreateViewHolder only inflates, so all wiring
 * happens on each bind. A bind sets up a fresh BudgetSituationAdapter over the item's list and
 * points the filter icon at BudgetFilterClick. It then takes the subtitle's year from the to-date
 * of the cached financial request, writes the currency unit, and swaps between shimmer and list by
 * the loading flag. Any exception in these steps, missing preferences included, is logged and ends
 * the bind early, leaving the later views as they were.
 */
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

public final class BudgetSituationDelegate extends ItemViewBinder<ObjectBudgetSituationAnalysis, RecyclerView.ViewHolder> {
    /**
     * BudgetFilterClick reads this at click time rather than capturing it; it may be null, and
     * filter clicks then do nothing.
     */
    public SimpleCallback callback;

    public BudgetSituationDelegate(SimpleCallback simpleCallback) {
        this.callback = simpleCallback;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, ObjectBudgetSituationAnalysis analysis) {
        // Stays null unless a currency unit is found below.
        String unitLabel = null;
        CardViewHolder cardViewHolder = (CardViewHolder) viewHolder;
        if (cardViewHolder == null) {
            Intrinsics.throwJavaNpe("holder");
            throw null;
        } else if (analysis == null) {
            Intrinsics.throwJavaNpe("item");
            throw null;
        } else {
            View view = cardViewHolder.itemView;
            int labelEmpty = 1;
            // One outer try covers the whole bind, so an error at any step skips the remaining
            // steps and is only logged.
            try {
                ((RecyclerView) view.findViewById(ViewIds.rcvFinancial)).hasFixedSize();
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ArrayList<BudgetSituation> list = analysis.getList();
                // A new adapter is built on each bind, so a rebind always shows the item's current
                // list; EmptyBudgetSituationAction is passed as the action and ignores its
                // arguments.
                BudgetSituationAdapter budgetSituationAdapter = new BudgetSituationAdapter(context, list, EmptyBudgetSituationAction.INSTANCE);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.rcvFinancial);
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvFinancial");
                recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
                // With nested scrolling off, the inner list does not scroll apart from the list
                // that hosts the card.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(budgetSituationAdapter);
                Intrinsics.checkNotNullExpressionValue(view, "this");
                try {
                    ImageView imageView = (ImageView) view.findViewById(ViewIds.ivFilter);
                    Intrinsics.checkNotNullExpressionValue(imageView, "view.ivFilter");
                    // A failure wiring the filter icon is logged here, and the bind goes on to the
                    // subtitle.
                    ViewExtensions.setOnClick(imageView, new BudgetFilterClick(this));
                } catch (Exception e) {
                    AppUtils.instance.logException(e);
                }
                SharedPreferences sharedPreferences = AppPreferences.prefs;
                if (sharedPreferences != null) {
                    // A missing key yields the empty default, which skips parsing.
                    String cachedJson = sharedPreferences.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
                    ReportFinancialBodyRequest cachedRequest;
                    if (cachedJson != null && cachedJson.length() != 0) {
                        try {
                            GsonBuilder gsonBuilder = new GsonBuilder();
                            // Lenient mode accepts relaxed JSON; what it still rejects is caught
                            // below and treated as no request.
                            gsonBuilder.setLenient();
                            cachedRequest = gsonBuilder.create().fromJson(cachedJson, new ReportFinancialBodyRequestTypeToken().getType());
                        } catch (Exception unused) {
                            cachedRequest = null;
                        }
                    } else {
                        cachedRequest = null;
                    }
                    // With no cached request, a null string goes to parseDate. When no date comes
                    // back, the calendar keeps the current time. For example, a to-date in 2023
                    // gives the YEAR label for 2023, and no to-date gives the label for the
                    // current year.
                    Date parseDate = RevenueDates.helper.parseDate(cachedRequest != null ? cachedRequest.getToDate() : null, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
                    Calendar calendar = Calendar.getInstance();
                    if (parseDate != null) {
                        Intrinsics.checkNotNullExpressionValue(calendar, "cal");
                        calendar.setTime(parseDate);
                    }
                    RevenueDates.DateHelper dateHelper = RevenueDates.helper;
                    Context labelContext = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(labelContext, "context");
                    CharSequence timeFilterLabel = dateHelper.getTimeFilterLabel(labelContext, TimeFilterEnum.YEAR, calendar.get(Calendar.YEAR));
                    // labelEmpty starts at 1 and becomes 0 only when a non-empty label exists.
                    if (!(timeFilterLabel == null || timeFilterLabel.length() == 0)) {
                        labelEmpty = 0;
                    }
                    // A null or empty label hides the subtitle; otherwise the subtitle is shown
                    // with the label text.
                    if (labelEmpty != 0) {
                        TextView textView = (TextView) view.findViewById(ViewIds.tvSubTitle);
                        Intrinsics.checkNotNullExpressionValue(textView, "tvSubTitle");
                        textView.setVisibility(View.GONE);
                    } else {
                        TextView textView = (TextView) view.findViewById(ViewIds.tvSubTitle);
                        Intrinsics.checkNotNullExpressionValue(textView, "tvSubTitle");
                        textView.setVisibility(View.VISIBLE);
                        textView.setText(timeFilterLabel);
                    }
                    TextView unitView = (TextView) view.findViewById(ViewIds.tvUnit);
                    Intrinsics.checkNotNullExpressionValue(unitView, "tvUnit");
                    Object[] args = new Object[1];
                    // A missing currency type or unit leaves unitLabel null, which formats as "(null)".
                    CurrencyType amountCurrencyType = MisaApplication.amountCurrencyType;
                    if (amountCurrencyType != null) {
                        String unit = amountCurrencyType.getUnit();
                        if (unit != null) {
                            // The unit is lower-cased with the default locale and wrapped in
                            // brackets, so a unit "ABC" shows as "(abc)".
                            unitLabel = unit.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(unitLabel, "(this as java.lang.String).toLowerCase()");
                        }
                    }
                    args[0] = unitLabel;
                    String format = String.format("(%s)", Arrays.copyOf(args, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                    unitView.setText(format);
                    // While loading, the shimmer is shown and started and the list is hidden.
                    // Otherwise the reverse happens. Each branch returns, so the prefs throw
                    // below runs only when prefs is null.
                    if (analysis.isLoading()) {
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer);
                        Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "sflShimmer");
                        ViewExtensions.show(shimmerFrameLayout);
                        ((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer)).startShimmer();
                        ViewExtensions.makeInvisible(recyclerView);
                        return;
                    }
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer);
                    Intrinsics.checkNotNullExpressionValue(shimmerFrameLayout, "sflShimmer");
                    ViewExtensions.makeInvisible(shimmerFrameLayout);
                    ((ShimmerFrameLayout) view.findViewById(ViewIds.sflShimmer)).stopShimmer();
                    ViewExtensions.show(recyclerView);
                    return;
                }
                // The handler below catches this throw, so missing prefs is only logged, and
                // subtitle, unit and shimmer keep whatever they showed before.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            } catch (Exception e) {
                // Logged rather than rethrown, so RecyclerView goes on binding the other cards.
                AppUtils.instance.logException(e);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (layoutInflater == null) {
            Intrinsics.throwJavaNpe("inflater");
            throw null;
        } else if (viewGroup != null) {
            View itemView = layoutInflater.inflate(R.layout.view_budget_situation, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflater.inflate(R.layou…situation, parent, false)");
            return new CardViewHolder(itemView);
        } else {
            Intrinsics.throwJavaNpe("parent");
            throw null;
        }
    }
}
