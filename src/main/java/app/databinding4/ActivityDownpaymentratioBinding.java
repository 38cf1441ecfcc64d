/*
 * Holds a theme for the down payment ratio screen without binding anything. No variable is
 * accepted, no flags are kept and executeBindings does nothing, so the screen shows only what its
 * layout and other code set.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Binding of activity_downpaymentratio, the down payment ratio list. Its views are reached by id; the binding only keeps the theme.
 */
public class ActivityDownpaymentratioBinding extends ViewDataBinding {
    public ThemeManager theme;

    public ActivityDownpaymentratioBinding(DataBindingComponent bindingComponent, View root) {
        // Only the root is mapped, with no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    public ActivityDownpaymentratioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the theme only and starts no rebind, since no binding reads it.
     */
    public void setViewModel(ThemeManager theme) {
        this.theme = theme;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
