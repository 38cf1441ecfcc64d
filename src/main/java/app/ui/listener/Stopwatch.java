/*
 * Declares a timer contract with start, stop, reset, clear, a label and a double elapsed time.
 */
package app.ui.listener;

public interface Stopwatch {
    void start();

    void stop();

    void reset();

    void clear();

    String getLabel();

    double getElapsed();
}
