/*
 * Each test signs in through the fake server's API and then moves real screens through the task by
 * hand. Each started intent becomes a new activity on top of a list of controllers. Closing a
 * screen and leaving the app are replayed with the pause, stop, restart and resume calls Android
 * makes, in Android's order. The lock depends on static fields and stored preferences, so the
 * statics are reset first. Results are read from switches, row visibility, the indicator dots and
 * the stored flags.
 */
package vn.cyretro.fingovapp.screen.login.comfirmpasscode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.multidots.fingerprintauth.AuthErrorCodes;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import app.api.ApiClient;
import app.main.ViewIds;
import app.prefs.AppPreferences;
import fakeserver.ApiServer;
import vn.cyretro.fingovapp.MainActivity;
import vn.cyretro.fingovapp.MisaApplication;
import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.TestServer;
import vn.cyretro.fingovapp.data.enums.Passcode;
import vn.cyretro.fingovapp.data.params.misaids.LoginParam;
import vn.cyretro.fingovapp.data.responses.misaids.LoginMisaIdResponse;
import vn.cyretro.fingovapp.screen.splash.SplashActivity;

/**
 * The passcode from More → Passcode: turning it on, the lock when the app comes back, changing it,
 * turning it off, and fingerprint unlock. Screens are opened from the intents the app starts and
 * moved through their lifecycle as Android moves them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class PassCodeActivityTest {
    /**
     * Indexed by digit, so KEYS[7] is the key for 7. type() relies on this order.
     */
    private static final int[] KEYS = {ViewIds.btnKey0, ViewIds.btnKey1, ViewIds.btnKey2, ViewIds.btnKey3, ViewIds.btnKey4,
            ViewIds.btnKey5, ViewIds.btnKey6, ViewIds.btnKey7, ViewIds.btnKey8, ViewIds.btnKey9};
    /**
     * The four indicator dots are selected left to right as digits are entered and are cleared
     * when a code is checked.
     */
    private static final int[] DOTS = {ViewIds.ivPasscode1, ViewIds.ivPasscode2, ViewIds.ivPasscode3, ViewIds.ivPasscode4};

    private ApiServer server;
    /** The screens in the task, the top one last. */
    private final List<ActivityController<? extends Activity>> task = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        // A new process: no screen started yet.
        MisaApplication.activityStack.clear();
        // The lock flag is static, so a value left by an earlier test in the same JVM would carry
        // into this one.
        SecurityCodeActivity.shouldShowLock = false;
        server = TestServer.start(3600);
        // Logs in directly through the API service and waits with blockingFirst. The reply's data
        // is a JSON string, parsed into the login response whose token and info are stored in
        // MisaApplication, so no screen has to sign in.
        String data = ApiClient.apiService().login(new LoginParam("demo", "demo123", null)).blockingFirst().data;
        LoginMisaIdResponse info = new Gson().fromJson(data, LoginMisaIdResponse.class);
        MisaApplication.Companion.setToken(info.getToken());
        MisaApplication.Companion.setLoginInfo(info);
    }

    @After
    public void stop() {
        server.stop();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * The screen on top of the list; the list must not be empty.
     */
    private Activity top() {
        return task.get(task.size() - 1).get();
    }

    /** Opens the screen the app started last over the top one. */
    private Activity follow() throws Exception {
        // Takes the most recently started intent through the application. If nothing was started
        // it is null, and building the screen below fails.
        Intent next = shadowOf(MisaApplication.Companion.getInstance()).getNextStartedActivity();
        ActivityController<? extends Activity> under = task.isEmpty() ? null : task.get(task.size() - 1);
        // This follows Android's order when a screen opens over another: the lower one pauses, the
        // new one is created, started and resumed, and only then is the lower one stopped.
        if (under != null) under.pause();
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        if (under != null) under.stop();
        task.add(opened);
        return opened.get();
    }

    /** The top screen has finished: it goes and the one under it comes back. */
    private void close() {
        // Only a screen that has called finish may be closed. It is paused, the screen below comes
        // back through restart and resume, and the closed one is stopped and destroyed last. The
        // list needs at least two screens.
        assertTrue(top().isFinishing());
        ActivityController<? extends Activity> closing = task.remove(task.size() - 1);
        closing.pause();
        task.get(task.size() - 1).restart().resume();
        closing.stop().destroy();
    }

    /** The user leaves the app, then comes back to it. */
    private void leaveAndReturn() {
        // After pause and stop, the static lock flag must be set, even when no passcode exists, as
        // the first test shows. Whether a lock screen starts is left to the caller to check.
        task.get(task.size() - 1).pause().stop();
        assertTrue(SecurityCodeActivity.shouldShowLock);
        task.get(task.size() - 1).restart().resume();
    }

    /** More → Passcode on the main screen. */
    private PassCodeActivity openSettings() throws Exception {
        // The task starts at MainActivity, skipping the splash.
        task.add(Robolectric.buildActivity(MainActivity.class).setup());
        idle();
        top().findViewById(ViewIds.fivMore).performClick();
        idle();
        RecyclerView more = top().findViewById(ViewIds.rcvMore);
        // The third row of More must be the passcode entry. Checking its label first makes a
        // reordered list fail here instead of opening some other screen.
        assertEquals(top().getString(R.string.passcode), ((TextView) more.getChildAt(2).findViewById(ViewIds.tvText)).getText().toString());
        more.getChildAt(2).performClick();
        return (PassCodeActivity) follow();
    }

    /** Taps a row of the settings screen and opens the passcode screen it starts, in the given mode. */
    private SecurityCodeActivity openSecurityCode(int row, Passcode mode) throws Exception {
        top().findViewById(row).performClick();
        SecurityCodeActivity screen = (SecurityCodeActivity) follow();
        // The mode travels as the int extra PassCodeType and must match the row that was tapped.
        assertEquals(mode.getValue(), screen.getIntent().getIntExtra("PassCodeType", -1));
        return screen;
    }

    /** Types the digits on the keypad; a fourth digit has the code checked a moment later. */
    private static void type(SecurityCodeActivity screen, String digits) throws Exception {
        // Each character picks its key by c - '0', so only digits 0 to 9 are allowed. A selected
        // fourth dot means a full code was entered and is checked a moment later, so the method
        // waits until that dot clears. Typing "12" lights only two dots, so it does not wait.
        for (char c : digits.toCharArray()) screen.findViewById(KEYS[c - '0']).performClick();
        if (screen.findViewById(DOTS[3]).isSelected()) assertTrue(TestServer.await(() -> !screen.findViewById(DOTS[3]).isSelected()));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean checked(Activity activity, int id) {
        return ((SwitchCompat) activity.findViewById(id)).isChecked();
    }

    /**
     * Add mode takes the code twice, once to enter it and once to confirm it, then the finished
     * screen is closed back to settings.
     */
    private void turnOn(String code) throws Exception {
        SecurityCodeActivity add = openSecurityCode(ViewIds.lnPassCode, Passcode.Add);
        type(add, code);
        type(add, code);
        close();
    }

    @Test
    public void turnedOnThePasscodeLocksTheAppWhenItComesBack() throws Exception {
        PassCodeActivity settings = openSettings();
        // Away and back while no passcode is set: setting one afterwards asks for no lock.
        leaveAndReturn();
        assertFalse(checked(settings, ViewIds.swPassCode));
        assertEquals(View.GONE, settings.findViewById(ViewIds.lnChangePasscode).getVisibility());

        // Add mode asks for a new code and then for the same code again. A different second entry,
        // 1243 against 1234, shows the mismatch note, returns to the first prompt and leaves the
        // screen open.
        SecurityCodeActivity add = openSecurityCode(ViewIds.lnPassCode, Passcode.Add);
        assertEquals(add.getString(R.string.enter_new_passcode), text(add, ViewIds.tvPassCode));
        type(add, "1234");
        assertEquals(add.getString(R.string.confirm_new_passcode), text(add, ViewIds.tvPassCode));
        type(add, "1243");
        assertEquals(add.getString(R.string.passcode_not_match), text(add, ViewIds.tvNotePasscode));
        assertEquals(add.getString(R.string.enter_new_passcode), text(add, ViewIds.tvPassCode));
        assertFalse(add.isFinishing());
        type(add, "1234");
        type(add, "1234");
        close();
        // Settings starts nothing more; the IS_USING_PASS_CODE flag is stored, the switch is on
        // and the change row appears.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertTrue(AppPreferences.prefs.getBoolean("IS_USING_PASS_CODE", false));
        assertTrue(checked(settings, ViewIds.swPassCode));
        assertEquals(View.VISIBLE, settings.findViewById(ViewIds.lnChangePasscode).getVisibility());

        leaveAndReturn();
        // With a passcode set, coming back starts the lock in FromSplash mode, which hides the
        // back row.
        SecurityCodeActivity lock = (SecurityCodeActivity) follow();
        assertEquals(Passcode.FromSplash.getValue(), lock.getIntent().getIntExtra("PassCodeType", -1));
        assertEquals(View.GONE, lock.findViewById(ViewIds.lnBack).getVisibility());
        // Two digits light only the first two dots. Two more make the wrong code 1299, which shows
        // the wrong-code note and clears the dots.
        type(lock, "12");
        assertTrue(lock.findViewById(DOTS[1]).isSelected());
        assertFalse(lock.findViewById(DOTS[2]).isSelected());
        type(lock, "99");
        assertEquals(lock.getString(R.string.passcode_wrong), text(lock, ViewIds.tvNotePasscode));
        assertFalse(lock.findViewById(DOTS[0]).isSelected());
        assertFalse(lock.isFinishing());
        // Back does not dismiss the lock, and the flag stays set until the right code is entered.
        lock.onBackPressed();
        assertFalse(lock.isFinishing());
        assertTrue(SecurityCodeActivity.shouldShowLock);

        type(lock, "1234");
        assertFalse(SecurityCodeActivity.shouldShowLock);
        close();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    /** A new process starts at the splash, which opens the main screen with the saved token. */
    private Activity startFromSplash() throws Exception {
        // Resets the statics and the task the way a fresh process has them. The splash starts its
        // next screen later, so the test polls until an intent appears.
        MisaApplication.activityStack.clear();
        SecurityCodeActivity.shouldShowLock = false;
        task.clear();
        task.add(Robolectric.buildActivity(SplashActivity.class).setup());
        assertTrue(TestServer.await(() -> shadowOf(MisaApplication.Companion.getInstance()).peekNextStartedActivity() != null));
        return follow();
    }

    @Test
    public void aStartAsksForThePasscodeAfterTheSplashOnlyWhenOneIsSet() throws Exception {
        Activity main = startFromSplash();
        assertTrue(main instanceof MainActivity);
        idle();
        // With no passcode stored, the main screen starts nothing after it.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The code and its flag are written straight to preferences, so the next start finds a
        // passcode without going through settings.
        AppPreferences.prefs.edit().putString(SecurityCodeActivity.KEY_PASS_CODE, "1234").putBoolean("IS_USING_PASS_CODE", true).apply();
        assertTrue(startFromSplash() instanceof MainActivity);
        // This time the main screen is followed by the lock in FromSplash mode.
        SecurityCodeActivity lock = (SecurityCodeActivity) follow();
        assertEquals(Passcode.FromSplash.getValue(), lock.getIntent().getIntExtra("PassCodeType", -1));
        type(lock, "1234");
        close();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void changedPasscodeReplacesTheOldOneAndTurningOffEndsTheLock() throws Exception {
        PassCodeActivity settings = openSettings();
        turnOn("1234");

        // Edit mode shows a back row and first asks for the current code. 4321 is refused, and
        // 1234 is accepted and leads to the new-code prompt. 4321 is then entered and confirmed.
        SecurityCodeActivity edit = openSecurityCode(ViewIds.lnChangePasscode, Passcode.Edit);
        assertEquals(View.VISIBLE, edit.findViewById(ViewIds.lnBack).getVisibility());
        assertEquals(edit.getString(R.string.enter_passcode), text(edit, ViewIds.tvPassCode));
        type(edit, "4321");
        assertEquals(edit.getString(R.string.passcode_wrong), text(edit, ViewIds.tvNotePasscode));
        type(edit, "1234");
        assertEquals(edit.getString(R.string.enter_new_passcode), text(edit, ViewIds.tvPassCode));
        type(edit, "4321");
        type(edit, "4321");
        close();

        // With the passcode on, the same row now opens Delete mode, which asks for the current
        // code. The old 1234 is refused and the new 4321 turns the passcode off.
        SecurityCodeActivity delete = openSecurityCode(ViewIds.lnPassCode, Passcode.Delete);
        type(delete, "1234");
        assertEquals(delete.getString(R.string.passcode_wrong), text(delete, ViewIds.tvNotePasscode));
        type(delete, "4321");
        close();
        assertFalse(AppPreferences.prefs.getBoolean("IS_USING_PASS_CODE", true));
        assertFalse(checked(settings, ViewIds.swPassCode));
        assertEquals(View.GONE, settings.findViewById(ViewIds.lnChangePasscode).getVisibility());

        // With the passcode off, leaving and returning starts no lock screen.
        leaveAndReturn();
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void fingerprintNeedsThePasscodeAndUnlocksTheLock() throws Exception {
        Context app = MisaApplication.Companion.getInstance();
        // The shadows report fingerprint hardware with one enrolled finger, and the settings
        // screen then shows the fingerprint row.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        PassCodeActivity settings = openSettings();
        assertEquals(View.VISIBLE, settings.findViewById(ViewIds.lnFingerPrint).getVisibility());
        // Without a passcode, the tap gives an error toast and the switch stays off. After turnOn,
        // the same tap turns the switch on and stores IS_USING_FINGER_PRINT.
        settings.findViewById(ViewIds.lnFingerPrint).performClick();
        assertEquals(settings.getString(R.string.error), TestServer.latestToast());
        assertFalse(checked(settings, ViewIds.swFingerPrint));

        turnOn("1234");
        settings.findViewById(ViewIds.lnFingerPrint).performClick();
        assertTrue(checked(settings, ViewIds.swFingerPrint));
        assertTrue(AppPreferences.prefs.getBoolean("IS_USING_FINGER_PRINT", false));

        leaveAndReturn();
        SecurityCodeActivity lock = (SecurityCodeActivity) follow();
        // On opening, the lock shows a fingerprint dialog over itself.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(lock.getString(R.string.finger_print), ((TextView) dialog.findViewById(ViewIds.txtDialogHeader)).getText().toString());
        // An unknown finger, then a passing problem: the dialog stays up.
        sensor.authenticationFails();
        // The failed match comes from the sensor shadow, but the recoverable error is handed to
        // the lock's fingerprintDialog callback directly. The header then reads try again.
        lock.fingerprintDialog.onAuthFailed(AuthErrorCodes.RECOVERABLE_ERROR, "Moved too fast");
        assertEquals(lock.getString(R.string.try_again), ((TextView) dialog.findViewById(ViewIds.txtDialogHeader)).getText().toString());
        assertTrue(dialog.isShowing());
        assertFalse(lock.isFinishing());

        // A matching finger closes the dialog, finishes the lock and clears the lock flag, with no
        // code typed.
        sensor.authenticationSucceeds();
        assertFalse(dialog.isShowing());
        assertTrue(lock.isFinishing());
        assertFalse(SecurityCodeActivity.shouldShowLock);
    }
}
