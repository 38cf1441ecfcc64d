/*
 * Binds nothing into the dialog's views. It keeps the ThemeManager it is given and runs the usual
 * dirty-flag cycle: invalidateAll marks the binding dirty and schedules a rebind, and
 * executeBindings only clears the flag, so no view changes.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.theme.ThemeManager;

/** The binding class the account book's mapper makes for acc_alertdialog_common. */
public class AccountAlertDialogBindingImpl extends AccountAlertDialogBinding {

    public long mDirtyFlags = -1L;

    public AccountAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one binding slot is mapped, and it holds the root; no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    public AccountAlertDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.mViewModel = viewModel;
        // Only a property-change notice is sent. mDirtyFlags is not set, so no rebind follows.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, so hasPendingBindings stays false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
