/*
 * Binds a spinner item layout to a ThemeManager. Three LiveData colors are observed and copied
 * onto the divider view, the container background and the label text. The model setter and the
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings then takes
 * and clears the bits and refreshes only the views whose bits are set. invalidateAll at the end of
 * construction sets the full-rebind bit 0x10, which every mask tests, so the first pass writes all
 * three views.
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

public class ItemSpinnerAltBinding extends ItemSpinnerBinding {

    /**
     * Both are null: there are no included layouts and no views looked up by id, so mapBindings
     * fills the slots from the bound views alone.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final View mboundView1;

    // bits 0-2: observed LiveData, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public ItemSpinnerAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: container at 0, label at 1, divider view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSpinnerAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching the LiveData ids 0 to 2.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.mboundView1 = (View) bindings[2];
        this.mboundView1.setTag(null);
        this.rlContainer.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Runs last, so the first executeBindings sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough because 0x19, 0x1a and 0x1c all include 0x10.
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
            setModel((ThemeManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(ThemeManager Model) {
        // Bit 3 makes the next pass re-read all three LiveData from the new model, since each
        // property mask includes 0x8.
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n: 0 is the divider, 1 the text, 2 the background. A true return
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDividerColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSpinnerTextColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSpinnerBackgroundColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Accepts only BindingIds.all; other field ids leave the flags unchanged and return false. The
     * two handlers below follow the same pattern.
     */
    public final boolean onChangeViewModelDividerColor(androidx.lifecycle.LiveData<Integer> dividerColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpinnerTextColor(androidx.lifecycle.LiveData<Integer> spinnerTextColor, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSpinnerBackgroundColor(androidx.lifecycle.LiveData<Integer> spinnerBackgroundColor, int fieldId) {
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
            // Snapshot and clear under the lock, so a change during the pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelDividerColor = null;
        Integer viewModelDividerColorValue = null;
        int dividerColor = 0;
        LiveData viewModelSpinnerTextColor = null;
        int spinnerTextColor = 0;
        LiveData viewModelSpinnerBackgroundColor = null;
        Integer viewModelSpinnerBackgroundColorValue = null;
        int spinnerBackgroundColor = 0;
        ThemeManager viewModel = mViewModel;

        // 0x1f covers bits 0 to 4, so it matches any nonzero flags this class sets.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelDividerColor = viewModel.getDividerColor();
                    }
                    // Re-registers on every recompute so a replaced model's LiveData is observed.
                    // Passing null stops observing the old one.
                    updateLiveDataRegistration(0, viewModelDividerColor);


                    if (viewModelDividerColor != null) {
                        viewModelDividerColorValue = (Integer) viewModelDividerColor.getValue();
                    }
                    if (viewModelDividerColorValue != null) {
                        dividerColor = viewModelDividerColorValue;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelSpinnerTextColor = viewModel.getSpinnerTextColor();
                    }
                    updateLiveDataRegistration(1, viewModelSpinnerTextColor);


                    // safeUnbox turns a missing value into 0, matching the explicit null checks
                    // used for the other two colors.
                    spinnerTextColor = ViewDataBinding.safeUnbox(viewModelSpinnerTextColor != null ? (Integer) viewModelSpinnerTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelSpinnerBackgroundColor = viewModel.getSpinnerBackgroundColor();
                    }
                    updateLiveDataRegistration(2, viewModelSpinnerBackgroundColor);


                    if (viewModelSpinnerBackgroundColor != null) {
                        viewModelSpinnerBackgroundColorValue = (Integer) viewModelSpinnerBackgroundColor.getValue();
                    }
                    if (viewModelSpinnerBackgroundColorValue != null) {
                        spinnerBackgroundColor = viewModelSpinnerBackgroundColorValue;
                    }
            }
        }
        // Example: a divider change sets 0x1, which matches only 0x19 here, so only the divider
        // background is rewritten.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(spinnerBackgroundColor));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The label color is reset to 0 when there is no model or value.
            this.tvLabel.setTextColor(spinnerTextColor);
        }
    }
}
