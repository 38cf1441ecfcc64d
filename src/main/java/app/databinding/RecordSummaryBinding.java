/*
 * Binds a record screen's views to two models: a ThemeManager that supplies colours, tints and
 * drawables as LiveData, and a DailyRecordViewModel that supplies the month/year mode, date, note
 * text and click actions. Setters and LiveData change callbacks only set bits in the shared
 * dirtyFlags word, under the instance lock, and ask for a rebind. executeBindings later takes and
 * clears that word, re-reads only the LiveData whose own bit or whose model's bit is set,
 * re-registers their observers and writes the results into the views. The note field is two-way:
 * edits flow back into the model's note LiveData through textCallback. Three small listener
 * classes forward button clicks to the record model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.BR;
import app.binding.BindingAdapters;
import app.report.pie.DailyRecordViewModel;
import app.theme.ThemeManager;
import app.util.DateFormatter;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.view.MyClassicsFooter;
import com.alrelio.lyracss.basecomponent.view.RecordRippleButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Calendar;

public class RecordSummaryBinding extends DailyRecordBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps two view ids to slots 11 and 12 of the bindings array, so mapBindings can place those
     * views by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.footer, 12);
    }
    // listeners, created lazily and reused between bindings
    public PrimaryClickListener tertiaryListener;
    /**
     * Holds the SecondaryClickListener. Like tertiaryListener above, which holds the
     * PrimaryClickListener, it is built on the first pass that has a record model and is then
     * re-pointed at each new model.
     */
    public SecondaryClickListener secondaryListener;
    /**
     * Holds the TertiaryClickListener, which is used for the reset button.
     */
    public TertiaryClickListener primaryListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener textCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text and stores it in the record model's note LiveData. If
            // the model or its LiveData is null, nothing is stored, so edits made before a model
            // is set are dropped.
            final String noteEditValue = TextViewBindingAdapter.getTextString(noteEdit);
            DailyRecordViewModel dailyRecordViewModel = RecordSummaryBinding.this.dailyRecordViewModel;
            // dailyRecordViewModel != null
            boolean dailyRecordViewModelJavaLangObjectNull = false;
            // dailyRecordViewModel.getGetNoteText()
            MutableLiveData<String> dailyRecordViewModelNoteText = null;

            dailyRecordViewModelJavaLangObjectNull = (dailyRecordViewModel) != (null);
            if (dailyRecordViewModelJavaLangObjectNull) {
                dailyRecordViewModelNoteText = dailyRecordViewModel.getGetNoteText();

                if (dailyRecordViewModelNoteText != null) {
                    dailyRecordViewModelNoteText.setValue(noteEditValue);
                }
            }
        }
    };
    // Dirty flags: bits 0-15 mark the observed LiveData fields, 0x10000 the theme,
    // 0x20000 the record model and 0x40000 a full rebind
    public long dirtyFlags = -1L;
    // views
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    /**
     * The note field is bound both ways: executeBindings writes the model's note into it, and
     * textCallback copies user edits back.
     */
    public final EditText noteEdit;

    /**
     * Collects 13 views from the inflated root into an array, with slots 11 and 12 found by the
     * ids in sViewsWithIds, and passes it to the array constructor.
     */
    public RecordSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, sViewsWithIds));
    }
    public RecordSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the local field count: one slot for each LiveData id, 0 to 15, that
        // executeBindings registers. The array indices here must match the slots that mapBindings
        // filled.
        super(bindingComponent, root, 16
            , (TextView) bindings[8]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (MyClassicsFooter) bindings[12]
            , (Button) bindings[10]
            , (RecordRippleButton) bindings[9]
            , (ImageButton) bindings[5]
            , (SmartRefreshLayout) bindings[11]
            , (RecyclerView) bindings[7]
            );
        // Each captured view's tag is cleared once the view is held in a field.
        this.titleView.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.resetButton.setTag(null);
        this.addButton.setTag(null);
        this.recordButton.setTag(null);
        this.backButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.noteEdit = (EditText) bindings[6];
        this.noteEdit.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the initial all-ones flags with the full-rebind bit, so the first pass writes
        // every view and attaches the note watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((ThemeManager) variable);
        }
        else if (BR.dailyRecordViewModel == variableId) {
            setDailyRecordViewModel((DailyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(ThemeManager MainViewModel) {
        this.mainViewModel = MainViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    @Override
    public void setDailyRecordViewModel(DailyRecordViewModel DailyRecordViewModel) {
        this.dailyRecordViewModel = DailyRecordViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.dailyRecordViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonTint((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeIcon((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeSecondaryIcon((MutableLiveData<Drawable>) object, fieldId);
            case 3 :
                return onChangeBackgroundDrawable((MutableLiveData<Drawable>) object, fieldId);
            case 4 :
                return onChangeMonthMode((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePrimaryTextColor((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeLabelTextColor((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeTintColor((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeBackgroundTint((MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeDate((MutableLiveData<Calendar>) object, fieldId);
            case 10 :
                return onChangeButtonBackground((MutableLiveData<Drawable>) object, fieldId);
            case 11 :
                return onChangePrimaryBackground((MutableLiveData<Drawable>) object, fieldId);
            case 12 :
                return onChangeNote((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeButtonTextColor((MutableLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeLabelColor((MutableLiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeSecondaryBackground((MutableLiveData<Drawable>) object, fieldId);
        }
        // Ids outside 0 to 15 are never registered, so they report no change.
        return false;
    }
    /**
     * Bit 0x1, field 0: the theme background colour that fills contentLayout, headerLayout and
     * recyclerView. Only a whole-value change (BR._all) marks the bit; returning true tells the
     * base class to rebind.
     */
    public final boolean onChangeButtonTint(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, field 1: recordButton's background tint.
     */
    public final boolean onChangeIcon(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, field 2: the drawable on recordButton's left side.
     */
    public final boolean onChangeSecondaryIcon(MutableLiveData<Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, field 3: titleView's start drawable.
     */
    public final boolean onChangeBackgroundDrawable(MutableLiveData<Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, field 4: the record model's month-mode flag. It picks both the reset button's
     * label and whether the confirm button shows a month or a year.
     */
    public final boolean onChangeMonthMode(MutableLiveData<Boolean> ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, field 5: titleView's text colour.
     */
    public final boolean onChangePrimaryTextColor(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, field 6: the text colour shared by the cancel, confirm and reset buttons.
     */
    public final boolean onChangeLabelTextColor(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80, field 7: backButton's image tint, which is applied only on SDK 21 and later.
     */
    public final boolean onChangeTintColor(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, field 8: the background tint shared by the cancel, confirm and reset buttons.
     */
    public final boolean onChangeBackgroundTint(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200, field 9: the record model's calendar. It also makes the pass re-read the mode
     * flag, so the right date format is chosen.
     */
    public final boolean onChangeDate(MutableLiveData<Calendar> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400, field 10: the right-side drawable of the confirm and reset buttons.
     */
    public final boolean onChangeButtonBackground(MutableLiveData<Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, field 11: cancelButton's left drawable.
     */
    public final boolean onChangePrimaryBackground(MutableLiveData<Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, field 12: the note text shown in noteEdit.
     */
    public final boolean onChangeNote(MutableLiveData<String> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000, field 13: addButton's background tint.
     */
    public final boolean onChangeButtonTextColor(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, field 14: the highlight colour, used as the text colour of both addButton and
     * recordButton.
     */
    public final boolean onChangeLabelColor(MutableLiveData<Integer> ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000, field 15: cancelButton's right drawable.
     */
    public final boolean onChangeSecondaryBackground(MutableLiveData<Drawable> ObservableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each model is read once, so the whole pass works from one pair even if a setter runs in
        // the meantime.
        ThemeManager mainViewModel = this.mainViewModel;
        DailyRecordViewModel dailyRecordViewModel = this.dailyRecordViewModel;
        Drawable titleDrawable;
        int titleTextColor;
        int buttonTextColor;
        int buttonTint;
        Drawable cancelButtonIcon;
        int highlightTextColor;
        Drawable cancelButtonDrawable;
        Drawable buttonDrawable;
        int iconTint;
        int backgroundColor;
        int addButtonTextColor;
        Drawable recordButtonDrawable;
        int recordButtonTint;
        int addButtonTint;
        // theme values
        if ((dirtyFlags & 0x5edefL) != 0) {
            // 0x5edef covers the full-rebind bit, the theme bit and all thirteen theme field bits.
            // Each 0x500xx test adds one field's bit to the first two. For example, if only field
            // 8 changed, the flags are 0x100: only the button-tint branch reads its LiveData, the
            // others default to 0 or null, and their apply steps stay skipped.
            if ((dirtyFlags & 0x50001L) != 0) {
                LiveData<Integer> mainViewModelBackgroundColor = mainViewModel != null ? mainViewModel.getBackgroundColor() : null;
                // Registering again on each read moves the observer to the current model's
                // LiveData and drops the old one; with no model it registers null.
                updateLiveDataRegistration(0, mainViewModelBackgroundColor);
                Integer backgroundColorValue = mainViewModelBackgroundColor != null ? mainViewModelBackgroundColor.getValue() : null;
                // A missing LiveData or value becomes colour 0, which converts to a transparent
                // background.
                backgroundColor = backgroundColorValue != null ? backgroundColorValue : 0;
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x50002L) != 0) {
                LiveData<Integer> mainViewModelRecordButtonTint = mainViewModel != null ? mainViewModel.getRecordButtonTint() : null;
                updateLiveDataRegistration(1, mainViewModelRecordButtonTint);
                // safeUnbox turns a null Integer into 0.
                recordButtonTint = ViewDataBinding.safeUnbox(mainViewModelRecordButtonTint != null ? mainViewModelRecordButtonTint.getValue() : null);
            } else {
                recordButtonTint = 0;
            }
            if ((dirtyFlags & 0x50004L) != 0) {
                LiveData<Drawable> mainViewModelRecordButtonDrawable = mainViewModel != null ? mainViewModel.getRecordButtonDrawable() : null;
                updateLiveDataRegistration(2, mainViewModelRecordButtonDrawable);
                recordButtonDrawable = mainViewModelRecordButtonDrawable != null ? mainViewModelRecordButtonDrawable.getValue() : null;
            } else {
                recordButtonDrawable = null;
            }
            if ((dirtyFlags & 0x50008L) != 0) {
                LiveData<Drawable> mainViewModelTitleDrawable = mainViewModel != null ? mainViewModel.getTitleDrawable() : null;
                updateLiveDataRegistration(3, mainViewModelTitleDrawable);
                titleDrawable = mainViewModelTitleDrawable != null ? mainViewModelTitleDrawable.getValue() : null;
            } else {
                titleDrawable = null;
            }
            if ((dirtyFlags & 0x50020L) != 0) {
                LiveData<Integer> mainViewModelTitleTextColor = mainViewModel != null ? mainViewModel.getTitleTextColor() : null;
                updateLiveDataRegistration(5, mainViewModelTitleTextColor);
                titleTextColor = ViewDataBinding.safeUnbox(mainViewModelTitleTextColor != null ? mainViewModelTitleTextColor.getValue() : null);
            } else {
                titleTextColor = 0;
            }
            if ((dirtyFlags & 0x50040L) != 0) {
                LiveData<Integer> mainViewModelButtonTextColor = mainViewModel != null ? mainViewModel.getButtonTextColor() : null;
                updateLiveDataRegistration(6, mainViewModelButtonTextColor);
                buttonTextColor = ViewDataBinding.safeUnbox(mainViewModelButtonTextColor != null ? mainViewModelButtonTextColor.getValue() : null);
            } else {
                buttonTextColor = 0;
            }
            if ((dirtyFlags & 0x50080L) != 0) {
                LiveData<Integer> mainViewModelIconTint = mainViewModel != null ? mainViewModel.getIconTint() : null;
                updateLiveDataRegistration(7, mainViewModelIconTint);
                Integer iconTintValue = mainViewModelIconTint != null ? mainViewModelIconTint.getValue() : null;
                iconTint = iconTintValue != null ? iconTintValue : 0;
            } else {
                iconTint = 0;
            }
            if ((dirtyFlags & 0x50100L) != 0) {
                LiveData<Integer> mainViewModelButtonTint = mainViewModel != null ? mainViewModel.getButtonTint() : null;
                updateLiveDataRegistration(8, mainViewModelButtonTint);
                buttonTint = ViewDataBinding.safeUnbox(mainViewModelButtonTint != null ? mainViewModelButtonTint.getValue() : null);
            } else {
                buttonTint = 0;
            }
            if ((dirtyFlags & 0x50400L) != 0) {
                LiveData<Drawable> mainViewModelButtonDrawable = mainViewModel != null ? mainViewModel.getButtonDrawable() : null;
                updateLiveDataRegistration(10, mainViewModelButtonDrawable);
                buttonDrawable = mainViewModelButtonDrawable != null ? mainViewModelButtonDrawable.getValue() : null;
            } else {
                buttonDrawable = null;
            }
            if ((dirtyFlags & 0x50800L) != 0) {
                LiveData<Drawable> mainViewModelCancelButtonIcon = mainViewModel != null ? mainViewModel.getCancelButtonIcon() : null;
                updateLiveDataRegistration(11, mainViewModelCancelButtonIcon);
                cancelButtonIcon = mainViewModelCancelButtonIcon != null ? mainViewModelCancelButtonIcon.getValue() : null;
            } else {
                cancelButtonIcon = null;
            }
            if ((dirtyFlags & 0x52000L) != 0) {
                LiveData<Integer> mainViewModelAddButtonTint = mainViewModel != null ? mainViewModel.getAddButtonTint() : null;
                updateLiveDataRegistration(13, mainViewModelAddButtonTint);
                addButtonTint = ViewDataBinding.safeUnbox(mainViewModelAddButtonTint != null ? mainViewModelAddButtonTint.getValue() : null);
            } else {
                addButtonTint = 0;
            }
            if ((dirtyFlags & 0x54000L) != 0) {
                LiveData<Integer> mainViewModelHighlightTextColor = mainViewModel != null ? mainViewModel.getHighlightTextColor() : null;
                updateLiveDataRegistration(14, mainViewModelHighlightTextColor);
                Integer highlightTextColorValue = mainViewModelHighlightTextColor != null ? mainViewModelHighlightTextColor.getValue() : null;
                // Both locals come from one value, and a null value gives 0 for each.
                highlightTextColor = ViewDataBinding.safeUnbox(highlightTextColorValue);
                addButtonTextColor = highlightTextColorValue != null ? highlightTextColorValue : 0;
            } else {
                addButtonTextColor = 0;
                highlightTextColor = 0;
            }
            if ((dirtyFlags & 0x58000L) != 0) {
                LiveData<Drawable> mainViewModelCancelButtonDrawable = mainViewModel != null ? mainViewModel.getCancelButtonDrawable() : null;
                updateLiveDataRegistration(15, mainViewModelCancelButtonDrawable);
                cancelButtonDrawable = mainViewModelCancelButtonDrawable != null ? mainViewModelCancelButtonDrawable.getValue() : null;
            } else {
                cancelButtonDrawable = null;
            }
        } else {
            // No theme bit is set, so these defaults are never applied: every theme apply mask
            // misses as well.
            cancelButtonDrawable = null;
            buttonDrawable = null;
            cancelButtonIcon = null;
            addButtonTextColor = 0;
            titleDrawable = null;
            addButtonTint = 0;
            recordButtonDrawable = null;
            titleTextColor = 0;
            buttonTextColor = 0;
            recordButtonTint = 0;
            buttonTint = 0;
            highlightTextColor = 0;
            iconTint = 0;
            backgroundColor = 0;
        }
        // record model values
        String modeText;
        boolean monthMode;
        SecondaryClickListener secondaryClickListener;
        String noteText;
        TertiaryClickListener tertiaryClickListener;
        PrimaryClickListener primaryClickListener;
        // 0x61210 covers the full-rebind bit, the model bit and fields 4, 9 and 12. The mode flag
        // is re-read when either field 4 or the date field 9 changed, so a date change alone still
        // knows which format to use.
        if ((dirtyFlags & 0x61210L) != 0) {
            long monthModeFlags = dirtyFlags & 0x60210L;
            if (monthModeFlags != 0) {
                LiveData<Boolean> dailyRecordViewModelMonthMode = dailyRecordViewModel != null ? dailyRecordViewModel.getIfMonth() : null;
                updateLiveDataRegistration(4, dailyRecordViewModelMonthMode);
                monthMode = ViewDataBinding.safeUnbox(dailyRecordViewModelMonthMode != null ? dailyRecordViewModelMonthMode.getValue() : null);
                if (monthModeFlags != 0) {
                    // 0x100000 selects the month text, 0x80000 the year text
                    if (monthMode) {
                        // For example, mode true with flags 0x10 gives 0x100010, so the date block
                        // below formats only the month string.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    dirtyFlags |= monthMode ? 0x400000L : 0x200000L;
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    // The label is one of two fixed strings, chosen by the mode. It is built only
                    // under the mask that the reset button's apply step also tests.
                    modeText = monthMode ? "\u6309\u6708" : "\u6309\u5e74";
                } else {
                    modeText = null;
                }
            } else {
                monthMode = false;
                modeText = null;
            }
            // Listeners are needed only for a new model or a full rebind, and only with a non-null
            // model. Otherwise all three stay null, and the 0x60000 apply step clears the buttons'
            // click handlers.
            if ((dirtyFlags & 0x60000L) != 0 && dailyRecordViewModel != null) {
                // Each listener object is created once and reused; setValue re-points it at the
                // current model.
                PrimaryClickListener primaryValue = tertiaryListener;
                if (primaryValue == null) {
                    primaryValue = new PrimaryClickListener();
                    tertiaryListener = primaryValue;
                }
                primaryClickListener = primaryValue.setValue(dailyRecordViewModel);
                SecondaryClickListener secondaryValue = secondaryListener;
                if (secondaryValue == null) {
                    secondaryValue = new SecondaryClickListener();
                    secondaryListener = secondaryValue;
                }
                secondaryClickListener = secondaryValue.setValue(dailyRecordViewModel);
                TertiaryClickListener tertiaryValue = primaryListener;
                if (tertiaryValue == null) {
                    tertiaryValue = new TertiaryClickListener();
                    primaryListener = tertiaryValue;
                }
                tertiaryClickListener = tertiaryValue.setValue(dailyRecordViewModel);
            } else {
                secondaryClickListener = null;
                tertiaryClickListener = null;
                primaryClickListener = null;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                // The note is re-read when it changed or the model was replaced.
                LiveData<String> dailyRecordViewModelNoteText = dailyRecordViewModel != null ? dailyRecordViewModel.getGetNoteText() : null;
                updateLiveDataRegistration(12, dailyRecordViewModelNoteText);
                noteText = dailyRecordViewModelNoteText != null ? dailyRecordViewModelNoteText.getValue() : null;
            } else {
                noteText = null;
            }
        } else {
            tertiaryClickListener = null;
            primaryClickListener = null;
            secondaryClickListener = null;
            modeText = null;
            monthMode = false;
            noteText = null;
        }
        String monthText;
        String yearText;
        // Runs only when the mode branch set the month bit (0x100000) or the year bit (0x80000),
        // so the calendar is re-registered whenever the mode or the date was re-read.
        if ((dirtyFlags & 0x180000L) != 0) {
            LiveData<Calendar> dailyRecordViewModelDate = dailyRecordViewModel != null ? dailyRecordViewModel.getToCalendar() : null;
            updateLiveDataRegistration(9, dailyRecordViewModelDate);
            DateFormatter dateFormatter = DateFormatter.getInstance();
            Calendar date = dailyRecordViewModelDate != null ? dailyRecordViewModelDate.getValue() : null;
            // Only the string for the current mode is formatted and the other stays null. A null
            // calendar value is passed to the formatter unchanged.
            monthText = (dirtyFlags & 0x100000L) != 0 && dateFormatter != null ? dateFormatter.formatMonth(date) : null;
            yearText = (dirtyFlags & 0x80000L) != 0 && dateFormatter != null ? dateFormatter.formatYear(date) : null;
        } else {
            yearText = null;
            monthText = null;
        }
        // Uses the same mask as the mode read. For example, mode false with flags 0x200 gives
        // yearText as dateText. With none of these bits set, dateText is null and the confirm
        // button's text is left alone.
        long dateTextFlags = dirtyFlags & 0x60210L;
        String dateText = dateTextFlags != 0 ? !monthMode ? yearText : monthText : null;
        // apply the values to the views
        if ((dirtyFlags & 0x50020L) != 0) {
            // Apply steps start here. A view is written only when its value was freshly read in
            // this pass.
            this.titleView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0x50008L) != 0) {
            // The TextViewBindingAdapter drawable setters (start, left, right) each take a Drawable for the
            // given view. Each is tied to one theme LiveData.
            TextViewBindingAdapter.setDrawableStart(this.titleView, titleDrawable);
        }
        if ((dirtyFlags & 0x50100L) != 0) {
            // One tint value is shared by three buttons, so a change to field 8 restyles all of
            // them together.
            BindingAdapters.applyBackground(this.cancelButton, buttonTint);
            BindingAdapters.applyBackground(this.confirmButton, buttonTint);
            BindingAdapters.applyBackground(this.resetButton, buttonTint);
        }
        if ((dirtyFlags & 0x60000L) != 0) {
            // Cancel opens statistics, confirm shows the date picker and reset shows the mode
            // picker, through the listener classes below.
            this.cancelButton.setOnClickListener(secondaryClickListener);
            this.confirmButton.setOnClickListener(primaryClickListener);
            this.resetButton.setOnClickListener(tertiaryClickListener);
        }
        if ((dirtyFlags & 0x50800L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.cancelButton, cancelButtonIcon);
        }
        if ((dirtyFlags & 0x58000L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.cancelButton, cancelButtonDrawable);
        }
        if ((dirtyFlags & 0x50040L) != 0) {
            this.cancelButton.setTextColor(buttonTextColor);
            this.confirmButton.setTextColor(buttonTextColor);
            this.resetButton.setTextColor(buttonTextColor);
        }
        if (dateTextFlags != 0) {
            // The confirm button shows the formatted month or year chosen above.
            TextViewBindingAdapter.setText(this.confirmButton, dateText);
        }
        if ((dirtyFlags & 0x50400L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.confirmButton, buttonDrawable);
            TextViewBindingAdapter.setDrawableRight(this.resetButton, buttonDrawable);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            TextViewBindingAdapter.setText(this.resetButton, modeText);
        }
        if ((dirtyFlags & 0x54000L) != 0) {
            // Both buttons take the highlight colour, since both locals hold the same number.
            this.addButton.setTextColor(addButtonTextColor);
            this.recordButton.setTextColor(highlightTextColor);
        }
        if ((dirtyFlags & 0x52000L) != 0) {
            BindingAdapters.applyBackground(this.addButton, addButtonTint);
        }
        if ((dirtyFlags & 0x50004L) != 0) {
            TextViewBindingAdapter.setDrawableLeft(this.recordButton, recordButtonDrawable);
        }
        if ((dirtyFlags & 0x50002L) != 0) {
            BindingAdapters.applyBackground(this.recordButton, recordButtonTint);
        }
        // setImageTintList exists only from API 21, so on older devices the icon keeps its default
        // tint.
        if ((dirtyFlags & 0x50080L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.backButton.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        if ((dirtyFlags & 0x50001L) != 0) {
            // Each view gets its own colour drawable, built from the one shared colour.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            TextViewBindingAdapter.setText(this.noteEdit, noteText);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // The watcher is attached only on a full rebind, which means the first pass and any
            // pass after invalidateAll; later passes leave it in place. textCallback is its change
            // listener, so every edit is copied into the model.
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, textCallback);
        }
    }

    /**
     * Holds the record model it forwards clicks to. setValue returns null for a null model, so the
     * caller installs no listener. The binding calls setValue only with a non-null model, so
     * onClick always has a model for the date picker.
     */
    public static class PrimaryClickListener implements View.OnClickListener{
        public DailyRecordViewModel value;
        public PrimaryClickListener setValue(DailyRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showDatePicker(arg0);
        }
    }
    /**
     * Follows the same pattern for the cancel button, forwarding clicks to openStatistics.
     */
    public static class SecondaryClickListener implements View.OnClickListener{
        public DailyRecordViewModel value;
        public SecondaryClickListener setValue(DailyRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.openStatistics(arg0); 
        }
    }
    /**
     * Follows the same pattern for the reset button, forwarding clicks to showModePicker.
     */
    public static class TertiaryClickListener implements View.OnClickListener{
        public DailyRecordViewModel value;
        public TertiaryClickListener setValue(DailyRecordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.showModePicker(arg0);
        }
    }
}
