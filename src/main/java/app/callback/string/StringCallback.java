/*
 * Callback interface with one method that receives a single string value.
 */
package app.callback.string;

/**
 * String result.
 */
public interface StringCallback {

    void onResult(String value);
}
