// Stand-in for com.multidots:fingerprint-auth's FingerPrintAuthHelper (not served): checks the
// device for a fingerprint sensor and enrolled fingers, then listens for a finger through
// androidx FingerprintManagerCompat and reports the outcome to the callback. The cipher handed to
// the sensor uses a fresh software AES key (the library keeps its key in the Android key store).
package com.multidots.fingerprintauth;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public class FingerPrintAuthHelper {
    private final Context mContext;
    private final FingerPrintAuthCallback mCallback;
    private CancellationSignal mCancellationSignal;
    private boolean mIsScanning;

    private FingerPrintAuthHelper(Context context, FingerPrintAuthCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public static FingerPrintAuthHelper getHelper(Context context, FingerPrintAuthCallback callback) {
        return new FingerPrintAuthHelper(context, callback);
    }

    /** Reports the first thing missing (Android 6, a sensor, an enrolled finger); false then. */
    private boolean checkFingerPrintAvailability() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mCallback.onBelowMarshmallow();
            return false;
        }
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(mContext);
        if (!manager.isHardwareDetected()) {
            mCallback.onNoFingerPrintHardwareFound();
            return false;
        }
        if (!manager.hasEnrolledFingerprints()) {
            mCallback.onNoFingerPrintRegistered();
            return false;
        }
        return true;
    }

    /** Starts listening for a finger; false when the device cannot (the callback says why). */
    public boolean startAuth() {
        if (mIsScanning) {
            stopAuth();
        }
        if (!checkFingerPrintAvailability()) {
            return false;
        }
        Cipher cipher;
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
            keyGenerator.init(128);
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey());
        } catch (Exception e) {
            mCallback.onAuthFailed(AuthErrorCodes.NON_RECOVERABLE_ERROR, "Failed to init the cipher.");
            return false;
        }
        mCancellationSignal = new CancellationSignal();
        FingerprintManagerCompat.from(mContext).authenticate(new FingerprintManagerCompat.CryptoObject(cipher), 0,
                mCancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        mCallback.onAuthFailed(AuthErrorCodes.NON_RECOVERABLE_ERROR, String.valueOf(errString));
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        mCallback.onAuthFailed(AuthErrorCodes.RECOVERABLE_ERROR, String.valueOf(helpString));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        mCallback.onAuthFailed(AuthErrorCodes.CANNOT_RECOGNIZE_ERROR, "Fingerprint not recognised. Try again.");
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                        mCallback.onAuthSuccess(new FingerprintManager.CryptoObject(result.getCryptoObject().getCipher()));
                    }
                }, null);
        mIsScanning = true;
        return true;
    }

    /** Stops listening. */
    public void stopAuth() {
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
        mIsScanning = false;
    }
}
