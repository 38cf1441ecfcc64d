/*
 * Callback interface with five separate methods, one per phase, each receiving a single string
 * value.
 */
package app.callback.status;

/**
 * Set of string callbacks.
 */
public interface MultiStatusCallback {

    void onPhaseA(String value);

    void onPhaseB(String value);

    void onPhaseC(String value);

    void onPhaseD(String value);

    void onPhaseE(String value);
}
