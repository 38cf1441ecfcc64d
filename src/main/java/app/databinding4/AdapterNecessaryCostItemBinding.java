/*
 * Wraps a row's root view and holds the theme set on it, either directly or through setVariable
 * with BR.viewModel. It observes nothing and binds no views, so executeBindings is empty.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.theme.ThemeManager;

/**
 * Binding of adapter_necessary_cost_item, one row of the necessary costs list. The adapter fills
 * the row's views by id; the binding only keeps the theme it is given.
 */
public class AdapterNecessaryCostItemBinding extends ViewDataBinding {
    public ThemeManager viewModel;

    public AdapterNecessaryCostItemBinding(DataBindingComponent bindingComponent, View root) {
        // One slot, the root at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    public AdapterNecessaryCostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since no LiveData is registered.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(ThemeManager viewModel) {
        // Stores the theme without requesting a rebind, since no bound view reads it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel. The cast throws ClassCastException for a non-null value that
        // is not a ThemeManager.
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no dirty state is kept.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
