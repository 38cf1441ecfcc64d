/*
 * Binds the note detail screen's views to two sources: a ThemeManager that supplies colours,
 * background resource ids and drawables, and a NoteReminderRecordViewModel that supplies recording
 * and waiting states plus start and end dates. Setting either source, or a change in any of the 22
 * observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the object lock, re-reads only the LiveData whose mask matches,
 * re-registers observation of each, and writes the values to the views. Bit 24 is set by
 * invalidateAll and appears in every mask, so it forces a full refresh.
 */
package app.note.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.util.DateFormatter;
import app.BR;
import app.base.ui.NoteReminderRecordViewModel;

import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordRippleTextView;
import com.alrelio.lyracss.note.R;

import java.util.Date;

/**
 * An instance is built once per inflated view tree; view references are filled from the bindings
 * array in the constructor, and every later update passes through the dirty-flag cycle of setters,
 * onFieldChange and executeBindings.
 */
public class NoteDetailBinding extends ReminderRecordBindingBase {

    /**
     * Null, so mapBindings has no included layouts to resolve for this screen.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives four view ids fixed slots 21 to 24 in the 25-slot bindings array, so the constructor
     * can cast those views by index alongside the other slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_toolbar, 21);
        sViewsWithIds.put(R.id.ll_bar, 22);
        sViewsWithIds.put(R.id.rlImage, 23);
        sViewsWithIds.put(R.id.image, 24);
    }

    /**
     * Views handled only by this class, each taken from a fixed slot in the constructor:
     * rootLayout from 0, viewCategory1 from 11, viewClear1 from 15, viewCurrent1 from 16,
     * viewCurrent2 from 7 and viewSepter1 from 9.
     */
    public final RelativeLayout rootLayout;
    public final View viewCategory1;
    public final View viewClear1;
    public final LinearLayout viewCurrent1;
    public final LinearLayout viewCurrent2;
    public final View viewSepter1;

    /**
     * Collects the layout's views into a 25-slot array with mapBindings and passes it to the main
     * constructor, which reads slots 0 to 24 by index.
     */
    public NoteDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public NoteDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 22 as the local field count, one observer slot for each LiveData id 0 to 21
        // handled in onFieldChange, and casts each slot to the view type the base class expects; a
        // slot holding another view type throws ClassCastException here.
        super(bindingComponent, root, 22
            , (Button) bindings[17]
            , (AppCompatImageView) bindings[20]
            , (ImageButton) bindings[14]
            , (CursorEditText) bindings[13]
            , (CursorEditText) bindings[8]
            , (ImageButton) bindings[1]
            , (AppCompatImageView) bindings[19]
            , (ImageButton) bindings[3]
            , (ImageView) bindings[24]
            , (RecordRippleTextView) bindings[4]
            , (LinearLayout) bindings[22]
            , (AppCompatSpinner) bindings[10]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[21]
            , (ScrollView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        // Clears the tag on each view after lookup, so the views carry none; the root view
        // receives this binding's own tag through setRootTag below.
        this.tvReminderdate.setTag(null);
        this.ibRing.setTag(null);
        this.noteFab.setTag(null);
        this.etContent.setTag(null);
        this.etTitle.setTag(null);
        this.noteSpeech.setTag(null);
        this.cbCalendar.setTag(null);
        this.menuTagButton.setTag(null);
        this.voiceView.setTag(null);
        // rootLayout sits in slot 0 and later receives the detailBgThemeName colour as its
        // background.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewCategory1 = (View) bindings[11];
        this.viewCategory1.setTag(null);
        this.viewClear1 = (View) bindings[15];
        this.viewClear1.setTag(null);
        this.viewCurrent1 = (LinearLayout) bindings[16];
        this.viewCurrent1.setTag(null);
        this.viewCurrent2 = (LinearLayout) bindings[7];
        this.viewCurrent2.setTag(null);
        this.viewSepter1 = (View) bindings[9];
        this.viewSepter1.setTag(null);
        this.reminderAddView.setTag(null);
        this.popEditView.setTag(null);
        this.timerText.setTag(null);
        this.btnDate.setTag(null);
        this.menuText.setTag(null);
        this.iconText.setTag(null);
        // Tags the root with this binding so it can be looked up again from the view;
        // invalidateAll then replaces the all-ones initial flags with bit 24 and schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, leaving only bit 24; every mask in executeBindings
     * contains it, e.g. 0x1000000 & 0x1400001 is nonzero, so all 22 LiveData are re-read and every
     * view write runs on the next bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings zeroes the flags at its start, so this
     * turns false as soon as a bind begins and true again on the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter; the cast throws
     * ClassCastException for an object of the wrong type, and an unknown id leaves the binding
     * unchanged and returns false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else if (BR.noteHolder == variableId) {
            setNoteHolder((NoteReminderRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the theme source and sets bit 22, which every viewModel read mask contains, so the
     * next bind re-reads all eighteen viewModel LiveData and moves their observer registrations to
     * the new object; noteHolder values are not re-read.
     */
    @Override
    public void setViewModel(ThemeManager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        // Notifies observers of this binding's viewModel property, then requestRebind schedules
        // executeBindings instead of running it inline, so several setter calls in a row end in
        // one bind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Same cycle for the note holder, using bit 23, which appears only in the four noteHolder
     * masks and the date formatter mask, so theme values are left untouched.
     */
    @Override
    public void setNoteHolder(NoteReminderRecordViewModel NoteHolder) {
        this.mNoteHolder = NoteHolder;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.noteHolder);
        super.requestRebind();
    }

    /**
     * Maps the observer slot number passed to updateLiveDataRegistration in executeBindings to the
     * handler for that LiveData; the numbers must stay in step, e.g. slot 7 is registered with
     * noteHolder.getRecordingState() and handled by onChangeNoteHolderReminderRecordStatus. Ids
     * outside 0 to 21 return false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetailBgThemeName((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelEditTextThemeColor((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIconColor((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelReminderRecordBgThemeName((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelTextColorPrimary((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTextColorSecondary((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelTempNoteRecord((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeNoteHolderReminderRecordStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelTimerBG((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeViewModelTagCoupleBgThemeName((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelToolsBgThemeName((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onChangeViewModelMenuTagDrawable((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelReminderRecordTextColor((androidx.lifecycle.LiveData) object, fieldId);
            case 13 :
                return onChangeNoteHolderCurrentStartDate((androidx.lifecycle.LiveData) object, fieldId);
            case 14 :
                return onChangeNoteHolderCurrentEndDate((androidx.lifecycle.LiveData) object, fieldId);
            case 15 :
                return onChangeViewModelToolbarTextColor((androidx.lifecycle.LiveData) object, fieldId);
            case 16 :
                return onChangeViewModelReminderRecordAddDrawable((androidx.lifecycle.LiveData) object, fieldId);
            case 17 :
                return onChangeViewModelRecordTempDrawable((androidx.lifecycle.LiveData) object, fieldId);
            case 18 :
                return onChangeViewModelPopEditBgThemeName((androidx.lifecycle.LiveData) object, fieldId);
            case 19 :
                return onChangeNoteHolderIsWaitFlowActivated((androidx.lifecycle.LiveData) object, fieldId);
            case 20 :
                return onChangeViewModelViewBgThemeName((androidx.lifecycle.LiveData) object, fieldId);
            case 21 :
                return onChangeViewModelMenuBgDrawable((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId is BR._all, the id LiveData changes arrive
     * with, and returns true to ask for a rebind; any other field id is ignored. Here slot 0 sets
     * 0x1, which among the write masks matches only 0x1400001, so only rootLayout's background is
     * recomputed.
     */
    public final boolean onChangeViewModelDetailBgThemeName(androidx.lifecycle.LiveData<Integer> ViewModelDetailBgThemeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEditTextThemeColor(androidx.lifecycle.LiveData<Integer> ViewModelEditTextThemeColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIconColor(androidx.lifecycle.LiveData<Integer> ViewModelIconColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReminderRecordBgThemeName(androidx.lifecycle.LiveData<Integer> ViewModelReminderRecordBgThemeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTextColorPrimary(androidx.lifecycle.LiveData<Integer> ViewModelTextColorPrimary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTextColorSecondary(androidx.lifecycle.LiveData<Integer> ViewModelTextColorSecondary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTempNoteRecord(androidx.lifecycle.LiveData<Integer> ViewModelTempNoteRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 lies outside the viewModel union mask 0x1779f7f, whose low byte is 0x7f, so a
     * recording state change skips every theme read and refreshes only ibRing's activated state.
     */
    public final boolean onChangeNoteHolderReminderRecordStatus(androidx.lifecycle.LiveData<Boolean> NoteHolderReminderRecordStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads only to the start drawable on timerText being replaced.
     */
    public final boolean onChangeViewModelTimerBG(androidx.lifecycle.LiveData<Drawable> ViewModelTimerBG, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives three backgrounds at once: viewCategory1, viewClear1 and viewSepter1 all
     * take this one colour.
     */
    public final boolean onChangeViewModelTagCoupleBgThemeName(androidx.lifecycle.LiveData<Integer> ViewModelTagCoupleBgThemeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToolsBgThemeName(androidx.lifecycle.LiveData<Integer> ViewModelToolsBgThemeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMenuTagDrawable(androidx.lifecycle.LiveData<Drawable> ViewModelMenuTagDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReminderRecordTextColor(androidx.lifecycle.LiveData<Integer> ViewModelReminderRecordTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 falls inside both the date formatter mask 0x1806000 and the start date mask
     * 0x1802000, so the formatter is fetched and btnDate's text is rebuilt.
     */
    public final boolean onChangeNoteHolderCurrentStartDate(androidx.lifecycle.LiveData<Date> NoteHolderCurrentStartDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 is the end date counterpart, rebuilding only tvReminderdate's text.
     */
    public final boolean onChangeNoteHolderCurrentEndDate(androidx.lifecycle.LiveData<Date> NoteHolderCurrentEndDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelToolbarTextColor(androidx.lifecycle.LiveData<Integer> ViewModelToolbarTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReminderRecordAddDrawable(androidx.lifecycle.LiveData<Drawable> ViewModelReminderRecordAddDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRecordTempDrawable(androidx.lifecycle.LiveData<Drawable> ViewModelRecordTempDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPopEditBgThemeName(androidx.lifecycle.LiveData<Integer> ViewModelPopEditBgThemeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 refreshes only cbCalendar's activated state; its background comes from the theme
     * under a separate bit.
     */
    public final boolean onChangeNoteHolderIsWaitFlowActivated(androidx.lifecycle.LiveData<Boolean> NoteHolderIsWaitFlowActivated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelViewBgThemeName(androidx.lifecycle.LiveData<Integer> ViewModelViewBgThemeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMenuBgDrawable(androidx.lifecycle.LiveData<Drawable> ViewModelMenuBgDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three phases: read dirty viewModel values, read dirty noteHolder
     * values and format the dates, then write to the views. Every write is guarded by exactly the
     * same mask as the read that fed it, so the placeholder defaults set in the else branches are
     * never written to a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags in one locked step, so a change arriving while the views
        // are being written sets a fresh bit and gets its own later bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the whole pass on one pair of sources, even if a setter replaces a
        // field while the bind runs.
        ThemeManager viewModel = mViewModel;
        NoteReminderRecordViewModel noteHolder = mNoteHolder;
        int viewModelDetailBgThemeName;
        int viewModelEditTextThemeColor;
        int viewModelIconColor;
        int viewModelReminderRecordBgThemeName;
        int viewModelTextColorPrimary;
        int viewModelTextColorSecondary;
        int viewModelTempNoteRecord;
        Drawable viewModelTimerBG;
        Integer viewModelTagCoupleBgThemeName;
        int viewModelToolsBgThemeName;
        Drawable viewModelMenuTagDrawable;
        int viewModelReminderRecordTextColor;
        int viewModelToolbarTextColor;
        Drawable viewModelReminderRecordAddDrawable;
        Drawable viewModelRecordTempDrawable;
        int viewModelPopEditBgThemeName;
        int viewModelViewBgThemeName;
        Drawable viewModelMenuBgDrawable;

        // 0x1779f7f is the union of all viewModel read masks, covering bits 0 to 6, 8 to 12, 15 to
        // 18, 20 to 22 and 24; when none of these is set the block is skipped and the defaults
        // below apply.
        if ((dirtyFlags & 0x1779f7fL) != 0) {
            // Each read fires when its own bit, bit 22 (new viewModel) or bit 24 (full refresh) is
            // set; with viewModel null the LiveData is null, registration for that slot is
            // dropped, and the colour falls back to 0.
            if ((dirtyFlags & 0x1400001L) != 0) {
                // read viewModel.detailBgThemeName
                LiveData<Integer> data = viewModel != null ? viewModel.getDetailBgThemeName() : null;
                // Re-points observer slot 0 at the LiveData just read; passing null stops
                // observing whatever was registered in that slot before.
                updateLiveDataRegistration(0, data);
                Integer value = data != null ? data.getValue() : null;
                // A LiveData that has not been given a value yet returns null, which becomes
                // colour 0 here instead of throwing on unboxing.
                viewModelDetailBgThemeName = value != null ? value : 0;
            } else {
                viewModelDetailBgThemeName = 0;
            }
            if ((dirtyFlags & 0x1400002L) != 0) {
                // read viewModel.editTextThemeColor
                LiveData<Integer> data = viewModel != null ? viewModel.getEditTextThemeColor() : null;
                updateLiveDataRegistration(1, data);
                Integer value = data != null ? data.getValue() : null;
                viewModelEditTextThemeColor = value != null ? value : 0;
            } else {
                viewModelEditTextThemeColor = 0;
            }
            if ((dirtyFlags & 0x1400004L) != 0) {
                // read viewModel.iconColor
                LiveData<Integer> data = viewModel != null ? viewModel.getIconColor() : null;
                updateLiveDataRegistration(2, data);
                Integer value = data != null ? data.getValue() : null;
                viewModelIconColor = value != null ? value : 0;
            } else {
                viewModelIconColor = 0;
            }
            if ((dirtyFlags & 0x1400008L) != 0) {
                // read viewModel.reminderRecordBgThemeName
                LiveData<Integer> data = viewModel != null ? viewModel.getReminderRecordBgThemeName() : null;
                updateLiveDataRegistration(3, data);
                // safeUnbox gives the same result as the explicit checks in the branches above: a
                // null value becomes 0.
                viewModelReminderRecordBgThemeName = safeUnbox(data != null ? data.getValue() : null);
            } else {
                viewModelReminderRecordBgThemeName = 0;
            }
            if ((dirtyFlags & 0x1400010L) != 0) {
                // read viewModel.textColorPrimary
                LiveData<Integer> data = viewModel != null ? viewModel.getTextColorPrimary() : null;
                updateLiveDataRegistration(4, data);
                viewModelTextColorPrimary = safeUnbox(data != null ? data.getValue() : null);
            } else {
                viewModelTextColorPrimary = 0;
            }
            if ((dirtyFlags & 0x1400020L) != 0) {
                // read viewModel.textColorSecondary
                LiveData<Integer> data = viewModel != null ? viewModel.getTextColorSecondary() : null;
                updateLiveDataRegistration(5, data);
                viewModelTextColorSecondary = safeUnbox(data != null ? data.getValue() : null);
            } else {
                viewModelTextColorSecondary = 0;
            }
            if ((dirtyFlags & 0x1400040L) != 0) {
                // read viewModel.tempNoteRecord
                LiveData<Integer> data = viewModel != null ? viewModel.getTempNoteRecord() : null;
                updateLiveDataRegistration(6, data);
                viewModelTempNoteRecord = safeUnbox(data != null ? data.getValue() : null);
            } else {
                viewModelTempNoteRecord = 0;
            }
            if ((dirtyFlags & 0x1400100L) != 0) {
                // read viewModel.timerBG
                LiveData<Drawable> data = viewModel != null ? viewModel.getTimerBG() : null;
                updateLiveDataRegistration(8, data);
                // Drawables are kept exactly as read, so a missing viewModel or unset value
                // reaches the view adapter as null.
                viewModelTimerBG = data != null ? data.getValue() : null;
            } else {
                viewModelTimerBG = null;
            }
            if ((dirtyFlags & 0x1400200L) != 0) {
                // read viewModel.tagCoupleBgThemeName
                LiveData<Integer> data = viewModel != null ? viewModel.getTagCoupleBgThemeName() : null;
                updateLiveDataRegistration(9, data);
                // Left boxed, but a null value becomes 0 before it reaches the colour converter.
                viewModelTagCoupleBgThemeName = safeUnbox(data != null ? data.getValue() : null);
            } else {
                viewModelTagCoupleBgThemeName = null;
            }
            if ((dirtyFlags & 0x1400400L) != 0) {
                // read viewModel.toolsBgThemeName
                LiveData<Integer> data = viewModel != null ? viewModel.getToolsBgThemeName() : null;
                updateLiveDataRegistration(10, data);
                Integer value = data != null ? data.getValue() : null;
                viewModelToolsBgThemeName = value != null ? value : 0;
            } else {
                viewModelToolsBgThemeName = 0;
            }
            if ((dirtyFlags & 0x1400800L) != 0) {
                // read viewModel.menuTagDrawable
                LiveData<Drawable> data = viewModel != null ? viewModel.getMenuTagDrawable() : null;
                updateLiveDataRegistration(11, data);
                viewModelMenuTagDrawable = data != null ? data.getValue() : null;
            } else {
                viewModelMenuTagDrawable = null;
            }
            if ((dirtyFlags & 0x1401000L) != 0) {
                // read viewModel.reminderRecordTextColor
                LiveData<Integer> data = viewModel != null ? viewModel.getReminderRecordTextColor() : null;
                updateLiveDataRegistration(12, data);
                viewModelReminderRecordTextColor = safeUnbox(data != null ? data.getValue() : null);
            } else {
                viewModelReminderRecordTextColor = 0;
            }
            if ((dirtyFlags & 0x1408000L) != 0) {
                // read viewModel.toolbarTextColor
                LiveData<Integer> data = viewModel != null ? viewModel.getToolbarTextColor() : null;
                updateLiveDataRegistration(15, data);
                Integer value = data != null ? data.getValue() : null;
                viewModelToolbarTextColor = value != null ? value : 0;
            } else {
                viewModelToolbarTextColor = 0;
            }
            if ((dirtyFlags & 0x1410000L) != 0) {
                // read viewModel.reminderRecordAddDrawable
                LiveData<Drawable> data = viewModel != null ? viewModel.getReminderRecordAddDrawable() : null;
                updateLiveDataRegistration(16, data);
                viewModelReminderRecordAddDrawable = data != null ? data.getValue() : null;
            } else {
                viewModelReminderRecordAddDrawable = null;
            }
            if ((dirtyFlags & 0x1420000L) != 0) {
                // read viewModel.recordTempDrawable
                LiveData<Drawable> data = viewModel != null ? viewModel.getRecordTempDrawable() : null;
                updateLiveDataRegistration(17, data);
                viewModelRecordTempDrawable = data != null ? data.getValue() : null;
            } else {
                viewModelRecordTempDrawable = null;
            }
            if ((dirtyFlags & 0x1440000L) != 0) {
                // read viewModel.popEditBgThemeName
                LiveData<Integer> data = viewModel != null ? viewModel.getPopEditBgThemeName() : null;
                updateLiveDataRegistration(18, data);
                Integer value = data != null ? data.getValue() : null;
                viewModelPopEditBgThemeName = value != null ? value : 0;
            } else {
                viewModelPopEditBgThemeName = 0;
            }
            if ((dirtyFlags & 0x1500000L) != 0) {
                // read viewModel.viewBgThemeName
                LiveData<Integer> data = viewModel != null ? viewModel.getViewBgThemeName() : null;
                updateLiveDataRegistration(20, data);
                Integer value = data != null ? data.getValue() : null;
                viewModelViewBgThemeName = value != null ? value : 0;
            } else {
                viewModelViewBgThemeName = 0;
            }
            if ((dirtyFlags & 0x1600000L) != 0) {
                // read viewModel.menuBgDrawable
                LiveData<Drawable> data = viewModel != null ? viewModel.getMenuBgDrawable() : null;
                updateLiveDataRegistration(21, data);
                viewModelMenuBgDrawable = data != null ? data.getValue() : null;
            } else {
                viewModelMenuBgDrawable = null;
            }
        } else {
            // Nothing for viewModel is dirty; these defaults only satisfy definite assignment,
            // because every write below that uses them sits behind a mask whose bits all lie in
            // the mask this branch has ruled out.
            viewModelMenuTagDrawable = null;
            viewModelRecordTempDrawable = null;
            viewModelTagCoupleBgThemeName = null;
            viewModelReminderRecordAddDrawable = null;
            viewModelTimerBG = null;
            viewModelMenuBgDrawable = null;
            viewModelToolbarTextColor = 0;
            viewModelReminderRecordTextColor = 0;
            viewModelIconColor = 0;
            viewModelReminderRecordBgThemeName = 0;
            viewModelTextColorPrimary = 0;
            viewModelTextColorSecondary = 0;
            viewModelTempNoteRecord = 0;
            viewModelDetailBgThemeName = 0;
            viewModelToolsBgThemeName = 0;
            viewModelEditTextThemeColor = 0;
            viewModelViewBgThemeName = 0;
            viewModelPopEditBgThemeName = 0;
        }

        DateFormatter dateFormatterInstance;
        // The formatter is needed only for the two date texts; its mask 0x1806000 covers both date
        // masks 0x1802000 and 0x1804000, so it is non-null whenever either date is read.
        if ((dirtyFlags & 0x1806000L) != 0) {
            dateFormatterInstance = DateFormatter.getInstance();
        } else {
            dateFormatterInstance = null;
        }

        String noteHolderCurrentEndDateText;
        boolean noteHolderIsWaitFlowActivated;
        boolean noteHolderReminderRecordStatus;
        String noteHolderCurrentStartDateText;
        // 0x1886080 is the union of the four noteHolder read masks, covering bits 7, 13, 14, 19,
        // 23 and 24.
        if ((dirtyFlags & 0x1886080L) != 0) {
            if ((dirtyFlags & 0x1800080L) != 0) {
                // read noteHolder.reminderRecordStatus
                LiveData<Boolean> data = noteHolder != null ? noteHolder.getRecordingState() : null;
                // Slot 7 observes getRecordingState(); a null holder, a null LiveData or an unset
                // value all end up as false through safeUnbox.
                updateLiveDataRegistration(7, data);
                noteHolderReminderRecordStatus = safeUnbox(data != null ? data.getValue() : null);
            } else {
                noteHolderReminderRecordStatus = false;
            }
            if ((dirtyFlags & 0x1802000L) != 0) {
                // read noteHolder.currentStartDate
                LiveData<Date> data = noteHolder != null ? noteHolder.getDateTime() : null;
                // Slot 13 observes getDateTime(), the start date; a null Date is still passed to
                // formatDateWithPeriod, so how it appears depends on that method.
                updateLiveDataRegistration(13, data);
                Date date = data != null ? data.getValue() : null;
                if (dateFormatterInstance != null) {
                    noteHolderCurrentStartDateText = dateFormatterInstance.formatDateWithPeriod(date);
                } else {
                    noteHolderCurrentStartDateText = null;
                }
            } else {
                noteHolderCurrentStartDateText = null;
            }
            if ((dirtyFlags & 0x1804000L) != 0) {
                // read noteHolder.currentEndDate
                LiveData<Date> data = noteHolder != null ? noteHolder.getEndTime() : null;
                updateLiveDataRegistration(14, data);
                Date date = data != null ? data.getValue() : null;
                if (dateFormatterInstance != null) {
                    // The end date goes through formatDateOrNow rather than formatDateWithPeriod,
                    // and its text is shown in tvReminderdate instead of btnDate.
                    noteHolderCurrentEndDateText = dateFormatterInstance.formatDateOrNow(date);
                } else {
                    noteHolderCurrentEndDateText = null;
                }
            } else {
                noteHolderCurrentEndDateText = null;
            }
            if ((dirtyFlags & 0x1880000L) != 0) {
                // read noteHolder.isWaitFlowActivated
                LiveData<Boolean> data = noteHolder != null ? noteHolder.getWaitingState() : null;
                // Slot 19 observes getWaitingState(); as with the recording state, any missing
                // link yields false.
                updateLiveDataRegistration(19, data);
                noteHolderIsWaitFlowActivated = safeUnbox(data != null ? data.getValue() : null);
            } else {
                noteHolderIsWaitFlowActivated = false;
            }
        } else {
            noteHolderCurrentEndDateText = null;
            noteHolderCurrentStartDateText = null;
            noteHolderReminderRecordStatus = false;
            noteHolderIsWaitFlowActivated = false;
        }

        // tvReminderdate shows the end date while btnDate shows the start date; the next block
        // gives both the same toolbarTextColor.
        if ((dirtyFlags & 0x1804000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReminderdate, noteHolderCurrentEndDateText);
        }
        if ((dirtyFlags & 0x1408000L) != 0) {
            this.tvReminderdate.setTextColor(viewModelToolbarTextColor);
            this.btnDate.setTextColor(viewModelToolbarTextColor);
        }
        // ibRing takes its activated state from the holder's recording state (bit 7) and its
        // background resource from the theme (bit 3), each refreshed on its own bit.
        if ((dirtyFlags & 0x1800080L) != 0) {
            BindingAdapters.setActivatedState(this.ibRing, noteHolderReminderRecordStatus);
        }
        if ((dirtyFlags & 0x1400008L) != 0) {
            BindingAdapters.setBackgroundResourceId(this.ibRing, viewModelReminderRecordBgThemeName);
        }
        // setImageTintList exists only from API 21, so on older builds the fab keeps its own tint;
        // the colour int is wrapped in a single-colour ColorStateList first.
        if ((dirtyFlags & 0x1400002L) != 0 && getBuildSdkInt() >= 21) {
            this.noteFab.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelEditTextThemeColor));
        }
        // The two edit fields share colours: secondary for hint text, primary for entered text.
        if ((dirtyFlags & 0x1400020L) != 0) {
            this.etContent.setHintTextColor(viewModelTextColorSecondary);
            this.etTitle.setHintTextColor(viewModelTextColorSecondary);
        }
        if ((dirtyFlags & 0x1400010L) != 0) {
            this.etContent.setTextColor(viewModelTextColorPrimary);
            this.etTitle.setTextColor(viewModelTextColorPrimary);
        }
        if ((dirtyFlags & 0x1400004L) != 0) {
            // The same API 21 guard covers only the tint; iconText receives the icon colour on
            // every API level.
            if (getBuildSdkInt() >= 21) {
                this.noteSpeech.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelIconColor));
            }
            this.iconText.setTextColor(viewModelIconColor);
        }
        // cbCalendar's background resource id comes from tempNoteRecord, while its activated
        // state, set just below, comes from the holder's waiting state.
        if ((dirtyFlags & 0x1400040L) != 0) {
            BindingAdapters.setBackgroundResourceId(this.cbCalendar, viewModelTempNoteRecord);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {
            BindingAdapters.setActivatedState(this.cbCalendar, noteHolderIsWaitFlowActivated);
        }
        if ((dirtyFlags & 0x1400800L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuTagButton, viewModelMenuTagDrawable);
        }
        if ((dirtyFlags & 0x1420000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.voiceView, viewModelRecordTempDrawable);
        }
        // One colour feeds three text views: voiceView, timerText and menuText.
        if ((dirtyFlags & 0x1401000L) != 0) {
            this.voiceView.setTextColor(viewModelReminderRecordTextColor);
            this.timerText.setTextColor(viewModelReminderRecordTextColor);
            this.menuText.setTextColor(viewModelReminderRecordTextColor);
        }
        // Colour ints are turned into ColorDrawables before being set as backgrounds, so a colour
        // of 0, as produced by an unset LiveData or missing viewModel, gives a transparent
        // background.
        if ((dirtyFlags & 0x1400001L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelDetailBgThemeName));
        }
        if ((dirtyFlags & 0x1400200L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewCategory1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTagCoupleBgThemeName));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewClear1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTagCoupleBgThemeName));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewSepter1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTagCoupleBgThemeName));
        }
        // viewCurrent1 uses the tools colour and viewCurrent2 the view colour, each refreshed only
        // under its own bit.
        if ((dirtyFlags & 0x1400400L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewCurrent1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelToolsBgThemeName));
        }
        if ((dirtyFlags & 0x1500000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewCurrent2, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelViewBgThemeName));
        }
        if ((dirtyFlags & 0x1410000L) != 0) {
            // Takes the drawable as read; it is not passed through convertColorToDrawable like the int values.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.reminderAddView, viewModelReminderRecordAddDrawable);
        }
        if ((dirtyFlags & 0x1440000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.popEditView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPopEditBgThemeName));
        }
        // timerBG is set as timerText's start compound drawable, not as its background.
        if ((dirtyFlags & 0x1400100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.timerText, viewModelTimerBG);
        }
        // btnDate's text is the start date string built by formatDateWithPeriod in the holder
        // phase above.
        if ((dirtyFlags & 0x1802000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDate, noteHolderCurrentStartDateText);
        }
        // menuBgDrawable becomes menuText's start compound drawable through the same adapter used
        // for timerText and voiceView, not a background.
        if ((dirtyFlags & 0x1600000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.menuText, viewModelMenuBgDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detailBgThemeName
        flag 1 (0x2L): viewModel.editTextThemeColor
        flag 2 (0x4L): viewModel.iconColor
        flag 3 (0x8L): viewModel.reminderRecordBgThemeName
        flag 4 (0x10L): viewModel.textColorPrimary
        flag 5 (0x20L): viewModel.textColorSecondary
        flag 6 (0x40L): viewModel.tempNoteRecord
        flag 7 (0x80L): noteHolder.reminderRecordStatus
        flag 8 (0x100L): viewModel.timerBG
        flag 9 (0x200L): viewModel.tagCoupleBgThemeName
        flag 10 (0x400L): viewModel.toolsBgThemeName
        flag 11 (0x800L): viewModel.menuTagDrawable
        flag 12 (0x1000L): viewModel.reminderRecordTextColor
        flag 13 (0x2000L): noteHolder.currentStartDate
        flag 14 (0x4000L): noteHolder.currentEndDate
        flag 15 (0x8000L): viewModel.toolbarTextColor
        flag 16 (0x10000L): viewModel.reminderRecordAddDrawable
        flag 17 (0x20000L): viewModel.recordTempDrawable
        flag 18 (0x40000L): viewModel.popEditBgThemeName
        flag 19 (0x80000L): noteHolder.isWaitFlowActivated
        flag 20 (0x100000L): viewModel.viewBgThemeName
        flag 21 (0x200000L): viewModel.menuBgDrawable
        flag 22 (0x400000L): viewModel
        flag 23 (0x800000L): noteHolder
        flag 24 (0x1000000L): null
    flag mapping end*/
}
