/*
 * Paints the city picker's title bar with the theme's toolbar colour, observing that LiveData in
 * slot 0. A LiveData change sets bit 0, a new view model sets bit 1 and invalidation sets bit 2.
 * executeBindings snapshots and clears the flags under the lock, then repaints if any of them is
 * set. The city list, side bar and dialog text are only handed to the parent.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import core.life.app.databinding.TaxCitySelectBinding;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

/**
 * activity_personal_tax_city_select: the title bar takes the theme's title bar colour.
 */
public class ActivityPersonalTaxCitySelectBinding extends TaxCitySelectBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indexes 2 to 4 are found by id; the root (0) and the title bar (1) are taken from
        // binding tags.
        sViewsWithIds.put(R.id.cities_list, 2);
        sViewsWithIds.put(R.id.sidebar, 3);
        sViewsWithIds.put(R.id.tv_Dialog, 4);
    }

    public final View titleBar;
    public long mDirtyFlags = -1L;

    public ActivityPersonalTaxCitySelectBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the title bar and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityPersonalTaxCitySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ZzRecyclerView) bindings[2], (ZzLetterSideBar) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        titleBar = (View) bindings[1];
        // The title bar is kept by this class, not the parent, and its tag is cleared like the
        // root's.
        titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the invalidate-all bit alone.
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

    @Override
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
        // Other slots or field ids return false and leave the flags alone.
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
            LiveData<Integer> toolbar = mViewModel != null ? mViewModel.getToolbar() : null;
            updateLiveDataRegistration(0, toolbar);
            Integer color = toolbar != null ? toolbar.getValue() : null;
            // Without a view model or a value, the title bar keeps its current background.
            if (color != null) {
                ViewBindingAdapter.setBackground(titleBar, Converters.convertColorToDrawable(color));
            }
        }
    }
}
