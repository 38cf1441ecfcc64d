/*
 * Binds a reminder row. A ThemeManager colour tints two text views, and the reminder record's end
 * time, recording state and waiting state become a formatted date and the activated state of two
 * other text views. Setting either variable, or a change in any of the four LiveData slots, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings() reads and clears those bits under
 * the lock and re-reads only the dirty values. It then re-registers their LiveData and updates
 * only the views whose masks match.
 */
package app.note.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.alrelio.lyracss.note.R;
import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.util.DateFormatter;
import app.BR;
import app.base.ui.NoteReminderRecordViewModel;

import java.util.Date;

public class NoteTimeBinding extends TextViewsBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sparseIds;
    // one bit per observed value whose binding is still pending
    public long mDirtyFlags;
    public final LinearLayout rootLayout;

    public NoteTimeBinding(androidx.databinding.DataBindingComponent component, View view) {
        // 9 mapped views: indices 0 to 5 come from binding tags, and 6 to 8 from the ids in
        // sparseIds.
        this(component, view, mapBindings(component, view, 9, includes, sparseIds));
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Handles viewModel and reminder; any other id returns false.
        if (BR.viewModel == i) {
            setViewModel((ThemeManager) obj);
        } else if (BR.reminder != i) {
            return false;
        } else {
            setReminder((NoteReminderRecordViewModel) obj);
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Slots: 0 is the end time, 1 the subtitle colour, 2 the recording state and 3 the waiting
        // state, in step with updateLiveDataRegistration() below.
        switch (i) {
            case 0:
                return onChangeDateData((androidx.lifecycle.LiveData) obj, i2);
            case 1:
                return onChangeCountData((androidx.lifecycle.LiveData) obj, i2);
            case 2:
                return onChangeToggleData((androidx.lifecycle.LiveData) obj, i2);
            case 3:
                return onChangeEnabledData((androidx.lifecycle.LiveData) obj, i2);
            default:
                return false;
        }
    }

    public final boolean onChangeToggleData(androidx.lifecycle.LiveData<Boolean> pVar, int i) {
        // Slot 2 is the recording state; bit 4 refreshes only subtitleText's activated state.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeDateData(androidx.lifecycle.LiveData<Date> pVar, int i) {
        // Slot 0 is the end time; bit 1 re-formats the date text.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        int safeUnbox;
        Date date;
        boolean z;
        boolean z2;
        LiveData enabledData;
        LiveData countData;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ThemeManager themeManager = this.mViewModel;
        String str2 = null;
        NoteReminderRecordViewModel noteReminderRecordViewModel = this.mReminder;
        // Bits 1 to 8 are slots 0 to 3, 16 is the view model, 32 the reminder and 64 a full
        // rebind. 82 is the colour (2, 16, 64); 109 is any reminder input, and 97, 100 and 104
        // split it into end time, recording and waiting state, each joined with 32 and 64.
        // Example: the recording state changes, so j is 4; only 109 and 100 match, and just
        // subtitleText's activated state is set.
        if ((82 & j) != 0) {
            enabledData = themeManager != null ? themeManager.getSubtitleColor() : null;
            updateLiveDataRegistration(1, enabledData);
            Integer color = enabledData != null ? (Integer) enabledData.getValue() : null;
            // A missing manager, LiveData or value gives colour 0.
            safeUnbox = color != null ? color : 0;
        } else {
            safeUnbox = 0;
        }
        if ((j & 109) != 0) {
            if ((j & 97) != 0) {
                countData = noteReminderRecordViewModel != null ? noteReminderRecordViewModel.getEndTime() : null;
                updateLiveDataRegistration(0, countData);
                date = countData != null ? (Date) countData.getValue() : null;
            } else {
                date = null;
            }
            if ((j & 100) != 0) {
                enabledData = noteReminderRecordViewModel != null ? noteReminderRecordViewModel.getRecordingState() : null;
                updateLiveDataRegistration(2, enabledData);
                // safeUnbox() turns a null Boolean into false, so a missing reminder or value
                // leaves the view not activated.
                z = safeUnbox(enabledData != null ? (Boolean) enabledData.getValue() : null);
            } else {
                z = false;
            }
            if ((j & 104) != 0) {
                countData = noteReminderRecordViewModel != null ? noteReminderRecordViewModel.getWaitingState() : null;
                updateLiveDataRegistration(3, countData);
                z2 = safeUnbox(countData != null ? (Boolean) countData.getValue() : null);
            } else {
                z2 = false;
            }
        } else {
            date = null;
            z2 = false;
            z = false;
        }
        // str2 stays null when no formatter instance exists, and the date text is then set to
        // null.
        if ((j & 97) != 0) {
            DateFormatter instance = DateFormatter.getInstance();
            if (instance != null) {
                str2 = instance.formatDateWithPeriod(date);
            }
        }
        if ((j & 104) != 0) {
            // The waiting state drives cancelText, and the recording state drives subtitleText.
            BindingAdapters.setActivatedState(this.cancelText, z2);
        }
        if ((j & 100) != 0) {
            BindingAdapters.setActivatedState(this.subtitleText, z);
        }
        if ((j & 82) != 0) {
            // One subtitle colour is applied to both titleText and title.
            this.titleText.setTextColor(safeUnbox);
            this.title.setTextColor(safeUnbox);
        }
        if ((j & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, str2);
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
            // Full-rebind bit, included in every mask used by executeBindings().
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    public NoteTimeBinding(androidx.databinding.DataBindingComponent component, View view, Object[] objArr) {
        // 4 observable slots cover ids 0 to 3; indices 6 to 8 are the views found by id through
        // sparseIds.
        super(component, view, 4, (AppCompatTextView) objArr[4], (TextView) objArr[7], (AppCompatTextView) objArr[3], (TextView) objArr[5], (LinearLayout) objArr[6], (TextView) objArr[1], (TextView) objArr[2], (View) objArr[8]);
        this.mDirtyFlags = -1;
        this.cancelText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.dateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void setViewModel(ThemeManager themeManager) {
        this.mViewModel = themeManager;
        synchronized (this) {
            // Bit 16 lies only in mask 82, so only the colour is re-read and re-registered.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeEnabledData(androidx.lifecycle.LiveData<Boolean> pVar, int i) {
        // Slot 3 is the waiting state; bit 8 refreshes cancelText's activated state.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public void setReminder(NoteReminderRecordViewModel noteReminderRecordViewModel) {
        this.mReminder = noteReminderRecordViewModel;
        synchronized (this) {
            // Bit 32 is in masks 97, 100 and 104, so the end time, recording state and waiting
            // state are all re-read and re-registered against the new reminder.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.reminder);
        super.requestRebind();
    }

    public final boolean onChangeCountData(androidx.lifecycle.LiveData<Integer> pVar, int i) {
        // Slot 1 is the subtitle colour LiveData; bit 2 recolours both title views.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    static {
        // time, cancel and view have no binding tag; they are found by id and stored at indices 6,
        // 7 and 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIds = sparseIntArray;
        sparseIntArray.put(R.id.time, 6);
        sparseIds.put(R.id.cancel, 7);
        sparseIds.put(R.id.view, 8);
    }
}
