/*
 * Binds the root LinearLayout of the record dialog to the ThemeManager's chat window background
 * LiveData. setThemeManager and invalidateAll set bits in mDirtyFlags and request a rebind. A new
 * LiveData value comes through onFieldChange for slot 0, which sets bit 0x1. executeBindings
 * clears the bits and applies the background resource again. The countdown TextView is only
 * exposed as a field and has no binding here.
 */
package app.core.base.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;

import com.alrelio.lyracss.basecomponent.R;

/**
 * Binding for layout/dialog_new_record_0: the record dialog with a voice line and the countdown, on the theme's window background.
 */
public class DialogNewRecordBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The countdown text is found at slot 1 by its id, not by a binding tag, so its tag is
        // left as it is.
        sViewsWithIds.put(R.id.record_dialog_time, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView recordDialogTime;

    public ThemeManager mThemeManager;

    public long mDirtyFlags = -1;

    public DialogNewRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public DialogNewRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, slot 0, for the background LiveData.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordDialogTime = (TextView) bindings[1];

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit and lies inside the 0x7 mask, so the first pass always
            // reads the background.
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
        // Any other variable id returns false, which tells the caller that this layout does not
        // declare that variable.
        if (BR.themeManager == variableId) {
            setThemeManager((ThemeManager) variable);
            return true;
        }
        return false;
    }

    public void setThemeManager(ThemeManager themeManager) {
        this.mThemeManager = themeManager;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.themeManager);
        super.requestRebind();
    }

    public ThemeManager getThemeManager() {
        return mThemeManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the background LiveData, and its changes map to bit 0x1.
                return onChangeLive(1L, fieldId);
        }
        return false;
    }

    private boolean onChangeLive(long flag, int fieldId) {
        // Only a whole-value change (BR._all) marks the binding dirty; any other field id returns
        // false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= flag;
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
        ThemeManager themeManager = mThemeManager;
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Integer> live0 = themeManager != null ? themeManager.getChat_window_backgroud() : null;
            // The registration follows the current manager; a null manager registers null and
            // stops watching the old LiveData.
            updateLiveDataRegistration(0, live0);
            Integer value0 = live0 != null ? live0.getValue() : null;
            if (value0 != null) {
                // A null value leaves the background set by the layout.
                this.mboundView0.setBackgroundResource(value0);
            }
        }
    }
    /* flag mapping
      flag 0 (0x1L): themeManager.getChat_window_backgroud
      flag 1 (0x2L): themeManager
      flag 2 (0x4L): null
    flag mapping end*/
}
