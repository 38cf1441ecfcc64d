/*
 * Colors the Android status bar and switches its icons between light and dark, choosing a Xiaomi,
 * Meizu or generic path from the manufacturer and the SDK level. setStatusBar, setDarkMode and
 * setColor do nothing below Android 4.4. From Android 6, Xiaomi and other devices use the standard
 * light-status-bar UI flag. Older Xiaomi devices, and Meizu at every level, go through reflection
 * in setMiuiDarkMode and setMeizuDarkMode. Colors go through Window.setStatusBarColor from Android
 * 5.0, and through SystemBarTintManager on 4.4 for the two vendors. The two apply methods read
 * their colors from ThemeManager.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.theme.ThemeManager;

import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    @TargetApi(21)
    public static void applyDefaultStatusBar(Activity activity) {
        // Uses the theme's default color with isDarkMode false, so this path also resets the icon
        // style. applyStatusBar goes through setColor, which changes only the color.
        setStatusBar(activity, ((Integer) ThemeManager.Companion.getInstance().getDefaultStatusBarColor().getValue()).intValue(), false);
    }

    public static void applyStatusBar(Activity activity) {
        setColor(activity, ((Integer) ThemeManager.Companion.getInstance().getStatusBarColor().getValue()).intValue());
    }


    /**
     * 设置状态栏颜色及图标颜色
     *
     * @param color      状态栏颜色
     * @param isDarkMode 是否把状态栏图标颜色设置为深色
     */
    public static void setStatusBar(Activity activity, int color, boolean isDarkMode) {
        // The comparisons below ignore case, so "Xiaomi" and "XIAOMI" both take the vendor branch.
        String m = ManufacturerUtils.getManufacturer();
        //android 4.4及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (m.equalsIgnoreCase("xiaomi")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Window window = activity.getWindow();
                    //布局内容显示在状态栏的下面
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // setStatusBarColor only takes effect when the window draws system bar
                    // backgrounds and translucent status is off.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    if (isDarkMode) {
                        // setSystemUiVisibility replaces the whole flag set. This branch leaves
                        // only the light-status-bar flag, which gives dark icons. The else branch
                        // sets the value to 0, which clears every UI flag, including any the
                        // activity had set.
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                } else {
                    // Below Android 6 the light-status-bar flag does not exist, so icon color goes
                    // through MIUI's window extra flags. The boolean result is ignored.
                    setMiuiDarkMode(activity.getWindow(), isDarkMode);
                }
                //设置状态栏颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(color);
                } else {
                    // Before Android 5.0 there is no setStatusBarColor, so the color is applied
                    // through SystemBarTintManager instead.
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                }
            } else if (m.equalsIgnoreCase("meizu")) {
                //魅族;
                setMeizuDarkMode(activity.getWindow(), isDarkMode);
                //设置状态栏颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // On Meizu the icon style was set just above by reflection at any SDK level
                    // from 4.4. The color follows the same 5.0 split as the Xiaomi branch.
                    activity.getWindow().setStatusBarColor(color);
                } else {
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                }
            } else {
                //其他系统：android6及以上设置状态栏图标颜色及状态栏颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Other vendors get nothing below Android 6: neither the icon style nor the
                    // bar color changes.
                    Window window = activity.getWindow();
                    //布局内容显示在状态栏的下面
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    if (isDarkMode) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                    activity.getWindow().setStatusBarColor(color);
                }
            }
        }
    }


    /**
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏文字及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMiuiDarkMode(Window window, boolean dark) {
        // Reads MIUI's dark-mode bit from MiuiWindowManager.LayoutParams and calls
        // Window.setExtraFlags(value, mask) by reflection. Where these members are absent, the
        // exception is printed and false is returned. A null window also gives false.
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // Passing the bit as both value and mask sets it. Passing value 0 with the same
                // mask clears only that bit.
                if (dark) {
                    //黑色字体
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    //清除黑色字体
                    extraFlagField.invoke(window, 0, darkModeFlag);
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * Changes only the icon style and leaves the bar color as it is, using the same vendor and SDK
     * split as setStatusBar.
     */
    public static void setDarkMode(Activity activity, boolean isDarkMode) {
        String m = ManufacturerUtils.getManufacturer();
        //android 4.4及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (m.equalsIgnoreCase("xiaomi")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Window window = activity.getWindow();
                    if (isDarkMode) {
                        // Returns early only when the visibility already equals exactly the wanted
                        // value. Any extra flag makes it fall through, and the call below then
                        // overwrites all of them.
                        if (window.getDecorView().getSystemUiVisibility() == View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) {
                            return;
                        }
                    } else {
                        if (window.getDecorView().getSystemUiVisibility() == View.SYSTEM_UI_FLAG_VISIBLE) {
                            return;
                        }
                    }
                    if (isDarkMode) {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                } else {
                    setMiuiDarkMode(activity.getWindow(), isDarkMode);
                }
            } else if (m.equalsIgnoreCase("meizu")) {
                setMeizuDarkMode(activity.getWindow(), isDarkMode);
            } else {
                //其他系统：android6及以上设置状态栏图标颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Window window = activity.getWindow();
                    View decorView = window.getDecorView();
                    //布局内容显示在状态栏的下面
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    if (decorView != null) {
                        // Unlike the Xiaomi path, this edits just the light-status-bar bit and
                        // keeps the other UI flags. Dark ORs the bit in and light masks it out, so
                        // repeating a call with the same value changes nothing.
                        int systemUiFlag = decorView.getSystemUiVisibility();
                        if (isDarkMode) {
                            systemUiFlag |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        } else {
                            systemUiFlag &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                        }
                        decorView.setSystemUiVisibility(systemUiFlag);
                    }
                }
            }
        }
    }

    /**
     * Sets only the bar color and leaves the icon flags alone. The window flags are reapplied on
     * each call so the color shows even if translucent status was on.
     */
    public static void setColor(Activity activity, int color) {
        String m = ManufacturerUtils.getManufacturer();
        //android 4.4及以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (m.equalsIgnoreCase("xiaomi")) {
                //设置状态栏颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    activity.getWindow().setStatusBarColor(color);
                } else {  //android 5.0以下
                    // On Android 4.4 the two vendors fall back to a new SystemBarTintManager on
                    // each call.
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                }
            } else if (m.equalsIgnoreCase("meizu")) {
                //魅族;
                //设置状态栏颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    activity.getWindow().setStatusBarColor(color);
                } else {  //android 5.0以下
                    SystemBarTintManager tintManager = new SystemBarTintManager(activity);
                    tintManager.setStatusBarTintEnabled(true);
                    tintManager.setStatusBarTintColor(color);
                }
            } else {
                //其他系统：android6及以上设置状态栏颜色
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //布局内容显示在状态栏的下面
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    // As in the other methods, other vendors below Android 6 are left untouched.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    activity.getWindow().setStatusBarColor(color);
                }
            }
        }
    }

    /**
     * 设置状态栏图标为深色和魅族特定的文字风格
     * 可以用来判断是否为Flyme用户
     *
     * @param window 需要设置的窗口
     * @param dark   是否把状态栏字体及图标颜色设置为深色
     * @return boolean 成功执行返回true
     */
    public static boolean setMeizuDarkMode(Window window, boolean dark) {
        // Reads the MEIZU_FLAG_DARK_STATUS_BAR_ICON constant and the meizuFlags field of
        // WindowManager.LayoutParams by reflection. Where they are absent, the exception is caught
        // silently and false is returned. A null window also gives false.
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The constant is static, so it is read with a null receiver.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // Example: flags 0b0100 with bit 0b0001 become 0b0101 for dark, and 0b0101 goes
                // back to 0b0100 for light, while other bits stay as they were.
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The edited attributes must be set back on the window for the changed flags to
                // apply.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }
}
