// Stand-in for the Tencent MTA stat SDK (com.tencent.stat, not served): the send strategies the
// app picks from.
package com.tencent.stat;

public enum StatReportStrategy {
    INSTANT, ONLY_WIFI, BATCH, APP_LAUNCH, DEVELOPER, PERIOD, ONLY_WIFI_NO_CACHE
}
