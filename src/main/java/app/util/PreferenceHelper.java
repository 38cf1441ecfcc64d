/*
 * Wraps the application's SharedPreferences files. Each selectFile call opens the named file in
 * private mode and returns a new helper bound to it, and that helper's typed getters and putters
 * read and write the file. Writes use apply, so they update memory at once and reach disk in the
 * background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alrelio.lyracss.basecomponent.BaseApplication;

/**
 * Reads and writes one of the app's preference files: getInstance().selectFile(name) gives the
 * helper for that file, whose puts are applied at once.
 */
public class PreferenceHelper {
    private static PreferenceHelper instance;

    private final SharedPreferences preferences;

    private PreferenceHelper(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            // The shared instance is built with no preferences file; files are reached through
            // selectFile.
            instance = new PreferenceHelper(null);
        }
        return instance;
    }

    public PreferenceHelper selectFile(String name) {
        // Depends on BaseApplication.instance being set. A new helper is made on each call, while
        // Android returns the same SharedPreferences object for the same name.
        return new PreferenceHelper(BaseApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
