/*
 * Adds device facts to a report JSON (model, maker, OS release and SDK level, screen size,
 * language and time zone), then copies in every field of an optional extra object.
 */
package app.stat.core.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes the session's device environment into a report.
 */
public class SessionHelper {
    private final Context context;

    public SessionHelper(Context context) {
        this.context = context;
    }

    /**
     * Puts the device environment into json, then the fields of extra, if any.
     */
    public void encode(JSONObject json, JSONObject extra) throws JSONException {
        JsonUtil.put(json, "md", Build.MODEL);
        JsonUtil.put(json, "mf", Build.MANUFACTURER);
        JsonUtil.put(json, "ov", Build.VERSION.RELEASE);
        // os and sr are put directly, so they are always present; the string fields go through
        // JsonUtil.put and are left out when null or empty.
        json.put("os", Build.VERSION.SDK_INT);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, a display 1080 pixels wide and 2340 high gives "1080*2340".
        json.put("sr", dm.widthPixels + "*" + dm.heightPixels);
        JsonUtil.put(json, "lg", Locale.getDefault().getLanguage());
        JsonUtil.put(json, "tz", TimeZone.getDefault().getID());
        if (extra != null) {
            Iterator<String> keys = extra.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Extra keys are written last, so an extra key that matches a device key replaces
                // that key's value.
                json.put(key, extra.get(key));
            }
        }
    }
}
