/*
 * Sets the splash screen container's background from ThemeManager's splash color LiveData. The
 * root LinearLayout and the container are the two bound views. setViewModel, invalidateAll and
 * LiveData changes mark bits in mDirtyFlags, and executeBindings clears them, re-observes the
 * LiveData on local field 0 and applies its value as a ColorDrawable.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.theme.ThemeManager;

public class ActivitySpashBindingImpl extends ActivitySpashBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id, so mapBindings locates both bound views from their data-binding
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    /**
     * The root LinearLayout in slot 0, kept here because the base class stores only container.
     */
    public final LinearLayout mboundView0;
    public ActivitySpashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivitySpashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
        );
        // Slot 0 is the root and slot 1 is the container passed to the base constructor.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views lose their mapping tags before setRootTag attaches this binding to the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value passes the 0x7 check, so the next executeBindings recomputes
                // the color even if no variable changed.
                mDirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the id setViewModel notifies; any other id returns false.
        if (6 == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ThemeManager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because executeBindings only ever registers field 0 with a
                // LiveData.
                return onChangeLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData<Integer> ViewModelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes that arrive while binding set bits for another
            // pass.
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = mViewModel;
        int viewModelLiveDataValue = 0;
        LiveData<Integer> ViewModelLiveData = null;
        Integer viewModelLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.liveData
                    ViewModelLiveData = viewModel.getSplashBackgroundColor();
                }
                // Re-registered on each pass so the observer follows the current model's LiveData;
                // null drops the old observer.
                updateLiveDataRegistration(0, ViewModelLiveData);


                if (ViewModelLiveData != null) {
                    // read ViewModel.liveData.getValue()
                    viewModelLiveDataGetValue = ViewModelLiveData.getValue();
                }
                if (viewModelLiveDataGetValue != null) {
                    viewModelLiveDataValue = viewModelLiveDataGetValue;
                }
        }
        // The same 0x7 mask as above, so the background is set whenever the color was recomputed,
        // including to 0 when nothing was available.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewModelLiveDataValue));
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.liveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
