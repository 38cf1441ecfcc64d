/*
 * Binds the warning toast to a ThemeManager. The root background follows the chat window
 * background LiveData, and the warning icon follows the warning LiveData. setThemeManager and
 * invalidateAll mark both views for a rebind. A change in one LiveData comes through onFieldChange
 * and marks only its own bit, so executeBindings applies only the view that changed. The tips text
 * is only exposed as a field for callers to fill.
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
 * Binding for layout/toast_warn_0: the warning toast (icon and tips text) on the theme's window background.
 */
public class ToastWarnBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tips text is found at slot 2 by its id; the root at slot 0 and the icon at slot 1
        // come from binding tags.
        sViewsWithIds.put(R.id.tips, 2);
    }

    public final LinearLayout mboundView0;
    public final ImageView warnIcon;
    public final TextView tips;

    public ThemeManager mThemeManager;

    public long mDirtyFlags = -1;

    public ToastWarnBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ToastWarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the background LiveData and 1 for the warning icon
        // LiveData.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.warnIcon = (ImageView) bindings[1];
        this.tips = (TextView) bindings[2];
        this.warnIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit and passes both masks, so the first pass applies both
            // the background and the icon.
            mDirtyFlags = 0x8L;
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
        if (BR.themeManager == variableId) {
            setThemeManager((ThemeManager) variable);
            return true;
        }
        return false;
    }

    public void setThemeManager(ThemeManager themeManager) {
        this.mThemeManager = themeManager;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new manager makes both LiveData be read and
            // registered again.
            mDirtyFlags |= 0x4L;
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
                return onChangeLive(1L, fieldId);
            case 1:
                return onChangeLive(2L, fieldId);
        }
        return false;
    }

    private boolean onChangeLive(long flag, int fieldId) {
        // Other field ids are ignored and return false, so they request no rebind.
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
        // 0xd is 0x1, 0x4 and 0x8. For example, a warning-icon change alone sets 0x2, and 0x2 &
        // 0xd is 0, so the background is not set again.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> live0 = themeManager != null ? themeManager.getChat_window_backgroud() : null;
            // A null manager registers null, which stops watching the old LiveData.
            updateLiveDataRegistration(0, live0);
            Integer value0 = live0 != null ? live0.getValue() : null;
            if (value0 != null) {
                this.mboundView0.setBackgroundResource(value0);
            }
        }
        // 0xe is 0x2, 0x4 and 0x8: the icon's own change, a new manager, or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> live1 = themeManager != null ? themeManager.getIm_warning() : null;
            updateLiveDataRegistration(1, live1);
            Integer value1 = live1 != null ? live1.getValue() : null;
            if (value1 != null) {
                // A null value leaves the icon set by the layout.
                this.warnIcon.setImageResource(value1);
            }
        }
    }
    /* flag mapping
      flag 0 (0x1L): themeManager.getChat_window_backgroud
      flag 1 (0x2L): themeManager.getIm_warning
      flag 2 (0x4L): themeManager
      flag 3 (0x8L): null
    flag mapping end*/
}
