package app.callback.exchange;

/**
 * String message callback.
 */
public interface LoanStringCallback {

    /**
     * Delivers one message string to the caller.
     */
    void onMessage(String message);
}
