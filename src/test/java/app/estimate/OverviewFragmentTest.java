/*
 * Runs OverviewFragment inside MainActivity under Robolectric, pointed either at the stub API
 * server after a demo login or at a local HTTP server that fails every request and counts the hits
 * per path. point must run before host builds the activity, since it sets the client's base URL
 * and request provider. The tests check the card list built from the saved layout, and the figures
 * the budget and asset-situation cards show. They also check that a failed load is retried exactly
 * once and that pull-to-refresh repeats the loads.
 */
package app.estimate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.api.ApiClient;
import app.main.ViewIds;
import app.mvp.RequestManager;
import app.prefs.AppPreferences;
import app.update.AppUtils;
import fakeserver.ApiServer;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.data.enums.CurrencyType;
import vn.cyretro.fingovapp.data.model.ListEditItemOverview;
import vn.cyretro.fingovapp.data.model.ObjectBudgetSituationAnalysis;
import vn.cyretro.fingovapp.data.model.ObjectPublicPropertySituation;
import vn.cyretro.fingovapp.data.params.misaids.LoginParam;
import vn.cyretro.fingovapp.data.responses.EstimateGeneralResponse;
import vn.cyretro.fingovapp.data.responses.FAGeneralResponse;
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class OverviewFragmentTest {
    private ApiServer server;
    /**
     * Local server used by the failure tests; stop shuts it down with no grace delay.
     */
    private HttpServer failing;

    @After
    public void stop() {
        if (server != null) server.stop();
        if (failing != null) failing.stop(0);
    }

    private static void point(int port) {
        // The provider is fetched again after the URL change, so requests go to the new port.
        ApiClient.baseUrl = "http://127.0.0.1:" + port + "/";
        RequestManager.apiProvider = ApiClient.apiService();
    }

    /** Signs in as demo against the replacement server, as the login screen leaves the session. */
    private void signIn() throws Exception {
        // Port 0 lets the stub server take a free port, which port() reads back.
        server = ApiServer.start(0, 3600, Paths.get("stubs/server/data"));
        point(server.port());
        // Logs in over the API and stores the token and login info on the application, the session
        // the dashboard uses.
        String data = ApiClient.apiService().login(new LoginParam("demo", "demo123", null)).blockingFirst().data;
        LoginMisaIdResponse info = new Gson().fromJson(data, LoginMisaIdResponse.class);
        MisaApplication.Companion.setToken(info.getToken());
        MisaApplication.Companion.setLoginInfo(info);
    }

    /** The dashboard as the main screen opens it, on its Overview tab. */
    private static OverviewFragment host() {
        // setup takes the activity through create, start and resume, so the fragment in
        // flMainActivity has its view and has begun loading.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return (OverviewFragment) main.getSupportFragmentManager().findFragmentById(ViewIds.flMainActivity);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, sleeping 25 ms of real time and advancing the main looper's clock
        // by 25 ms each round, so about five seconds at most; on timeout it returns quietly and
        // the callers' assertions decide.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        // A final idle runs whatever the last round queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View card(OverviewFragment overview, Object model) {
        RecyclerView list = overview.getView().findViewById(ViewIds.rcvOverview);
        // The card is the bound row at the model's index in items; the 2400dp-tall screen in
        // @Config gives room for many cards to be laid out at once.
        return list.findViewHolderForAdapterPosition(overview.items.indexOf(model)).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheSavedCardsInOrderWithTheOrganisation() throws Exception {
        signIn();
        // Layout types 3 then 0 put the asset-situation card before the budget card, and the edit
        // row follows them, making three items.
        AppPreferences.INSTANCE.putString("CACHE_OVERVIEW_LAYOUT",
                "{\"listSelect\":[{\"name\":\"\",\"type\":3},{\"name\":\"\",\"type\":0}],\"listNoSelect\":[]}");
        OverviewFragment overview = host();
        assertEquals(3, overview.items.size());
        assertTrue(overview.items.get(0) instanceof ObjectPublicPropertySituation);
        assertTrue(overview.items.get(1) instanceof ObjectBudgetSituationAnalysis);
        assertTrue(overview.items.get(2) instanceof ListEditItemOverview);
        // Waits the full time so both cards bind their views.
        await(() -> false);
        RecyclerView list = overview.getView().findViewById(ViewIds.rcvOverview);
        // The situation card is recognised by its progress bar, and the budget card by its row
        // list.
        assertTrue(list.getChildAt(0).findViewById(ViewIds.progressBarMus) != null);
        assertTrue(list.getChildAt(1).findViewById(ViewIds.rcvFinancial) != null);
        assertEquals(MisaApplication.cachedLoginInfo.getOrganizationName(), text(overview.getView(), ViewIds.tvOverviewUserName));
    }

    @Test
    public void budgetAndSituationCardsShowTheServersFigures() throws Exception {
        signIn();
        // Expected figures come from the stub server directly, fetched before the dashboard opens.
        EstimateGeneralResponse general = new Gson().fromJson(ApiClient.apiService().getEstimateGeneral().blockingFirst().data, EstimateGeneralResponse.class);
        FAGeneralResponse assets = new Gson().fromJson(ApiClient.apiService().getFAGeneralList().blockingFirst().data, FAGeneralResponse[].class)[0];
        OverviewFragment overview = host();
        // No saved layout: all eight cards, then the edit row.
        assertEquals(9, overview.items.size());
        await(() -> !overview.budgetSituation.isLoading() && !overview.publicPropertySituation.isLoading());

        int million = CurrencyType.Million.getType();
        double given = general.getBudgetManagment();
        // The six budget rows in order: receipts, expenses, the managed budget twice, expenses
        // minus it, and it minus itself, which is zero.
        double[] expected = {general.getSumReceipt(), general.getSumExpense(), given, given,
                general.getSumExpense() - given, given - given};
        RecyclerView rows = card(overview, overview.budgetSituation).findViewById(ViewIds.rcvFinancial);
        assertEquals(6, rows.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(AppUtils.INSTANCE.formatCurrency(expected[i], million), text(rows.getChildAt(i), ViewIds.tvValueFinancial));
        }
        // Rows five and six also carry the formulas they display.
        assertEquals("(5) = (2) - (3)", text(rows.getChildAt(4), ViewIds.tvDetail));
        assertEquals("(6) = (3) - (4)", text(rows.getChildAt(5), ViewIds.tvDetail));

        View situation = card(overview, overview.publicPropertySituation);
        assertEquals(AppUtils.INSTANCE.formatNumberPattern(assets.getQuantity()).toString(), text(situation, ViewIds.tvProperty));
        assertEquals(AppUtils.INSTANCE.formatCurrency(assets.getOrgPrice(), million), text(situation, ViewIds.tvTotalPrice));
        assertEquals(AppUtils.INSTANCE.formatCurrency(assets.getRemainingAmount(), million), text(situation, ViewIds.tvRemain));
        // Progress is the remaining share of the original price as a truncated percent: remaining
        // 30 of 120 gives 25.
        assertEquals((int) (assets.getRemainingAmount() / assets.getOrgPrice() * 100),
                ((ProgressBar) situation.findViewById(ViewIds.progressBarMus)).getProgress());
    }

    @Test
    public void aFailedLoadIsRetriedOnceAndTheCardKeepsLoading() throws Exception {
        Map<String, Integer> hits = failingServer();
        // Only the budget and situation cards are shown, so only their two general endpoints are
        // hit.
        AppPreferences.INSTANCE.putString("CACHE_OVERVIEW_LAYOUT",
                "{\"listSelect\":[{\"name\":\"\",\"type\":0},{\"name\":\"\",\"type\":3}],\"listNoSelect\":[]}");
        OverviewFragment overview = host();
        // Waits for two hits per path, then waits the full time again so that any third attempt
        // would be counted.
        await(() -> hits.getOrDefault("/api/estimate/general", 0) >= 2 && hits.getOrDefault("/api/fixed-assets/general", 0) >= 2);
        await(() -> false);
        // Two hits mean the first load plus exactly one retry.
        assertEquals(2, (int) hits.get("/api/estimate/general"));
        assertEquals(2, (int) hits.get("/api/fixed-assets/general"));
        // After the retry fails, the card stays in its loading state with the shimmer visible.
        assertTrue(overview.budgetSituation.isLoading());
        assertEquals(View.VISIBLE, card(overview, overview.budgetSituation).findViewById(ViewIds.sflShimmer).getVisibility());
    }

    @Test
    public void pullToRefreshLoadsTheCardsAgain() throws Exception {
        Map<String, Integer> hits = failingServer();
        OverviewFragment overview = host();
        // Waits for the first load and its retry before refreshing.
        await(() -> hits.getOrDefault("/api/estimate/general", 0) >= 2);
        // The pull itself is the library's; it ends by calling the listener the dashboard set.
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(overview.getView().findViewById(ViewIds.swOverview))).onRefresh();
        await(() -> hits.getOrDefault("/api/estimate/general", 0) >= 4);
        // The refresh repeats the load and its retry for each card, bringing both counts from two
        // to four.
        assertEquals(4, (int) hits.get("/api/estimate/general"));
        assertEquals(4, (int) hits.get("/api/fixed-assets/general"));
    }

    /** A server that answers every request with a failure status, counting the requests per path. */
    private Map<String, Integer> failingServer() throws Exception {
        // A concurrent map, because the server's handler threads write the counts while the test
        // thread reads them.
        Map<String, Integer> hits = new ConcurrentHashMap<>();
        failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        failing.createContext("/", exchange -> {
            // Counts by path only, so query strings do not split the tally.
            hits.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
            byte[] body = "{\"Status\":2,\"Message\":\"Busy\"}".getBytes();
            // The status line is 200, and the failure is carried in the fixed body, sent with its
            // exact length.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        failing.start();
        // Points the app at this server before any screen is built.
        point(failing.getAddress().getPort());
        return hits;
    }
}
