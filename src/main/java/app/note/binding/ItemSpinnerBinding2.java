/*
 * Base for the spinner item binding of the item_spinner_new layout, exposing its container and
 * title views and the ThemeManager variable. The static inflate methods let
 * ViewDataBinding.inflateInternal build the concrete binding for that layout, which is then cast
 * to this type. The concrete class must implement setViewModel.
 */
package app.note.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.note.R;
import app.theme.ThemeManager;

public abstract class ItemSpinnerBinding2 extends ViewDataBinding {
    public final RelativeLayout container;

    public final TextView titleView;

    public ThemeManager viewModel;

    public ItemSpinnerBinding2(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout container, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleView = titleView;
    }

    public static ItemSpinnerBinding2 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSpinnerBinding2 inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemSpinnerBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_spinner_new, root, attachToRoot, component);
    }

    public abstract void setViewModel(ThemeManager viewModel);
}
