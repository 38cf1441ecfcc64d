/*
 * Triggers a 100 ms vibration using the Vibrator service obtained from the application instance.
 * On API 26 and above a one-shot VibrationEffect at default amplitude is used; older releases use
 * the plain duration overload.
 */
package app.util.haptic;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.alrelio.lyracss.basecomponent.BaseApplication;

/**
 * @Filename VibrateUtil
 *
 * @Description 触发震动
 */
public class VibrateUtil {
    public static void vibrate(){
        Vibrator vibrator = (Vibrator) BaseApplication.instance.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(100,VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(100);
        }
    }

}
