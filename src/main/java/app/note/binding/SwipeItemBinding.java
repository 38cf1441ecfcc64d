/*
 * Abstract binding for a swipeable note list row. It keeps final references to the row's
 * container, swipe layout, icon and text views, and holds the note item and theme variables for a
 * subclass to set and bind.
 */
package app.note.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import app.theme.ThemeManager;
import app.note.model.NoteModel;

public abstract class SwipeItemBinding extends ViewDataBinding {
    public final TextView actionText;
    public NoteModel mItemModel;
    public ThemeManager mViewModel;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView detailText;
    public final LinearLayout container;
    public final ImageView icon;
    public final SwipeLayout swipeLayout;

    public SwipeItemBinding(Object obj, View view, int i, LinearLayout linearLayout, TextView textView, ImageView imageView, ImageView imageView2, LinearLayout linearLayout2, LinearLayout linearLayout3, SwipeLayout swipeLayout2, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // i is passed through as the count of observable slots a subclass may register, numbered
        // from 0.
        super(obj, view, i);
        this.container = linearLayout;
        this.titleText = textView;
        this.icon = imageView2;
        this.swipeLayout = swipeLayout2;
        this.dateText = textView2;
        this.timeText = textView3;
        this.detailText = textView4;
        this.actionText = textView5;
    }
}
