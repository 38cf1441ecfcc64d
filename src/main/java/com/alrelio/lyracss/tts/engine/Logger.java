/*
 * Writes INFO and ERROR messages to Android's Log and, when a Handler has been set, also posts
 * each message as text to that handler. The static ENABLE flag turns all output off.
 */
package com.alrelio.lyracss.tts.engine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class Logger {
    public static final String INFO = "INFO";
    public static final String ERROR = "ERROR";
    public static final String TAG = "Logger";
    public static Handler handler;
    public static boolean ENABLE = true;

    public static void info(String tag, String msg) {
        log(INFO, tag, msg);
    }

    public static void info(String msg) {
        info(TAG, msg);
    }

    public static void error(String tag, String msg) {
        log(ERROR, tag, msg);
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    /**
     * Only INFO and ERROR reach Log, but any type still goes to the handler; for example
     * log("WARN", t, "x") sends only "[WARN]x\n". The tag is left out of the handler text.
     */
    public static void log(String type, String tag, String msg) {
        if (!ENABLE) return;

        if (type.equals(INFO)) {
            Log.i(tag, msg);
        } else if (type.equals(ERROR)) {
            Log.e(tag, msg);
        }

        if (handler != null) {
            // Message.obtain takes a message from the shared pool; the handler receives the text
            // in obj.
            Message dmsg = Message.obtain();
            dmsg.obj = "[" + type + "]" + msg + "\n";
            handler.sendMessage(dmsg);
        }
    }

    public static void setEnable(boolean enable) {
        ENABLE = enable;
    }

    public static void setHandler(Handler hdl) {
        handler = hdl;
    }

    public static void platformAdjust(int SDK_VERSION){
    }
}
