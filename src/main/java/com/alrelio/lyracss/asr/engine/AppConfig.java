package com.alrelio.lyracss.asr.engine;

import app.util.PreferenceHelper;

/**
 * Start-up flags the voice pages read. The history page is told whether this is the app's first
 * start: true the first time it is asked, false from then on.
 */
public class AppConfig {
    public static boolean getIsFirstStart() {
        // Reading clears the flag, so a second call in the same start already returns false.
        PreferenceHelper prefs = PreferenceHelper.getInstance().selectFile("APP_PREFERENCES");
        boolean first = prefs.getBoolean("isFirstStart", true);
        if (first) {
            prefs.putBoolean("isFirstStart", false);
        }
        return first;
    }
}
