/*
 * Runs a runtime-permission request for one activity, and the host activity must forward
 * onRequestPermissionsResult and onActivityResult here. applyPermissions requests only when at
 * least one permission is denied; otherwise it notifies at once. If everything is granted it
 * notifies too. A denial opens a help dialog whose Back button notifies. Its Settings button opens
 * the app's details screen, and the return from that screen, with code 900, notifies. Notifying
 * posts a ChangeNotifier change and a sticky EventMarkerTwo.
 */
package com.alrelio.lyracss.basecomponent.utils;

import androidx.core.app.ActivityCompat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.bean.ChangeNotifier;
import app.bean.EventMarkerTwo;

import com.alrelio.lyracss.basecomponent.R;

import org.greenrobot.eventbus.EventBus;

public class PermissionApplyUtil {

    public boolean permissionGranted;
    public CheckPermission checker;



    public void applyPermissions(final Activity activity, String... permissions){
        checker = new CheckPermission(activity);
        permissionGranted = true;
        if (permissionGranted) {
            boolean shouldApply = checker.needsPermission(permissions);
            if (shouldApply) {
                requestPermissions(activity, permissions);
            } else {
                // Nothing to request, so listeners are notified right away.
                onPermissionsDenied();
            }
        } else {
            permissionGranted = true;
        }
    }

    public void onPermissionsDenied() {
        notifyPermissionResult();
    }

    public final void requestPermissions(final Activity activity, String... permissions) {
        // Uses request code 0, which onRequestPermissionsResult checks for.
        ActivityCompat.requestPermissions(activity, permissions, 0);
    }


    public void onRequestPermissionsResult(final Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Any other request code, or any result that is not granted, opens the help dialog
        // instead.
        if (requestCode == 0 && allGranted(grantResults)) {
            permissionGranted = true;
            onPermissionsDenied();
        } else {
            permissionGranted = false;
            showPermissionHelpDialog(activity);
        }
    }

    public boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            // -1 is PackageManager.PERMISSION_DENIED. An empty results array counts as all
            // granted.
            if (grantResult == -1) {
                return false;
            }
        }
        return true;
    }

    public final void notifyPermissionResult() {
        ChangeNotifier.postChange();
        // Posted sticky, so subscribers that register later still receive the last event.
        EventBus.getDefault().postSticky(new EventMarkerTwo());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 900 is the request code used by openAppSettings.
        if (requestCode == 900) {
            notifyPermissionResult();
        }
    }

    public final void showPermissionHelpDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(R.string.help);
        builder.setMessage(R.string.string_help_text);
        builder.setNegativeButton(R.string.back, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                notifyPermissionResult();
            }
        });
        builder.setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings(activity);
            }
        });
        // Cannot be dismissed, so the user must pick Back (which notifies) or Settings.
        builder.setCancelable(false);
        builder.show();
    }

    public final void openAppSettings(Activity activity) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri uri = Uri.parse("package:" + activity.getPackageName());
        intent.setData(uri);
        // The result arrives in the host's onActivityResult, which has to pass it to
        // onActivityResult here with code 900.
        activity.startActivityForResult(intent, 900);
    }
}
