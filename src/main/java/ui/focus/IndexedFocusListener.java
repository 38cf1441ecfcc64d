package ui.focus;

import android.view.View;

/**
 * Maps view focus events back to a row index.
 */
public final class IndexedFocusListener implements View.OnFocusChangeListener {

    /**
     * Receives indexed focus notifications.
     */
    public interface FocusCallback {

        /**
         * Called on every focus gain and loss, with the listener's fixed index.
         */
        void onFocusChanged(int position, View view, boolean hasFocus);
    }

    public final FocusCallback callback;
    public final int index;

    public IndexedFocusListener(FocusCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The index is fixed when the listener is built, so a recycled view must get a new
        // listener or it reports its old row.
        callback.onFocusChanged(index, v, hasFocus);
    }
}
