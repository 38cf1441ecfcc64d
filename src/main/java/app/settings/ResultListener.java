package app.settings;

import androidx.fragment.app.Fragment;

/**
 * Marker type with no methods yet.
 */
public interface ResultListener {
    /** A view model is handed the fragment it serves before any observer runs. */
    default void attachFragment(Fragment fragment) {
    }

    default void startObserving() {
    }

    default void stopObserving() {
    }
}
