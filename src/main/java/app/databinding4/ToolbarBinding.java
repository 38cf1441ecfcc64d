/*
 * Colors a toolbar layout and sets its back button icon from three ThemeManager LiveData values:
 * title text color, toolbar background color and back icon resource. Setters and observer
 * callbacks OR bits into mDirtyFlags and request a rebind. executeBindings() takes the bits under
 * the lock, re-registers and re-reads only the stale LiveData, and writes only the matching views.
 * Bit 1 is the title color, bit 2 the background, bit 4 the icon, bit 8 the view model and bit 16
 * a full rebind.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.databinding3.StatConstants;
import com.garredor.mylife.R;

public class ToolbarBinding extends ToolbarBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Index 4 is the toolbar container. It has an id and is passed to the base class, and its
        // background is bound in executeBindings().
        sViewsWithIds.put(R.id.rl_toolbar, 4);
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five views are mapped, indices 0 to 4, and index 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots, matching LiveData slots 0 to 2 in executeBindings().
        super(bindingComponent, root, 3
                , (ImageButton) bindings[3]
                , (RelativeLayout) bindings[4]
                , (Toolbar) bindings[1]
                , (TextView) bindings[2]
        );
        // Starts with every bit set, so nothing counts as clean before invalidateAll() narrows the flags to
        // the full-rebind bit.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton.setTag(null);
        this.toolbarContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one lock lets a change that arrives during binding
            // set fresh bits for another pass instead of being erased.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThemeManager viewModel = this.viewModel;
        int viewModelTextColor = 0;
        int viewModelBackground = 0;
        int viewModelIntegerResId = 0;
        // 31 is any input bit. Masks 25, 26 and 28 each add one slot bit to 8 and 16. For example,
        // an icon emission ORs 4, which matches only 28, so only the back button is updated.
        if ((mDirtyFlags & 31) != 0) {
            if ((mDirtyFlags & 25) != 0) {
                // Registered before reading, so slot 0 stays observed while its value is null. A
                // null view model registers null and stops observing the old LiveData.
                LiveData bindable = viewModel != null ? viewModel.getTitleTextColor() : null;
                updateLiveDataRegistration(0, bindable);
                viewModelTextColor = ViewDataBinding.safeUnbox(bindable != null ? (Integer) bindable.getValue() : null);
            }
            if ((mDirtyFlags & 26) != 0) {
                LiveData bindable2 = viewModel != null ? viewModel.getToolbarBackgroundColor() : null;
                updateLiveDataRegistration(1, bindable2);
                // A null background keeps 0, which becomes a transparent drawable.
                Integer background = bindable2 != null ? (Integer) bindable2.getValue() : null;
                if (background != null) {
                    viewModelBackground = background;
                }
            }
            if ((mDirtyFlags & 28) != 0) {
                LiveData bindable3 = viewModel != null ? viewModel.getBackIcon() : null;
                updateLiveDataRegistration(2, bindable3);
                // A missing icon value becomes resource id 0 through safeUnbox, and that 0 is
                // still passed to setImageResourceId.
                viewModelIntegerResId = ViewDataBinding.safeUnbox(bindable3 != null ? (Integer) bindable3.getValue() : null);
            }
        }
        if ((mDirtyFlags & 28) != 0) {
            BindingAdapters.setImageResourceId(this.backButton, viewModelIntegerResId);
        }
        if ((mDirtyFlags & 26) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackground));
        }
        if ((mDirtyFlags & 25) != 0) {
            this.titleText.setTextColor(viewModelTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 16 alone, which overlaps every mask, so the next pass rebinds all three
            // views.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot: 0 is the title color (bit 1), 1 the background (bit 2) and 2
        // the icon (bit 4). Other slots return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeViewModelBackground((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    public final boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<Integer> viewModelTitle, int fieldId) {
        // Only a whole-value change (StatConstants.all) marks the slot, and the other two handlers
        // follow the same rule. Other field ids return false.
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelBackground(androidx.lifecycle.MutableLiveData<Integer> viewModelBackground, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelIcon(androidx.lifecycle.MutableLiveData<Integer> viewModelIcon, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than StatConstants.viewModel.
        boolean variableSet = true;
        if (StatConstants.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        // The view model is not registered itself. Bit 8 makes the next pass fetch and register
        // its three LiveData values.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(StatConstants.viewModel);
        super.requestRebind();
    }
}
