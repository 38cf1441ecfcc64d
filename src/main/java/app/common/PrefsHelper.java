/*
 * Stores and reads string values in one private SharedPreferences file named by PREFS_NAME;
 * getPref returns null when the key is absent.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static String PREFS_NAME = "AndroidCommon";

    public static String getPref(Context context, String key) {
        return getPrefWithDefault(context, key, null);
    }

    public static boolean putPref(Context context, String key, String value) {
        SharedPreferences share = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = share.edit();
        edit.putString(key, value);
        // commit writes synchronously and returns false if the write to storage fails.
        return edit.commit();
    }

    public static String getPrefWithDefault(Context context, String key, String defaultValue) {
        SharedPreferences share = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return share.getString(key, defaultValue);
    }

}
