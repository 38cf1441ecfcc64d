/*
 * Binds the list header row, colouring its custom-rate entry from the ThemeManager's
 * getColor_050505 LiveData. Setting the view model, or an emission from that LiveData, sets a
 * dirty bit and requests a rebind. executeBindings snapshots and clears the flags under the same
 * lock, observes the current LiveData in slot 0 and applies its value if there is one.
 * invalidateAll in the constructor guarantees the first pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

/**
 * adapter_person_tax_city_item_header: the custom-rate entry and the hot city buttons above the
 * lettered list; the custom-rate entry takes the theme's text colour.
 */
public class AdapterZenlaLinCityItemHeaderBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.city_name_custom, 1);
    }

    public final TextView cityNameCustom;
    public ThemeManager mViewModel;
    public long mDirtyFlags = -1L;

    public AdapterZenlaLinCityItemHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at index 0 and city_name_custom at index 1, as sViewsWithIds maps
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private AdapterZenlaLinCityItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        cityNameCustom = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone already satisfies the 0x7 mask in
            // executeBindings, so earlier bits need not be kept.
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

    /**
     * Only marks bit 1 and schedules a rebind; the colour is read later in executeBindings.
     */
    public void setViewModel(ThemeManager viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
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
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> text = mViewModel != null ? mViewModel.getColor_050505() : null;
            // Passing null, when there is no view model, unregisters slot 0, so an old theme's
            // LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, text);
            Integer color = text != null ? text.getValue() : null;
            // With a null colour the entry keeps whatever colour it had.
            if (color != null) {
                cityNameCustom.setTextColor(color);
            }
        }
    }
}
