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

/**
 * Binds the tab screen. Bits 1 and 2 mark color changes, 4 marks the view model and 8 is never set
 * here. 16 is a full rebind.
 */
public class MainTabsBinding extends MainFragmentBinding {
    public static final ViewDataBinding.j_2 includes = null;
    public static final SparseIntArray sparseIds;
    public final LinearLayout container;
    // one bit per observed value whose binding is still pending
    public long mDirtyFlags;

    public MainTabsBinding(a.k.f_2 component, View view) {
        this(component, view, a(component, view, 5, includes, sparseIds));
    }

    @Override
    public boolean a(int i, Object obj) {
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
    public boolean b(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeTextColorData((a.n.p) obj, i2);
            case 1:
                return onChangeIconData((a.n.p) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public void e() {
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
        // 23 is 21|22, where 21 is 1+4+16 for the background and 22 is 2+4+16 for the icon color.
        if ((j & 23) != 0) {
            if ((j & 21) != 0) {
                iconColor = themeManager != null ? themeManager.getBackgroundColor() : null;
                a(0, iconColor);
                num = iconColor != null ? (Integer) iconColor.a() : null;
                safeUnbox = num != null ? num : 0;
            } else {
                safeUnbox = 0;
            }
            if ((j & 22) != 0) {
                iconColor = themeManager != null ? themeManager.getIconColor() : null;
                a(1, iconColor);
                num = iconColor != null ? (Integer) iconColor.a() : null;
                safeUnbox2 = num != null ? num : 0;
            } else {
                safeUnbox2 = 0;
            }
        } else {
            safeUnbox = 0;
            safeUnbox2 = 0;
        }
        if ((j & 21) != 0) {
            // The container background uses the background color and the tab layout background
            // uses the icon color.
            a.k.r.h_2.a(this.container, a.k.r.d_2.b(safeUnbox));
        }
        if ((j & 22) != 0) {
            a.k.r.h_2.a(this.tabLayout, a.k.r.d_2.b(safeUnbox2));
        }
    }

    @Override
    public boolean j() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            // Full-rebind bit, covered by both masks.
            this.mDirtyFlags = 16;
        }
        l();
    }

    public MainTabsBinding(a.k.f_2 component, View view, Object[] objArr) {
        super(component, view, 2, (FrameLayout) objArr[2], (TabItem) objArr[3], (TabItem) objArr[4], (TabLayout) objArr[1]);
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.tabLayout.setTag(null);
        a(view);
        k();
    }

    public final boolean onChangeTextColorData(a.n.p<Integer> pVar, int i) {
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
        super.l();
    }

    public final boolean onChangeIconData(a.n.p<Integer> pVar, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * The tab value is accepted but ignored, and no dirty bit is set.
     */
    @Override
    public void setTab(EmptyRecordViewModel emptyRecordViewModel) {
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.fragment, 2);
        sparseIds.put(R.id.tab_note, 3);
        sparseIds.put(R.id.tab_reminder, 4);
    }
}
