/*
 * Binds the amount keypad dialog, painting its root LinearLayout with the ThemeManager's page
 * background colour. setViewModel and each emission of that colour's LiveData set a bit and
 * request a rebind. executeBindings snapshots and clears the flags under the lock, points
 * observable slot 0 at the current LiveData and sets the background. The layout has no included
 * layouts and no id-mapped views, so mapBindings only fills index 0 with the root.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.BR;
import app.theme.ThemeManager;

/**
 * Binds dialog_input_currency_layout, the amount keypad: its background follows the theme.
 */
public class DialogInputCurrencyLayoutBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because no view in this layout is looked up by id, only the root at index 0.
        sViewsWithIds = null;
    }

    public final LinearLayout mboundView0;
    public ThemeManager viewModel;

    // bits 0..0: the theme's LiveData slots, 1: view model, 2: invalidate all
    public long mDirtyFlags = -1L;

    public DialogInputCurrencyLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DialogInputCurrencyLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The range check admits only slot 0, the single slot from localFieldCount 1, and 1L << 0
        // sets bit 0.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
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
        ThemeManager viewModel = this.viewModel;
        // A new theme, a colour change or invalidate all each fall inside 0x7 and repaint.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getPageBackgroundColor() : null;
            updateLiveDataRegistration(0, value);
            // safeUnbox turns a missing value into 0, which as an ARGB colour is fully
            // transparent. So with no theme or no value yet the background becomes transparent
            // rather than keeping its old colour.
            int color = safeUnbox(value != null ? value.getValue() : null);
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(color));
        }
    }
}
