// Stand-in for the Tencent MTA stat SDK (com.tencent.stat, not served): analytics settings. The
// settings are kept; nothing is sent anywhere.
package com.tencent.stat;

import android.content.Context;

public class StatConfig {
    private static StatReportStrategy statSendStrategy = StatReportStrategy.APP_LAUNCH;
    private static int sendPeriodMinutes = 1440;
    private static String installChannel;
    private static boolean debugEnable;

    public static void setStatSendStrategy(StatReportStrategy strategy) {
        statSendStrategy = strategy;
    }

    public static StatReportStrategy getStatSendStrategy() {
        return statSendStrategy;
    }

    public static void setSendPeriodMinutes(int minutes) {
        sendPeriodMinutes = minutes;
    }

    public static int getSendPeriodMinutes() {
        return sendPeriodMinutes;
    }

    public static void setInstallChannel(Context context, String channel) {
        installChannel = channel;
    }

    public static String getInstallChannel(Context context) {
        return installChannel;
    }

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }

    public static boolean isDebugEnable() {
        return debugEnable;
    }
}
