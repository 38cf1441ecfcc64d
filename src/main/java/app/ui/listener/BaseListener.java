package app.ui.listener;

/**
 * Common type of the app's view listeners.
 */
public interface BaseListener {
}
