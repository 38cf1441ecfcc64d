/*
 * Colors a toolbar header from three LiveData values of a ThemeManager: a subtitle color for
 * typeText, a title color for titleText and a background color for resultToolbar. Setting the
 * theme or receiving a LiveData change only sets bits in mDirtyFlags. executeBindings() takes a
 * snapshot of those bits, clears them, refetches and re-registers the LiveData whose masks match,
 * and applies just those colors. The constructor maps five views and ends with invalidateAll(), so
 * the first pass applies all three colors.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garredor.mylife.R;

/**
 * Toolbar header layout.
 */
public class ToolbarBinding2 extends ToolbarResultBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rl_toolbar has an id but no binding expression, so it is found by id and placed in slot
        // 4, the last of the five slots.
        sViewsWithIds.put(R.id.rl_toolbar, 4);
    }
    // one bit per observed field; 0x10 requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;

    public ToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root LinearLayout. The toolbar, two text views and rl_toolbar fill slots
        // 1–4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, local ids 0–2, matching the cases in onFieldChange().
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags of the tagged views are reset once they sit in the array; rl_toolbar, found by id,
        // is not touched.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.resultToolbar.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings(), so the next pass refetches and
                // applies all three colors.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the CODE_6 theme variable belongs to this layout; any other id returns false.
            if (app.databinding3.StatConstants.CODE_6 == variableId) {
                setToolbarViewModel((app.theme.ThemeManager) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is registered to getToolbarSubtitleColor(), 1 to getToolbarTitleColor() and 2
        // to getToolbarBackgroundColor(). The handlers set bit 0x1, 0x2 or 0x4, and only for field
        // id CODE_0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData<Integer> ViewModelLabel, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData<Integer> ViewModelSubtitle, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<Integer> ViewModelAmount, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setToolbarViewModel(app.theme.ThemeManager toolbarViewModel) {
        this.toolbarViewModel = toolbarViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three color masks, so a new theme, or null, refetches and
            // re-registers every color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.databinding3.StatConstants.CODE_6);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing under the lock keeps bits that arrive during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.theme.ThemeManager viewModel = this.toolbarViewModel;
        int subtitleTextColor;
        int titleTextColor;
        int toolbarBackgroundColor;
        // 0x19 is full rebind 0x10, theme 0x8 and subtitle 0x1; 0x1a and 0x1c do the same for the
        // title bit 0x2 and the background bit 0x4.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Starts as null, so a missing LiveData or an unset value falls through to a
            // background color of 0.
            Integer backgroundValue = null;
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getToolbarSubtitleColor();
                } else {
                    data = null;
                }
                // Replaces any earlier registration for id 0; a null LiveData drops it.
                updateLiveDataRegistration(0, data);
                subtitleTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                subtitleTextColor = 0;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getToolbarTitleColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                titleTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                titleTextColor = 0;
            }
            if ((dirtyFlags & 0x1cL) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getToolbarBackgroundColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                if (data != null) {
                    backgroundValue = (Integer) data.getValue();
                }
                if (backgroundValue != null) {
                    toolbarBackgroundColor = backgroundValue;
                } else {
                    toolbarBackgroundColor = 0;
                }
            } else {
                toolbarBackgroundColor = 0;
            }
        } else {
            subtitleTextColor = 0;
            titleTextColor = 0;
            toolbarBackgroundColor = 0;
        }
        // Each view update reuses its value's mask, so a color is applied only in the pass that
        // refetched it. With no theme the color is 0, which is transparent.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.titleText.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.resultToolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(toolbarBackgroundColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.typeText.setTextColor(subtitleTextColor);
        }
    }
}
