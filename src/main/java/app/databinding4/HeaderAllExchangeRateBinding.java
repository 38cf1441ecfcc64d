/*
 * Colours two section titles from a ThemeManager: the header colour is the background of both, and
 * the label text colour is the text colour of both. The header colour LiveData is observed in slot
 * 0 and the label colour in slot 1; a change in either sets only its own bit. setViewModel sets
 * 0x4 and invalidateAll sets 0x8, and either refreshes both colours. Setters only mark bits and
 * request a rebind; executeBindings takes and clears the mask under the lock and applies the
 * colours.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.BR;
import app.theme.ThemeManager;

/**
 * Binds header_all_exchange_rate, the always-used currencies above the full list: its two
 * section titles take the theme's colours.
 */
public class HeaderAllExchangeRateBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final LinearLayout mboundView0;
    public final TextView alwaysTitle;
    public final TextView allTitle;
    public ThemeManager viewModel;

    // bits 0..1: the theme's LiveData slots, 2: view model, 3: invalidate all
    public long mDirtyFlags = -1L;

    public HeaderAllExchangeRateBinding(DataBindingComponent bindingComponent, View root) {
        // 3 bound views: the root layout and the two titles, in slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private HeaderAllExchangeRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots, one for each observed LiveData.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.alwaysTitle = (TextView) bindings[1];
        this.allTitle = (TextView) bindings[2];
        // Clears the tag of every bound entry that is a View and skips any other entry.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only whole-object changes (fieldId BR._all) in slot 0 or 1 are counted; anything else
        // returns false and marks nothing.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized (this) {
                // Slot 0 sets 0x1 and slot 1 sets 0x2.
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
        ThemeManager viewModel = this.viewModel;
        // 0xd = 0x1 | 0x4 | 0x8: this runs on a header colour change, a new view model or a full
        // rebind.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getHeaderColor() : null;
            updateLiveDataRegistration(0, value);
            // safeUnbox gives 0 when there is no view model or the LiveData holds null; both
            // titles then get background colour 0.
            int color = safeUnbox(value != null ? value.getValue() : null);
            ViewBindingAdapter.setBackground(alwaysTitle, Converters.convertColorToDrawable(color));
            ViewBindingAdapter.setBackground(allTitle, Converters.convertColorToDrawable(color));
        }
        // 0xe = 0x2 | 0x4 | 0x8, so a label colour change alone skips the background branch.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getLabelTextColor() : null;
            updateLiveDataRegistration(1, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            alwaysTitle.setTextColor(color);
            allTitle.setTextColor(color);
        }
    }
}
