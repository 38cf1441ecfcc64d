package app.util;

import android.util.Log;

/**
 * The app's log: tagged debug and info lines, and timing lines that give the time passed since
 * the last mark that started a measurement.
 */
public class AppLogger {
    private static final String TAG = "AppLogger";
    /**
     * 0 means no mark yet, so the first timing call becomes the mark.
     */
    private static long sStartTime;

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String label, long time, boolean start) {
        logTiming(label, time, start);
    }

    /** Logs label with the milliseconds since the last start mark; start makes this the mark. */
    public static synchronized void logTiming(String label, long time, boolean start) {
        // Without a mark the first call logs 0 ms; a mark at 1000 and a call at 1250 log 250 ms.
        if (start || sStartTime == 0) {
            sStartTime = time;
        }
        Log.d(TAG, label + ": " + (time - sStartTime) + " ms");
    }
}
