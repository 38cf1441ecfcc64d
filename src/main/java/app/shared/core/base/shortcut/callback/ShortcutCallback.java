package app.shared.core.base.shortcut.callback;

/**
 * Told the outcome of one step of a shortcut request.
 */
public interface ShortcutCallback<T> {
    /**
     * ShortcutHelper calls this on the main thread; true means that step's request went out.
     */
    void onResult(T result);
}
