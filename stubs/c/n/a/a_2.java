/*
 * Stand-in for SystemBarTintManager (readystatesoftware SystemBarTint), which the registry does
 * not serve, under the name its callers use: before Android 5.0 it colours the status bar by a
 * view of the status bar's height laid over the top of the window. a(boolean) turns the tint on,
 * a(int) sets its colour.
 */
package c.n.a;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class a_2 {
    private final View mStatusBarTintView;

    public a_2(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        int height = 0;
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            height = activity.getResources().getDimensionPixelSize(resId);
        }
        mStatusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        mStatusBarTintView.setLayoutParams(params);
        mStatusBarTintView.setVisibility(View.GONE);
        decorView.addView(mStatusBarTintView);
    }

    public void a(boolean enabled) {
        mStatusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void a(int color) {
        mStatusBarTintView.setBackgroundColor(color);
    }
}
