/*
 * Abstract binding base that keeps four text views, stored in argument order, and a ThemeManager
 * reference for subclasses to set.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class QuadTextBinding extends ViewDataBinding {
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    public ThemeManager viewModel;

    public QuadTextBinding(Object bindingComponent, View view, int localFieldCount, TextView text1, TextView text2, TextView text3, TextView text4) {
        super(bindingComponent, view, localFieldCount);
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
