/*
 * Abstract base for a reminder row binding: it keeps final references to five text views and holds
 * the reminder record and theme variables that a subclass sets and reads when binding.
 */
package app.note.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;
import app.base.ui.NoteReminderRecordViewModel;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final AppCompatTextView cancelText;
    public final TextView dateText;
    public final AppCompatTextView subtitleText;
    public final TextView title;
    public final TextView titleText;
    public NoteReminderRecordViewModel mReminder;
    public ThemeManager mViewModel;

    public TextViewsBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, TextView textView, AppCompatTextView appCompatTextView2, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4, View view2) {
        // i is the count of observable slots; NoteTimeBinding passes 4 for its four LiveData
        // slots.
        super(obj, view, i);
        this.cancelText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.titleText = textView2;
        this.title = textView3;
        this.dateText = textView4;
    }
}
