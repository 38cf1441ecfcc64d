/*
 * Starts killSelfService under Robolectric and moves the main looper's clock forward to check when
 * the service relaunches the app and that it stops itself. One test passes a 300 ms "Delayed"
 * extra and the package name. The other delivers a null intent, as a system restart would.
 */
package com.alrelio.lyracss.basecomponent.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class KillSelfServiceTest {

    /** The restart service opens the app's launcher screen after the delay it is given, then stops. */
    @Test
    public void relaunchesTheAppAfterTheGivenDelayAndStops() {
        Application app = RuntimeEnvironment.getApplication();
        // "Delayed" is put as a long (300L); the package name tells the service which app's launch
        // screen to open.
        Intent intent = new Intent(app, killSelfService.class)
                .putExtra("Delayed", 300L)
                .putExtra("PackageName", app.getPackageName());
        ServiceController<killSelfService> controller =
                Robolectric.buildService(killSelfService.class, intent).create().startCommand(0, 1);

        // At 200 ms the 300 ms delay has not run out, so no activity has been started yet.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertNull(shadowOf(app).getNextStartedActivity());

        // 100 ms more makes 300 ms in total, so the delayed launch fires.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("com.alrelio.lyracss.angketools.SplashActivity", started.getComponent().getClassName());
        // The service calls stopSelf once the launch is done.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    /** Restarted by the system with no intent after its process was killed, the service just stops. */
    @Test
    public void restartWithoutIntentStops() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<killSelfService> controller = Robolectric.buildService(killSelfService.class).create();
        // This calls onStartCommand directly, because passing the null intent is the point of the
        // test.
        controller.get().onStartCommand(null, 0, 1);

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // With no intent there is no package to launch, so nothing starts and the service only
        // stops.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
