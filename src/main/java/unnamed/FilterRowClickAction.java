/*
 * Reacts to taps on the rows of the revenue analysis filter dialog, forwarding each tap to the
 * dialog's callback with values taken from its current request. Mode 0 asks for a period using the
 * request's report range and chart view. Mode 1 asks for a view-by choice with the whole request,
 * and mode 2 asks for a year. Mode 3 opens a rounding setting dialog as a child of the filter
 * dialog. Modes 0 to 2 do nothing when the callback is null, and invoke takes no arguments,
 * matching Function0.
 */
package unnamed;

import app.view.callback.RevenueCallback;
import app.dialog.FilterAnalysisRevenueDialog;
import app.dialog.RoundedSettingDialog;
import app.dialog.RoundedSettingListener;
import app.update.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.params.BaseParam;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;

public final class FilterRowClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    public final FilterAnalysisRevenueDialog fragment;

    public FilterRowClickAction(int mode, FilterAnalysisRevenueDialog fragment) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0: {
                RevenueCallback callback = this.fragment.callback;
                if (callback != null) {
                    Integer chartView;
                    EstimateRevenueRequest request = this.fragment.request;
                    // With no request, both the range and the chart view passed on are null, so
                    // onSelectPeriod must accept nulls.
                    TimeFilterEnum reportRange = (request != null) ? request.getReportRange() : null;
                    BaseParam param = this.fragment.request;
                    if (param != null) {
                        chartView = param.getChartView();
                    } else  {
                        chartView = null;
                    }
                    callback.onSelectPeriod(reportRange, chartView);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RevenueCallback callback = this.fragment.callback;
                if (callback != null) {
                    // The request may be null here and is passed on as it is.
                    callback.onSelectViewBy(this.fragment.request);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FilterAnalysisRevenueDialog dialog = this.fragment;
                RevenueCallback callback = dialog.callback;
                if (callback != null) {
                    EstimateRevenueRequest request = dialog.request;
                    String budgetYear;
                    // Falls back to the dialog's current year when the request has no budget year.
                    if (request == null || (budgetYear = request.getBudgetYear()) == null) {
                        budgetYear = String.valueOf(this.fragment.currentYear);
                    }
                    // parseInt throws NumberFormatException when the budget year is not a plain
                    // integer string, and this case has no try around it. A string of digits
                    // parses to its number, while any other character makes it throw.
                    callback.onSelectYear(Integer.valueOf(Integer.parseInt(budgetYear)));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FilterAnalysisRevenueDialog dialog = this.fragment;
                try {
                    CurrencyType currencyType = dialog.currencyType;
                    // The listener is built around the filter dialog, and the setting dialog
                    // receives the current currency before it is shown with an empty tag.
                    RoundedSettingListener listener = new RoundedSettingListener(dialog);
                    RoundedSettingDialog settingDialog = new RoundedSettingDialog();
                    settingDialog.onSettingSelected = listener;
                    settingDialog.currencyType = currencyType;
                    // Using the child fragment manager attaches the setting dialog to the filter
                    // dialog rather than to the activity.
                    settingDialog.show(dialog.getChildFragmentManager(), "");
                } catch (Exception e) {
                    // Any exception while building or showing the dialog is logged and swallowed,
                    // so the tap simply has no visible effect.
                    AppUtils.INSTANCE.logException(e);
                }

                return Unit.INSTANCE;
            }
        }

        throw null;
    }
}
