/*
 * Registers the test object on EventBus's default bus and counts the EventMarkerTwo events that
 * PermissionApplyUtil posts when its permission flow ends. If the permission is already granted,
 * applyPermissions posts at once. If it is denied, the util requests it with code 0, and after a
 * denial result it shows an AlertDialog whose negative button posts the event.
 */
package com.alrelio.lyracss.basecomponent.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import app.bean.EventMarkerTwo;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PermissionApplyUtilTest {

    /**
     * Counts EventMarkerTwo events received while this test is registered.
     */
    public int finished;

    @Subscribe
    public void onFinished(EventMarkerTwo event) {
        finished++;
    }

    @Before
    public void register() {
        // The default bus is process-wide, so each test instance registers before its test runs.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering keeps a finished test instance from still receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void grantedPermissionsPostFinishedAtOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        new PermissionApplyUtil().applyPermissions(activity, Manifest.permission.RECORD_AUDIO);
        // With the permission granted, no request is made and the event is posted within
        // applyPermissions.
        assertEquals(1, finished);
    }

    @Test
    public void deniedPermissionIsRequestedThenHelpDialogBackPostsFinished() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        PermissionApplyUtil util = new PermissionApplyUtil();
        util.applyPermissions(activity, Manifest.permission.RECORD_AUDIO);
        assertEquals(0, finished);
        // The request is made with request code 0, and no event is posted while it is pending.
        assertEquals(0, shadowOf(activity).getLastRequestedPermission().requestCode);

        // -1 is PackageManager.PERMISSION_DENIED; a denial leads to an explanatory dialog rather
        // than the event.
        util.onRequestPermissionsResult(activity, 0, new String[] {Manifest.permission.RECORD_AUDIO}, new int[] {-1});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(0, finished);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the click's dialog handling run before the count is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, finished);
    }
}
