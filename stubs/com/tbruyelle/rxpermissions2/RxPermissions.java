// Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (RxPermissions, not served): runtime
// permission checks and requests as RxJava streams. The system permission dialog is a device
// feature, so a request hands back the permission state the app already holds.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

public class RxPermissions {
    private final Object host;

    public RxPermissions(FragmentActivity activity) {
        host = activity;
    }

    public RxPermissions(Fragment fragment) {
        host = fragment;
    }

    private Context context() {
        return host instanceof Fragment ? ((Fragment) host).requireContext() : (Context) host;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Permission> results = new ArrayList<>();
        for (String name : permissions) {
            results.add(new Permission(name, isGranted(name)));
        }
        return Observable.fromIterable(results);
    }

    public Observable<Boolean> request(String... permissions) {
        // No permissions gives true here; the library throws IllegalArgumentException.
        boolean granted = true;
        for (String name : permissions) {
            granted &= isGranted(name);
        }
        return Observable.just(granted);
    }

    /** Maps each upstream event (a click) to whether every one of the permissions is granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        // Checks only; the library requests any permission not yet held.
        return upstream -> upstream.map(event -> {
            for (String name : permissions) {
                if (!isGranted(name)) {
                    return false;
                }
            }
            return true;
        });
    }
}
