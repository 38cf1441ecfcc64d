/*
 * Applies ThemeManager colours to the calculator fragment's button, toolbar and tab bar. Each
 * LiveData colour is registered in a local field slot (0 toolbar, 1 button text, 2 button
 * background). A change in a slot sets the matching dirty bit 1, 2 or 4 through onFieldChange.
 * setViewModel sets bit 8 and invalidateAll sets bit 16. executeBindings snapshots the bits and
 * re-reads and reapplies only the colours whose mask contains a set bit.
 */
package app.calc.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.calc.binding.BindingIds;
import app.binding.BindingAdapters;
import app.theme.ThemeManager;

import com.alrelio.lyracss.caculator.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class CaculatorFragmentBindingImpl extends CaculatorFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout tabsLayout;
    /**
     * Bit layout: 1 toolbar colour, 2 text colour, 4 button colour, 8 new view model, 16 full
     * invalidation.
     */
    public long mDirtyFlags;

    public CaculatorFragmentBindingImpl(DataBindingComponent component, View root) {
        // mapBindings fills a 10-slot view array. Slots 3 to 9 come from the ids in sViewsWithIds,
        // and the three-argument constructor reads slots 0 to 2 as the tab bar container, toolbar
        // and button.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BindingIds.viewModel == variableId) {
            this.setViewModel(((ThemeManager) variable));
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int toolbarColor;
        int textColor;
        int buttonColor;
        // Bits are read and cleared under the lock, so a change that arrives while binding runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ThemeManager viewModel = this.mViewModel;
        // 31 covers bits 1 to 16; if none is set, nothing is read and the colours default to 0.
        if ((dirtyFlags & 31) == 0) {
            buttonColor = 0;
            toolbarColor = 0;
            textColor = 0;
        } else {
            // 25 is 1|8|16: the toolbar colour is re-read when its LiveData changed, the view
            // model was replaced, or everything was invalidated.
            if ((dirtyFlags & 25) != 0) {
                LiveData toolbarColorData = viewModel != null ? viewModel.getToolbarColor() : null;
                // Registering in slot 0 makes later changes arrive as onFieldChange case 0; a null
                // LiveData clears the slot.
                this.updateLiveDataRegistration(0, toolbarColorData);
                Integer value = toolbarColorData != null ? (Integer) toolbarColorData.getValue() : null;
                // A missing view model, LiveData or value yields colour 0.
                toolbarColor = value != null ? value : 0;
            } else {
                toolbarColor = 0;
            }

            // 26 is 2|8|16, so a text colour change alone, e.g. bit 2 only, skips the toolbar and
            // button background work above.
            if ((dirtyFlags & 26) != 0) {
                LiveData textColorData = viewModel != null ? viewModel.getButtonTextColor() : null;
                this.updateLiveDataRegistration(1, textColorData);
                textColor = ViewDataBinding.safeUnbox(textColorData != null ? (Integer) textColorData.getValue() : null);
            } else {
                textColor = 0;
            }

            // 28 is 4|8|16, for the button background colour from getBack_orange.
            if ((dirtyFlags & 28) != 0) {
                LiveData buttonColorData = viewModel != null ? viewModel.getBack_orange() : null;
                this.updateLiveDataRegistration(2, buttonColorData);
                buttonColor = ViewDataBinding.safeUnbox(buttonColorData != null ? (Integer) buttonColorData.getValue() : null);
            } else {
                buttonColor = 0;
            }
        }

        if ((dirtyFlags & 26) != 0) {
            this.button.setTextColor(textColor);
        }

        if ((dirtyFlags & 28) != 0) {
            BindingAdapters.setBackgroundWithPadding(this.button, buttonColor);
        }

        // Without a toolbar-related bit the method stops here; otherwise the toolbar and the tab
        // bar container get the same colour drawable.
        if ((dirtyFlags & 25) == 0) {
            return;
        }

        ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(toolbarColor));
        ViewBindingAdapter.setBackground(this.tabsLayout, Converters.convertColorToDrawable(toolbarColor));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 16 replaces any pending bits; it is part of masks 25, 26 and 28, so every
            // colour is re-read and reapplied.
            this.mDirtyFlags = 16;
        }

        requestRebind();
    }

    public CaculatorFragmentBindingImpl(DataBindingComponent component, View root, Object[] boundViews) {
        // localFieldCount 3 matches the three LiveData slots used in executeBindings.
        super(component, root, 3, ((Button) boundViews[2]), ((Toolbar) boundViews[1]), ((CheckBox) boundViews[8]), ((CheckBox) boundViews[7]), ((FrameLayout) boundViews[9]), ((TabItem) boundViews[4]), ((TabItem) boundViews[5]), ((TabItem) boundViews[6]), ((TabLayout) boundViews[3]));
        // All bits start set, but invalidateAll below overwrites them with 16, which still
        // triggers every update.
        this.mDirtyFlags = -1;
        this.button.setTag(null);
        this.toolbar.setTag(null);
        this.tabsLayout = ((LinearLayout) boundViews[0]);
        this.tabsLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three LiveData objects from the new model and
            // move the registrations to them.
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0: {
                return this.onChangeTabTint(((LiveData<Integer>) object), fieldId);
            }
            case 1: {
                return this.onChangeTextColor(((LiveData<Integer>) object), fieldId);
            }
            case 2: {
                return this.onChangeButtonTint(((LiveData<Integer>) object), fieldId);
            }
        }

        return false;
    }

    public final boolean onChangeTabTint(LiveData<Integer> data, int fieldId) {
        // Only a BindingIds.all notification marks the colour dirty; returning true asks the
        // framework to rebind.
        if (fieldId != BindingIds.all) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        return true;
    }

    public final boolean onChangeTextColor(LiveData<Integer> data, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        return true;
    }

    public final boolean onChangeButtonTint(LiveData<Integer> data, int fieldId) {
        if (fieldId != BindingIds.all) {
            return false;
        }

        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        return true;
    }

    static {
        // The layout has no included layouts, so no include table is needed.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        CaculatorFragmentBindingImpl.sViewsWithIds.put(R.id.tabs_cal, 3);
        CaculatorFragmentBindingImpl.sViewsWithIds.put(R.id.tab_base_cal, 4);
        CaculatorFragmentBindingImpl.sViewsWithIds.put(R.id.tab_science_cal, 5);
        CaculatorFragmentBindingImpl.sViewsWithIds.put(R.id.tab_voice_cal, 6);
        CaculatorFragmentBindingImpl.sViewsWithIds.put(R.id.cb_vibra, 7);
        CaculatorFragmentBindingImpl.sViewsWithIds.put(R.id.cb_ring, 8);
        CaculatorFragmentBindingImpl.sViewsWithIds.put(R.id.fragment_cal, 9);
    }
}
