package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ledger.state.IconItem;

/**
 * Base of the icon grid item binding (item_category_new): holds the icon item it shows.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {

    /**
     * No setter is declared here. Subclasses set and bind the item.
     */
    public IconItem mViewModel;

    public ListItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
