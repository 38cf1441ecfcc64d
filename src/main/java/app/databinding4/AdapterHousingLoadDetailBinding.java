/*
 * Gives the five cells of a repayment schedule row the theme's label text colour from one
 * LiveData. The cells are found by their ids through sViewsWithIds and kept in order in cells, and
 * the root row is the only view whose tag is cleared. Setting the view model sets bit 1,
 * invalidateAll sets bit 2 and a label colour change sets bit 0. Any of them makes executeBindings
 * recolour all five cells.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * Binds adapter_housing_load_detail, one month of a repayment schedule: its five cells take the
 * theme's label text colour. The adapters fill the texts.
 */
public class AdapterHousingLoadDetailBinding extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to indexes 1 to 5 in the order listed here, and the constructor copies them
        // into cells[0] to cells[4] in that same order.
        sViewsWithIds.put(R.id.number_of_periods, 1);
        sViewsWithIds.put(R.id.monthly_supply, 2);
        sViewsWithIds.put(R.id.principal, 3);
        sViewsWithIds.put(R.id.interest, 4);
        sViewsWithIds.put(R.id.residue_loan, 5);
    }

    public final LinearLayout mboundView0;
    public final TextView[] cells = new TextView[5];
    public ThemeManager viewModel;
    // bit 0: label colour, 1: theme set, 2: all
    public long mDirtyFlags = -1L;

    public AdapterHousingLoadDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five cells at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AdapterHousingLoadDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the label colour LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < cells.length; i++) {
            // Offset by one because index 0 is the root. With 5 cells, this reads indexes 1 to 5.
            cells[i] = (TextView) bindings[i + 1];
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone, which the 0x7 mask in executeBindings takes.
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
        // Slot 0 is the only slot, and any field id reported for it counts.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        // 0x7 covers every bit this class sets, so any pending change recolours all five cells.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> label = theme != null ? theme.getLabelTextColor() : null;
            updateLiveDataRegistration(0, label);
            // safeUnbox gives 0 when there is no theme or no value yet.
            int color = safeUnbox(label != null ? label.getValue() : null);
            for (TextView cell : cells) {
                cell.setTextColor(color);
            }
        }
    }
}
