/*
 * Handles the two buttons of the revenue analysis filter dialog: mode 0 dismisses it and mode 1
 * applies the chosen settings. Applying writes the chart type from the pie-chart radio button into
 * the dialog's request. It then hands that request, or a fresh one when there is none, to the
 * dialog's callback together with the dialog's revenue tab. Next it stores the dialog's currency
 * in an application-wide static field chosen by overview type, and finally it dismisses the
 * dialog. The same request object the dialog holds is mutated and passed on.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

import app.main.ViewIds;
import app.view.callback.RevenueCallback;
import app.dialog.FilterAnalysisRevenueDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.data.enums.ChartType;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum;
import vn.cyretro.fingovapp.data.params.BaseParam;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class ChartSettingsClickAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final int mode;
    public final FilterAnalysisRevenueDialog fragment;
    public ChartSettingsClickAction(int mode, FilterAnalysisRevenueDialog fragment) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }
    @Override
    public final Unit invoke(View view) {
        switch (this.mode) {
            case 0: {
                this.fragment.dismissDialog();
                return Unit.INSTANCE;
            }
            case 1: {
                FilterAnalysisRevenueDialog dialog = this.fragment;
                BaseParam param = dialog.request;
                if (param != null) {
                    // Pie is chosen only when rbPieChart is checked, and any other state maps to
                    // bar chart. The whole step is skipped when the dialog has no request.
                    param.setChartType((((RadioButton)dialog.findCachedViewById(ViewIds.rbPieChart)).isChecked() ? ChartType.PieChart : ChartType.BarChart).getValue());
                }
                EstimateRevenueRequest request = dialog.request;
                if (request == null) {
                    // The fresh request gets only its chart view, set from the dialog's overview
                    // type, and it is not stored back in the dialog. The chart type read above
                    // therefore is not carried into it.
                    EstimateRevenueRequest newRequest = new EstimateRevenueRequest(null, null, null, null, null, null, 63, null);
                    newRequest.setChartView(dialog.overviewType);
                    RevenueCallback callback = dialog.callback;
                    // A null callback means nothing is applied, but the currency is still stored
                    // and the dialog still closes.
                    if (callback != null) {
                        callback.onApplyFilter(dialog.revenueTab, newRequest);
                    }
                } else {
                    RevenueCallback callback = dialog.callback;
                    if (callback != null) {
                        callback.onApplyFilter(dialog.revenueTab, request);
                    }
                }

                // Remember the chosen currency for the overview item this dialog belongs to.
                int overviewType = dialog.overviewType;
                CurrencyType currencyType = dialog.currencyType;
                // The four overview types each write a different static currency field; a type
                // matching none of them leaves all four unchanged.
                if (overviewType == OverviewItemEnum.BUDGET_SITUATION.getType()) {
                    MisaApplication.amountCurrencyType = currencyType;
                } else if (overviewType == OverviewItemEnum.REVENUE_ESTIMATE.getType()) {
                    MisaApplication.balanceCurrencyType = currencyType;
                } else if (overviewType == OverviewItemEnum.ESTIMATE_EXPENDITURE.getType()) {
                    MisaApplication.reportCurrencyType = currencyType;
                } else if (overviewType == OverviewItemEnum.PUBLIC_ASSETS_SITUATION.getType()) {
                    MisaApplication.rateCurrencyType = currencyType;
                }

                // The sheet closes last, after the callback and the currency store.
                dialog.dismissDialog();
                return Unit.INSTANCE;
            }
        }
        // Throwing null raises a NullPointerException for any mode other than 0 or 1.
        throw null;
    }
}
