package app.callback.string;

/**
 * String result with an index.
 */
public interface IndexedStringCallback {

    /**
     * Passes back a string together with the index it belongs to.
     */
    void onIndexedResult(int index, String value);
}
