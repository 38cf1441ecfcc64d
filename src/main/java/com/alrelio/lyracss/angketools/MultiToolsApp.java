/*
 * Application subclass that starts the app's shared services. While the base context attaches, it
 * sets up the thread pools and a fixed version number. onCreate then hands independent startup
 * tasks to those executors: version bookkeeping, statistics, the upgrade check, record storage,
 * theme restore and the offline speech engine. A per-version cancel flag in the APP_VERSION
 * preferences connects the upgrade dialog's cancel button to both startup and
 * checkUpgradeIfNeeded. Once that flag is set for the current count, neither path runs the upgrade
 * logic. onTerminate stops recognition, releases the speech engine and shuts the executors down.
 */
package com.alrelio.lyracss.angketools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.dialog.DialogHelper;
import app.records.RecordRepository;
import app.ledger.state.BookViewModel;
import app.theme.ThemeManager;
import app.util.AppLogger;
import app.util.ErrorReporter;
import app.util.PreferenceHelper;
import app.util.ThreadPoolManager;

import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine;
import com.qishizhu.shouzhus.R;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.ui.UILifecycleListener;
import com.tencent.bugly.beta.upgrade.UpgradeStateListener;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;

public class MultiToolsApp extends BaseApplication {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Executors are created here, before onCreate, because every startup task in onCreate is
        // submitted to them.
        ThreadPoolManager.getInstance().initExecutors();
        // count has to be set before onCreate so that checkVersionChanged and the cancel-flag keys
        // read the right value.
        setVersionCode();
    }

    /**
     * Sends MTA statistics in batches every 10 minutes (PERIOD strategy), tags them with the
     * install channel and turns on crash capture; initStatService calls it on a pool thread.
     */
    public final void initStatistics(Context context) {
        StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);
        StatConfig.setSendPeriodMinutes(10);
        // 基础统计API
        StatConfig.setInstallChannel(MultiToolsApp.this,getChannel(MultiToolsApp.this));
        // 开启崩溃捕获
        StatCrashReporter.getStatCrashReporter(MultiToolsApp.this);
    }

    /**
     * The null check on the dialog listener means only the first call registers the listeners and
     * initializes Bugly; later calls do nothing.
     */
    public void initBugly(){
        if(Beta.upgradeDialogLifecycleListener ==null){
            Beta.upgradeDialogLifecycleListener = new UILifecycleListener<UpgradeInfo>() {
                @Override
                public void onCreate(Context context, View view, UpgradeInfo upgradeInfo) {
                }
                @Override
                public void onStart(Context context, View view, UpgradeInfo upgradeInfo) {
                }
                @Override
                public void onResume(final Context context, final View view, UpgradeInfo upgradeInfo) {
                    final View cancelButton = view.findViewWithTag("beta_cancel_button");

                    // The cancel button's touch listener is attached 800 ms after onResume; if no
                    // view carries the tag, nothing is attached and cancelling leaves no flag.
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(cancelButton!=null){
                                cancelButton.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View view, MotionEvent motionEvent) {
                                        // On finger lift this stores "<count>cancel" = true, for
                                        // example "16cancel" when count is 16, and calls
                                        // performClick so the dialog's own cancel handling still
                                        // runs; returning false leaves the event to the button
                                        // too.
                                        if (MotionEvent.ACTION_UP==motionEvent.getAction()) {
                                            final PreferenceHelper pref = PreferenceHelper.getInstance().selectFile("APP_VERSION");
                                            pref.putBoolean(count + "cancel", true);
                                            view.performClick();
                                        }
                                        return false;
                                    }
                                });
                            }
                        }
                    }, 800);
                }
                @Override
                public void onPause(Context context, View view, UpgradeInfo upgradeInfo) {
                }
                @Override
                public void onStop(Context context, View view, UpgradeInfo upgradeInfo) {
                }
                @Override
                public void onDestroy(Context context, View view, UpgradeInfo upgradeInfo) {
                }
            };

            // Every callback is empty; the listener only fills Beta.upgradeStateListener.
            Beta.upgradeStateListener = new UpgradeStateListener(){
                @Override
                public void onUpgradeSuccess(boolean b) {

                }

                @Override
                public void onUpgradeFailed(boolean b) {

                }

                @Override
                public void onUpgrading(boolean b) {

                }

                @Override
                public void onUpgradeNoVersion(boolean b) {

                }

                @Override
                public void onDownloadCompleted(boolean b) {

                }
            };
            // With automatic checks off, upgrade checks happen only where Beta.checkUpgrade is
            // called, as in checkUpgradeIfNeeded.
            Beta.autoCheckUpgrade = false;
            BuglyStrategy strategy = new BuglyStrategy();
            strategy.setAppChannel(getChannel(MultiToolsApp.this));
            // The false argument keeps Bugly's debug mode off; the channel comes from the strategy
            // built above.
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        }
    }

    public void initStatService() {
        // MTA debug output follows whether the app is debuggable.
        boolean isDebugMode = DialogHelper.Companion.isDebuggable(this);
        AppLogger.d("MtaSDK", "debugMode:" + isDebugMode);
        StatConfig.setDebugEnable(isDebugMode);
        initStatistics(this);
        // 初始化并启动MTA
        ThreadPoolManager.getInstance().postToMain(()-> StatService.registerActivityLifecycleCallbacks(this));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Tasks given to runOnPool are independent and may finish in any order, so none of them
        // may rely on another's result.
        ThreadPoolManager.getInstance().runOnPool(this::checkVersionChanged);
        ThreadPoolManager.getInstance().runOnPool(()-> initStatService());
        ThreadPoolManager.getInstance().runOnPool(()->{
            final PreferenceHelper pref = PreferenceHelper.getInstance().selectFile("APP_VERSION");
            // The upgrade path runs only if the current version has not been cancelled; clearing
            // APP_VERSION first also removes flags left by earlier versions, such as "15cancel".
            if(!pref.getBoolean(count+"cancel",false)) {
                SharedPreferences sp = getSharedPreferences("APP_VERSION", 0);
                sp.edit().clear().apply();
                initBugly();
            }
        });
        ThreadPoolManager.getInstance().runOnSingle(new Runnable() {
            @Override
            public void run() {
                RecordRepository.init(instance);
            }
        });
        ThreadPoolManager.getInstance().runOnPool(new Runnable() {
            @Override
            public void run() {
                Context context=instance;
                // The default is NIGHT's ordinal as a string. The stored value is parsed and used
                // as an index into ThemeMode.values(), so a non-numeric or out-of-range value
                // throws, is reported, and leaves the theme unchanged.
                String nightmode = String.valueOf(ThemeManager.ThemeMode.NIGHT.ordinal());
                String nightmodes = PreferenceManager.getDefaultSharedPreferences(context).getString(getString(R.string.themeswitch),nightmode);
                try{
                    int modeType = Integer.parseInt(nightmodes);
                    ThemeManager.ThemeMode themeMode = ThemeManager.ThemeMode.values()[modeType];
                    // setMode is posted to the main thread instead of being called from the pool
                    // thread.
                    ThreadPoolManager.getInstance().postToMain(new Runnable() {
                        @Override
                        public void run() {
                            ThemeManager.Companion.getInstance().setMode(themeMode);
                        }
                    });
                }catch (Exception e){
                    ErrorReporter.getInstance().reportError(e);
                }
            }
        });

        ThreadPoolManager.getInstance().runOnSingle(new Runnable() {
            @Override
            public void run() {
                BookViewModel.getInstance();
                UcsOfflineEngine.getInstance(instance).initEngine(instance,50,20,80,null);
            }
        });
        Log.e("0","start");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AsrEngine.getInstance().stopListening();
        UcsOfflineEngine.getInstance(instance).release();
        ThreadPoolManager.getInstance().shutdownAll();
    }

    /**
     * Compares count with the stored "currentversion", which defaults to 0. With a stored 15 and
     * count 16, it saves 16 and sets isReady true; an equal or higher stored value sets isReady
     * false.
     */
    public final void checkVersionChanged() {
        final PreferenceHelper preferences = PreferenceHelper.getInstance().selectFile("APP_PREFERENCES");
        final int prevVersionCode = preferences.getInt("currentversion", 0);
        if (this.count > prevVersionCode) {
            preferences.putInt("currentversion", this.count);
            this.isReady = true;
        } else {
            this.isReady = false;
        }
    }

    public void setVersionCode() {
        count = 16;
    }

    /**
     * Uses the same cancel-flag gate and APP_VERSION clearing as startup; any exception from
     * Beta.checkUpgrade is printed and swallowed.
     */
    public void checkUpgradeIfNeeded() {
        ThreadPoolManager.getInstance().runOnPool(()->{
            final PreferenceHelper pref = PreferenceHelper.getInstance().selectFile("APP_VERSION");
            if(!pref.getBoolean(count+"cancel",false)) {
                SharedPreferences sp = getSharedPreferences("APP_VERSION", 0);
                sp.edit().clear().apply();
                try {
                    Beta.checkUpgrade();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
