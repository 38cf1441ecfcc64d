// Stand-in for the Tencent MTA stat SDK (com.tencent.stat, not served): its crash reporter, one
// per process. Crashes are left to the platform (and to Bugly).
package com.tencent.stat;

import android.content.Context;

public class StatCrashReporter {
    private static StatCrashReporter reporter;

    private StatCrashReporter() {
    }

    public static synchronized StatCrashReporter getStatCrashReporter(Context context) {
        if (reporter == null) {
            reporter = new StatCrashReporter();
        }
        return reporter;
    }
}
