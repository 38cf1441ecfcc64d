/*
 * Binds a letter-indexed list screen to a ThemeManager through the Android data binding library,
 * so theme colours reach the root layout, the empty-state TextView and an included title bar.
 * Three theme LiveData values are observed as local fields 0 to 2, and each change handler sets
 * one bit in dirtyFlags. setViewModel and invalidateAll set bits of their own. executeBindings
 * then reads the bits, re-reads only the affected LiveData and pushes the values to the views. The
 * included TitleTwoBinding gets the same view model, lifecycle owner and invalidation.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.BindingAdapters;
import app.databinding3.StatConstants;
import app.theme.ThemeManager;
import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

public class ExchangeListBinding extends LetterIndexListBinding {

    public final LinearLayout rootLayout;
    public final TitleTwoBinding includedBinding;
    public static final IncludedLayouts includes;
    /**
     * Bits 1, 2 and 4 mark local fields 0, 1 and 2 as changed, 8 marks a new view model and 16 a
     * full invalidation; the change handlers and executeBindings touch it only under
     * synchronized(this).
     */
    public long dirtyFlags;
    public static final SparseIntArray viewsWithIds;

    static {
        // Five slots: the title include fills slot 2 of layout index 0, and the two views looked
        // up by resource id instead of binding tag fill slots 3 and 4.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"exch_common_title_two"}, new int[]{2}, new int[]{R.layout.exch_common_title_two});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.show_all_exchange, 3);
        viewsWithIds.put(R.id.sidebar, 4);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a LiveData registered through updateLiveDataRegistration
        // changes, with localFieldId being the slot it was registered under; returning true makes
        // the library schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onItemCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onSelectedCountChanged((MutableLiveData<Integer>) object, fieldId);
            case 2:
                return onFilterCountChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id StatConstants.CODE_0 counts, and any other id leaves dirtyFlags alone; slot 0
     * holds the list text colour, so bit 1 later recolours the empty view's text.
     */
    public final boolean onItemCountChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the background resource; bit 2 later resets the empty view's background.
     */
    public final boolean onSelectedCountChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the background colour; bit 4 later repaints the root layout.
     */
    public final boolean onFilterCountChanged(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == StatConstants.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 4;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThemeManager viewModelLocal = viewModel;
        int backgroundColor = 0;
        int itemColor = 0;
        int backgroundResId = 0;
        // Every inner mask is a field bit plus 8 and 16, so a new view model or invalidateAll
        // re-reads all three values. Example: only the background resource changed, dirtyFlags is
        // 2; 2 & 26 is 2, so it is re-read and applied, while 2 & 25, 2 & 28 and 2 & 24 are 0.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                // A null view model gives a null LiveData, which drops the slot's observer, and
                // safeUnbox turns the missing value into 0.
                LiveData<Integer> textColorData = viewModelLocal != null ? viewModelLocal.getListTextColor() : null;
                updateLiveDataRegistration(0, textColorData);
                itemColor = ViewDataBinding.safeUnbox(textColorData != null ? textColorData.getValue() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Integer> backgroundResData = viewModelLocal != null ? viewModelLocal.getListBackgroundResource() : null;
                updateLiveDataRegistration(1, backgroundResData);
                backgroundResId = ViewDataBinding.safeUnbox(backgroundResData != null ? backgroundResData.getValue() : null);
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Integer> backgroundColorData = viewModelLocal != null ? viewModelLocal.getListBackgroundColor() : null;
                updateLiveDataRegistration(2, backgroundColorData);
                Integer backgroundColorValue = backgroundColorData != null ? backgroundColorData.getValue() : null;
                // A null colour leaves backgroundColor at 0, which ColorDrawable renders as
                // transparent.
                if (backgroundColorValue != null)
                    backgroundColor = backgroundColorValue;
            }
        }
        if ((dirtyFlags & 24) != 0) {
            includedBinding.setViewModel(viewModelLocal);
        }
        if ((dirtyFlags & 28) != 0) {
            ViewBindingAdapter.setBackground(rootLayout, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 26) != 0) {
            BindingAdapters.setBackgroundResourceId((View) emptyView, backgroundResId);
        }
        if ((dirtyFlags & 25) != 0) {
            emptyView.setTextColor(itemColor);
        }
        executeBindingsOn(includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return includedBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        // Assigned, not ORed: bit 16 sits in every mask, so it alone forces a full refresh.
        synchronized (this) {
            dirtyFlags = 16;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slots: 0 is the root LinearLayout, 1 the empty-state TextView, 2 the title binding, 3 the
     * ZzRecyclerView and 4 the ZzLetterSideBar, with 3 LiveData local fields. The -1 is replaced
     * when invalidateAll writes 16, which also schedules the first bind.
     */
    public ExchangeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (ZzRecyclerView) bindings[3], (ZzLetterSideBar) bindings[4], (TextView) bindings[1]);
        this.dirtyFlags = -1;

        this.includedBinding = (TitleTwoBinding) bindings[2];
        setContainedBinding(this.includedBinding);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.emptyView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean set = true;
        if (StatConstants.CODE_6 == variableId) {
            setViewModel((ThemeManager) value);
        } else {
            set = false;
        }
        return set;
    }

    public ExchangeListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(StatConstants.CODE_6);
        super.requestRebind();
    }
}
