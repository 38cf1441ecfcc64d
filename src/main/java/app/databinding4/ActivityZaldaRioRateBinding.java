/*
 * Paints the page background and the title bar background from two colour LiveData of a
 * ThemeManager, turning each colour int into a drawable. The title bar is found through
 * sViewsWithIds by its id, not by a binding tag, and only the root has its tag cleared. Setting
 * the view model, a LiveData change or invalidateAll each sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings clears the bits and redraws only the backgrounds whose bits are set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * Binds activity_housing_loan_rate: the page and its title bar take the theme's colours.
 */
public class ActivityZaldaRioRateBinding extends ZaldaRioRateBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id title_hole_background at index 1 of the array mapBindings returns,
        // which the constructor casts to the RelativeLayout titleBar.
        sViewsWithIds.put(R.id.title_hole_background, 1);
    }

    public final LinearLayout mboundView0;
    public final RelativeLayout titleBar;
    // bit 0: page colour, 1: header colour, 2: theme set, 3: all
    public long mDirtyFlags = -1L;

    public ActivityZaldaRioRateBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root LinearLayout at 0 and the title bar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityZaldaRioRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the page colour and 1 for the header colour.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleBar = (RelativeLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 alone still matches both masks, so the next pass redraws both backgrounds.
            mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change reported for slot 0 or 1 dirties that slot, whatever the field id: slot 0
        // sets 0x1 and slot 1 sets 0x2.
        if (localFieldId >= 0 && localFieldId < 2) {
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
        ThemeManager theme = this.viewModel;
        // 0xd covers bits 0, 2 and 3. A header-only change (0x2) skips this block and leaves the
        // page background as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> page = theme != null ? theme.getPageBackgroundColor() : null;
            updateLiveDataRegistration(0, page);
            // safeUnbox turns a missing value into 0, so with no theme the page gets a drawable of
            // colour 0.
            ViewBindingAdapter.setBackground(mboundView0,
                    Converters.convertColorToDrawable(safeUnbox(page != null ? page.getValue() : null)));
        }
        // 0xe covers bits 1, 2 and 3: the header colour, the view model, or invalidate all.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> header = theme != null ? theme.getHeaderColor() : null;
            updateLiveDataRegistration(1, header);
            ViewBindingAdapter.setBackground(titleBar,
                    Converters.convertColorToDrawable(safeUnbox(header != null ? header.getValue() : null)));
        }
    }
}
