package app.estimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import app.api.ApiClient;
import app.api.ApiService;
import app.estimate.revenue.EstimateRevenueFragment;
import app.estimate.revenue2.PropertyByYearFragment;
import app.estimate.revenue2.RevenueResultCallback;
import app.main.ViewIds;
import app.mvp.RequestManager;
import app.prefs.AppPreferences;
import app.update.AppUtils;
import fakeserver.ApiServer;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.params.EstimateRevenueRequest;
import vn.cyretro.fingovapp.data.params.misaids.LoginParam;
import vn.cyretro.fingovapp.data.responses.EstimateRevenueResponse;
import vn.cyretro.fingovapp.data.responses.FABusinessResponse;
import vn.cyretro.fingovapp.data.responses.FAPublishResponse;
import vn.cyretro.fingovapp.data.responses.SituationFAByYearResponse;
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

/** The six chart cards of the dashboard, each alone on it with its saved request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class ChartCardsTest {
    private ApiServer server;
    private HttpServer canned;

    @After
    public void stop() {
        if (server != null) server.stop();
        if (canned != null) canned.stop(0);
    }

    /** Signs in as demo against the replacement server, as the login screen leaves the session. */
    static ApiServer signIn() throws Exception {
        ApiServer server = ApiServer.start(0, 3600, Paths.get("stubs/server/data"));
        point(server.port());
        String data = ApiClient.apiService().login(new LoginParam("demo", "demo123", null)).blockingFirst().data;
        LoginMisaIdResponse info = new Gson().fromJson(data, LoginMisaIdResponse.class);
        MisaApplication.Companion.setToken(info.getToken());
        MisaApplication.Companion.setLoginInfo(info);
        return server;
    }

    private static void point(int port) {
        ApiClient.baseUrl = "http://127.0.0.1:" + port + "/";
        RequestManager.apiProvider = ApiClient.apiService();
    }

    /** The dashboard as the main screen opens it, showing only the given cards. */
    static OverviewFragment host(int... types) {
        StringBuilder select = new StringBuilder();
        for (int type : types) select.append(select.length() > 0 ? "," : "").append("{\"name\":\"\",\"type\":").append(type).append("}");
        AppPreferences.INSTANCE.putString("CACHE_OVERVIEW_LAYOUT", "{\"listSelect\":[" + select + "],\"listNoSelect\":[]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (OverviewFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.flMainActivity);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View card(OverviewFragment overview, Object model) {
        RecyclerView list = overview.getView().findViewById(ViewIds.rcvOverview);
        return list.findViewHolderForAdapterPosition(overview.items.indexOf(model)).itemView;
    }

    /** The page fragment of a card's pager. */
    static Fragment page(OverviewFragment overview, Object model, int pagerId, int index) {
        ViewPager pager = card(overview, model).findViewById(pagerId);
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(index);
    }

    static String text(Fragment page, int id) {
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    static EstimateRevenueRequest saved(String key) {
        return new Gson().fromJson(AppPreferences.prefs.getString(key, null), EstimateRevenueRequest.class);
    }

    static ApiService api() {
        return ApiClient.apiService();
    }

    static int unit(CurrencyType type) {
        return (type == null ? CurrencyType.Million : type).getType();
    }

    static List<Float> values(Chart<?> chart) {
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            values.add(chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY());
        }
        return values;
    }

    /** A tap on the chart at a point whose entry has the given x. */
    static void tapEntry(Chart<?> chart, float x) {
        for (int py = 2; py < chart.getHeight(); py += 6) {
            for (int px = 2; px < chart.getWidth(); px += 6) {
                Highlight h = chart.getHighlightByTouchPoint(px, py);
                if (h != null && h.getX() == x) {
                    tap(chart, px, py);
                    return;
                }
            }
        }
        throw new AssertionError("no point on entry " + x);
    }

    static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the view as the screen would, returning the canvas that recorded the drawing. */
    static Canvas draw(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return canvas;
    }

    static double sum(Double... values) {
        double total = 0;
        for (Double value : values) total += value != null ? value : 0;
        return total;
    }

    @Test
    public void revenueCardShowsTheFieldEstimatesAndASlicesDetail() throws Exception {
        server = signIn();
        OverviewFragment overview = host(1);
        Fragment field = page(overview, overview.revenueEstimate, ViewIds.vpRevenue, 0);
        PieChart pie = field.getView().findViewById(ViewIds.pieChart);
        await(() -> pie.getData() != null);
        EstimateRevenueRequest request = saved("CACHE_ESTIMATE_REVENUE");
        request.setOptionView("2");
        EstimateRevenueResponse[] lines = new Gson().fromJson(api().getEstimateRevenue(request).blockingFirst().data, EstimateRevenueResponse[].class);
        assertTrue(lines.length > 1);
        List<Float> expected = new ArrayList<>();
        Double[] quantities = new Double[lines.length];
        for (int i = 0; i < lines.length; i++) {
            expected.add(lines[i].getQuantity().floatValue());
            quantities[i] = lines[i].getQuantity();
        }
        assertEquals(expected, values(pie));
        assertEquals(AppUtils.INSTANCE.formatCurrencyWithUnit(sum(quantities), unit(MisaApplication.balanceCurrencyType)), text(field, ViewIds.tvTotal));

        int last = lines.length - 1;
        tapEntry(pie, last);
        assertEquals(lines[last].getEstimateName(), text(field, ViewIds.tvItemName));
        assertEquals(AppUtils.INSTANCE.formatCurrency(lines[last].getQuantity(), unit(MisaApplication.balanceCurrencyType)), text(field, ViewIds.tvMoney));
        assertEquals(View.VISIBLE, field.getView().findViewById(ViewIds.lnDetail).getVisibility());

        // A tap beside the pie selects nothing: no error, and the detail stays.
        ShadowLog.reset();
        tap(pie, 1, 1);
        assertEquals(lines[last].getEstimateName(), text(field, ViewIds.tvItemName));
        assertTrue(ShadowLog.getLogsForTag("Error").isEmpty());
    }

    @Test
    public void expenditureCardShowsTheFieldEstimatesAndASlicesDetail() throws Exception {
        server = signIn();
        OverviewFragment overview = host(2);
        Fragment field = page(overview, overview.costEstimate, ViewIds.vpCost, 0);
        PieChart pie = field.getView().findViewById(ViewIds.pieChart);
        await(() -> pie.getData() != null);
        EstimateRevenueRequest request = saved("CACHE_ESTIMATE_EXPENDITURE");
        request.setOptionView("2");
        EstimateRevenueResponse[] lines = new Gson().fromJson(api().getSecondaryRevenue(request).blockingFirst().data, EstimateRevenueResponse[].class);
        assertTrue(lines.length > 1);
        Double[] quantities = new Double[lines.length];
        for (int i = 0; i < lines.length; i++) {
            quantities[i] = lines[i].getQuantity();
            assertEquals(lines[i].getQuantity().floatValue(), values(pie).get(i), 0.5f);
        }
        assertEquals(lines.length, values(pie).size());
        assertEquals(AppUtils.INSTANCE.formatCurrencyWithUnit(sum(quantities), unit(MisaApplication.reportCurrencyType)), text(field, ViewIds.tvTotal));

        tapEntry(pie, 1);
        assertEquals(lines[1].getEstimateName(), text(field, ViewIds.tvItemName));
    }

    @Test
    public void assetsStructureByFieldShowsEachFieldAndItsName() throws Exception {
        server = signIn();
        AppPreferences.INSTANCE.putString("CACHE_PUBLIC_ASSETS", "{\"OptionView\":\"2\",\"chartView\":4}");
        OverviewFragment overview = host(4);
        Fragment structure = page(overview, overview.publicProperty, ViewIds.vpPublicProperty, 0);
        PieChart pie = structure.getView().findViewById(ViewIds.pieChart);
        await(() -> pie.getData() != null);
        FAPublishResponse[] lines = new Gson().fromJson(api().getFAPublishList(saved("CACHE_PUBLIC_ASSETS")).blockingFirst().data, FAPublishResponse[].class);
        assertTrue(lines.length > 1);
        Double[] quantities = new Double[lines.length];
        for (int i = 0; i < lines.length; i++) quantities[i] = lines[i].getQuantity();
        assertEquals(lines.length, values(pie).size());
        assertEquals(AppUtils.INSTANCE.formatNumberPattern(sum(quantities)).toString(), text(structure, ViewIds.tvTotal));

        tapEntry(pie, 1);
        assertEquals(lines[1].getOrganizationTypeName(), text(structure, ViewIds.tvItemName));
        assertTrue(text(structure, ViewIds.tvItemName).length() > 0);
    }

    @Test
    public void assetsByYearCardShowsEachYearAndAPointsDetail() throws Exception {
        server = signIn();
        OverviewFragment overview = host(5);
        PropertyByYearFragment byYear = (PropertyByYearFragment) page(overview, overview.propertyByYear, ViewIds.vpStatisticPropertyByYear, 0);
        LineChart line = byYear.getView().findViewById(ViewIds.lineChart);
        await(() -> line.getData() != null);
        SituationFAByYearResponse[] years = new Gson().fromJson(api().estimateRevenue(saved("CACHE_PUBLIC_ASSETS_BY_YEAR")).blockingFirst().data, SituationFAByYearResponse[].class);
        assertEquals(3, years.length);
        Double[] sums = new Double[years.length];
        for (int i = 0; i < years.length; i++) {
            sums[i] = years[i].getSumYear();
            assertEquals(years[i].getSumYear().floatValue(), values(line).get(i), 0.5f);
        }
        assertEquals(AppUtils.INSTANCE.formatNumberPattern(sum(sums)).toString(), text(byYear, ViewIds.tvTotal));

        tapEntry(line, 2);
        draw(line);
        PropertyByYearFragment.YearMarkerView marker = (PropertyByYearFragment.YearMarkerView) line.getMarker();
        assertEquals(AppUtils.INSTANCE.formatNumberPattern(years[1].getSumYear()).toString(), marker.lastYearView.getText().toString());
        assertEquals(AppUtils.INSTANCE.formatNumberPattern(years[1].getBeginYear()).toString(), marker.beginYearView.getText().toString());

        // An empty answer is shown as empty: the card asks once more and keeps its years meanwhile.
        new RevenueResultCallback(byYear).onSuccess("");
        assertEquals(years.length, values(line).size());
        assertEquals(AppUtils.INSTANCE.formatNumberPattern(sum(sums)).toString(), text(byYear, ViewIds.tvTotal));
    }

    @Test
    public void landAndCarCardsShowTheirActivitiesAndASlicesDetail() throws Exception {
        server = signIn();
        OverviewFragment overview = host(6, 7);
        Object[] cards = {overview.stateRealEstate, overview.stateCar};
        int[] pagers = {ViewIds.vpLandProperty, ViewIds.vpStateCar};
        String[] keys = {"CACHE_LAND_ASSETS", "CACHE_CAR_ASSETS"};
        for (int c = 0; c < 2; c++) {
            Fragment state = page(overview, cards[c], pagers[c], 0);
            PieChart pie = state.getView().findViewById(ViewIds.pieChart);
            await(() -> pie.getData() != null);
            FABusinessResponse[] lines = new Gson().fromJson(api().getOverviewBusinesses(saved(keys[c])).blockingFirst().data, FABusinessResponse[].class);
            assertTrue(lines.length > 1);
            Double[] quantities = new Double[lines.length];
            for (int i = 0; i < lines.length; i++) quantities[i] = lines[i].getQuantity();
            assertEquals(lines.length, values(pie).size());
            assertEquals(AppUtils.INSTANCE.formatNumberPattern(sum(quantities)).toString(), text(state, ViewIds.tvTotal));

            tapEntry(pie, 1);
            assertEquals(lines[1].getBusinessActivityName(), text(state, ViewIds.tvItemName));
        }
    }

    @Test
    public void assetCardsWithNoSavedRequestShowThisYear() throws Exception {
        server = signIn();
        OverviewFragment overview = host(4, 6, 7);
        for (String key : new String[]{"CACHE_PUBLIC_ASSETS", "CACHE_LAND_ASSETS", "CACHE_CAR_ASSETS"}) {
            AppPreferences.prefs.edit().remove(key).commit();
        }
        overview.adapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        for (Object model : new Object[]{overview.publicProperty, overview.stateRealEstate, overview.stateCar}) {
            assertEquals(overview.getString(vn.cyretro.fingovapp.R.string.this_year), ((TextView) card(overview, model).findViewById(ViewIds.tvPeriod)).getText().toString());
        }
    }

    /** A server that answers every report with the same lines, to give the cards odd data. */
    private void cannedServer(String lines) throws Exception {
        canned = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        canned.createContext("/", exchange -> {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("Status", 1);
            envelope.addProperty("Data", lines);
            byte[] body = envelope.toString().getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        canned.start();
        point(canned.getAddress().getPort());
    }

    private static String line(String name, Double value) {
        JsonObject line = new JsonObject();
        for (String field : new String[]{"EstimateName", "PublishAssetName", "OrganizationTypeName", "BusinessActivityName", "Label"}) {
            line.addProperty(field, name);
        }
        if (value != null) {
            line.addProperty("Quantity", value);
            line.addProperty("SumYear", value);
        }
        return line.toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp")
    public void aNullValueCountsAsZeroInEachChartAndItsTotal() throws Exception {
        cannedServer("[" + line("A", 100.0) + "," + line("B", null) + "," + line("C", 50.0) + "]");
        AppPreferences.INSTANCE.putString("CACHE_ESTIMATE_REVENUE", "{\"chartType\":1,\"chartView\":1}");
        AppPreferences.INSTANCE.putString("CACHE_ESTIMATE_EXPENDITURE", "{\"chartType\":0,\"chartView\":2}");
        AppPreferences.INSTANCE.putString("CACHE_PUBLIC_ASSETS", "{\"OptionView\":\"1\",\"chartView\":4}");
        OverviewFragment overview = host(1, 2, 4, 5, 6);
        List<Float> expected = java.util.Arrays.asList(100f, 0f, 50f);
        String money = AppUtils.INSTANCE.formatCurrencyWithUnit(150.0, CurrencyType.Million.getType());
        String count = AppUtils.INSTANCE.formatNumberPattern(150.0).toString();
        Object[] cards = {overview.revenueEstimate, overview.costEstimate, overview.publicProperty, overview.propertyByYear, overview.stateRealEstate};
        int[] pagers = {ViewIds.vpRevenue, ViewIds.vpCost, ViewIds.vpPublicProperty, ViewIds.vpStatisticPropertyByYear, ViewIds.vpLandProperty};
        int[] charts = {ViewIds.barChart, ViewIds.pieChart, ViewIds.pieChart, ViewIds.lineChart, ViewIds.pieChart};
        String[] totals = {money, money, count, count, count};
        for (int pass = 0; pass < 2; pass++) {
            for (int c = 0; c < cards.length; c++) {
                Fragment page = page(overview, cards[c], pagers[c], 0);
                Chart<?> chart = page.getView().findViewById(charts[c]);
                await(() -> chart.getData() != null && values(chart).equals(expected));
                assertEquals(expected, values(chart));
                assertEquals(totals[c], text(page, ViewIds.tvTotal));
            }
            // The same with the other chart of the first three cards.
            AppPreferences.INSTANCE.putString("CACHE_ESTIMATE_REVENUE", "{\"chartType\":0,\"chartView\":1}");
            AppPreferences.INSTANCE.putString("CACHE_ESTIMATE_EXPENDITURE", "{\"chartType\":1,\"chartView\":2}");
            AppPreferences.INSTANCE.putString("CACHE_PUBLIC_ASSETS", "{\"OptionView\":\"0\",\"chartView\":4}");
            charts = new int[]{ViewIds.pieChart, ViewIds.barChart, ViewIds.barChart, ViewIds.lineChart, ViewIds.pieChart};
            overview.reloadAll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Draws the view on a canvas that keeps the texts drawn. */
    static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
                super.drawText(text, x, y, paint);
            }
        });
        return texts;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w900dp-h1600dp")
    public void aChartOfMoreThanEightBarsKeepsItsMarkerAndWrapsItsLabels() throws Exception {
        StringBuilder lines = new StringBuilder();
        for (int i = 1; i <= 12; i++) lines.append(i > 1 ? "," : "").append(line("Estimate line " + i, i * 10.0));
        cannedServer("[" + lines + "]");
        AppPreferences.INSTANCE.putString("CACHE_ESTIMATE_REVENUE", "{\"chartType\":1,\"chartView\":1}");
        OverviewFragment overview = host(1);
        Fragment field = page(overview, overview.revenueEstimate, ViewIds.vpRevenue, 0);
        BarChart bars = field.getView().findViewById(ViewIds.barChart);
        await(() -> bars.getData() != null && values(bars).size() == 12);

        tapEntry(bars, 10);
        ShadowLog.reset();
        List<String> drawn = drawnTexts(bars);
        assertTrue(ShadowLog.getLogsForTag("Error").isEmpty());
        EstimateRevenueFragment.RevenueMarkerView marker = (EstimateRevenueFragment.RevenueMarkerView) bars.getMarker();
        assertEquals("Estimate line 10", marker.nameText.getText().toString());
        assertEquals(10f, bars.getHighlighted()[0].getX(), 0f);

        // Each label is wider than its twelfth of the chart: it is cut to what fits, with "...".
        List<String> labels = new ArrayList<>();
        for (String text : drawn) if (text.endsWith("...")) labels.add(text);
        assertEquals(12, labels.size());
        for (String label : labels) {
            assertTrue(label, label.length() > 3 && "Estimate line 1".startsWith(label.substring(0, label.length() - 3)));
        }
        // On a chart so narrow that not one character fits a column, only the "..." is drawn.
        bars.layout(0, 0, 200, bars.getHeight());
        labels.clear();
        for (String text : drawnTexts(bars)) if (text.endsWith("...")) labels.add(text);
        assertEquals(java.util.Collections.nCopies(12, "..."), labels);
    }

    @Test
    public void theTabsShowTheirCaptionsAndATabClickShowsItsPage() throws Exception {
        server = signIn();
        OverviewFragment overview = host(1, 2, 5);
        Object[] cards = {overview.revenueEstimate, overview.costEstimate};
        int[] pagers = {ViewIds.vpRevenue, ViewIds.vpCost};
        for (int c = 0; c < 2; c++) {
            View tabs = card(overview, cards[c]).findViewById(ViewIds.stvTab);
            ViewPager pager = card(overview, cards[c]).findViewById(pagers[c]);
            TextView left = tabs.findViewById(ViewIds.tvSegmentLeft);
            TextView right = tabs.findViewById(ViewIds.tvSegmentRight);
            assertEquals(overview.getString(vn.cyretro.fingovapp.R.string.tab_field), left.getText().toString());
            assertEquals(overview.getString(vn.cyretro.fingovapp.R.string.tab_summary), right.getText().toString());
            assertEquals(View.VISIBLE, right.getVisibility());
            assertEquals(View.GONE, tabs.findViewById(ViewIds.tvSegmentCenter).getVisibility());
            right.performClick();
            assertEquals(1, pager.getCurrentItem());
            left.performClick();
            assertEquals(0, pager.getCurrentItem());
        }
        View kinds = card(overview, overview.propertyByYear).findViewById(ViewIds.stvTab);
        int[] segments = {ViewIds.tvSegmentLeft, ViewIds.tvSegmentLeftCenter, ViewIds.tvSegmentCenter, ViewIds.tvSegmentRightCenter, ViewIds.tvSegmentRight};
        int[] captions = {vn.cyretro.fingovapp.R.string.all, vn.cyretro.fingovapp.R.string.land, vn.cyretro.fingovapp.R.string.house,
                vn.cyretro.fingovapp.R.string.car, vn.cyretro.fingovapp.R.string.other_property};
        for (int i = 0; i < segments.length; i++) {
            TextView segment = kinds.findViewById(segments[i]);
            assertEquals(View.VISIBLE, segment.getVisibility());
            assertEquals(overview.getString(captions[i]), segment.getText().toString());
        }
    }
}
