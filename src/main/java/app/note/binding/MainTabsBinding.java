/*
 * Colours the main tab screen from a ThemeManager: one LiveData colour becomes the container
 * background and another becomes the tab layout background. setViewModel() and the two LiveData
 * slots set bits in mDirtyFlags and request a rebind. executeBindings() reads and clears those
 * bits, re-reads only the dirty colours and applies them.
 */
package app.note.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.note.R;
import app.theme.ThemeManager;
import app.BR;
import app.base.ui.EmptyRecordViewModel;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class MainTabsBinding extends MainFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sparseIds;
    public final LinearLayout container;
    // one bit per observed value whose binding is still pending
    public long mDirtyFlags;

    public MainTabsBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 5 is the size of the mapped view array: indices 0 and 1 come from binding tags, and 2 to
        // 4 come from the ids in sparseIds.
        this(component, view, mapBindings(component, view, 5, includes, sparseIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Both viewModel and tab count as handled; any other id returns false.
        if (BR.viewModel == i) {
            setViewModel((ThemeManager) obj);
        } else if (BR.tab != i) {
            return false;
        } else {
            setTab((EmptyRecordViewModel) obj);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the background colour and slot 1 the icon colour, the same ids passed to
        // updateLiveDataRegistration() in executeBindings().
        switch (i) {
            case 0:
                return onChangeTextColorData((androidx.lifecycle.LiveData) obj, i2);
            case 1:
                return onChangeIconData((androidx.lifecycle.LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        int safeUnbox;
        int safeUnbox2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThemeManager themeManager = this.mViewModel;
        LiveData iconColor;
        Integer num;
        // Bits: 1 is the background LiveData, 2 the icon LiveData, 4 the view model and 16 a full
        // rebind; 23 covers them all, while 21 and 22 each add one slot bit to 4 and 16. Example:
        // setViewModel() sets 4, and since 21 & 4 and 22 & 4 are both non-zero, both colours are
        // re-read from the new manager.
        if ((j & 23) != 0) {
            if ((j & 21) != 0) {
                iconColor = themeManager != null ? themeManager.getBackgroundColor() : null;
                updateLiveDataRegistration(0, iconColor);
                num = iconColor != null ? (Integer) iconColor.getValue() : null;
                // A missing manager, LiveData or value yields colour 0.
                safeUnbox = num != null ? num : 0;
            } else {
                safeUnbox = 0;
            }
            if ((j & 22) != 0) {
                iconColor = themeManager != null ? themeManager.getIconColor() : null;
                updateLiveDataRegistration(1, iconColor);
                num = iconColor != null ? (Integer) iconColor.getValue() : null;
                safeUnbox2 = num != null ? num : 0;
            } else {
                safeUnbox2 = 0;
            }
        } else {
            safeUnbox = 0;
            safeUnbox2 = 0;
        }
        if ((j & 21) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox));
        }
        if ((j & 22) != 0) {
            // The icon colour is used as the tab layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(safeUnbox2));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask of executeBindings(), so both views are rebound.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public MainTabsBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // 2 observable slots, for ids 0 and 1; the frame layout and the two tab items come from
        // the id-mapped indices 2 to 4.
        super(component, view, 2, (FrameLayout) objArr[2], (TabItem) objArr[3], (TabItem) objArr[4], (TabLayout) objArr[1]);
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean onChangeTextColorData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Only whole-value changes count; bit 1 re-reads the background colour for the container.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(ThemeManager themeManager) {
        this.mViewModel = themeManager;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeIconData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Bit 2 re-reads the icon colour for the tab layout.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void setTab(EmptyRecordViewModel emptyRecordViewModel) {
    }

    static {
        // These views have no binding tag, so they are found by id and stored at the given
        // indices, which the second constructor casts to a FrameLayout and two TabItems.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment, 2);
        sparseIds.put(R.id.tab_note, 3);
        sparseIds.put(R.id.tab_reminder, 4);
    }
}
