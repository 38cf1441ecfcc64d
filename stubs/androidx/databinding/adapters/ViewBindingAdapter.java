/*
 * Stand-in for androidx.databinding.adapters.ViewBindingAdapter from the data binding adapters,
 * which the registry does not serve: sets a view's background.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
