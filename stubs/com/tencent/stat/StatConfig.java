// Stand-in for the Tencent MTA stat SDK (com.tencent.stat, not served): analytics settings. The
// settings are kept; nothing is sent anywhere.
package com.tencent.stat;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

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

    public enum AccountType {
        QQ, MOBILE, MAIL, WX, ELSE
    }

    public enum CurrencyType {
        CNY, USD
    }

    // The app key from the manifest meta-data TA_APPKEY, where the SDK reads it.
    public static String getAppKey(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return ai.metaData == null ? null : ai.metaData.getString("TA_APPKEY");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
