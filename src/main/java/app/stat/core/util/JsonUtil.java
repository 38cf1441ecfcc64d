package app.stat.core.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers for the report events.
 */
public class JsonUtil {

    /**
     * Puts the value under key, leaving out a null value or an empty string.
     */
    public static void put(JSONObject json, String key, Object value) {
        // Only an empty string counts as missing; 0 and false are still put.
        if (value == null || (value instanceof String && ((String) value).length() == 0)) {
            return;
        }
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // A failed put is logged and the key left out, so callers need no try.
            e.printStackTrace();
        }
    }
}
