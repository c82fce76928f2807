/*
 * Drives a dashboard of chart cards in a RecyclerView. The user's saved layout decides which card
 * models go into items, each model class is bound to a delegate, and presenter results update the
 * matching model and refresh only its row. Per-chart filter requests are restored from preferences
 * as JSON under fixed keys, with current-year defaults created and cached on first use. A card's
 * filter button opens a FilterAnalysisRevenueDialog whose period, view-by and year pickers write
 * back through revenueDialog; applying a filter caches the request, marks the card loading, and
 * then either calls the presenter or notifies the row. onViewCreated runs restore, then recycler
 * setup, then a full reload, and layout-change events rebuild the list.
 */
package app.estimate;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.ChooseTimeDialog;
import app.dialog.ChooseViewByDialog;
import app.dialog.ChooseYearDialog;
import app.dialog.DateRangeUpdater;
import app.dialog.FilterAnalysisRevenueDialog;
import app.extensions.ViewExtensions;
import app.estimate.ui.AssetsByYearDelegate;
import app.estimate.ui.BudgetSituationDelegate;
import app.estimate.ui.CarStateDelegate;
import app.estimate.ui.CostEstimationDelegate;
import app.estimate.ui.LandPropertyDelegate;
import app.estimate.ui.OverviewItemDelegate;
import app.estimate.ui.PublicPropertyDelegate;
import app.estimate.ui.PublicSituationDelegate;
import app.estimate.ui.RevenueEstimateDelegate;
import app.mvp.Presenter;
import app.prefs.AppPreferences;
import app.prefs.EstimateRevenueRequestTypeToken;
import app.revenue.RevenueDates;
import app.ui.base2.BaseActivity;
import app.ui.base.BaseMvpFragment;
import app.update.AppUtils;
import app.view.callback.RevenueCallback;
import app.view.callback.SimpleCallback;
import app.view.callback.TabCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.drakeet.multitype.MultiTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.customview.texts.ViewTextDetail;
import vn.cyretro.fingovapp.data.enums.FABusinessType;
import vn.cyretro.fingovapp.data.enums.FATypeChart;
import vn.cyretro.fingovapp.data.enums.OverviewItemEnum;
import vn.cyretro.fingovapp.data.enums.PublicAssetType;
import vn.cyretro.fingovapp.data.enums.RevenueTabEnum;
import vn.cyretro.fingovapp.data.enums.StyleText;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.enums.TimeTypePeriodEnum;
import vn.cyretro.fingovapp.data.eventbus.EventChangeOverviewLayout;
import vn.cyretro.fingovapp.data.model.BudgetSituation;
import vn.cyretro.fingovapp.data.model.ItemOverview;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;
import vn.cyretro.fingovapp.data.model.ObjectBudgetSituationAnalysis;
import vn.cyretro.fingovapp.data.model.ObjectCostEstimates;
import vn.cyretro.fingovapp.data.model.ObjectPropertyByYear;
import vn.cyretro.fingovapp.data.model.ObjectPublicProperty;
import vn.cyretro.fingovapp.data.model.ObjectPublicPropertySituation;
import vn.cyretro.fingovapp.data.model.ObjectRevenueEstimate;
import vn.cyretro.fingovapp.data.model.ObjectStateCar;
import vn.cyretro.fingovapp.data.model.ObjectStateRealEstate;
import vn.cyretro.fingovapp.data.model.PeriodFilter;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.EstimateGeneralResponse;
import vn.cyretro.fingovapp.data.responses.FAGeneralResponse;
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

/**
 * The presenter delivers results through the overridden show methods and reports failures through
 * showError and showListError.
 */
public final class OverviewFragment extends BaseMvpFragment implements EstimateView {
    /**
     * View lookups keyed by id. findViewById fills it lazily and clearViews empties it when the
     * view is destroyed.
     */
    public HashMap _$_findViewCache;
    /**
     * Created in setupRecycler over items. It stays null until then, which is why every use checks
     * it for null.
     */
    public MultiTypeAdapter adapter;
    /**
     * Row models in display order. setupRecycler hands this same list object to the adapter, so
     * buildItemList clears and refills it in place instead of assigning a new list.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Expenditure chart filter. Like the other request fields, restoreRequests sets it from the
     * cache or from a current-year default.
     */
    public EstimateRevenueRequest expenditureRequest;
    /**
     * Layout chosen by the user. buildItemList replaces it and also appends it as the last row of
     * items.
     */
    public ListEditItemOverview selectedOverview = new ListEditItemOverview();
    /**
     * Built while the fragment is constructed. setupRecycler replaces it with a new manager once a
     * view exists.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    /**
     * One model object per card for the fragment's lifetime. Rows are found with indexOf on these
     * references, so results change the objects in place rather than replacing them.
     */
    public ObjectRevenueEstimate revenueEstimate = new ObjectRevenueEstimate(false, null, null, null, 0, 31, null);
    public ObjectCostEstimates costEstimate = new ObjectCostEstimates(false, null, null, null, 0, 31, null);
    public ObjectPublicProperty publicProperty = new ObjectPublicProperty(false, 0, 3, null);
    public ObjectPublicPropertySituation publicPropertySituation = new ObjectPublicPropertySituation(false, null, 0, 7, null);
    public ObjectPropertyByYear propertyByYear = new ObjectPropertyByYear(false, 0, 3, null);
    public ObjectStateRealEstate stateRealEstate = new ObjectStateRealEstate(false, 0, 3, null);
    public ObjectStateCar stateCar = new ObjectStateCar(false, 0, 3, null);
    // Placeholder rows shown until the real figures arrive
    public ObjectBudgetSituationAnalysis budgetSituation = new ObjectBudgetSituationAnalysis(ViewExtensions.arrayListOf(
            new BudgetSituation[]{new BudgetSituation("", 1000.0, R.color
            .colorPrimary, null, null, OverviewItemEnum.BUDGET_SITUATION, 24, null),
            new BudgetSituation("", 2000.0, R.color.colorWarning, null, null,
                    OverviewItemEnum.BUDGET_SITUATION, 24, null),
            new BudgetSituation("", 3000.0, R.color.colorGreen, null, null,
                    OverviewItemEnum.BUDGET_SITUATION, 24, null),
            new BudgetSituation("", 3000.0, 0, null, null,
                    OverviewItemEnum.BUDGET_SITUATION, 28, null),
            new BudgetSituation("", 3000.0, 0, null, null,
                    OverviewItemEnum.BUDGET_SITUATION, 28, null),
            new BudgetSituation("", 3000.0, 0, null, null,
                    OverviewItemEnum.BUDGET_SITUATION, 28, null)}), false, 2, null);
    /**
     * Cached-or-default request for the revenue chart. Filter clicks read the chart's request back
     * from preferences, not from this field.
     */
    public EstimateRevenueRequest revenueRequest;
    /**
     * When the land and car requests are created as defaults, DateRangeCallback variants 1 and 2
     * write a this-year date range into them.
     */
    public EstimateRevenueRequest landAssetsRequest;
    public EstimateRevenueRequest carAssetsRequest;
    /**
     * Most recently opened filter dialog. Picker callbacks read it when they fire, so they act on
     * whichever dialog was opened last.
     */
    public FilterAnalysisRevenueDialog revenueDialog;
    /**
     * Public assets request, which is the target of DateRangeCallback variant 0.
     */
    public EstimateRevenueRequest publicAssetsRequest;
    /**
     * Three-year statistics request. onApplyFilter keeps it in sync with the
     * CACHE_PUBLIC_ASSETS_BY_YEAR key.
     */
    public EstimateRevenueRequest publicAssetsByYearRequest;
    /**
     * One retry budget per loader. reloadAll resets both flags and showError or showListError
     * spends them, so a failing call is repeated at most once per reload.
     */
    public boolean retryEstimateGeneral = true;
    public boolean retryFAGeneralList = true;

    /**
     * Opens the filter dialog for the card whose type is passed as itemType. The instance is kept in
     * revenueDialog so the nested period, view-by and year pickers can write back into its fields
     * and request.
     */
    public final void showRevenueDialog(RevenueTabEnum revenueTabEnum, int itemType,
                                        EstimateRevenueRequest estimateRevenueRequest) {
        try {
            FilterAnalysisRevenueDialog filterAnalysisRevenueDialog = new FilterAnalysisRevenueDialog(revenueTabEnum,
                    estimateRevenueRequest, itemType, new RevenueCallback() {
                @Override
                public void onApplyFilter(RevenueTabEnum tab, EstimateRevenueRequest request) {
                    try {
                        Integer chartView;
                        // The chart is identified by the applied request's chartView, not by the
                        // itemType the dialog was opened with. A null request or an unmatched type
                        // falls through to a plain return.
                        if (request != null) {
                            chartView = request.getChartView();
                        } else {
                            chartView = null;
                        }
                        MultiTypeAdapter listAdapter;
                        int indexOf;
                        // Budget and public-assets-situation cards are reloaded through the
                        // presenter and their requests are not cached. Their data comes back
                        // through showEstimateGeneral or showFAGeneralList.
                        if (chartView != null && chartView.intValue() == OverviewItemEnum.BUDGET_SITUATION.getType()) {
                            OverviewFragment.this.budgetSituation.setLoading(true);
                            listAdapter = OverviewFragment.this.adapter;
                            if (listAdapter != null) {
                                // This notify is not guarded against indexOf returning -1 when the
                                // card is absent from the layout.
                                listAdapter.notifyItemChanged(OverviewFragment.this.items.indexOf(OverviewFragment.this.budgetSituation));
                            }
                            ((EstimatePresenter) OverviewFragment.this.getPresenter()).loadEstimateGeneral();
                            return;
                        } else if (chartView != null
                                && chartView.intValue() == OverviewItemEnum.PUBLIC_ASSETS_SITUATION.getType()) {
                            OverviewFragment.this.publicPropertySituation.setLoading(true);
                            listAdapter = OverviewFragment.this.adapter;
                            if (listAdapter != null) {
                                listAdapter.notifyItemChanged(OverviewFragment.this.items.indexOf(OverviewFragment.this.publicPropertySituation));
                            }
                            ((EstimatePresenter) OverviewFragment.this.getPresenter()).loadFAGeneralList();
                            return;
                        } else if (chartView != null
                                && chartView.intValue() == OverviewItemEnum.REVENUE_ESTIMATE.getType()) {
                            // For the six cached charts, the applied request is saved under the
                            // chart's key, so the next filter click and the next restoreRequests
                            // start from it. No presenter call is made on these paths.
                            String json = new Gson().toJson(request);
                            AppPreferences.instance.putString("CACHE_ESTIMATE_REVENUE", json);
                            OverviewFragment.this.revenueEstimate.setLoading(true);
                            // Only the revenue and expenditure cards keep a current tab. A null
                            // tab leaves the previous one in place.
                            if (tab != null) {
                                OverviewFragment.this.revenueEstimate.setCurrentTab(tab.getCodeInt());
                            }
                            listAdapter = OverviewFragment.this.adapter;
                            if (listAdapter == null) {
                                return;
                            }
                            // indexOf is computed only after the adapter null check. The shared
                            // notify after the chain runs for all six cached charts.
                            indexOf = OverviewFragment.this.items.indexOf(OverviewFragment.this.revenueEstimate);
                        } else if (chartView != null
                                && chartView.intValue() == OverviewItemEnum.ESTIMATE_EXPENDITURE.getType()) {
                            String json = new Gson().toJson(request);
                            AppPreferences.instance.putString("CACHE_ESTIMATE_EXPENDITURE", json);
                            OverviewFragment.this.costEstimate.setLoading(true);
                            if (tab != null) {
                                OverviewFragment.this.costEstimate.setCurrentTab(tab.getCodeInt());
                            }
                            listAdapter = OverviewFragment.this.adapter;
                            if (listAdapter == null) {
                                return;
                            }
                            indexOf = OverviewFragment.this.items.indexOf(OverviewFragment.this.costEstimate);
                        } else if (chartView != null
                                && chartView.intValue() == OverviewItemEnum.PUBLIC_ASSETS_STRUCTURE.getType()) {
                            String json = new Gson().toJson(request);
                            AppPreferences.instance.putString("CACHE_PUBLIC_ASSETS", json);
                            OverviewFragment.this.publicProperty.setLoading(true);
                            listAdapter = OverviewFragment.this.adapter;
                            if (listAdapter == null) {
                                return;
                            }
                            indexOf = OverviewFragment.this.items.indexOf(OverviewFragment.this.publicProperty);
                        } else if (chartView != null
                                && chartView.intValue() == OverviewItemEnum.STATISTIC_ASSETS_BY_YEAR.getType()) {
                            String json = new Gson().toJson(request);
                            AppPreferences.instance.putString("CACHE_PUBLIC_ASSETS_BY_YEAR", json);
                            OverviewFragment.this.propertyByYear.setLoading(true);
                            listAdapter = OverviewFragment.this.adapter;
                            if (listAdapter == null) {
                                return;
                            }
                            indexOf = OverviewFragment.this.items.indexOf(OverviewFragment.this.propertyByYear);
                        } else if (chartView != null
                                && chartView.intValue() == OverviewItemEnum.STATE_REAL_ESTATE.getType()) {
                            String json = new Gson().toJson(request);
                            AppPreferences.instance.putString("CACHE_LAND_ASSETS", json);
                            OverviewFragment.this.stateRealEstate.setLoading(true);
                            listAdapter = OverviewFragment.this.adapter;
                            if (listAdapter == null) {
                                return;
                            }
                            indexOf = OverviewFragment.this.items.indexOf(OverviewFragment.this.stateRealEstate);
                        } else if (chartView != null
                                && chartView.intValue() == OverviewItemEnum.STATE_USING_CAR.getType()) {
                            String json = new Gson().toJson(request);
                            AppPreferences.instance.putString("CACHE_CAR_ASSETS", json);
                            OverviewFragment.this.stateCar.setLoading(true);
                            listAdapter = OverviewFragment.this.adapter;
                            if (listAdapter == null) {
                                return;
                            }
                            indexOf = OverviewFragment.this.items.indexOf(OverviewFragment.this.stateCar);
                        } else {
                            return;
                        }
                        // The true payload goes to the delegate's payload-aware bind, so the row
                        // can update without a full rebind.
                        listAdapter.notifyItemChanged(indexOf, Boolean.valueOf(true));
                    } catch (Exception e) {
                        // Any exception is logged and the rest of the apply step is abandoned.
                        AppUtils.instance.logException(e);
                    }
                }

                @Override
                public void onSelectPeriod(TimeFilterEnum timeFilter, Integer chartType) {
                    AppUtils appUtils = AppUtils.instance;
                    FragmentManager childFragmentManager = OverviewFragment.this.getChildFragmentManager();
                    // Runs when a period is picked. It shows the period's title, recomputes the
                    // dialog's dates through DateRangeUpdater, stores the period on the request
                    // and, for three- or five-year periods, also sets the year count.
                    Function1<TimeFilterEnum, Unit> onPeriodSelected = selected -> {
                        FilterAnalysisRevenueDialog dialog = OverviewFragment.this.revenueDialog;
                        if (dialog != null) {
                            try {
                                ((ViewTextDetail) dialog.findCachedViewById(R.id.tvPeriod))
                                        .setContent(dialog.getString(selected != null ? selected.getTitle() : 0));
                                // DateRangeUpdater receives the computed bounds and writes them
                                // into the open dialog, not into any fragment request.
                                RevenueDates.Companion.computeRange$default(RevenueDates.helper, selected, null,
                                        new DateRangeUpdater(dialog), 2);
                                EstimateRevenueRequest request = dialog.request;
                                if (request != null) {
                                    request.setReportRange(selected);
                                }
                                EstimateRevenueRequest yearRequest;
                                // Other periods leave numberYear as it was. For example, switching
                                // from THREE_YEAR to THIS_YEAR keeps the value 3.
                                if (selected == TimeFilterEnum.THREE_YEAR) {
                                    yearRequest = dialog.request;
                                    if (yearRequest != null) {
                                        yearRequest.setNumberYear(3);
                                    }
                                } else if (selected == TimeFilterEnum.FIVE_YEAR) {
                                    yearRequest = dialog.request;
                                    if (yearRequest != null) {
                                        yearRequest.setNumberYear(5);
                                    }
                                }
                            } catch (Exception e) {
                                AppUtils.instance.logException(e);
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    try {
                        // A fresh picker is created each time, so the current filter, callback and
                        // chart type must all be set before show.
                        ChooseTimeDialog chooseTimeDialog = new ChooseTimeDialog();
                        chooseTimeDialog.selectedTimeFilter = timeFilter;
                        chooseTimeDialog.onFilterSelected = onPeriodSelected;
                        chooseTimeDialog.selectedType = chartType;
                        chooseTimeDialog.show(childFragmentManager, "");
                    } catch (Exception e) {
                        appUtils.logException(e);
                    }
                }

                @Override
                public void onSelectViewBy(EstimateRevenueRequest request) {
                    ArrayList<PeriodFilter> list = new ArrayList<>();
                    Integer chartView;
                    if (request != null) {
                        chartView = request.getChartView();
                    } else {
                        chartView = null;
                    }
                    // Each asset chart gets its own option list. Budget, situation, revenue and
                    // expenditure charts, or a null request, get an empty list.
                    if (chartView == null || chartView.intValue() != OverviewItemEnum.PUBLIC_ASSETS_STRUCTURE.getType()) {
                        if (chartView == null
                                || chartView.intValue() != OverviewItemEnum.STATISTIC_ASSETS_BY_YEAR.getType()) {
                            if (chartView == null
                                    || chartView.intValue() != OverviewItemEnum.STATE_REAL_ESTATE.getType()) {
                                if (chartView != null
                                        && chartView.intValue() == OverviewItemEnum.STATE_USING_CAR.getType()) {
                                    list = TimeTypePeriodEnum.Companion.getTypeAssetsCar();
                                }
                            } else {
                                list = TimeTypePeriodEnum.Companion.getTypeAssetsHouseAndLand();
                            }
                        } else {
                            list = TimeTypePeriodEnum.Companion.getTypePublicAssetsByYearChart();
                        }
                    } else {
                        list = TimeTypePeriodEnum.Companion.getTypePublicAssetsChart();
                    }
                    AppUtils appUtils = AppUtils.instance;
                    Integer titleRes = R.string.view_by;
                    FragmentManager childFragmentManager = OverviewFragment.this.getChildFragmentManager();
                    // The picked label goes into the dialog's view-by field and its numeric value
                    // into optionView as a string; for example, 2 becomes "2".
                    Function2<String, Integer, Unit> onViewBySelected = (text, optionValue) -> {
                        FilterAnalysisRevenueDialog dialog = OverviewFragment.this.revenueDialog;
                        if (dialog != null) {
                            try {
                                ((ViewTextDetail) dialog.findCachedViewById(R.id.tvViewBy)).setContent(text);
                                EstimateRevenueRequest dialogRequest = dialog.request;
                                if (dialogRequest != null) {
                                    dialogRequest.setOptionView(String.valueOf(optionValue));
                                }
                            } catch (Exception e) {
                                AppUtils.instance.logException(e);
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    try {
                        ChooseViewByDialog.newInstance(request, list, titleRes, onViewBySelected)
                                .show(childFragmentManager, "");
                    } catch (Exception e) {
                        appUtils.logException(e);
                    }
                }

                @Override
                public void onSelectYear(Integer year) {
                    // With no year set yet, the picker opens on the current calendar year.
                    int selectedYear = year != null ? year.intValue() : Calendar.getInstance().get(Calendar.YEAR);
                    FragmentManager childFragmentManager = OverviewFragment.this.getChildFragmentManager();
                    Function1<Integer, Unit> onYearSelected = value -> {
                        int pickedYear = value.intValue();
                        FilterAnalysisRevenueDialog dialog = OverviewFragment.this.revenueDialog;
                        if (dialog != null) {
                            try {
                                ((ViewTextDetail) dialog.findCachedViewById(R.id.tvYear))
                                        .setContent(String.valueOf(pickedYear));
                                // currentYear and budgetYear are kept in step, the latter stored
                                // as the year's decimal string.
                                dialog.currentYear = pickedYear;
                                EstimateRevenueRequest request = dialog.request;
                                if (request != null) {
                                    request.setBudgetYear(String.valueOf(pickedYear));
                                }
                            } catch (Exception e) {
                                AppUtils.instance.logException(e);
                            }
                        }
                        return Unit.INSTANCE;
                    };
                    // Unlike the other two pickers, showing this one is not wrapped in a try
                    // block, so a failure here propagates to the caller.
                    ChooseYearDialog chooseYearDialog = new ChooseYearDialog();
                    chooseYearDialog.onYearSelected = onYearSelected;
                    chooseYearDialog.selectedYear = selectedYear;
                    chooseYearDialog.show(childFragmentManager, "");
                }
            });
            // Stored so that the picker callbacks created above can reach this dialog when they
            // fire later.
            this.revenueDialog = filterAnalysisRevenueDialog;
            if (filterAnalysisRevenueDialog != null) {
                filterAnalysisRevenueDialog.show(getChildFragmentManager(), "");
            }
        } catch (Exception e) {
            // A failure while building or showing the dialog is logged and no dialog appears.
            AppUtils.instance.logException(e);
        }
    }

    @Override
    public void showEstimateGeneral(EstimateGeneralResponse estimateGeneralResponse) {
        // If building the rows throws, this list stays empty; the card then shows no rows but
        // still leaves the loading state.
        ArrayList list = new ArrayList();
        try {
            Double expense;
            double sumExpense;
            // A null response or a null field counts as 0.0 in the derived rows.
            if (estimateGeneralResponse != null && (expense = estimateGeneralResponse.getSumExpense()) != null) {
                sumExpense = expense;
            } else {
                sumExpense = 0.0;
            }
            // (5) = (2) - (3)
            Double giving;
            double notGiving;
            if (estimateGeneralResponse != null && (giving = estimateGeneralResponse.getBudgetManagment()) != null) {
                // For example, sumExpense 5000.0 and budgetManagment 3000.0 give 2000.0; a null
                // budget gives sumExpense unchanged.
                notGiving = sumExpense - giving;
            } else {
                notGiving = sumExpense - 0.0;
            }
            Double budgetManagment;
            double notUsing;
            if (estimateGeneralResponse != null
                    && (budgetManagment = estimateGeneralResponse.getBudgetManagment()) != null) {
                notUsing = budgetManagment - estimateGeneralResponse.getBudgetManagment();
            } else {
                Double managedBudget;
                double budgetValue;
                if (estimateGeneralResponse != null
                        && (managedBudget = estimateGeneralResponse.getBudgetManagment()) != null) {
                    budgetValue = managedBudget;
                } else {
                    budgetValue = 0.0;
                }
                notUsing = 0.0 - budgetValue;
            }
            // Six rows in a fixed order. The formula labels use 1-based positions, so (2) is total
            // expense and (3) is the budget-management row.
            BudgetSituation[] budgetSituationArr = new BudgetSituation[6];
            String receiptTitle = getString(R.string.total_receipt);
            // Displayed amounts pass the nullable response values straight through, while the
            // derived rows use the 0.0 defaults above.
            Double sumReceipt = estimateGeneralResponse != null ? estimateGeneralResponse.getSumReceipt() : null;
            Integer receiptStyle = StyleText.Bold.getType();
            OverviewItemEnum receiptItem = OverviewItemEnum.REVENUE_ESTIMATE;
            budgetSituationArr[0] = new BudgetSituation(receiptTitle, sumReceipt, R.color.colorPrimary, null,
                    receiptStyle, receiptItem, 8, null);
            String expenseTitle = getString(R.string.total_expense);
            Double totalExpense = estimateGeneralResponse != null ? estimateGeneralResponse.getSumExpense() : null;
            Integer expenseStyle = StyleText.Bold.getType();
            OverviewItemEnum expenseItem = OverviewItemEnum.ESTIMATE_EXPENDITURE;
            budgetSituationArr[1] = new BudgetSituation(expenseTitle, totalExpense, R.color.colorWarning, null,
                    expenseStyle, expenseItem, 8, null);
            String givingTitle = getString(R.string.nsnn_giving);
            Double givingAmount = estimateGeneralResponse != null ? estimateGeneralResponse.getBudgetManagment() : null;
            Integer givingStyle = StyleText.Bold.getType();
            OverviewItemEnum givingItem = OverviewItemEnum.BUDGET_SITUATION;
            budgetSituationArr[2] = new BudgetSituation(givingTitle, givingAmount, R.color.colorGreen,
                    null, givingStyle, givingItem, 8, null);
            budgetSituationArr[3] = new BudgetSituation(getString(R.string.nsnn_used),
                    estimateGeneralResponse != null ? estimateGeneralResponse.getBudgetManagment() : null, 0, null,
                    StyleText.Medium.getType(), OverviewItemEnum.BUDGET_SITUATION, 12, null);
            budgetSituationArr[4] = new BudgetSituation(getString(R.string.not_giving),
                    Double.valueOf(notGiving), 0, "(5) = (2) - (3)",
                    StyleText.Medium.getType(), OverviewItemEnum.BUDGET_SITUATION, 4, null);
            budgetSituationArr[5] = new BudgetSituation(getString(R.string.not_using),
                    Double.valueOf(notUsing), 0, "(6) = (3) - (4)",
                    StyleText.Medium.getType(), OverviewItemEnum.BUDGET_SITUATION, 4, null);
            list = ViewExtensions.arrayListOf(budgetSituationArr);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        // The model object is changed in place, so it stays the same reference held in items and
        // indexOf still finds it.
        this.budgetSituation.setList(list);
        this.budgetSituation.setLoading(false);
        // The card is absent when the user's layout leaves it out. indexOf then returns -1 and no
        // row is notified.
        if (this.items.indexOf(this.budgetSituation) > -1) {
            MultiTypeAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.notifyItemChanged(this.items.indexOf(this.budgetSituation));
            }
        }
    }

    /**
     * Layout-change events rebuild items from the saved layout and redraw every row, because any
     * row position may have moved.
     */
    @Subscribe
    public final void onEvent(EventChangeOverviewLayout eventChangeOverviewLayout) {
        buildItemList();
        MultiTypeAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        try {
            // The check stops a recreated view from registering the same subscriber twice, which
            // EventBus rejects with an exception.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            // Order matters. restoreRequests also builds items, so the adapter created next starts
            // with the layout's cards, and reloadAll runs last to mark them loading and notify
            // that adapter.
            restoreRequests();
            setupRecycler();
            reloadAll();
            try {
                TextView textView = (TextView) _$_findCachedViewById(R.id.tvOverviewUserName);
                LoginMisaIdResponse loginInfo = MisaApplication.cachedLoginInfo;
                // Shows the organization name from the cached login info, or clears the text when
                // no login is cached.
                textView.setText(loginInfo != null ? loginInfo.getOrganizationName() : null);
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
            ((SwipeRefreshLayout) _$_findCachedViewById(R.id.swOverview))
                    .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public final void onRefresh() {
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) OverviewFragment.this
                                    ._$_findCachedViewById(R.id.swOverview);
                            // The swipe spinner is hidden at once, and each card shows its own
                            // loading state during the reload.
                            swipeRefreshLayout.setRefreshing(false);
                            OverviewFragment.this.reloadAll();
                        }
                    });
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Every getPresenter call in this class casts to EstimatePresenter, so this must return that
     * type.
     */
    @Override
    public Presenter createPresenter() {
        return new EstimatePresenter();
    }

    /**
     * Caches lookups per id and returns null without caching when the root view is gone. A null
     * result from the root is stored as null, which the next call treats as a miss and looks up
     * again.
     */
    @Override
    public View findViewById(int viewId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }
        return view;
    }

    /**
     * Loads each chart's request from the preference cache; a missing or unreadable entry is
     * replaced by a default request for the current year, which is cached in turn.
     */
    public final void restoreRequests() {
        try {
            // Building items here lets onViewCreated hand an already filled list to the adapter.
            buildItemList();
            SharedPreferences prefs = AppPreferences.prefs;
            String revenueJson = prefs.getString("CACHE_ESTIMATE_REVENUE", null);
            EstimateRevenueRequest cachedRevenue;
            // Null or empty entries skip parsing. Lenient Gson accepts loosely formed JSON, and
            // any parse exception also falls back to a default.
            if (!(revenueJson == null || revenueJson.length() == 0)) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    cachedRevenue = builder.create().fromJson(revenueJson, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception e) {
                    cachedRevenue = null;
                }
            } else {
                cachedRevenue = null;
            }
            this.revenueRequest = cachedRevenue;
            // The default has the current year and the revenue chart type, and it is written
            // straight back so that filter clicks find a cached request.
            if (this.revenueRequest == null) {
                this.revenueRequest = new EstimateRevenueRequest(null, null, null, null, null, null, 63, null);
                if (revenueRequest != null) {
                    revenueRequest.setBudgetYear(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                }
                if (revenueRequest != null) {
                    revenueRequest.setChartView(OverviewItemEnum.REVENUE_ESTIMATE.getType());
                }
                String json = new Gson().toJson(this.revenueRequest);
                AppPreferences.instance.putString("CACHE_ESTIMATE_REVENUE", json);
            }
            // The expenditure request follows the same restore-or-default steps under its own key
            // and chart type.
            String expenditureJson = prefs.getString("CACHE_ESTIMATE_EXPENDITURE", null);
            EstimateRevenueRequest cachedExpenditure;
            if (!(expenditureJson == null || expenditureJson.length() == 0)) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    cachedExpenditure = builder.create().fromJson(expenditureJson, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception e) {
                    cachedExpenditure = null;
                }
            } else {
                cachedExpenditure = null;
            }
            this.expenditureRequest = cachedExpenditure;
            if (this.expenditureRequest == null) {
                this.expenditureRequest = new EstimateRevenueRequest(null, null, null, null, null, null, 63, null);
                if (expenditureRequest != null) {
                    expenditureRequest.setBudgetYear(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                }
                if (expenditureRequest != null) {
                    expenditureRequest.setChartView(OverviewItemEnum.ESTIMATE_EXPENDITURE.getType());
                }
                String json = new Gson().toJson(this.expenditureRequest);
                AppPreferences.instance.putString("CACHE_ESTIMATE_EXPENDITURE", json);
            }
            String publicAssetsJson = prefs.getString("CACHE_PUBLIC_ASSETS", null);
            EstimateRevenueRequest cachedPublicAssets;
            if (!(publicAssetsJson == null || publicAssetsJson.length() == 0)) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    cachedPublicAssets = builder.create().fromJson(publicAssetsJson, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception e) {
                    cachedPublicAssets = null;
                }
            } else {
                cachedPublicAssets = null;
            }
            this.publicAssetsRequest = cachedPublicAssets;
            if (this.publicAssetsRequest == null) {
                // The field is assigned before computeRange because DateRangeCallback reads the
                // request from the fragment field, not from a parameter.
                this.publicAssetsRequest = new EstimateRevenueRequest(null, null, null, null, null, null, 63, null);
                RevenueDates.Companion.computeRange$default(RevenueDates.helper, TimeFilterEnum.THIS_YEAR, null,
                        new DateRangeCallback(0, this), 2);
                if (publicAssetsRequest != null) {
                    publicAssetsRequest.setBudgetYear(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                }
                if (publicAssetsRequest != null) {
                    publicAssetsRequest.setOptionView(String.valueOf(FATypeChart.PublicAssetsType.getType()));
                }
                if (publicAssetsRequest != null) {
                    publicAssetsRequest.setChartView(OverviewItemEnum.PUBLIC_ASSETS_STRUCTURE.getType());
                }
                // Serialized after computeRange, so any dates the callback has already written are
                // included in the cached JSON.
                String json = new Gson().toJson(this.publicAssetsRequest);
                AppPreferences.instance.putString("CACHE_PUBLIC_ASSETS", json);
            }
            String byYearJson = prefs.getString("CACHE_PUBLIC_ASSETS_BY_YEAR", null);
            EstimateRevenueRequest cachedByYear;
            if (!(byYearJson == null || byYearJson.length() == 0)) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    cachedByYear = builder.create().fromJson(byYearJson, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception e) {
                    cachedByYear = null;
                }
            } else {
                cachedByYear = null;
            }
            this.publicAssetsByYearRequest = cachedByYear;
            if (this.publicAssetsByYearRequest == null) {
                // Defaults to a three-year THREE_YEAR window covering all asset types. numberYear
                // and reportRange are set together, as the period picker does for THREE_YEAR.
                this.publicAssetsByYearRequest = new EstimateRevenueRequest(null, null, null, null, null, null, 63, null);
                this.publicAssetsByYearRequest.setBudgetYear(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                if (publicAssetsByYearRequest != null) {
                    publicAssetsByYearRequest.setNumberYear(3);
                }
                if (publicAssetsByYearRequest != null) {
                    publicAssetsByYearRequest.setReportRange(TimeFilterEnum.THREE_YEAR);
                }
                if (publicAssetsByYearRequest != null) {
                    publicAssetsByYearRequest.setOptionView(String.valueOf(PublicAssetType.All.getType()));
                }
                if (publicAssetsByYearRequest != null) {
                    publicAssetsByYearRequest.setChartView(OverviewItemEnum.STATISTIC_ASSETS_BY_YEAR.getType());
                }
                String json = new Gson().toJson(this.publicAssetsByYearRequest);
                AppPreferences.instance.putString("CACHE_PUBLIC_ASSETS_BY_YEAR", json);
            }
            String landJson = prefs.getString("CACHE_LAND_ASSETS", null);
            EstimateRevenueRequest cachedLand;
            if (!(landJson == null || landJson.length() == 0)) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    cachedLand = builder.create().fromJson(landJson, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception e) {
                    cachedLand = null;
                }
            } else {
                cachedLand = null;
            }
            this.landAssetsRequest = cachedLand;
            if (this.landAssetsRequest == null) {
                this.landAssetsRequest = new EstimateRevenueRequest(null, null, null, null, null, null, 63, null);
                // The land default filters by the house-and-land business type, and its date range
                // is computed after the chart and year are set.
                this.landAssetsRequest.setOptionView(String.valueOf(FABusinessType.HouseAndLand.getType()));
                if (landAssetsRequest != null) {
                    landAssetsRequest.setChartView(OverviewItemEnum.STATE_REAL_ESTATE.getType());
                }
                if (landAssetsRequest != null) {
                    landAssetsRequest.setBudgetYear(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                }
                RevenueDates.Companion.computeRange$default(RevenueDates.helper, TimeFilterEnum.THIS_YEAR, null,
                        new DateRangeCallback(1, this), 2);
                String json = new Gson().toJson(this.landAssetsRequest);
                AppPreferences.instance.putString("CACHE_LAND_ASSETS", json);
            }
            String carJson = prefs.getString("CACHE_CAR_ASSETS", null);
            EstimateRevenueRequest cachedCar;
            if (!(carJson == null || carJson.length() == 0)) {
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.setLenient();
                    cachedCar = builder.create().fromJson(carJson, new EstimateRevenueRequestTypeToken().getType());
                } catch (Exception e) {
                    cachedCar = null;
                }
            } else {
                cachedCar = null;
            }
            this.carAssetsRequest = cachedCar;
            if (this.carAssetsRequest == null) {
                this.carAssetsRequest = new EstimateRevenueRequest(null, null, null, null, null, null, 63, null);
                // The car default uses the car-and-other business type and variant 2 of the date
                // callback.
                this.carAssetsRequest.setOptionView(String.valueOf(FABusinessType.CarAndOther.getType()));
                if (carAssetsRequest != null) {
                    carAssetsRequest.setChartView(OverviewItemEnum.STATE_USING_CAR.getType());
                }
                if (carAssetsRequest != null) {
                    carAssetsRequest.setBudgetYear(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                }
                RevenueDates.Companion.computeRange$default(RevenueDates.helper, TimeFilterEnum.THIS_YEAR, null,
                        new DateRangeCallback(2, this), 2);
                String json = new Gson().toJson(this.carAssetsRequest);
                AppPreferences.instance.putString("CACHE_CAR_ASSETS", json);
            }
        } catch (Exception e) {
            // Any exception stops the remaining restores and is logged. Fields not yet reached
            // keep their earlier values.
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Marks all eight cards loading, gives each loader one retry, starts the budget and
     * public-situation loads, and redraws every row.
     */
    public final void reloadAll() {
        this.budgetSituation.setLoading(true);
        this.costEstimate.setLoading(true);
        this.publicProperty.setLoading(true);
        this.publicPropertySituation.setLoading(true);
        this.revenueEstimate.setLoading(true);
        this.propertyByYear.setLoading(true);
        this.stateRealEstate.setLoading(true);
        this.stateCar.setLoading(true);
        try {
            // Reset before the calls so that a failure in this round can still retry once.
            this.retryEstimateGeneral = true;
            this.retryFAGeneralList = true;
            ((EstimatePresenter) getPresenter()).loadEstimateGeneral();
            ((EstimatePresenter) getPresenter()).loadFAGeneralList();
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
        MultiTypeAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // A full redraw so every card shows its loading state at once.
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_overview;
    }

    /**
     * Stores the situation list in its model, ends loading, and refreshes that row when the card
     * is in the layout.
     */
    @Override
    public void showFAGeneralList(ArrayList<FAGeneralResponse> responses) {
        this.publicPropertySituation.setItem(responses);
        this.publicPropertySituation.setLoading(false);
        // A value of -1 means the user's layout hides this card, so no row is notified.
        if (this.items.indexOf(this.publicPropertySituation) > -1) {
            MultiTypeAdapter listAdapter = this.adapter;
            if (listAdapter != null) {
                listAdapter.notifyItemChanged(this.items.indexOf(this.publicPropertySituation));
            }
        }
    }

    // Retries loading the general estimate once after a failure.
    @Override
    public void showError() {
        // The flag is cleared before the call, so a second failure in the same round ends retries
        // until reloadAll resets it.
        if (this.retryEstimateGeneral) {
            this.retryEstimateGeneral = false;
            ((EstimatePresenter) getPresenter()).loadEstimateGeneral();
        }
    }

    // Retries loading the public assets list once after a failure.
    @Override
    public void showListError() {
        // Same single-retry rule as showError, using the separate flag for the list loader.
        if (this.retryFAGeneralList) {
            this.retryFAGeneralList = false;
            ((EstimatePresenter) getPresenter()).loadFAGeneralList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the cached views stops lookups from returning views of the destroyed hierarchy
        // after the view is recreated.
        clearViews();
    }

    @Override
    public void clearViews() {
        // Also called directly from outside as part of the view contract; with a null cache there
        // is nothing to clear.
        HashMap viewCache = this._$_findViewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Each selected type maps to its single card model, and null or unknown types are skipped. For
     * example, types REVENUE_ESTIMATE then STATE_USING_CAR give [revenueEstimate, stateCar,
     * selectedOverview]. A type listed twice adds the same model twice, and indexOf then finds
     * only the first.
     */
    public final void buildItemList() {
        Integer type;
        ListEditItemOverview overviewLayout = AppUtils.instance.getListEditItemOverview();
        this.selectedOverview = overviewLayout;
        // Cleared in place because setupRecycler builds the adapter on this same list object.
        this.items.clear();
        for (ItemOverview itemOverview : overviewLayout.getListSelect()) {
            if (itemOverview != null) {
                type = itemOverview.getType();
            } else {
                type = null;
            }
            if (type == null || type.intValue() != OverviewItemEnum.BUDGET_SITUATION.getType()) {
                if (type == null || type.intValue() != OverviewItemEnum.REVENUE_ESTIMATE.getType()) {
                    if (type == null || type.intValue() != OverviewItemEnum.ESTIMATE_EXPENDITURE.getType()) {
                        if (type == null || type.intValue() != OverviewItemEnum.PUBLIC_ASSETS_SITUATION
                                .getType()) {
                            if (type == null || type.intValue() != OverviewItemEnum
                                    .PUBLIC_ASSETS_STRUCTURE.getType()) {
                                if (type == null || type.intValue() != OverviewItemEnum
                                        .STATISTIC_ASSETS_BY_YEAR.getType()) {
                                    if (type == null || type.intValue() != OverviewItemEnum
                                            .STATE_REAL_ESTATE.getType()) {
                                        if (type != null && type.intValue() == OverviewItemEnum
                                                .STATE_USING_CAR.getType()) {
                                            items.add(this.stateCar);
                                        }
                                    } else {
                                        items.add(this.stateRealEstate);
                                    }
                                } else {
                                    items.add(this.propertyByYear);
                                }
                            } else {
                                items.add(this.publicProperty);
                            }
                        } else {
                            items.add(this.publicPropertySituation);
                        }
                    } else {
                        items.add(this.costEstimate);
                    }
                } else {
                    items.add(this.revenueEstimate);
                }
            } else {
                items.add(this.budgetSituation);
            }
        }
        // The layout object becomes the last row, rendered by the OverviewItemDelegate registered
        // for ListEditItemOverview.
        this.items.add(this.selectedOverview);
    }

    public final void setupRecycler() {
        try {
            // Must follow buildItemList and precede registerBinders, which checks adapter for null
            // and registers nothing while it is null.
            this.adapter = new MultiTypeAdapter(this.items);
            registerBinders();
            RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rcvOverview);
            recyclerView.setNestedScrollingEnabled(true);
            // Replaces the manager created during construction, now that a view and context exist.
            this.layoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(this.layoutManager);
            ((RecyclerView) _$_findCachedViewById(R.id.rcvOverview)).hasFixedSize();
            // The adapter is attached only after all delegates are registered, so the first bind
            // finds a delegate for every model class in items.
            recyclerView.setAdapter(this.adapter);
        } catch (Exception e) {
            AppUtils.instance.logException(e);
        }
    }

    /**
     * Maps each card model class to its delegate. Filter clicks on the six cached charts read that
     * chart's request from preferences each time, so the dialog opens with the last applied
     * filter.
     */
    public final void registerBinders() {
        try {
            MultiTypeAdapter budgetAdapter = this.adapter;
            if (budgetAdapter != null) {
                // The budget card has no tab and no cached request, so its click opens the dialog
                // with only the item type.
                budgetAdapter.register(ObjectBudgetSituationAnalysis.class, new BudgetSituationDelegate(new SimpleCallback() {
                    @Override
                    public void onClick() {
                        showRevenueDialog(null,
                                OverviewItemEnum.BUDGET_SITUATION.getType(), null);
                    }
                }));
            }
            MultiTypeAdapter revenueAdapter = this.adapter;
            if (revenueAdapter != null) {
                Class<ObjectRevenueEstimate> modelClass = ObjectRevenueEstimate.class;
                BaseActivity hostActivity = getHostActivity();
                FragmentManager childFragmentManager = getChildFragmentManager();
                revenueAdapter.register(modelClass, new RevenueEstimateDelegate(hostActivity, childFragmentManager, new TabCallback() {
                    @Override
                    public void onFilterClick(RevenueTabEnum revenueTabEnum) {
                        int type = OverviewItemEnum.REVENUE_ESTIMATE.getType();
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        EstimateRevenueRequest cachedRequest = null;
                        String cachedJson = sharedPreferences.getString("CACHE_ESTIMATE_REVENUE", null);
                        // A missing, empty or unparsable cache opens the dialog with a null
                        // request.
                        if (!(cachedJson == null || cachedJson.length() == 0)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.setLenient();
                                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                            } catch (Exception e) {
                                cachedRequest = null;
                            }
                        }
                        // Revenue and expenditure pass the clicked tab, so onApplyFilter can store
                        // it as the card's current tab.
                        showRevenueDialog(revenueTabEnum, type, cachedRequest);
                    }
                }));
            }
            MultiTypeAdapter costAdapter = this.adapter;
            if (costAdapter != null) {
                Class<ObjectCostEstimates> modelClass = ObjectCostEstimates.class;
                BaseActivity hostActivity = getHostActivity();
                FragmentManager childFragmentManager = getChildFragmentManager();
                costAdapter.register(modelClass, new CostEstimationDelegate(hostActivity, childFragmentManager, new TabCallback() {
                    @Override
                    public void onFilterClick(RevenueTabEnum revenueTabEnum) {
                        int type = OverviewItemEnum.ESTIMATE_EXPENDITURE.getType();
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        EstimateRevenueRequest cachedRequest = null;
                        String cachedJson = sharedPreferences.getString("CACHE_ESTIMATE_EXPENDITURE", null);
                        if (!(cachedJson == null || cachedJson.length() == 0)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.setLenient();
                                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                            } catch (Exception e) {
                                cachedRequest = null;
                            }
                        }
                        // Mirrors the revenue click but uses the expenditure key and type, so each
                        // card reopens its own filter.
                        showRevenueDialog(revenueTabEnum, type, cachedRequest);
                    }
                }));
            }
            MultiTypeAdapter publicPropertyAdapter = this.adapter;
            if (publicPropertyAdapter != null) {
                Class<ObjectPublicProperty> modelClass = ObjectPublicProperty.class;
                BaseActivity hostActivity = getHostActivity();
                FragmentManager childFragmentManager = getChildFragmentManager();
                publicPropertyAdapter.register(modelClass, new PublicPropertyDelegate(hostActivity, childFragmentManager, new TabCallback() {
                    @Override
                    public void onFilterClick(RevenueTabEnum revenueTabEnum) {
                        int type = OverviewItemEnum.PUBLIC_ASSETS_STRUCTURE.getType();
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        String cachedJson = sharedPreferences.getString("CACHE_PUBLIC_ASSETS", null);
                        EstimateRevenueRequest cachedRequest;
                        if (!(cachedJson == null || cachedJson.length() == 0)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.setLenient();
                                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                            } catch (Exception e) {
                                cachedRequest = null;
                            }
                        } else {
                            cachedRequest = null;
                        }
                        // Asset charts pass a null tab, so onApplyFilter leaves any stored tab as
                        // it is.
                        showRevenueDialog(null, type, cachedRequest);
                    }
                }));
            }
            MultiTypeAdapter byYearAdapter = this.adapter;
            if (byYearAdapter != null) {
                Class<ObjectPropertyByYear> modelClass = ObjectPropertyByYear.class;
                BaseActivity hostActivity = getHostActivity();
                FragmentManager childFragmentManager = getChildFragmentManager();
                byYearAdapter.register(modelClass, new AssetsByYearDelegate(hostActivity, childFragmentManager, new TabCallback() {
                    @Override
                    public void onFilterClick(RevenueTabEnum revenueTabEnum) {
                        int type = OverviewItemEnum.STATISTIC_ASSETS_BY_YEAR.getType();
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        String cachedJson = sharedPreferences.getString("CACHE_PUBLIC_ASSETS_BY_YEAR", null);
                        EstimateRevenueRequest cachedRequest;
                        if (!(cachedJson == null || cachedJson.length() == 0)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.setLenient();
                                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                            } catch (Exception e) {
                                cachedRequest = null;
                            }
                        } else {
                            cachedRequest = null;
                        }
                        // The by-year chart reopens with its cached numberYear and reportRange,
                        // which the period picker updates together.
                        showRevenueDialog(null, type, cachedRequest);
                    }
                }));
            }
            MultiTypeAdapter realEstateAdapter = this.adapter;
            if (realEstateAdapter != null) {
                Class<ObjectStateRealEstate> modelClass = ObjectStateRealEstate.class;
                BaseActivity hostActivity = getHostActivity();
                FragmentManager childFragmentManager = getChildFragmentManager();
                realEstateAdapter.register(modelClass, new LandPropertyDelegate(hostActivity, childFragmentManager, new TabCallback() {
                    @Override
                    public void onFilterClick(RevenueTabEnum revenueTabEnum) {
                        int type = OverviewItemEnum.STATE_REAL_ESTATE.getType();
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        String cachedJson = sharedPreferences.getString("CACHE_LAND_ASSETS", null);
                        EstimateRevenueRequest cachedRequest;
                        if (!(cachedJson == null || cachedJson.length() == 0)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.setLenient();
                                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                            } catch (Exception e) {
                                cachedRequest = null;
                            }
                        } else {
                            cachedRequest = null;
                        }
                        // Opens the dialog with the cached land request, including its
                        // business-type optionView.
                        showRevenueDialog(null, type, cachedRequest);
                    }
                }));
            }
            MultiTypeAdapter carAdapter = this.adapter;
            if (carAdapter != null) {
                Class<ObjectStateCar> modelClass = ObjectStateCar.class;
                BaseActivity hostActivity = getHostActivity();
                FragmentManager childFragmentManager = getChildFragmentManager();
                carAdapter.register(modelClass, new CarStateDelegate(hostActivity, childFragmentManager, new TabCallback() {
                    @Override
                    public void onFilterClick(RevenueTabEnum revenueTabEnum) {
                        int type = OverviewItemEnum.STATE_USING_CAR.getType();
                        SharedPreferences sharedPreferences = AppPreferences.prefs;
                        String cachedJson = sharedPreferences.getString("CACHE_CAR_ASSETS", null);
                        EstimateRevenueRequest cachedRequest;
                        if (!(cachedJson == null || cachedJson.length() == 0)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.setLenient();
                                cachedRequest = builder.create().fromJson(cachedJson, new EstimateRevenueRequestTypeToken().getType());
                            } catch (Exception e) {
                                cachedRequest = null;
                            }
                        } else {
                            cachedRequest = null;
                        }
                        // Opens the dialog with the cached car request, including its
                        // business-type optionView.
                        showRevenueDialog(null, type, cachedRequest);
                    }
                }));
            }
            MultiTypeAdapter situationAdapter = this.adapter;
            if (situationAdapter != null) {
                situationAdapter.register(ObjectPublicPropertySituation.class, new PublicSituationDelegate(new TabCallback() {
                    @Override
                    public void onFilterClick(RevenueTabEnum revenueTabEnum) {
                        // This chart has no cached request, so the dialog receives null and an
                        // apply only triggers loadFAGeneralList.
                        showRevenueDialog(null,
                                OverviewItemEnum.PUBLIC_ASSETS_SITUATION.getType(), null);
                    }
                }));
            }
            MultiTypeAdapter editAdapter = this.adapter;
            if (editAdapter != null) {
                // Binds the trailing layout row that buildItemList appends.
                editAdapter.register(ListEditItemOverview.class, new OverviewItemDelegate());
            }
        } catch (Exception e) {
            // A registration failure leaves the remaining model classes unregistered and is only
            // logged.
            AppUtils.instance.logException(e);
        }
    }
}

