package app.settings;

/**
 * Marker type with no methods yet.
 */
public interface ResultListener {
}
