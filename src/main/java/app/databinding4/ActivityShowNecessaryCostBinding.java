/*
 * Passes the list to its parent and keeps a theme, but binds nothing. Every variable id is
 * refused, no flags are kept and executeBindings is empty.
 */
package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.ThemeManager;

/**
 * Binding of activity_show_necessary_cost: the title bar and the list of necessary costs. Its views
 * are reached by id; the binding only keeps the theme.
 */
public class ActivityShowNecessaryCostBinding extends RecyclerViewModelBinding {

    public ActivityShowNecessaryCostBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots with no id table: the root and the list both come from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    public ActivityShowNecessaryCostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no local field slots, since nothing is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ThemeManager themeManager) {
        // The theme is only stored; no rebind follows.
        this.viewModel = themeManager;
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
        // Reports no pending work, even right after invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
