/*
 * Waits for the application object's start-up work to finish, then checks what it leaves behind:
 * the "currentversion" value in APP_PREFERENCES, the isReady flag and Beta's
 * upgradeDialogLifecycleListener.
 */
package com.alrelio.lyracss.angketools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tencent.bugly.beta.Beta;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class MultiToolsAppTest {

    /** The manifest's app starts: its start-up work stores the version, sets up Bugly and the theme. */
    @Test
    public void startUpWorkRuns() throws Exception {
        MultiToolsApp app = (MultiToolsApp) RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + 10000;
        // This polls every 20 ms for at most 10 seconds and idles the main looper each round so
        // posted tasks can run. It stops once the listener is set and currentversion is no longer
        // the default 0.
        while ((Beta.upgradeDialogLifecycleListener == null
                || app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt("currentversion", 0) == 0)
                && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The extra 200 ms wait and idle give the remaining start-up steps time to run before
        // isReady is checked.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // An absent key reads as the default 0, so this fails both when the version was never
        // stored and when it differs from 16.
        assertEquals(16, app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).getInt("currentversion", 0));
        assertTrue(app.isReady);
        assertNotNull(Beta.upgradeDialogLifecycleListener);
    }
}
