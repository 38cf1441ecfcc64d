/*
 * Callback interface with one no-argument method, called when a calculation completes.
 */
package app.callback.progress;

/**
 * Calculation finished.
 */
public interface CalculateCompleteListener {

    void calculateComplete();
}
