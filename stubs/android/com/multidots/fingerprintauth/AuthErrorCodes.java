// Stand-in for com.multidots:fingerprint-auth's AuthErrorCodes (not served): the error codes
// FingerPrintAuthCallback.onAuthFailed reports.
package com.multidots.fingerprintauth;

public final class AuthErrorCodes {
    /** The finger was read but not recognised; the user can try again. */
    public static final int CANNOT_RECOGNIZE_ERROR = 456;
    /** Authentication stopped and cannot go on (e.g. cancelled, locked out, no cipher). */
    public static final int NON_RECOVERABLE_ERROR = 566;
    /** A passing problem (e.g. finger moved too fast); the sensor keeps listening. */
    public static final int RECOVERABLE_ERROR = 843;

    private AuthErrorCodes() {
    }
}
