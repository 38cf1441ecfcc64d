/*
 * Collects facts about the app and device for report events: an app object with package name,
 * version name and label, plus the platform text, the user agent and a manifest flag.
 */
package app.stat.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App and device facts the report events carry.
 */
public class StatUtil {

    public static JSONObject getAppInfo(Context context) throws JSONException {
        JSONObject app = new JSONObject();
        // The package name is always put. Version and label go through JsonUtil.put, so a null
        // version from getAppVersion leaves "av" out.
        app.put("pn", context.getPackageName());
        JsonUtil.put(app, "av", getAppVersion(context));
        JsonUtil.put(app, "an", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
        return app;
    }

    public static String getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getPlatform(Context context) {
        // For example, a release of "13" gives "Android 13".
        return "Android " + Build.VERSION.RELEASE;
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }

    /**
     * Whether the app's manifest turns on the "ncts" flag (meta-data MTA_NCTS).
     */
    public static boolean isNctsEnabled(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // This is false when the manifest has no meta-data, when it lacks MTA_NCTS, or when
            // the lookup fails.
            return ai.metaData != null && ai.metaData.getBoolean("MTA_NCTS", false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
