package app.settings;

import android.app.Activity;

/**
 * Marker type with no methods yet.
 */
public interface RecordListener {
    /** A view model is handed the activity it serves before any other call. */
    default void attachActivity(Activity activity) {
    }

    default void stopRecording() {
    }
}
