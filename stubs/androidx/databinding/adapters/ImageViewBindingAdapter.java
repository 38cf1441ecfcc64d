/*
 * Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter from the data binding
 * adapters, which the registry does not serve: sets an ImageView's drawable.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
