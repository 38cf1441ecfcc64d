/*
 * A View.OnClickListener that forwards every click to a callback, together with an integer fixed
 * at construction, so one callback can tell several listeners apart.
 */
package app.main.core.ui.adapter.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public interface ClickCallback {
        void onItemClick(int position, View v);
    }

    public final ClickCallback callback;
    public final int position;
    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.callback.onItemClick(this.position,v);
    }

}
