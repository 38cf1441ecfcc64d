/*
 * Abstract base for an edit-screen binding: it keeps the edit field and its container layout as
 * final references, and holds the session and theme variables that a subclass assigns and reads
 * when binding.
 */
package app.note.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;
import app.data.Session;

public abstract class EditBaseBinding extends ViewDataBinding {
    public final EditText editText;
    public Session mTextModel;
    public ThemeManager mViewModel;
    public final LinearLayout container;

    public EditBaseBinding(Object obj, View view, int i, ImageButton imageButton, EditText editText, LinearLayout linearLayout) {
        super(obj, view, i);
        this.editText = editText;
        this.container = linearLayout;
    }
}
