/*
 * Abstract data binding base for a single title TextView with a bindable ThemeManager slot; the
 * constructor hands component, root and field count to ViewDataBinding, then keeps the title view.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class HeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView textTitle;

    @Bindable
    public ThemeManager summaryModel;

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView textTitle) {
        super(bindingComponent, root, localFieldCount);
        this.textTitle = textTitle;
    }
}
