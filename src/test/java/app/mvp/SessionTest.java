/*
 * Tests how the request layer keeps a session alive. Each test first signs in through the real
 * login screen against a local test server and waits until the issued token has expired. It then
 * sends one request through RequestManager, or logs out, and checks the results the shared
 * recorder collected, the tokens cached in MisaApplication and AppPreferences, the last toast and
 * the next started activity.
 */
package app.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.ViewIds;
import app.prefs.AppPreferences;
import app.update.AppUtils;
import app.view.callback.LoadCallback;
import fakeserver.ApiServer;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.TestServer;
import vn.cyretro.fingovapp.customview.texts.ViewInputText;
import vn.cyretro.fingovapp.screen.login.LoginActivity;

/** The session: token refresh on 401 with the waiting requests replayed, its failure, logout. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private ApiServer server;
    private LoginActivity screen;
    /**
     * Collects every final callback outcome in arrival order: the data on success, the Throwable
     * on failure, and messages prefixed with "message:". A test can tell the three apart by type
     * or by prefix.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Records only outcomes and ignores start, retry and loading changes, so an empty results list
     * means no final answer reached the caller.
     */
    private final LoadCallback<String> recorder = new LoadCallback<String>() {
        public void onStart() { }
        public void onSuccess(String data) { results.add(data); }
        public void onFailure(Throwable throwable) { results.add(throwable); }
        public void onMessage(String message) { results.add("message:" + message); }
        public void onRetry() { }
        public void onLoadingChanged(boolean isLoading) { }
    };

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(1);
        // Signs in with the demo account through the login screen, so every test starts with a
        // token and login info cached.
        screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ViewInputText) screen.findViewById(ViewIds.edtUsername)).setText("demo");
        ((ViewInputText) screen.findViewById(ViewIds.edtPassword)).setText("demo123");
        screen.findViewById(ViewIds.btnLogin).performClick();
        // Login counts as done once it either starts a next screen or caches the login info,
        // whichever the code reaches first.
        assertTrue(TestServer.await(() -> shadowOf(screen).getNextStartedActivity() != null || MisaApplication.cachedLoginInfo != null));
        // Consumes the intent that login started, so later getNextStartedActivity calls see only
        // screens the test itself causes. Without this, the logout test would read the post-login
        // screen.
        shadowOf(screen).getNextStartedActivity();
        // Waits until the token issued at login has expired, so the first request in each test is
        // refused and triggers a refresh.
        Thread.sleep(1200);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void expiredTokenIsRefreshedAndTheRequestReplayed() throws Exception {
        String oldToken = MisaApplication.cachedAppToken;
        RequestManager.instance.executeRequest(screen, RequestManager.apiProvider.getEstimateGeneral(), recorder, false);
        assertTrue(TestServer.await(() -> !results.isEmpty()));
        // The replayed request must end with success data from the estimate endpoint. A failure or
        // a message arriving first would be a Throwable or a prefixed string and fail this check.
        assertTrue(results.get(0) instanceof String && ((String) results.get(0)).contains("SumReceipt"));
        // The refresh replaces the in-memory token and writes the same value to preferences.
        assertNotEquals(oldToken, MisaApplication.cachedAppToken);
        assertEquals(MisaApplication.cachedAppToken, AppPreferences.prefs.getString("CACHE_APP_TOKEN", null));
    }

    @Test
    public void refusedRefreshEndsTheSession() throws Exception {
        // Replaces the stored refresh token with one the server does not know, so the refresh
        // attempt is refused.
        AppPreferences.INSTANCE.putString("CACHE_APP_REFRESH_TOKEN", "unknown");
        RequestManager.instance.executeRequest(screen, RequestManager.apiProvider.getEstimateGeneral(), recorder, false);
        assertTrue(TestServer.await(() -> screen.getString(R.string.session_expired).equals(TestServer.latestToast())));
        // The login screen is started from the application context, not from the test's screen, so
        // the application's queue is read.
        Intent next = shadowOf(MisaApplication.Companion.getInstance()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(MisaApplication.cachedAppToken);
        // The waiting request is dropped: the recorder receives neither the data nor an error.
        assertTrue(results.isEmpty());
    }

    @Test
    public void tooManyRefreshesInAFewSecondsEndTheSession() throws Exception {
        // Earlier tests' refreshes leave the three-second window first; then three are counted.
        Thread.sleep(3100);
        // Runs work still queued on the main thread before the counter is preset.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Presets the static refresh counter, so the refresh this request triggers goes over the
        // limit within the window and ends the session instead of replaying the request.
        RequestManager.retryCount = 3;
        RequestManager.instance.executeRequest(screen, RequestManager.apiProvider.getEstimateGeneral(), recorder, false);
        assertTrue(TestServer.await(() -> screen.getString(R.string.session_expired).equals(TestServer.latestToast())));
        assertNull(MisaApplication.cachedAppToken);
    }

    @Test
    public void logoutKeepsOnlyTheUserName() {
        // Logs out directly through AppUtils rather than through the More screen.
        AppUtils.instance.logout(screen);
        assertEquals("demo", AppPreferences.prefs.getString("CACHE_USERNAME", null));
        // Exactly one preference entry is left, the user name, so every other cached key was
        // cleared.
        assertEquals(1, AppPreferences.prefs.getAll().size());
        assertNull(MisaApplication.cachedAppToken);
        assertNull(MisaApplication.cachedLoginInfo);
        // This reads as the login intent only because setUp consumed the one that login started.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
