/*
 * Speech and calculator settings kept in a lazily created singleton. The constructor reads the
 * release flag and maximum count from AppSettings and starts with engine 9528. Several setters
 * write straight through to the Calculator singleton instead of keeping state here. setEngine
 * accepts only three engine ids and then asks AsrEngine to switch engines.
 */
package app.speech;

import calc.engine.Calculator;
import app.settings.AppSettings;
import app.settings.VendorConfig;

import com.alrelio.lyracss.asr.engine.AsrEngine;
import com.alrelio.lyracss.basecomponent.BaseApplication;

/**
 * @Description 语音配置
 */

public class SpeechConfig {

    public static SpeechConfig INSTANCE;

    public boolean enabled;
    public int level;
    public int workingEngine;


    /**
     * 单例
     */
    public static SpeechConfig getInstance() {
        // The instance is created on the first call and reused after that.
        if (INSTANCE == null) {
            INSTANCE = new SpeechConfig();
        }
        return INSTANCE;
    }

    public SpeechConfig() {
        AppSettings.INSTANCE.getFeatureHome();
        AppSettings.INSTANCE.getFeatureAcc();
        AppSettings.INSTANCE.getFeatureRem();
        enabled = AppSettings.INSTANCE.getReleaseFlag();
        level = AppSettings.INSTANCE.getMaxCount();
        // The default engine is one of the three ids setEngine accepts.
        workingEngine = 9528;
    }

    //setter getter
    public void setVibrate(boolean v) {
        // The boolean is forwarded as the calculator's digit grouping setting.
        Calculator.getInstance(BaseApplication.instance).setGroupDigits(v);
    }

    public void setRing(boolean v) {
        Calculator.getInstance(BaseApplication.instance).setScientific(v);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVolume(int volume) {
        level = volume;
        // The same value is kept in level and applied as the calculator precision.
        Calculator.getInstance(BaseApplication.instance).setPrecision(volume);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean setEngine(int engineName) {
        // providerId is written before the check, so it changes even when the id is rejected and
        // false is returned.
        VendorConfig.providerId = engineName;
        if (engineName == 9528
                || engineName == 9529
                || engineName == 9527) {
            workingEngine = engineName;
        } else {
            return false;
        }
        // On this build variant 9528 is always requested from the engine, although workingEngine
        // keeps the requested id.
        if (BaseApplication.instance.isGplayCn()) {
            return AsrEngine.getInstance().setWorkingEngine(9528);
        }
        return AsrEngine.getInstance().setWorkingEngine(engineName);
    }

    public int getEngine() {
        return workingEngine;
    }

    public void setVibrateStrength(boolean check) {
        // true applies the stored level as precision, false applies 200; e.g. with level 10, true
        // gives 10.
        int value = check ? level : 200;
        Calculator.getInstance(BaseApplication.instance).setPrecision(value);
    }
}
