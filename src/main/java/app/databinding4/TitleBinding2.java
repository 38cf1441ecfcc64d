/*
 * Abstract data binding base exposing only a public bindable ThemeManager slot; the constructor
 * forwards the component, root and local field count to ViewDataBinding.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class TitleBinding2 extends ViewDataBinding{

    @Bindable
    public ThemeManager summaryModel;

    public TitleBinding2(Object bindingComponent, View root, int localFieldCount,
                          TextView titleView) {
        super(bindingComponent, root, localFieldCount);

    }
}
