/*
 * Binds the hold-to-record dialog to a ThemeManager. The root background follows the chat window
 * background LiveData, and the microphone image follows the microphone LiveData. Each LiveData has
 * its own observable slot and dirty bit, so a change to one applies only that view again. A new
 * manager (bit 0x4) or invalidateAll (bit 0x8) applies both. The volume image, countdown and
 * status text are only exposed as fields.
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
 * Binding for layout/dialog_record_0: the hold-to-record dialog (microphone, volume image, countdown, status text) on the theme's window background.
 */
public class DialogRecordBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 4 are found by id. Slots 0 and 1, the root and the microphone image, are
        // found by binding tags, which the constructor clears after lookup.
        sViewsWithIds.put(R.id.record_dialog_img_size, 2);
        sViewsWithIds.put(R.id.record_dialog_time, 3);
        sViewsWithIds.put(R.id.record_dialog_txt, 4);
    }

    public final LinearLayout mboundView0;
    public final ImageView recordDialogImg;
    public final ImageView recordDialogImgSize;
    public final TextView recordDialogTime;
    public final TextView recordDialogTxt;

    public ThemeManager mThemeManager;

    public long mDirtyFlags = -1;

    public DialogRecordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public DialogRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots: 0 for the background LiveData and 1 for the microphone
        // LiveData.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordDialogImg = (ImageView) bindings[1];
        this.recordDialogImgSize = (ImageView) bindings[2];
        this.recordDialogTime = (TextView) bindings[3];
        this.recordDialogTxt = (TextView) bindings[4];
        this.recordDialogImg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit and lies inside both masks in executeBindings.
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
        // The slot number picks the bit: slot 0 sets 0x1 and slot 1 sets 0x2.
        switch (localFieldId) {
            case 0:
                return onChangeLive(1L, fieldId);
            case 1:
                return onChangeLive(2L, fieldId);
        }
        return false;
    }

    private boolean onChangeLive(long flag, int fieldId) {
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
        // 0xd is 0x1, 0x4 and 0x8: the background's own change, a new manager, or full
        // invalidation. For example, a microphone change alone gives flags 0x2; 0x2 & 0xd is 0, so
        // the background is not set again.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> live0 = themeManager != null ? themeManager.getChat_window_backgroud() : null;
            updateLiveDataRegistration(0, live0);
            Integer value0 = live0 != null ? live0.getValue() : null;
            if (value0 != null) {
                this.mboundView0.setBackgroundResource(value0);
            }
        }
        // 0xe is 0x2, 0x4 and 0x8, so a change to the background alone (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<Integer> live1 = themeManager != null ? themeManager.getIm_microphone() : null;
            updateLiveDataRegistration(1, live1);
            Integer value1 = live1 != null ? live1.getValue() : null;
            if (value1 != null) {
                // A null value leaves the microphone image set by the layout.
                this.recordDialogImg.setImageResource(value1);
            }
        }
    }
    /* flag mapping
      flag 0 (0x1L): themeManager.getChat_window_backgroud
      flag 1 (0x2L): themeManager.getIm_microphone
      flag 2 (0x4L): themeManager
      flag 3 (0x8L): null
    flag mapping end*/
}
