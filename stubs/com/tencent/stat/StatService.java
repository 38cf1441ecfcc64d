// Stand-in for the Tencent MTA stat SDK (com.tencent.stat, not served): page tracking through the
// activity lifecycle. Plain stand-in: it notes that tracking was started; nothing is sent.
package com.tencent.stat;

import android.app.Application;

public class StatService {
    private static Application registered;

    public static synchronized void registerActivityLifecycleCallbacks(Application application) {
        registered = application;
    }
}
