/*
 * Keeps a list item's colors in step with a ThemeManager. Three of its LiveData values drive the
 * root background, the color of the two name texts and the color of the icon text. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings() later
 * takes those bits under the lock, re-reads and re-registers just the stale LiveData, and writes
 * only the views whose mask overlaps. Bit 1 is the background, bit 2 the text color, bit 4 the
 * secondary text color, bit 8 the view model and bit 16 a full rebind.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.theme.ThemeManager;
import app.databinding3.StatConstants;
import com.garredor.mylife.R;

public class ItemBinding extends ItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() reports work before the first bind.
     * invalidateAll() in the constructor then narrows it to the full-rebind bit 16.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Index 4 is the ImageView handed to the base class. It is found by its id rather than by
        // a binding tag, and nothing on it is bound here.
        sViewsWithIds.put(R.id.selected_country_icon, 4);
    }

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observer slots, matching the LiveData slots 0, 1 and 2 used in
        // executeBindings().
        super(bindingComponent, root, 3
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[4]
                , (TextView) bindings[1]
        );
        this.iconText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.nameTextAlt.setTag(null);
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
            mDirtyFlags = this.mDirtyFlags;
            // Taking and zeroing the flags inside one lock means a change that arrives while views
            // are being written sets fresh bits and triggers another pass, instead of being
            // erased.
            this.mDirtyFlags = 0;
        }
        ThemeManager viewModel = this.viewModel;
        int viewModelTextColor = 0;
        int viewModelTextColor2 = 0;
        int viewModelBackground = 0;
        // 31 covers every input bit. For example, a text color emission ORs 2. Since 2 & 25 and 2
        // & 28 are both 0, only the 26 branch reads its LiveData and only the two name texts are
        // recolored.
        if ((mDirtyFlags & 31) != 0) {
            if ((mDirtyFlags & 25) != 0) {
                LiveData bindable = viewModel != null ? viewModel.getItemBackgroundColor() : null;
                updateLiveDataRegistration(0, bindable);
                Integer background = bindable != null ? (Integer) bindable.getValue() : null;
                // A null background leaves 0, which convertColorToDrawable turns into a
                // transparent color drawable.
                if (background != null) {
                    viewModelBackground = background;
                }
            }
            if ((mDirtyFlags & 26) != 0) {
                LiveData bindable2 = viewModel != null ? viewModel.getTextColor() : null;
                updateLiveDataRegistration(1, bindable2);
                viewModelTextColor = ViewDataBinding.safeUnbox(bindable2 != null ? (Integer) bindable2.getValue() : null);
            }
            if ((mDirtyFlags & 28) != 0) {
                LiveData bindable3 = viewModel != null ? viewModel.getSecondaryTextColor() : null;
                updateLiveDataRegistration(2, bindable3);
                viewModelTextColor2 = ViewDataBinding.safeUnbox(bindable3 != null ? (Integer) bindable3.getValue() : null);
            }
        }
        if ((mDirtyFlags & 28) != 0) {
            this.iconText.setTextColor(viewModelTextColor2);
        }
        if ((mDirtyFlags & 25) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackground));
        }
        if ((mDirtyFlags & 26) != 0) {
            this.nameText.setTextColor(viewModelTextColor);
            this.nameTextAlt.setTextColor(viewModelTextColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags. Bit 16 alone overlaps 25, 26, 28 and 31, so the
            // next pass re-reads all three colors.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observer slot. Slot 0 is the background LiveData (bit 1), slot 1 the text
        // color (bit 2) and slot 2 the secondary text color (bit 4). Any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangeViewModelCountryIcon((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            return onChangeViewModelCountryName((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeViewModelSelectedIndex((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    /**
     * Only a whole-value change, with fieldId equal to StatConstants.all, marks the slot stale.
     * Other field ids return false and set nothing, and the two handlers below follow the same
     * rule.
     */
    public final boolean onChangeViewModelSelectedIndex(androidx.lifecycle.MutableLiveData<Integer> viewModelSelectedIndex, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelCountryName(androidx.lifecycle.MutableLiveData<Integer> viewModelCountryName, int fieldId) {
        if (fieldId != StatConstants.all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeViewModelCountryIcon(androidx.lifecycle.MutableLiveData<Integer> viewModelCountryIcon, int fieldId) {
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
        boolean variableSet = true;
        if (StatConstants.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ThemeManager viewModel) {
        // The view model itself is not observed. Bit 8 makes the next pass fetch and register all
        // three of its LiveData values.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(StatConstants.viewModel);
        super.requestRebind();
    }
}
