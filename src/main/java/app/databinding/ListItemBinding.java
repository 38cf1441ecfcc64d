/*
 * Binds one list row to an IconItem: executeBindings pushes the item's checked state and icon name
 * into the row's content and icon views through BindingAdapters. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind, and executeBindings consumes those bits later
 * in one pass. The checked LiveData is watched through local field slot 0, so its updates arrive
 * via onFieldChange.
 */
package app.databinding;

import android.view.View;

import app.BR;

public class ListItemBinding extends ListItemBindingBase {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public final android.widget.LinearLayout container;
    public final android.widget.RelativeLayout content;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    // bit 0x1: viewModel.checked changed, bit 0x2: viewModel set, bit 0x4: everything invalidated
    public long mDirtyFlags = -1L;

    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable local field, slot 0, which executeBindings uses for
        // the checked LiveData.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.content = (android.widget.RelativeLayout) bindings[1];
        this.content.setTag(null);
        this.icon = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.icon.setTag(null);
        setRootTag(root);
        // Forces a full first pass even before any view model is set, so the views start out not
        // activated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false.
        if (BR.item == variableId) {
            setViewModel((app.ledger.state.IconItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(app.ledger.state.IconItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBookChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onBookChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the checked bit; other field ids return false and
            // schedule nothing.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ledger.state.IconItem viewModel = mViewModel;
        java.lang.String viewModelIconName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        java.lang.Boolean viewModelCheckedGet = null;
        boolean viewModelCheckedBooleanValue = false;

        // Every bit needs the checked value. With only 0x1 set, 0x1 & 0x6 is zero, so the icon
        // name is neither read nor reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.getChecked();
                }
                // Re-registering on each pass moves the observer to the current item's LiveData
                // after the view model is replaced.
                updateLiveDataRegistration(0, viewModelChecked);


                // With a null model or LiveData the value stays null, and safeUnbox then yields
                // false.
                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    viewModelCheckedGet = viewModelChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                viewModelCheckedBooleanValue = safeUnbox(viewModelCheckedGet);
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconName
                        viewModelIconName = viewModel.getIconName();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.binding.BindingAdapters.setActivatedState(this.content, viewModelCheckedBooleanValue);
            app.binding.BindingAdapters.setActivatedState(this.icon, viewModelCheckedBooleanValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            app.binding.BindingAdapters.setImageResourceByName(this.icon, viewModelIconName);
        }
    }
}
