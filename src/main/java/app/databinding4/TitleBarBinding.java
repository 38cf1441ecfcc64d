/*
 * Holds a title bar's TextView and a public ThemeManager field, null at first, for a subclass to
 * fill.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final TextView titleText;
    public ThemeManager viewModel;

    public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
                           ImageView passwordDel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
