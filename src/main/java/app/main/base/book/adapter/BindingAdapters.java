package app.main.base.book.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Binding adapters of the amount item (view_numeric_info_item): the colour of the record type
 * and the picked photo.
 */
public class BindingAdapters {

    /** Colours a text view's text, or any other view's background, with a colour resource. */
    public static void bindColor(View view, int colorRes) {
        // A resource id of 0 means no colour, and ContextCompat.getColor would throw for it.
        if (colorRes == 0) {
            return;
        }
        int color = ContextCompat.getColor(view.getContext(), colorRes);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        } else {
            view.setBackgroundColor(color);
        }
    }

    /** Shows the picked photo; without one the view keeps its own image. */
    public static void bindImage(ImageView view, Uri uri) {
        // A null uri leaves the view showing whatever image it had before.
        if (uri != null) {
            view.setImageURI(uri);
        }
    }
}
