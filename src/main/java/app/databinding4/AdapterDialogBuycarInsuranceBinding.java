/*
 * Holds the single text view of an option row and the theme handed to it. Nothing is observed and
 * executeBindings draws nothing, so the text and its colour are left to the code that uses the
 * row.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

/**
 * Binding of adapter_dialog_buycar_insurance, one option row of the car insurance picker.
 */
public class AdapterDialogBuycarInsuranceBinding extends ViewDataBinding {
    public final TextView itemText;
    public ThemeManager viewModel;

    public AdapterDialogBuycarInsuranceBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the text at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    public AdapterDialogBuycarInsuranceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since no LiveData is registered.
        super(bindingComponent, root, 0);
        this.itemText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.itemText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only stores the theme, with no rebind; setVariable returns false for every id and never
     * routes here.
     */
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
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
        // Always false, because no dirty state is kept and executeBindings has nothing to do.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
