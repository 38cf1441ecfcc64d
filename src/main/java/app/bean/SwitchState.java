/*
 * Shared on/off switch whose starting value is the debug-mode setting, read once when getInstance
 * first creates it; later setting changes reach it only through setEnabled.
 */
package app.bean;

import app.settings.AppSettings;

public class SwitchState {
    public static SwitchState instance;
    public boolean isEnabled = AppSettings.INSTANCE.getDebugMode();

    public static SwitchState getInstance() {
        if (instance == null) {
            instance = new SwitchState();
        }
        return instance;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }
}
