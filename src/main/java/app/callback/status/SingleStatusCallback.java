package app.callback.status;

/**
 * Single status / message callback.
 */
public interface SingleStatusCallback {

    /**
     * Delivers one status or message string.
     */
    void onStatus(String status);
}
