/*
 * Drives the dashboard's filter sheet for the budget, revenue and asset cards under Robolectric,
 * signed in against the stub API server. Each test opens the sheet from a card's filter icon and
 * opens a picker from one of its rows. It taps an option by its visible text and checks both the
 * row and the sheet's request before tapping Apply. The saved request is then read back from
 * preferences and sent to the server directly to compute the expected figures. The card's chart or
 * total is polled until it shows them, with every expected year and date derived from the current
 * calendar year held in year.
 */
package app.estimate;

import static app.estimate.ChartCardsTest.await;
import static app.estimate.ChartCardsTest.card;
import static app.estimate.ChartCardsTest.host;
import static app.estimate.ChartCardsTest.page;
import static app.estimate.ChartCardsTest.saved;
import static app.estimate.ChartCardsTest.sum;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;

import java.util.Calendar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiClient;
import app.dialog.ChooseTimeDialog;
import app.dialog.ChooseViewByDialog;
import app.dialog.ChooseYearDialog;
import app.dialog.FilterAnalysisRevenueDialog;
import app.dialog.RoundedSettingDialog;
import app.main.ViewIds;
import app.prefs.AppPreferences;
import app.update.AppUtils;
import fakeserver.ApiServer;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.customview.texts.ViewTextDetail;
import vn.cyretro.fingovapp.customview.wheelpicker.WheelYearPicker;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.enums.TimeFilterEnum;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.responses.EstimateGeneralResponse;
import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;
import vn.cyretro.fingovapp.data.responses.FABusinessResponse;
import vn.cyretro.fingovapp.data.responses.FAPublishResponse;

/** A card's filter icon opens the filter sheet; its picks come back and Apply reloads the card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class FilterSheetTest {
    private ApiServer server;
    /**
     * Read from the device clock when the test instance is built; every expected year and date
     * string below is derived from it, so the assertions follow the real current year.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);

    @After
    public void stop() {
        // Stops the stub server only when a test got as far as starting it.
        if (server != null) server.stop();
        // These units are process-wide statics; resetting both to Million keeps one test's
        // rounding pick from changing figures another test expects in Million.
        MisaApplication.amountCurrencyType = CurrencyType.Million;
        MisaApplication.balanceCurrencyType = CurrencyType.Million;
    }

    private static void idle() throws InterruptedException {
        // A condition that never holds makes await run for as long as it allows, giving pending
        // loads and redraws time to finish.
        await(() -> false);
    }

    /**
     * Whatever the card, the sheet is read from the overview's revenueDialog field, so this
     * returns the sheet the card just opened; draining the main looper first lets the sheet create
     * its view before the assertion.
     */
    private static FilterAnalysisRevenueDialog openFilter(OverviewFragment overview, Object model) throws InterruptedException {
        card(overview, model).findViewById(ViewIds.ivFilter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(overview.revenueDialog.getView());
        return overview.revenueDialog;
    }

    private static ViewTextDetail row(FilterAnalysisRevenueDialog dialog, int id) {
        // Rows are ViewTextDetail widgets looked up by id inside the sheet; the tests read their
        // shown value through getContent.
        return dialog.getView().findViewById(id);
    }

    private static void clickRow(FilterAnalysisRevenueDialog dialog, int id) {
        // The click goes to the row's inner itemView, and the looper is drained so the picker
        // sheet is attached before the caller looks it up.
        row(dialog, id).findViewById(ViewIds.itemView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest sheet of that kind shown by the fragment manager. */
    private static <T extends Fragment> T sheet(FragmentManager manager, Class<T> type) {
        // Keeps the last match rather than the first, so when several sheets of one type have been
        // shown, the latest in getFragments order is used.
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) found = type.cast(fragment);
        }
        // Fails with the type's simple name when no sheet of that type is attached.
        assertNotNull(type.getSimpleName(), found);
        return found;
    }

    /** Clicks the item that shows the text, as a user taps it. */
    private static void clickText(View root, String text) {
        // On a miss, the failure message lists every text under root, separated by bars, to show
        // what the sheet offered.
        View target = find(root, text);
        assertNotNull(text + " in " + texts(root), target);
        while (!target.hasOnClickListeners()) target = (View) target.getParent();
        // The matched TextView is often a child of the tappable row, so the loop above climbs to
        // the nearest ancestor with a click listener before clicking.
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String texts(View view) {
        // A TextView ends the walk and contributes its text plus a bar; a group holding A and B
        // yields A|B|.
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    private static View find(View view, String text) {
        // Depth-first, parent before children: the first TextView whose whole text equals the
        // wanted string wins, so a partial match never counts.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String string(OverviewFragment overview, int res) {
        // Resolves a string resource through the fragment, giving the same label the pickers
        // display, so clickText can match it.
        return overview.getString(res);
    }

    @Test
    public void budgetCardRoundingPickChangesItsFigures() throws Exception {
        server = ChartCardsTest.signIn();
        OverviewFragment overview = host(0);
        // Waits for the card's first load to finish, so the later wait on isLoading sees the
        // reload that Apply starts.
        await(() -> !overview.budgetSituation.isLoading());
        FilterAnalysisRevenueDialog filter = openFilter(overview, overview.budgetSituation);
        // The year row starts on the current year, and the budget card hides the period row.
        assertEquals(String.valueOf(year), row(filter, ViewIds.tvYear).getContent());
        assertEquals(View.GONE, row(filter, ViewIds.tvPeriod).getVisibility());

        // The rounding picker is found on the filter sheet's own child fragment manager, unlike
        // the year, period and view-by pickers, which are found on the overview's.
        clickRow(filter, ViewIds.tvSettingRounded);
        clickText(sheet(filter.getChildFragmentManager(), RoundedSettingDialog.class).getView(), CurrencyType.Billion.getUnit());
        // The picked unit shows in the row at once, before Apply.
        assertEquals(CurrencyType.Billion.getUnit(), row(filter, ViewIds.tvSettingRounded).getContent());
        filter.getView().findViewById(ViewIds.tvApply).performClick();
        await(() -> !overview.budgetSituation.isLoading());
        idle();

        // The expected value comes from the stub server's general figures: the first row must show
        // the receipt total formatted in billions, the unit just picked.
        EstimateGeneralResponse general = new Gson().fromJson(ApiClient.apiService().getEstimateGeneral().blockingFirst().data, EstimateGeneralResponse.class);
        RecyclerView rows = card(overview, overview.budgetSituation).findViewById(ViewIds.rcvFinancial);
        assertEquals(AppUtils.INSTANCE.formatCurrency(general.getSumReceipt(), CurrencyType.Billion.getType()),
                ((TextView) rows.getChildAt(0).findViewById(ViewIds.tvValueFinancial)).getText().toString());
    }

    @Test
    public void revenueCardYearRowShowsTheCurrentYearAndAYearPickReloadsTheCard() throws Exception {
        server = ChartCardsTest.signIn();
        // A saved request without a year: the row shows the year the sheet would use.
        AppPreferences.INSTANCE.putString("CACHE_ESTIMATE_REVENUE", "{\"chartView\":1}");
        OverviewFragment overview = host(1);
        FilterAnalysisRevenueDialog filter = openFilter(overview, overview.revenueEstimate);
        // Even with no year in the saved request, the row shows the current year.
        assertEquals(String.valueOf(year), row(filter, ViewIds.tvYear).getContent());

        clickRow(filter, ViewIds.tvYear);
        // The year picker is attached to the overview's child fragment manager, and its wheel
        // opens on the current year.
        ChooseYearDialog years = sheet(overview.getChildFragmentManager(), ChooseYearDialog.class);
        WheelYearPicker wheel = years.getView().findViewById(ViewIds.wheelYear);
        assertEquals(year, wheel.getCurrentYear());
        // Wheel positions count from getYearStart, so the previous year sits at year - 1 - start;
        // with the start ten years back, that is position 9.
        wheel.setSelectedItemPosition(year - 1 - wheel.getYearStart());
        years.getView().findViewById(ViewIds.btnApplyYear).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Applying the year updates both the row text and the sheet's request, which keeps the
        // year as a string.
        assertEquals(String.valueOf(year - 1), row(filter, ViewIds.tvYear).getContent());
        assertEquals(String.valueOf(year - 1), filter.request.getBudgetYear());

        // Choosing the bar chart is stored as chart type 1 in the saved request, as checked below.
        filter.getView().findViewById(ViewIds.rbBarChart).performClick();
        filter.getView().findViewById(ViewIds.tvApply).performClick();
        // Apply writes the request to preferences under the card's cache key, and saved reads it
        // back.
        EstimateRevenueRequest stored = saved("CACHE_ESTIMATE_REVENUE");
        assertEquals(String.valueOf(year - 1), stored.getBudgetYear());
        assertEquals(Integer.valueOf(1), stored.getChartType());

        // The card's field page asks again with that request and draws its bars.
        stored.setOptionView("2");
        // The expected total is the sum of the quantities the server returns for that request,
        // formatted with the Million unit and its label.
        EstimateRevenueResponse[] lines = new Gson().fromJson(ApiClient.apiService().getEstimateRevenue(stored).blockingFirst().data, EstimateRevenueResponse[].class);
        Double[] quantities = new Double[lines.length];
        for (int i = 0; i < lines.length; i++) quantities[i] = lines[i].getQuantity();
        String total = AppUtils.INSTANCE.formatCurrencyWithUnit(sum(quantities), CurrencyType.Million.getType());
        Fragment field = page(overview, overview.revenueEstimate, ViewIds.vpRevenue, 0);
        BarChart bars = field.getView().findViewById(ViewIds.barChart);
        // Polls until the total text matches, then asserts again so a timeout fails showing both
        // values.
        await(() -> total.equals(((TextView) field.getView().findViewById(ViewIds.tvTotal)).getText().toString()));
        assertEquals(total, ((TextView) field.getView().findViewById(ViewIds.tvTotal)).getText().toString());
        // The bar chart has one entry per returned line.
        assertEquals(lines.length, bars.getData().getDataSetByIndex(0).getEntryCount());
    }

    @Test
    public void assetCardsTakeThePeriodAndViewByPicksAndReloadWithThem() throws Exception {
        server = ChartCardsTest.signIn();
        OverviewFragment overview = host(4, 5, 6);

        // Assets structure: second quarter, by sector.
        FilterAnalysisRevenueDialog filter = openFilter(overview, overview.publicProperty);
        // The second quarter sets the request from the first of April to the end of June of this
        // year; startsWith allows a time part after the date.
        clickRow(filter, ViewIds.tvPeriod);
        clickText(sheet(overview.getChildFragmentManager(), ChooseTimeDialog.class).getView(), string(overview, TimeFilterEnum.QUARTER_2.getTitle()));
        assertTrue(filter.request.getStartDate().startsWith(year + "-04-01"));
        assertTrue(filter.request.getEndDate().startsWith(year + "-06-30"));
        clickRow(filter, ViewIds.tvViewBy);
        // The field scope becomes option view 2, and its label shows in the row.
        clickText(sheet(overview.getChildFragmentManager(), ChooseViewByDialog.class).getView(), string(overview, vn.cyretro.fingovapp.R.string.scope_field));
        assertEquals("2", filter.request.getOptionView());
        assertEquals(string(overview, vn.cyretro.fingovapp.R.string.scope_field), row(filter, ViewIds.tvViewBy).getContent());
        filter.getView().findViewById(ViewIds.tvApply).performClick();
        // Each asset card has its own cache key, and the structure card's saved request holds both
        // picks.
        EstimateRevenueRequest structure = saved("CACHE_PUBLIC_ASSETS");
        assertEquals("2", structure.getOptionView());
        assertTrue(structure.getStartDate().startsWith(year + "-04-01"));
        FAPublishResponse[] fields = new Gson().fromJson(ApiClient.apiService().getFAPublishList(structure).blockingFirst().data, FAPublishResponse[].class);
        PieChart pie = page(overview, overview.publicProperty, ViewIds.vpPublicProperty, 0).getView().findViewById(ViewIds.pieChart);
        // The pie is ready once it has one slice per field the server returned for the saved
        // request.
        await(() -> pie.getData() != null && pie.getData().getDataSetByIndex(0).getEntryCount() == fields.length);
        assertEquals(fields.length, pie.getData().getDataSetByIndex(0).getEntryCount());

        // Assets by year: five years, land.
        filter = openFilter(overview, overview.propertyByYear);
        clickRow(filter, ViewIds.tvPeriod);
        // Five years spans this year and the four before it, so the start is the first of January
        // of year - 4, and the line chart gets five points.
        clickText(sheet(overview.getChildFragmentManager(), ChooseTimeDialog.class).getView(), string(overview, vn.cyretro.fingovapp.R.string.five_year));
        assertEquals(Integer.valueOf(5), filter.request.getNumberYear());
        assertTrue(filter.request.getStartDate().startsWith((year - 4) + "-01-01"));
        clickRow(filter, ViewIds.tvViewBy);
        clickText(sheet(overview.getChildFragmentManager(), ChooseViewByDialog.class).getView(), string(overview, vn.cyretro.fingovapp.R.string.land));
        // Land becomes option view 1.
        assertEquals("1", filter.request.getOptionView());
        filter.getView().findViewById(ViewIds.tvApply).performClick();
        EstimateRevenueRequest byYear = saved("CACHE_PUBLIC_ASSETS_BY_YEAR");
        assertEquals(Integer.valueOf(5), byYear.getNumberYear());
        assertEquals("1", byYear.getOptionView());
        LineChart line = page(overview, overview.propertyByYear, ViewIds.vpStatisticPropertyByYear, 0).getView().findViewById(ViewIds.lineChart);
        await(() -> line.getData() != null && line.getData().getDataSetByIndex(0).getEntryCount() == 5);
        assertEquals(5, line.getData().getDataSetByIndex(0).getEntryCount());

        // Land state: land only, the last six months.
        filter = openFilter(overview, overview.stateRealEstate);
        // Here view-by is picked before the period, the reverse of the order used for the other
        // two cards.
        clickRow(filter, ViewIds.tvViewBy);
        clickText(sheet(overview.getChildFragmentManager(), ChooseViewByDialog.class).getView(), string(overview, vn.cyretro.fingovapp.R.string.land));
        assertEquals("1", filter.request.getOptionView());
        clickRow(filter, ViewIds.tvPeriod);
        clickText(sheet(overview.getChildFragmentManager(), ChooseTimeDialog.class).getView(), string(overview, vn.cyretro.fingovapp.R.string.last_6_month_v2));
        // The last-six-months choice sets the request from July through December of this year, as
        // these assertions require.
        assertTrue(filter.request.getStartDate().startsWith(year + "-07-01"));
        assertTrue(filter.request.getEndDate().startsWith(year + "-12-31"));
        filter.getView().findViewById(ViewIds.tvApply).performClick();
        EstimateRevenueRequest land = saved("CACHE_LAND_ASSETS");
        assertEquals("1", land.getOptionView());
        FABusinessResponse[] activities = new Gson().fromJson(ApiClient.apiService().getOverviewBusinesses(land).blockingFirst().data, FABusinessResponse[].class);
        Double[] quantities = new Double[activities.length];
        for (int i = 0; i < activities.length; i++) quantities[i] = activities[i].getQuantity();
        // The land card's total is a plain count: the summed quantities go through
        // formatNumberPattern, with no currency unit.
        String total = AppUtils.INSTANCE.formatNumberPattern(sum(quantities)).toString();
        Fragment state = page(overview, overview.stateRealEstate, ViewIds.vpLandProperty, 0);
        await(() -> total.equals(((TextView) state.getView().findViewById(ViewIds.tvTotal)).getText().toString()));
        assertEquals(total, ((TextView) state.getView().findViewById(ViewIds.tvTotal)).getText().toString());
    }
}
