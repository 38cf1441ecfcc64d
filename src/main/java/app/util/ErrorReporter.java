package app.util;

import android.util.Log;

/**
 * Reports errors the app catches and goes on from, and the share click, which the app counts
 * beside them.
 */
public class ErrorReporter {
    private static ErrorReporter instance;

    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public void reportError(Throwable error) {
        // The error is only logged, never rethrown.
        Log.e("ErrorReporter", "caught", error);
    }

    public void trackCommentShareClick() {
        // Share clicks are counted through StatEventTracker with the other usage events.
        StatEventTracker.getInstance().trackCommentShareClick();
    }
}
