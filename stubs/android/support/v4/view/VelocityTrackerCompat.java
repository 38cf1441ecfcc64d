/*
 * Stand-in for android.support.v4.view.VelocityTrackerCompat from the old support library, which
 * SlidingUpPanelLayout 3.4.0 calls: the platform's VelocityTracker members under the support names.
 */
package android.support.v4.view;

import android.view.VelocityTracker;

public final class VelocityTrackerCompat {
    private VelocityTrackerCompat() {
    }

    public static float getXVelocity(VelocityTracker tracker, int pointerId) { return tracker.getXVelocity(pointerId); }

    public static float getYVelocity(VelocityTracker tracker, int pointerId) { return tracker.getYVelocity(pointerId); }
}
