/*
 * A single-method callback that receives a boolean checked state, so it can be written as a
 * lambda.
 */
package app.settings;

public interface ToggleListener {
    void onToggled(boolean checked);
}
