/*
 * Binds the theme's text color LiveData to the text color of a single text view. setViewModel()
 * and the slot-0 LiveData handler only set bits in mDirtyFlags and request a rebind.
 * executeBindings() snapshots and clears those bits, re-registers the current theme's LiveData in
 * slot 0 and applies the color.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;

public class SingleTextBinding2 extends SingleTextBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no views found by id; both views come from mapBindings() by index.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit set of bindings waiting to be executed
    public long mDirtyFlags = -1L;

    public final LinearLayout mRootLayout;

    /**
     * Maps two views, the root layout at index 0 and the text view at index 1.
     */
    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; other ids return false, and a non-ThemeManager value
        // fails at the cast.
        if (StatConstants.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the theme's text color LiveData registered in executeBindings(); any other
        // slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<Integer> ViewModelTotal, int fieldId) {
        // Only StatConstants.all marks the view dirty, setting 0x1; other field ids return false.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; 0x1 and 0x2 are the other two bits this class uses.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public SingleTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no theme yet, the color resolves to 0.
        invalidateAll();
    }
    public void setViewModel(ThemeManager ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a new theme; the theme's LiveData is registered later, in
            // executeBindings().
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(StatConstants.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColor = 0;
        // viewModel
        ThemeManager viewModel = this.viewModel;
        // viewModel == null? null: viewModel.getTextColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor_name = null;

        // 0x7 covers all three bits, so any pending bit rereads the color and the setter below
        // reapplies it.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel == null? null: viewModel.getTextColor()
            viewModelTextColor_name = (viewModel == null) ? null : viewModel.getTextColor();
            // Re-registering slot 0 with the current theme's LiveData makes later color changes
            // reach onChangeViewModelTotal().
            updateLiveDataRegistration(0, viewModelTextColor_name);


            // A missing value unboxes to 0, a fully transparent color.
            viewModelTextColor = ViewDataBinding.safeUnbox(viewModelTextColor_name != null ? viewModelTextColor_name.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.totalText.setTextColor(viewModelTextColor);
        }
    }
}
