/*
 * Colors the main screen's root DrawerLayout from ThemeManager's main background LiveData.
 * setViewModel and invalidateAll mark mDirtyFlags and request a rebind, while a LiveData change
 * marks bit 0x1 through onFieldChange. executeBindings snapshots and clears those bits, observes
 * the current LiveData as local field 0, unboxes its value and applies it as a ColorDrawable
 * background.
 */
package app.databinding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.theme.ThemeManager;

import com.qishizhu.shouzhus.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the navigation view is found by id, and it takes slot 1; slot 0 holds the root
        // DrawerLayout.
        sViewsWithIds.put(R.id.nav_view, 1);
    }
    /**
     * -1L sets all bits, so a fresh binding counts as pending; the 0x7 mask in executeBindings
     * covers the three bits in use.
     */
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and nav_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[1]
        );
        // The root's layout tag is cleared before setRootTag stores this binding on the root view;
        // invalidateAll then schedules the first bind.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1L, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Example: on a clean binding the flags become 0x2, so the next executeBindings passes the
        // 0x7 check and reads getMainBackgroundColor from the new model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData<Integer> ViewModelLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other id leaves the flags unchanged.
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
        // Reading and clearing under the same lock means a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = mViewModel;
        int viewModelLiveDataValue = 0;
        LiveData<Integer> ViewModelLiveData = null;
        Integer viewModelLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.liveData
                    ViewModelLiveData = viewModel.getMainBackgroundColor();
                }
                updateLiveDataRegistration(0, ViewModelLiveData);


                if (ViewModelLiveData != null) {
                    // read ViewModel.liveData.getValue()
                    viewModelLiveDataGetValue = ViewModelLiveData.getValue();
                }
                // A null value keeps the default 0, which is transparent in ARGB.
                if (viewModelLiveDataGetValue != null) {
                    viewModelLiveDataValue = viewModelLiveDataGetValue;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.drawerLayout, Converters.convertColorToDrawable(viewModelLiveDataValue));
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.liveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
