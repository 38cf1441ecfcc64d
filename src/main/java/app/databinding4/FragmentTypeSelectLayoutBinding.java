/*
 * Paints a type-selection page from three LiveData colours of a ThemeManager: the page colour on
 * the root layout, the header colour on the toolbar and the secondary text colour on the title.
 * Each colour is observed in its own local slot, 0 to 2, and a change there sets the matching
 * dirty bit. Setting the theme sets bit 3 and invalidateAll sets bit 4, and both refresh all three
 * colours. executeBindings reads the theme once and re-registers each LiveData before reading its
 * value, so swapping themes moves the observation to the new LiveData.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.mylife.core.databinding.FragmentTypeSelectBinding;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * Binds fragment_type_select_layout: the page, its toolbar and the toolbar title take the theme's
 * colours.
 */
public class FragmentTypeSelectLayoutBinding extends FragmentTypeSelectBinding {

    /**
     * No included layouts or id-mapped views are passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final LinearLayout mboundView0;
    // bit 0: page colour, 1: header colour, 2: title colour, 3: theme set, 4: all
    public long mDirtyFlags = -1L;

    public FragmentTypeSelectLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of bound views: the root layout in slot 0, the toolbar in slot 1 and the
        // title in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentTypeSelectLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots, one for each observed colour LiveData.
        super(bindingComponent, root, 3, (RelativeLayout) bindings[1], (TextView) bindings[2]);
        this.rlToolbar.setTag(null);
        this.toolbarTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside all three masks (0x19, 0x1a and 0x1c), so every colour is
            // refreshed.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.theme == variableId) {
            setTheme((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setTheme(ThemeManager theme) {
        this.theme = theme;
        synchronized (this) {
            // Bit 0x8 is also in all three masks, so a new theme re-reads every colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.theme);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot k sets bit 1 << k: slot 0 gives 0x1, slot 1 gives 0x2 and slot 2 gives 0x4. For
        // example, a header colour change sets 0x2, which matches only the 0x1a mask, so only the
        // toolbar branch runs.
        if (localFieldId >= 0 && localFieldId < 3) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager theme = this.theme;
        if ((dirtyFlags & 0x19L) != 0) {
            // With no theme, null is registered in slot 0, which drops any observer of an older
            // LiveData. safeUnbox(null) yields 0, so the background becomes colour 0.
            LiveData<Integer> page = theme != null ? theme.getPageBackgroundColor() : null;
            updateLiveDataRegistration(0, page);
            ViewBindingAdapter.setBackground(mboundView0,
                    Converters.convertColorToDrawable(safeUnbox(page != null ? page.getValue() : null)));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Integer> header = theme != null ? theme.getHeaderColor() : null;
            // Registering before reading means a later change to this LiveData sets bit 0x2
            // through onFieldChange.
            updateLiveDataRegistration(1, header);
            ViewBindingAdapter.setBackground(rlToolbar,
                    Converters.convertColorToDrawable(safeUnbox(header != null ? header.getValue() : null)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Integer> title = theme != null ? theme.getSecondaryTextColor() : null;
            updateLiveDataRegistration(2, title);
            // A missing theme or a null value sets text colour 0.
            toolbarTitle.setTextColor(safeUnbox(title != null ? title.getValue() : null));
        }
    }
}
