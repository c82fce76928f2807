package vn.cyretro.fingovapp.screen.login.comfirmpasscode;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.util.Timer;

import app.login.security.ActivityFinisher;
import app.login.security.FingerprintDialog;
import app.login.security.SecurityCodeCallback;
import app.login.security.SecurityCodeTimerTask;
import app.main.ViewIds;
import app.prefs.AppPreferences;
import app.ui.base2.BaseActivity;
import app.update.AppUtils;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.Passcode;

/**
 * The passcode screen: the lock shown when the app comes back (FromSplash), and the steps that
 * set (Add), remove (Delete) and change (Edit) the four-digit code. The int extra "PassCodeType"
 * holds the Passcode value; the code is kept in the prefs under CACHE_PASS_CODE.
 */
public final class SecurityCodeActivity extends BaseActivity {
    /**
     * Set at the start and while the app is away, so that the next screen to resume asks for the
     * passcode.
     */
    public static boolean shouldShowLock;
    /**
     * True from the screen's creation until ActivityFinisher closes it.
     */
    public static boolean isShowing;

    public static final String KEY_PASS_CODE = "CACHE_PASS_CODE";
    /**
     * The index is the digit typed: KEYS[7] appends 7. Keep the keys in order 0 to 9.
     */
    private static final int[] KEYS = {ViewIds.btnKey0, ViewIds.btnKey1, ViewIds.btnKey2, ViewIds.btnKey3, ViewIds.btnKey4,
            ViewIds.btnKey5, ViewIds.btnKey6, ViewIds.btnKey7, ViewIds.btnKey8, ViewIds.btnKey9};
    /**
     * Four dots match the four-digit limit in KeyListener.
     */
    private static final int[] DOTS = {ViewIds.ivPasscode1, ViewIds.ivPasscode2, ViewIds.ivPasscode3, ViewIds.ivPasscode4};

    public int passCodeType;
    /** The digits typed so far, up to four. */
    public final StringBuilder input = new StringBuilder();
    /** Add and Edit: the new code typed once, waiting for its confirmation. */
    public String newCode;
    /** Edit: the current code has been checked. */
    public boolean currentChecked;
    /**
     * Created on the first full entry and reused for later entries. Cancelled in onDestroy.
     */
    public Timer timer;
    public FingerprintDialog fingerprintDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isShowing = true;
        // Without the extra the screen acts as the lock.
        passCodeType = getIntent().getIntExtra(PassCodeActivity.getPassCodeTypeKey(), Passcode.FromSplash.getValue());
        KeyListener keyListener = new KeyListener(this);
        for (int id : KEYS) {
            findViewById(id).setOnClickListener(keyListener);
        }
        findViewById(ViewIds.rlKeyDelete).setOnClickListener(keyListener);
        View back = findViewById(ViewIds.lnBack);
        // The lock itself has no way back into the app.
        back.setVisibility(passCodeType == Passcode.FromSplash.getValue() ? View.GONE : View.VISIBLE);
        // Closing goes through closeActivity, which dismisses the fingerprint dialog first.
        back.setOnClickListener(v -> closeActivity(this));
        showStep();
        // Fingerprint is offered only on the lock, and only when IS_USING_FINGER_PRINT is true.
        if (passCodeType == Passcode.FromSplash.getValue() && AppPreferences.prefs.getBoolean("IS_USING_FINGER_PRINT", false)) {
            fingerprintDialog = new FingerprintDialog(this);
            fingerprintDialog.setCallback(() -> {
                // Cleared before the callback, as for a correct code.
                shouldShowLock = false;
                new SecurityCodeCallback(this).onResult();
            });
            fingerprintDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if four digits were never typed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Back on the lock leaves the app instead of passing the lock.
     */
    @Override
    public void onBackPressed() {
        if (passCodeType == Passcode.FromSplash.getValue()) {
            // Sends the whole task back, so the lock is still on top when the user returns.
            moveTaskToBack(true);
        } else {
            super.onBackPressed();
        }
    }

    /** The prompt for the step the screen is at. */
    public final void showStep() {
        // Edit before the check shows enter_passcode. After the check it shows enter_new_passcode,
        // then confirm_new_passcode once the first new code is held.
        boolean newStep = passCodeType == Passcode.Add.getValue() || (passCodeType == Passcode.Edit.getValue() && currentChecked);
        int prompt = !newStep ? R.string.enter_passcode : newCode == null ? R.string.enter_new_passcode : R.string.confirm_new_passcode;
        ((TextView) findViewById(ViewIds.tvPassCode)).setText(prompt);
    }

    public final void showDots() {
        for (int i = 0; i < DOTS.length; i++) {
            // Input "12" lights dots 1 and 2 and clears 3 and 4.
            findViewById(DOTS[i]).setSelected(i < input.length());
        }
    }

    public static void resetDots(SecurityCodeActivity activity) {
        for (int id : DOTS) {
            activity.findViewById(id).setSelected(false);
        }
    }

    /**
     * Takes the four digits typed: checks them against the kept code, or keeps them as the new
     * code once typed twice alike.
     */
    public static void processPassCode(SecurityCodeActivity activity) {
        String code = activity.input.toString();
        // Emptied before the check, so typing starts over whatever the outcome.
        activity.input.setLength(0);
        int type = activity.passCodeType;
        int note = 0;
        if (type == Passcode.Add.getValue() || (type == Passcode.Edit.getValue() && activity.currentChecked)) {
            if (activity.newCode == null) {
                // First entry: note stays 0, the note text is cleared and the prompt moves to
                // confirm.
                activity.newCode = code;
            } else if (activity.newCode.equals(code)) {
                // apply() writes in the background, but the new values can be read at once. The
                // code and its flag change together.
                AppPreferences.prefs.edit().putString(KEY_PASS_CODE, code).putBoolean("IS_USING_PASS_CODE", true).apply();
                // The code just set was typed here: no lock for it.
                shouldShowLock = false;
                new SecurityCodeCallback(activity).onResult();
                return;
            } else {
                // A mismatch drops the first entry, so both entries must be typed again.
                activity.newCode = null;
                note = R.string.passcode_not_match;
            }
        } else if (code.equals(AppPreferences.prefs.getString(KEY_PASS_CODE, null))) {
            if (type == Passcode.Edit.getValue()) {
                // newCode is still null, so the next entry is the new code.
                activity.currentChecked = true;
            } else {
                if (type == Passcode.Delete.getValue()) {
                    // Delete removes the code and clears the flag but leaves shouldShowLock as it
                    // was.
                    AppPreferences.prefs.edit().remove(KEY_PASS_CODE).putBoolean("IS_USING_PASS_CODE", false).apply();
                } else {
                    shouldShowLock = false;
                }
                new SecurityCodeCallback(activity).onResult();
                return;
            }
        } else {
            note = R.string.passcode_wrong;
        }
        TextView tvNotePasscode = activity.findViewById(ViewIds.tvNotePasscode);
        if (note != 0) {
            tvNotePasscode.setText(note);
        } else {
            // Clears the note from an earlier wrong entry.
            tvNotePasscode.setText("");
        }
        activity.showStep();
    }

    public static void closeActivity(SecurityCodeActivity activity) {
        if (activity.fingerprintDialog != null) {
            activity.fingerprintDialog.dismissDialog();
        }
        // runOnUiThread lets this be called from any thread. On the UI thread it runs at once.
        activity.runOnUiThread(new ActivityFinisher(activity));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_security_code;
    }

    @Override
    public int getFragmentContainerId() {
        // 0: this screen hosts no fragments.
        return 0;
    }

    @Override
    public View getStatusBarView() {
        return null;
    }

    /**
     * The keypad: digits fill the dots, the delete key takes the last one back; the fourth digit
     * has the code checked a moment later, once its dot has shown.
     */
    public static final class KeyListener implements View.OnClickListener {
        public final SecurityCodeActivity activity;

        public KeyListener(SecurityCodeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            try {
                StringBuilder input = activity.input;
                // Four digits are being checked.
                if (input.length() == 4) {
                    return;
                }
                if (view.getId() == ViewIds.rlKeyDelete) {
                    if (input.length() > 0) {
                        input.setLength(input.length() - 1);
                    }
                } else {
                    // An id that is neither a key nor delete appends nothing.
                    for (int digit = 0; digit < KEYS.length; digit++) {
                        if (KEYS[digit] == view.getId()) {
                            input.append(digit);
                        }
                    }
                }
                activity.showDots();
                // While the length stays 4, the check above ignores further key presses until the
                // entry is handled.
                if (input.length() == 4) {
                    if (activity.timer == null) {
                        activity.timer = new Timer();
                    }
                    // The Timer runs the task on its own thread, 200 ms after the fourth digit.
                    activity.timer.schedule(new SecurityCodeTimerTask(this), 200L);
                }
            } catch (Exception e) {
                AppUtils.instance.logException(e);
            }
        }
    }
}
