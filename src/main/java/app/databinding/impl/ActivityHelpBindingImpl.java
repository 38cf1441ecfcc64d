/*
 * Binds the help screen's root container background to a color LiveData taken from ThemeManager.
 * Changes are tracked as bits in mDirtyFlags: setViewModel sets 0x2, a change in the observed
 * LiveData sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings runs after
 * requestRebind; it takes and clears the flags under the lock, re-registers the LiveData observer
 * on local field 0, and paints the container with the current color.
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

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views looked up directly to their slots in the bindings array, where slot 0
     * is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_toolbar_main, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.wv_help, 3);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root plus the three ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[3]
        );
        // The tag was only needed to map the layout; clearing it frees the view tag before
        // setRootTag records this binding on the root.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, but any non-zero value passes the 0x7 mask in
                // executeBindings, so the next bind refreshes everything.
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
        // Only variable id 6, the same id setViewModel notifies, is accepted; any other id returns
        // false so callers know nothing was set.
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
                // Local field 0 is the background-color LiveData registered in executeBindings;
                // returning true signals that a rebind is needed.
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
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = mViewModel;
        int viewModelLiveDataValue = 0;
        LiveData<Integer> ViewModelLiveData = null;
        Integer viewModelLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.liveData
                    ViewModelLiveData = viewModel.getHelpBackgroundColor();
                }
                // Registering on field 0 on every pass moves the observer when the view model or
                // its LiveData changes; a null LiveData removes it.
                updateLiveDataRegistration(0, ViewModelLiveData);


                if (ViewModelLiveData != null) {
                    // read ViewModel.liveData.getValue()
                    viewModelLiveDataGetValue = ViewModelLiveData.getValue();
                }
                // A missing model, LiveData or value leaves the color at 0, which in ARGB is fully
                // transparent.
                if (viewModelLiveDataGetValue != null) {
                    viewModelLiveDataValue = viewModelLiveDataGetValue;
                }
        }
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
