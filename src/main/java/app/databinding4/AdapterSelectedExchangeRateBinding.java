/*
 * Colours one selected-currency row from three theme LiveData. The inner row background takes the
 * item background colour, code and amount take the secondary text colour, and name takes the label
 * text colour. Each LiveData has its own observer slot and dirty bit, 0 to 2, while the view model
 * uses bit 3 and invalidateAll uses bit 4. executeBindings takes and clears the flags under the
 * lock and redoes only the parts whose own bit, or bit 3 or 4, is set.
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
 * Binds adapter_selected_exchange_rate, one chosen currency with its converted amount: the row
 * and its texts take the theme's colours. The adapter fills the texts.
 */
public class AdapterSelectedExchangeRateBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views, so all five come from binding tags.
        sViewsWithIds = null;
    }

    public final LinearLayout mboundView0;
    public final LinearLayout row;
    public final TextView code;
    public final TextView amount;
    public final TextView name;
    public ThemeManager viewModel;

    // bits 0..2: the theme's LiveData slots, 3: view model, 4: invalidate all
    public long mDirtyFlags = -1L;

    public AdapterSelectedExchangeRateBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: root 0, inner row 1, code 2, amount 3, name 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdapterSelectedExchangeRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, one for each LiveData.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.row = (LinearLayout) bindings[1];
        this.code = (TextView) bindings[2];
        this.amount = (TextView) bindings[3];
        this.name = (TextView) bindings[4];
        for (Object view : bindings) {
            // Entries that are not a View, null included, are skipped.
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
            // Bit 4 alone, which each of the three masks includes.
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
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 to 2 with field id BR._all are taken. Slot 2, for example, sets 1L << 2 =
        // 0x4.
        if (localFieldId >= 0 && localFieldId < 3 && fieldId == BR._all) {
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
            // The flags are cleared under the lock, so a change that arrives during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        ThemeManager viewModel = this.viewModel;
        // 0x19 is bits 0, 3 and 4. Example: a label colour change sets 0x4. 0x4 & 0x19 and 0x4 &
        // 0x1a are both 0, while 0x4 & 0x1c is 0x4, so only name is recoloured.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getItemBackgroundColor() : null;
            updateLiveDataRegistration(0, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            // The background goes on row, the inner layout, not on the root mboundView0.
            ViewBindingAdapter.setBackground(row, Converters.convertColorToDrawable(color));
        }
        // 0x1a is bits 1, 3 and 4.
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getSecondaryTextColor() : null;
            updateLiveDataRegistration(1, value);
            int color = safeUnbox(value != null ? value.getValue() : null);
            code.setTextColor(color);
            amount.setTextColor(color);
        }
        // 0x1c is bits 2, 3 and 4.
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<Integer> value = viewModel != null ? viewModel.getLabelTextColor() : null;
            updateLiveDataRegistration(2, value);
            // safeUnbox gives 0 for a null theme or an unset value.
            int color = safeUnbox(value != null ? value.getValue() : null);
            name.setTextColor(color);
        }
    }
}
