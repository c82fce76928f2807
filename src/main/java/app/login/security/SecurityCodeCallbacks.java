package app.login.security;

/**
 * Callbacks of the passcode lock screen.
 */
public final class SecurityCodeCallbacks {

    /**
     * Told when the screen's work is done: the code was right, or the new one is kept.
     */
    public interface SimpleCallback {
        void onResult();
    }

    /**
     * Not instantiated; the class only groups the callback interface.
     */
    private SecurityCodeCallbacks() {
    }
}
