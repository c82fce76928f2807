package app.view.callback;

/**
 * An action with no arguments, such as a tap on the budget card's filter icon.
 */
public interface SimpleCallback {
    /**
     * No arguments; the handler reads any state it needs itself.
     */
    void onClick();
}
