/*
 * Callback interface with one method that receives a single string result.
 */
package app.callback.string;

/**
 * String result.
 */
public interface ResultStringCallback {

    void onResultValue(String value);
}
