package com.alrelio.lyracss.basecomponent.utils;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class killSelfService extends Service {

    /**
     * Static, so the last delay received is shared across instances.
     */
    public static long delayMillis = 50;
    public String packageName;
    public Handler handler = new Handler();

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // A sticky restart delivers a null intent with nothing to relaunch, so just stop.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Defaults to 50 ms when the "Delayed" extra is absent.
        delayMillis = intent.getLongExtra("Delayed",50);
        packageName = intent.getStringExtra("PackageName");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Returns null if the package has no launcher activity, and startActivity then
                // fails.
                Intent home = getPackageManager().getLaunchIntentForPackage(packageName);
                startActivity(home);
                stopSelf();
            }
        }, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
