/*
 * Base screen that adds itself to ActivityStack in onCreate and hands itself back in onDestroy. It
 * keeps the status bar in step with ThemeManager by observing its dark-mode and color values with
 * this activity as lifecycle owner. Subclasses get both only if they call through to super in
 * those methods. It also offers helpers to detect a navigation bar, lay a view out immersively,
 * and hide the soft keyboard on touches that no view consumed.
 */
package com.garredor.mylife.views;

import androidx.lifecycle.Observer;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Method;

import app.theme.ThemeManager;
import app.util.StatusBarUtils;
import app.common.ActivityStack;

public class BaseActivity extends AppCompatActivity {
    public View rootView;
    /**
     * Any exception from StatusBarUtils is printed and swallowed, so a failed status-bar update
     * never ends the screen.
     */
    public Observer<Boolean> observer = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isDark) {
            try {
                StatusBarUtils.setDarkMode(BaseActivity.this, isDark);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
    /**
     * The new integer is ignored; each color change reapplies the whole status bar from the
     * current theme.
     */
    public Observer<Integer> observer1 = new Observer<Integer>() {
        @Override
        public void onChanged(Integer integer) {
            try {
                StatusBarUtils.applyStatusBar(BaseActivity.this);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };


    /**
     * Returns false without touching the input service when the token is null; HIDE_NOT_ALWAYS
     * leaves a keyboard the user opened explicitly on screen.
     */
    private boolean hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    /**
     * True only for an EditText touched outside its box; the right edge is window x plus width, so
     * for x 10 and width 100 a touch at 120 gives true.
     */
    private boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1],
                    bottom = (int) (top + v.getY()),
                    right = left + v.getWidth();
            Log.e("info","控件所在位置:left="+left+"--right="+right+"--top:"+top+"--bottom:"+bottom);
            Log.e("info","点击事件所在位置:left="+event.getX()+"--right="+event.getX()+"--top:"+event.getY()+"--bottom:"+event.getY());
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public boolean checkDeviceHasNavigationBar() {
        boolean hasNavigationBar = false;
        Resources rs = getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // qemu.hw.mainkeys, read by reflection, overrides the resource: 1 means no bar, 0
            // means a bar, and any other value or a reflection failure keeps the resource answer.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {

        }
        return hasNavigationBar;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Acts only on API 19 and later with a navigation bar; the parameter, not the rootView field,
     * is the view changed.
     */
    public void initBottomBtnView(View rootView){
        if (Build.VERSION.SDK_INT >= 19) {
            if (checkDeviceHasNavigationBar()){
                rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().pushActivity(this);
        ThemeManager.Companion.getInstance().getStatusBarDarkMode().observe(this,observer);
        ThemeManager.Companion.getInstance().getStatusBarColor().observe(this,observer1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().finishActivity(this);
    }

    /**
     * With a focused view, the keyboard-hide result replaces default handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            //收起键盘
            InputMethodManager manager =  ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE));
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    0);
        }
        return super.onTouchEvent(event);
    }

    // Empty hook, does nothing.
    public static void platformAdjust(int i) {}
}
