/*
 * Reports whether runtime permissions are granted. Instance methods check against the application
 * context taken from the constructor's context, while the static method checks against
 * BaseApplication.instance.
 */
package com.alrelio.lyracss.basecomponent.utils;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alrelio.lyracss.basecomponent.BaseApplication;

public class CheckPermission {

    public final Context appContext;

    public CheckPermission(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Returns true at the first denied permission. An empty argument list returns false.
     */
    public boolean needsPermission(final String... permissions) {
        for (String permission : permissions) {
            if (isPermissionDenied(permission)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isPermissionDenied(String permission) {
        return ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_DENIED;
    }

    /**
     * 判断是否已经授权
     */
    public static boolean hasPermission(String permission) {
        // Below API 23 this returns true without checking. Otherwise BaseApplication.instance must
        // already be set.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? true : ContextCompat.checkSelfPermission(BaseApplication.instance, permission) ==
            PackageManager.PERMISSION_GRANTED;
    }
}
