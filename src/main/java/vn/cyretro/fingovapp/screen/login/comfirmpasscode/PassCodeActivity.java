/*
 * Settings screen for the app passcode and fingerprint unlock. onCreate shows the fingerprint row
 * only when AppUtils reports fingerprint hardware, and creates the FingerPrintAuthHelper in that
 * case. It also binds three rows to PassCodeClickAction with indices 0, 1 and 2. Each onResume
 * reads the IS_USING_PASS_CODE and IS_USING_FINGER_PRINT preferences back into the switches. The
 * static methods read the same preferences through AppPreferences.prefs: they either start
 * SecurityCodeActivity with a PassCodeType extra, or flip the fingerprint flag and start or stop
 * the helper. Views are looked up once and kept in viewCache by findCachedView.
 */
package vn.cyretro.fingovapp.screen.login.comfirmpasscode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import app.main.ViewIds;
import app.ui.base2.BaseActivity;
import app.prefs.AppPreferences;
import app.update.AppUtils;
import app.extensions.ViewExtensions;

import com.multidots.fingerprintauth.FingerPrintAuthCallback;
import com.multidots.fingerprintauth.FingerPrintAuthHelper;

import java.util.HashMap;


import kotlin.jvm.internal.Intrinsics;

import unnamed.PassCodeClickAction;

import vn.cyretro.fingovapp.R;
import vn.cyretro.fingovapp.data.enums.Passcode;
import vn.cyretro.fingovapp.data.enums.ToastTypeEnum;

public final class PassCodeActivity extends BaseActivity implements FingerPrintAuthCallback {

    /**
     * Stays null when no fingerprint hardware was found or when creating the helper threw;
     * toggleFingerPrint checks for null before using it.
     */
    public FingerPrintAuthHelper fingerPrintHelper;
    /**
     * Raw map from a view resource id to the View found for it; findCachedView creates it on first
     * use.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This block, the click block and refreshSwitches each have their own catch, so a failure
        // in one still lets the others run.
        try {
            if (AppUtils.instance.hasFingerprintHardware(this)) {
                // The helper gets this activity as both its context and its callback, so the
                // FingerPrintAuthCallback methods below receive its events.
                fingerPrintHelper = FingerPrintAuthHelper.getHelper(this, this);
                LinearLayout lnFingerPrint = (LinearLayout) findCachedView(ViewIds.lnFingerPrint);
                Intrinsics.checkNotNullExpressionValue(lnFingerPrint, "lnFingerPrint");
                lnFingerPrint.setVisibility(View.VISIBLE);
            } else {
                LinearLayout lnFingerPrint = (LinearLayout) findCachedView(ViewIds.lnFingerPrint);
                Intrinsics.checkNotNullExpressionValue(lnFingerPrint, "lnFingerPrint");
                lnFingerPrint.setVisibility(View.GONE);
            }
        } catch (Exception exception) {
            AppUtils.instance.logException(exception);
        }
        try {
            LinearLayout lnPassCode = (LinearLayout) findCachedView(ViewIds.lnPassCode);
            Intrinsics.checkNotNullExpressionValue(lnPassCode, "lnPassCode");
            // PassCodeClickAction receives this activity with index 0 for the passcode row, 1 for
            // the fingerprint row and 2 for the change-passcode row.
            ViewExtensions.setOnClick(lnPassCode, new PassCodeClickAction(0, this));
            LinearLayout lnFingerPrint = (LinearLayout) findCachedView(ViewIds.lnFingerPrint);
            Intrinsics.checkNotNullExpressionValue(lnFingerPrint, "lnFingerPrint");
            ViewExtensions.setOnClick(lnFingerPrint, new PassCodeClickAction(1, this));
            LinearLayout lnChangePasscode = (LinearLayout) findCachedView(ViewIds.lnChangePasscode);
            Intrinsics.checkNotNullExpressionValue(lnChangePasscode, "lnChangePasscode");
            ViewExtensions.setOnClick(lnChangePasscode, new PassCodeClickAction(2, this));
        } catch (Exception exception) {
            AppUtils.instance.logException(exception);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        refreshSwitches();
    }

    /**
     * Sets the switches from the prefs; run on every resume, so they are current again when
     * SecurityCodeActivity returns.
     */
    public final void refreshSwitches() {
        try {
            if (AppPreferences.prefs != null) {
                // A missing key reads as false, so with nothing stored the passcode switch shows
                // off.
                boolean isUsingPassCode = AppPreferences.prefs.getBoolean("IS_USING_PASS_CODE", false);
                if (isUsingPassCode) {
                    SwitchCompat swPassCode = (SwitchCompat) findCachedView(ViewIds.swPassCode);
                    Intrinsics.checkNotNullExpressionValue(swPassCode, "swPassCode");
                    swPassCode.setChecked(true);
                    LinearLayout lnChangePasscode = (LinearLayout) findCachedView(ViewIds.lnChangePasscode);
                    Intrinsics.checkNotNullExpressionValue(lnChangePasscode, "lnChangePasscode");
                    // The change-passcode row is visible only while a passcode is set, which
                    // matches openEditPassCode doing nothing in the other case.
                    lnChangePasscode.setVisibility(View.VISIBLE);
                    SwitchCompat swFingerPrint = (SwitchCompat) findCachedView(ViewIds.swFingerPrint);
                    Intrinsics.checkNotNullExpressionValue(swFingerPrint, "swFingerPrint");
                    if (AppPreferences.prefs != null) {
                        // With a passcode set, the fingerprint switch mirrors its own stored flag.
                        swFingerPrint.setChecked(AppPreferences.prefs.getBoolean("IS_USING_FINGER_PRINT", false));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                } else {
                    // With no passcode set, both switches are forced off and the change-passcode
                    // row is hidden.
                    SwitchCompat swPassCode = (SwitchCompat) findCachedView(ViewIds.swPassCode);
                    Intrinsics.checkNotNullExpressionValue(swPassCode, "swPassCode");
                    swPassCode.setChecked(false);
                    SwitchCompat swFingerPrint = (SwitchCompat) findCachedView(ViewIds.swFingerPrint);
                    Intrinsics.checkNotNullExpressionValue( swFingerPrint, "swFingerPrint");
                    swFingerPrint.setChecked(false);
                    LinearLayout lnChangePasscode = (LinearLayout) findCachedView(ViewIds.lnChangePasscode);
                    Intrinsics.checkNotNullExpressionValue(lnChangePasscode, "lnChangePasscode");
                    lnChangePasscode.setVisibility(View.GONE);
                    // The stored fingerprint flag is also cleared, so it cannot stay on without a
                    // passcode. This nested catch only logs to Logcat, so the view updates above
                    // remain in effect if the write fails.
                    try {
                        if (AppPreferences.prefs != null) {
                            SharedPreferences.Editor prefsEditor = AppPreferences.prefs.edit();
                            Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
                            prefsEditor.putBoolean("IS_USING_FINGER_PRINT", false);
                            prefsEditor.apply();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                    } catch (Exception exception) {
                        Log.e("AppPreferences",  String.valueOf(exception.getMessage()));
                    }
                }
            } else {
                // A null prefs throws here, and the outer catch only logs it, so the switches keep
                // whatever state they already had.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                throw null;
            }
        } catch (Exception exception) {
            AppUtils.instance.logException(exception);
        }
    }

    /**
     * Success, failure, no-hardware and below-Marshmallow events are ignored; of the five
     * callbacks, only onNoFingerPrintRegistered changes any state.
     */
    @Override
    public void onAuthSuccess(FingerprintManager.CryptoObject cryptoObject) {

    }

    @Override
    public void onNoFingerPrintHardwareFound() {

    }

    @Override
    public void onAuthFailed(int code, String message) {

    }

    @Override
    public void onBelowMarshmallow() {

    }

    @Override
    public void onNoFingerPrintRegistered() {
        try {
            // When the device has no enrolled fingerprint, both the switch and the stored flag are
            // turned off, so the next refreshSwitches also shows it off.
            SwitchCompat swFingerPrint = (SwitchCompat) findCachedView(ViewIds.swFingerPrint);
            Intrinsics.checkNotNullExpressionValue(swFingerPrint, "swFingerPrint");
            swFingerPrint.setChecked(false);
            try {
                SharedPreferences prefs = AppPreferences.prefs;
                if (prefs != null) {
                    SharedPreferences.Editor prefsEditor = prefs.edit();
                    Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
                    if (prefsEditor != null) {
                        prefsEditor.putBoolean("IS_USING_FINGER_PRINT", false);
                        prefsEditor.apply();
                        return;
                    }
                    Intrinsics.throwJavaNpe("it");
                    throw null;
                }
                // A null prefs throws here; the inner catch logs it through Log.e and returns,
                // leaving the switch off but the stored flag unchanged.
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
            } catch (Exception exception) {
                Log.e("AppPreferences", String.valueOf(exception.getMessage()));
                return;
            }
            throw null;
        } catch (Exception exception) {
            AppUtils.instance.logException(exception);
            return;
        }

    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_passcode;
    }

    @Override
    public int getFragmentContainerId() {
        // This screen adds no fragments, so it reports 0 instead of a container id.
        return 0;
    }

    @Override
    public View getStatusBarView() {
        return null;
    }

    /**
     * Looks up a view by id once and serves later calls from viewCache; the int id is boxed as the
     * map key. A null result from findViewById is stored as well, but because the cache test is
     * view == null, the lookup runs again on the next call.
     */
    public View findCachedView( int resId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(resId);
        if (view == null) {
            view = findViewById(resId);
            viewCache.put(resId, view);
        }
        return view;
    }

    /**
     * Returns the same key that the methods below pass as a literal to putExtra.
     */
    public static final String getPassCodeTypeKey(){
        return "PassCodeType";
    }

    public static final void openPassCodeAction(PassCodeActivity  activity){
        try {
            if (AppPreferences.prefs != null) {
                boolean isUsingPassCode = AppPreferences.prefs.getBoolean("IS_USING_PASS_CODE", false);
                // With no passcode set, SecurityCodeActivity opens to add one; with a passcode
                // set, it opens to delete it. The extra carries the int from Passcode.getValue().
                int passCodeTypeValue = isUsingPassCode ? Passcode.Delete.getValue() : Passcode.Add.getValue();
                Intent intent = new Intent(activity, SecurityCodeActivity.class);
                intent.putExtra("PassCodeType", passCodeTypeValue);
                activity.startActivity(intent);
            } else Intrinsics.throwUninitializedPropertyAccessException("prefs");
        } catch (Exception exception) {
            AppUtils.instance.logException(exception);
        }
    }

    public static final void openEditPassCode(PassCodeActivity  activity){
        try {
            Intent intent = new Intent(activity, SecurityCodeActivity.class);
            if(AppPreferences.prefs != null){
                boolean isUsingPassCode = AppPreferences.prefs.getBoolean("IS_USING_PASS_CODE", false);
                // Editing is offered only while a passcode is set; otherwise the click has no
                // effect.
                if (isUsingPassCode) {
                    intent.putExtra("PassCodeType", Passcode.Edit.getValue());
                    activity.startActivity(intent);
                } else {
                    return;
                }
            } else{
                Intrinsics.throwUninitializedPropertyAccessException("prefs");
                return;
            }
        } catch (Exception exception) {
            AppUtils.instance.logException(exception);
        }
    }

    /**
     * Flips the fingerprint switch and its stored flag together, but only while a passcode is set.
     * For example, if the stored flag is false and a passcode is on, the switch becomes checked,
     * true is saved, and startAuth() runs on the helper when one exists. Without a passcode, an
     * error toast is shown and nothing changes.
     */
    public static final void toggleFingerPrint(PassCodeActivity  activity){
        try {
            if(AppPreferences.prefs != null) {
                boolean isUsingPassCode = AppPreferences.prefs.getBoolean("IS_USING_PASS_CODE", false);
                if(isUsingPassCode){
                     if(AppPreferences.prefs != null) {
                         boolean isUsingFingerPrint = AppPreferences.prefs.getBoolean("IS_USING_FINGER_PRINT", false);
                         SwitchCompat swFingerPrint = (SwitchCompat) activity.findCachedView(ViewIds.swFingerPrint);
                         Intrinsics.checkNotNullExpressionValue(swFingerPrint, "swFingerPrint");
                         swFingerPrint.setChecked(!isUsingFingerPrint);
                         boolean isUsingFingerPrintChecked = !isUsingFingerPrint;
                         try {
                             if(AppPreferences.prefs != null){
                                 SharedPreferences.Editor prefsEditor = AppPreferences.prefs.edit();
                                 Intrinsics.checkNotNullExpressionValue(prefsEditor, "prefsEditor");
                                 // The saved value comes from the stored flag rather than from the
                                 // switch's previous state, so the switch and storage end up equal
                                 // even if they differed before.
                                 prefsEditor.putBoolean("IS_USING_FINGER_PRINT", isUsingFingerPrintChecked);
                                 prefsEditor.apply();
                             } else {
                                 Intrinsics.throwUninitializedPropertyAccessException("prefs");
                             }
                         } catch (Exception exception) {
                             // A failed save is only logged; the switch stays flipped and the
                             // helper is still started or stopped below.
                             Log.e("AppPreferences", String.valueOf(exception.getMessage()));
                         }
                         // The helper follows the switch state: startAuth() when on, stopAuth() when off. It is
                         // skipped when no fingerprint hardware was found.
                         if (swFingerPrint.isChecked()) {
                             FingerPrintAuthHelper helper  = activity.fingerPrintHelper;
                             if(helper != null) helper.startAuth();
                         } else {
                             FingerPrintAuthHelper helper  = activity.fingerPrintHelper;
                             if(helper != null) helper.stopAuth();
                         }
                     } else {
                         Intrinsics.throwUninitializedPropertyAccessException("prefs");
                     }
                } else{
                    // Fingerprint unlock requires a passcode, so the toggle is refused and the
                    // error string is shown as a ToastTypeEnum.ERROR toast.
                    String error = activity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(error, "getString(R.string.error)");
                    AppUtils.instance.showToast(activity, error, ToastTypeEnum.ERROR, 0);
                }
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("prefs");
            }
        } catch (Exception exception) {
            AppUtils.instance.logException(exception);
        }

    }


}
