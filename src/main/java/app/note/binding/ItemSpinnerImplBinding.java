/*
 * Implements the spinner item binding declared by ItemSpinnerBinding2. Three ThemeManager LiveData
 * colors are observed: the background, the divider and the text color. setViewModel and the
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits and writes only the views whose bits are set. invalidateAll at the end of
 * construction sets bit 0x10, which every mask contains, so the first pass colors all three views.
 */
package app.note.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.theme.ThemeManager;
import app.calc.binding.BindingIds;

public class ItemSpinnerImplBinding extends ItemSpinnerBinding2 {

    /**
     * Both are null, so mapBindings fills the three slots from the bound views alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final View mboundView1;

    // bits 0-2: observed LiveData, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public ItemSpinnerImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: container at 0, title at 1, divider view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSpinnerImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the LiveData ids 0 to 2.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView1 = (View) bindings[2];
        this.mboundView1.setTag(null);
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone triggers a full refresh because 0x19, 0x1a and 0x1c all contain
                // 0x10.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ThemeManager ViewModel) {
        // Bit 3 makes the next pass re-read and re-register all three LiveData from the new model,
        // since each property mask includes 0x8.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: 0 is the background, 1 the divider, 2 the text. This order
        // differs from the similar spinner binding, so masks must not be copied between them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinnerNewBackgroundColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelDividerColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSpinnerNewTextColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BindingIds.all marks the slot dirty and returns true; other field ids return false. The
     * next two handlers follow the same pattern.
     */
    public final boolean onChangeViewModelSpinnerNewBackgroundColor(androidx.lifecycle.LiveData<Integer> spinnerBackgroundColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDividerColor(androidx.lifecycle.LiveData<Integer> dividerColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpinnerNewTextColor(androidx.lifecycle.LiveData<Integer> spinnerTextColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so an update arriving during the pass schedules
            // another one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelSpinnerBackgroundColor = null;
        Integer viewModelSpinnerBackgroundColorValue = null;
        int spinnerBackgroundColor = 0;
        LiveData viewModelDividerColor = null;
        Integer viewModelDividerColorValue = null;
        int dividerColor = 0;
        LiveData viewModelSpinnerTextColor = null;
        int spinnerTextColor = 0;
        // The model is read once, so the whole pass uses one object even if setViewModel runs
        // meanwhile.
        ThemeManager viewModel = this.viewModel;

        // 0x1f covers bits 0 to 4, matching any flags this class sets.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelSpinnerBackgroundColor = viewModel.getSpinnerNewBackgroundColor();
                    }
                    // Registration runs even for a null LiveData, which stops observing the
                    // previous model's background color.
                    updateLiveDataRegistration(0, viewModelSpinnerBackgroundColor);


                    if (viewModelSpinnerBackgroundColor != null) {
                        viewModelSpinnerBackgroundColorValue = (Integer) viewModelSpinnerBackgroundColor.getValue();
                    }
                    // A missing model, LiveData or value leaves the color at 0, which gives a
                    // transparent container.
                    if (viewModelSpinnerBackgroundColorValue != null) {
                        spinnerBackgroundColor = viewModelSpinnerBackgroundColorValue;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelDividerColor = viewModel.getDividerColor();
                    }
                    updateLiveDataRegistration(1, viewModelDividerColor);


                    if (viewModelDividerColor != null) {
                        viewModelDividerColorValue = (Integer) viewModelDividerColor.getValue();
                    }
                    if (viewModelDividerColorValue != null) {
                        dividerColor = viewModelDividerColorValue;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelSpinnerTextColor = viewModel.getSpinnerNewTextColor();
                    }
                    updateLiveDataRegistration(2, viewModelSpinnerTextColor);


                    // safeUnbox maps a null value to 0, the same default as the explicit checks
                    // above.
                    spinnerTextColor = ViewDataBinding.safeUnbox(viewModelSpinnerTextColor != null ? (Integer) viewModelSpinnerTextColor.getValue() : null);
            }
        }
        // Example: a background change sets 0x1, which only 0x19 contains, so only the container
        // is redrawn and the divider and title keep their colors.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(spinnerBackgroundColor));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The title color comes from slot 2 and is set to 0 when there is no model or value.
            this.titleView.setTextColor(spinnerTextColor);
        }
    }
}
