/*
 * Writes messages to logcat at info or error level and, when a Handler is set, also posts each
 * line to it as a Message. The static ENABLE switch turns all output off.
 */
package com.alrelio.lyracss.asr.engine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 * ASR 调试日志工具。
 */
public class Logger {
    public static final String INFO = "INFO";
    public static final String ERROR = "ERROR";
    public static final String TAG = "Logger";
    public static boolean ENABLE = true;
    public static Handler handler = null;

    public static void info(String message) {
        info(TAG, message);
    }

    public static void info(String tag, String message) {
        log(INFO, tag, message);
    }

    public static void error(String message) {
        error(TAG, message);
    }

    public static void error(String tag, String message) {
        log(ERROR, tag, message);
    }

    /**
     * The first parameter is the level, INFO or ERROR, while TAG here is the logcat tag. Any other
     * level skips logcat but still reaches the handler as "[level]message\n".
     */
    public static void log(String tag, String TAG, String message) {
        if (!ENABLE)
            return;

        if(tag.equals(INFO))
        {
            Log.i(TAG, message);
        }
        else
        if(tag.equals(ERROR))
        {
            Log.e(TAG, message);
        }

        if(handler != null)
        {
            Message msg = Message.obtain();
            msg.obj = "[" + tag + "]" + message + "\n";
            handler.sendMessage(msg);
        }
    }

    public static void setEnable(boolean enable) {
        ENABLE = enable;
    }

    public static void setHandler(Handler handlerinfo) {

        handler = handlerinfo;
    }

    public static void platformAdjust(int type) {
    }
}
