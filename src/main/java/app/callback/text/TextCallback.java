package app.callback.text;

/**
 * Simple text callback.
 */
public interface TextCallback {

    /**
     * Delivers one text string.
     */
    void onText(String text);
}
