/*
 * Base click listener that drops clicks arriving too soon after the previous one and passes the
 * rest to onThrottledClick.
 */
package app.ui.listener;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    //阻止两次点击的最短间隔时间 ms
    private static final long MIN_INTERVAL_MS = 500;
    public long lastClickTime;

    /**
     * 处理未被过滤的点击
     *
     * @param v View
     */
    public abstract void onThrottledClick(View v);

    /**
     * 处理点击事件
     * @param v View
     */
    @Override
    public final void onClick(View v) {
        long nowTime = SystemClock.uptimeMillis();
        long elapsed = nowTime - lastClickTime;
        // Updated before the check, so even dropped clicks restart the window. Clicks at 1000,
        // 1400 and 1950 ms give gaps of 400 (dropped) and then 550 (passed).
        lastClickTime = nowTime;
        if (elapsed <= MIN_INTERVAL_MS) {
            return;
        }

        onThrottledClick(v);
    }
}
