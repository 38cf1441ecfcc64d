package app.databinding4;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Binding of activity_car_buying_budget: the car purchase screen with its title bar, the
 * full-payment / loan switch and the fragment container. Its views are reached by id; the binding
 * only keeps the theme.
 */
public class ActivityCarBuyingBudgetBinding extends ViewDataBinding {
    public ThemeManager theme;

    public ActivityCarBuyingBudgetBinding(DataBindingComponent bindingComponent, View root) {
        // One binding slot: only the root is collected, and no view is looked up by id here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    public ActivityCarBuyingBudgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observables, so onFieldChange never gets a slot to report and always returns
        // false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setTheme(ThemeManager theme) {
        // Only stores the theme. No rebind is requested and executeBindings does nothing, so no
        // view changes from this call.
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
