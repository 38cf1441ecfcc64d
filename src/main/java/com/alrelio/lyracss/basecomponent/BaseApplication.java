/*
 * Holds app-wide state for the process. It installs multidex, publishes itself through static
 * fields and reads the install channel from the manifest meta-data only once. It keeps a list of
 * activities and stores newbie-guide progress in the "NewbieGuide" preferences. onCreate starts
 * two pool tasks, one to load the guide counter and one to fill the channel cache. It then sets
 * the static references and calls the init hook, in that order, so subclass code run from init can
 * already use them. The is* checks compare the cached channel with fixed names, ignoring case.
 */
package com.alrelio.lyracss.basecomponent;

import androidx.multidex.MultiDex;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import app.util.AppLogger;
import app.util.ThreadPoolManager;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class BaseApplication extends MultiDexApplication {

    /**
     * Assigned in onCreate just before init runs. Static helpers such as
     * CheckPermission.hasPermission read it, so it is null until onCreate has run.
     */
    public static BaseApplication instance;

    /** The same application, under the name most callers read it by. */
    public static BaseApplication mContext;

    /**
     * Guards the lazy fill of channel, so the pool task started in onCreate and callers on other
     * threads do not interleave the check and the write.
     */
    public Object lock=new Object();

    /**
     * Null until getChannel first reads it from the manifest.
     */
    public String channel;

    /**
     * Filled and emptied only through addActivity and removeActivity, in the order they are
     * called.
     */
    public List<Activity> activities = new LinkedList<Activity>();

    public int count;

    /**
     * Set from preferences by loadNavigationCount and raised by one on every saveGuideStep call,
     * whatever key that call uses.
     */
    public int navigationCount = 0;

    public boolean isReady;

    /**
     * Stores step + 1 under the given key, so saveGuideStep("x", 2) saves 3. apply() writes
     * asynchronously.
     */
    public void saveGuideStep(String key,int step) {
        SharedPreferences preferences = getSharedPreferences("NewbieGuide", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, step + 1).apply();
        navigationCount++;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Loads the secondary dex files before any later code in the app needs their classes.
        MultiDex.install(this);
    }

    public void removeActivity(Activity activity){
        activities.remove(activity);
    }

    public boolean isBaidu(){
        return getChannel(this).equalsIgnoreCase("baidu");
    }

    public boolean isGplayCn(){
        return BaseApplication.readMetaData(this,"InstallChannel").equalsIgnoreCase("gplay_cn");
    }

    public boolean isHuawei(){
        return getChannel(this).equalsIgnoreCase("huawei");
    }

    public boolean isMeizu(){
        return getChannel(this).equalsIgnoreCase("meizu");
    }

    public boolean isOppo(){
        return getChannel(this).equalsIgnoreCase("oppo");
    }

    public boolean isQihoo360(){
        return getChannel(this).equalsIgnoreCase("qihoo360");
    }

    public boolean isVivo(){
        return getChannel(this).equalsIgnoreCase("vivo");
    }

    /**
     * On the Google Play (China) channel the recogniser is fixed to one engine, so the engine
     * settings are not offered.
     */
    public boolean isAsrEnDisabled(){
        return isGplayCn();
    }

    public boolean isXiaomi(){
        return getChannel(this).equalsIgnoreCase("xiaomi");
    }

    public void loadNavigationCount() {
        SharedPreferences preferences = getSharedPreferences("NewbieGuide", MODE_PRIVATE);
        // Defaults to 0 when nothing has been saved under this key.
        navigationCount = preferences.getInt("导航按钮", 0);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs on the pool, so navigationCount may still be 0 when onCreate returns.
        ThreadPoolManager.getInstance().runOnPool(new Runnable() {
            @Override
            public void run() {
                loadNavigationCount();
            }
        });

        ThreadPoolManager.getInstance().runOnPool(new Runnable() {
            @Override
            public void run() {
                // Called only to fill the channel cache. The return value is discarded.
                getChannel(BaseApplication.this);
            }
        });
        AppLogger.log( "app oncreate1", new Date().getTime(), true);

        // The cast assumes the application context is this object.
        instance = ((BaseApplication) getApplicationContext());
        mContext = instance;

        init(this);
        AppLogger.log( "app oncreate2", new Date().getTime(), false);
    }

    public boolean isAlibaba(){
        return getChannel(this).equalsIgnoreCase("alibaba");
    }

    /**
     * The context is used only on the call that fills the cache. Later calls return the cached
     * value whatever context they pass.
     */
    public String getChannel(Context context){
        synchronized (lock){
            if (channel == null) {
                channel = readMetaData(context, "InstallChannel");
            }
        }
        return channel;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public boolean isAaInternalTest(){
        return getChannel(this).equalsIgnoreCase("aainternaltest");
    }

    /**
     * Returns "" for a null context, an empty key or a missing package. Otherwise it returns
     * Bundle.getString, which is null when the key is absent.
     */
    public static String readMetaData(Context ctx, String key){
        String result = "";
        if (ctx == null || TextUtils.isEmpty(key)) {
            return result;
        }

        try {
            PackageManager pm = ctx.getPackageManager();
            if (pm != null) {
                ApplicationInfo ai = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    result = ai.metaData.getString(key);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Empty hook that subclasses override. onCreate calls it once, after instance and mContext are
     * set.
     */
    public void init(Context context) {
    }
}
