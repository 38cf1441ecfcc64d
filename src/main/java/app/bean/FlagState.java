/*
 * Shared holder of one boolean flag, true by default, created lazily on the first getInstance call
 * and reused afterwards.
 */
package app.bean;

public class FlagState {
    public static FlagState instance;
    public boolean isEnabled = true;

    public static FlagState getInstance() {
        if (instance == null) {
            instance = new FlagState();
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
