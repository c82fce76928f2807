/*
 * Drives the login screen against a fake API server that TestServer starts on a free port before
 * each test and stops after it. Credentials are typed into the two input controls before the login
 * button is clicked. Server replies arrive on other threads, so checks that depend on them poll
 * with TestServer.await, while local validation is checked right after the click. Results are read
 * from the started intent, the latest toast, MisaApplication's cached session and the stored
 * preferences.
 */
package vn.cyretro.fingovapp.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.main.ViewIds;
import app.prefs.AppPreferences;
import app.ui.login.LoginFragment;
import app.ui.login.LoginPresenter;
import fakeserver.ApiServer;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.TestServer;
import vn.cyretro.fingovapp.customview.texts.ViewInputText;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private ApiServer server;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        // Tokens from this server live for 3600 seconds, so none expires during a test.
        server = TestServer.start(3600);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void signIn(String user, String password) {
        ((ViewInputText) activity.findViewById(ViewIds.edtUsername)).setText(user);
        ((ViewInputText) activity.findViewById(ViewIds.edtPassword)).setText(password);
        activity.findViewById(ViewIds.btnLogin).performClick();
    }

    @Test
    public void rightPasswordOpensMainAndKeepsTheSession() throws Exception {
        signIn("demo", "demo123");
        assertTrue(TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A successful login caches the token in memory and in preferences. It also stores a
        // refresh token and the user name, and keeps the full name from the server's reply.
        assertTrue(MisaApplication.cachedAppToken.length() > 0);
        assertEquals(MisaApplication.cachedAppToken, AppPreferences.prefs.getString("CACHE_APP_TOKEN", null));
        assertTrue(AppPreferences.prefs.getString("CACHE_APP_REFRESH_TOKEN", "").length() > 0);
        assertEquals("demo", AppPreferences.prefs.getString("CACHE_USERNAME", null));
        assertEquals("Alex Morgan", MisaApplication.cachedLoginInfo.getFullName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        signIn("demo", "wrong");
        // The toast must carry the server's own message. No screen starts and no token is cached.
        assertTrue(TestServer.await(() -> "Incorrect user name or password.".equals(TestServer.latestToast())));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(MisaApplication.cachedAppToken);
    }

    @Test
    public void emptyUserNameIsRejectedBeforeSending() {
        signIn("", "demo123");
        // No wait is needed because the empty name is caught during the click. The presenter's
        // disposable stays null, which shows that no request was subscribed.
        assertEquals(activity.getString(R.string.invalidate_username), TestServer.latestToast());
        LoginFragment fragment = (LoginFragment) activity.getSupportFragmentManager().findFragmentById(ViewIds.flLoginActivity);
        assertNull(((LoginPresenter) fragment.getPresenter()).disposable);
    }

    @Test
    public void forgotPasswordAndHelpOpenTheBrowser() {
        activity.findViewById(ViewIds.tvForgetPassword).performClick();
        // Each link click starts an intent that carries the view intent in EXTRA_INTENT, so the
        // address is read from that inner intent.
        Intent forgot = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, forgot.getAction());
        assertEquals("https://account.example/account/forgotpassword", forgot.getDataString());
        activity.findViewById(ViewIds.tvHelp).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://help.example", help.getDataString());
    }

    @Test
    public void savedUserNameIsFilledInAndRecreationKeepsOneForm() {
        // The name is stored before the screen is built, so the form reads it during setup.
        // Recreating the screen must then leave a single fragment rather than adding a second
        // form.
        AppPreferences.INSTANCE.putString("CACHE_USERNAME", "school");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        assertEquals("school", ((ViewInputText) controller.get().findViewById(ViewIds.edtUsername)).getText());
        controller.recreate();
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }
}
