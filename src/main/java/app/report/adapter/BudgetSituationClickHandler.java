/*
 * Handles a tap on a budget situation row. When the adapter has an onItemClick callback, it reads
 * the report request cached as JSON in shared preferences, parses it leniently with Gson and
 * passes it with the row's item to the callback. The cache is read on every tap, so the latest
 * stored request is used; an empty or missing entry passes null.
 */
package app.report.adapter;

import com.google.gson.GsonBuilder;
import android.content.SharedPreferences;
import android.view.View;

import app.prefs.AppPreferences;
import app.prefs.ReportFinancialBodyRequestTypeToken;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.data.model.BudgetSituation;
import vn.cyretro.fingovapp.data.params.ReportFinancialBodyRequest;

public final class BudgetSituationClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    public final BudgetSituationAdapter adapter;
    public final BudgetSituation situation;

    public BudgetSituationClickHandler(BudgetSituationAdapter budgetSituationAdapter, BudgetSituation budgetSituation, int position) {
        super(1);
        this.adapter = budgetSituationAdapter;
        this.situation = budgetSituation;
    }

    @Override
    public Unit invoke(View view) {
        // The callback is fetched from the adapter at tap time, so a callback set after binding is
        // still used.
        Function2<? super BudgetSituation, ? super ReportFinancialBodyRequest, Unit> onItemClick = this.adapter.onItemClick;
        if (onItemClick != null) {
            ReportFinancialBodyRequest request = null;
            SharedPreferences prefs = AppPreferences.prefs;
            String cached = prefs.getString("CACHE_REVENUE_FINANCIAL_SITUATION", "");
            if (cached != null && cached.length() != 0) {
                // a cached request that cannot be parsed is treated as absent
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    // The type token gives Gson the generic target type, and lenient mode lets it
                    // accept JSON that strict parsing would reject.
                    request = builder.create().fromJson(cached, new ReportFinancialBodyRequestTypeToken().getType());
                } catch (Exception ignored) {
                }
            }
            onItemClick.invoke(this.situation, request);
        }
        return Unit.INSTANCE;
    }
}
