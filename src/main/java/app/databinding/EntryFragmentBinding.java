/*
 * Binds an entry-editing screen layout to two variables: a RecordVoiceViewModel record item and a
 * ThemeManager view model. The setters and the LiveData or observable-field callbacks only set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits,
 * reads just the values whose bits are set, and pushes text, colours, background resources and
 * click listeners onto the views. The record item supplies the entry's date, title and note, its
 * date label style and the three tab click handlers. The theme supplies every colour and
 * background style. Local observable slots 0 to 15 and 17 to 19 belong to the theme, slot 16 to
 * the record item's entry bean, and slot 20 to the record item's date label style.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.ledger.state.EditItemViewModel;
import app.report.pie.RecordVoiceViewModel;
import app.binding.BindingAdapters;
import app.theme.ThemeManager;
import app.util.DateFormatter;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.view.CursorEditText;
import com.alrelio.lyracss.basecomponent.view.RecordButton;
import com.alrelio.lyracss.basecomponent.view.RecordRippleImageButton;
import com.alrelio.lyracss.basecomponent.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import java.util.Date;

/**
 * Extends RecordMainBinding, which holds the shared view fields such as saveButton, inputEditText,
 * titleLayout and the tab texts, plus the recordItem and viewModel variables. This subclass adds
 * the views that only this layout has, and supplies the dirty-flag logic that maps each observed
 * value onto its views.
 */
public class EntryFragmentBinding extends RecordMainBinding {

    /**
     * Null because mapBindings is called with no included-layout table, so no nested bindings are
     * created for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the 46-entry array that mapBindings fills. The slots 35 to 45
     * listed here match the objArr indices the constructor passes to the superclass for views that
     * have an id but no binding expression.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id-to-slot pair must agree with the cast at the same objArr index in the
        // constructor. For example, R.id.tabs_type goes to slot 37, and the constructor casts
        // objArr[37] to TabLayout. A changed slot number would make that cast fail or hand the
        // wrong view to the superclass.
        sViewsWithIds.put(R.id.ll_title, 35);
        sViewsWithIds.put(R.id.ll_title_top, 36);
        sViewsWithIds.put(R.id.tabs_type, 37);
        sViewsWithIds.put(R.id.tab_cost, 38);
        sViewsWithIds.put(R.id.tab_incoming, 39);
        sViewsWithIds.put(R.id.splitview, 40);
        sViewsWithIds.put(R.id.sv_content, 41);
        sViewsWithIds.put(R.id.iv_photo, 42);
        sViewsWithIds.put(R.id.vp_category, 43);
        sViewsWithIds.put(R.id.info_pageindicator, 44);
        sViewsWithIds.put(R.id.rl_recorderbutton, 45);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageButton backButton2;
    @NonNull
    public final LinearLayout dateLayout;
    @NonNull
    public final RelativeLayout titleLayout2;
    @NonNull
    public final LinearLayout costTab;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final View amountDivider;
    @NonNull
    public final LinearLayout incomeTab;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View incomeDivider;
    @NonNull
    public final LinearLayout categoryTab;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final View categoryDivider;
    @NonNull
    public final View recorderDivider;
    @NonNull
    public final View pageDivider;
    @NonNull
    public final Button saveButton2;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final RelativeLayout recorderLayout;
    @NonNull
    public final TextView pageIndicatorText;
    // listeners
    @Nullable
    public PresenterClickListenerC mClickListenerC;
    @Nullable
    public PresenterClickListenerA mClickListenerA;
    @Nullable
    public PresenterClickListenerB mClickListenerB;

    // one bit per observed field and variable; 0x4000000 marks a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Receives the views that mapBindings has already located, indexed by slot, and splits them
     * between the superclass fields and the fields declared here. Then it marks the whole binding
     * dirty, so the first executeBindings fills every view.
     */
    public EntryFragmentBinding(@NonNull androidx.databinding.DataBindingComponent fnVar, @NonNull View viewRoot, @NonNull Object[] objArr) {
        // The 21 passed here is the number of local observable slots this binding can register. It
        // matches the onFieldChange cases 0 to 20 and the ids used with updateRegistration and
        // updateLiveDataRegistration below.
        super(fnVar, viewRoot, 21
                , (Button) objArr[7]
                , (CursorEditText) objArr[27]
                , (EditText) objArr[10]
                , (ImageButton) objArr[4]
                , (AppCompatImageButton) objArr[31]
                , (RecordRippleImageButton) objArr[34]
                , (LinearLayout) objArr[44]
                , (ImageButton) objArr[42]
                , (RecordButton) objArr[25]
                , (LinearLayout) objArr[35]
                , (RelativeLayout) objArr[36]
                , (LinearLayout) objArr[5]
                , (RelativeLayout) objArr[30]
                , (RelativeLayout) objArr[45]
                , (View) objArr[40]
                , (ScrollView) objArr[41]
                , (TabItem) objArr[38]
                , (TabItem) objArr[39]
                , (TabLayout) objArr[37]
                , (TextView) objArr[32]
                , (TextView) objArr[26]
                , (TextView) objArr[33]
                , (TextView) objArr[2]
                , (WrapContentHeightViewPager) objArr[43]);
        // Each bound view's tag is cleared after lookup so the tag the layout used to find it does
        // not stay on the view. The same pattern repeats for every view field assigned below.
        this.saveButton.setTag(null);
        this.inputEditText.setTag(null);
        this.noteEditText.setTag(null);
        this.closeButton.setTag(null);
        this.backButton.setTag(null);
        this.recordRippleButton.setTag(null);
        this.recordButton.setTag(null);
        // Slot 0 is the layout root, and its background is later driven by the theme's background
        // colour.
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.backButton2 = (ImageButton) objArr[1];
        this.backButton2.setTag(null);
        this.dateLayout = (LinearLayout) objArr[11];
        this.dateLayout.setTag(null);
        this.titleLayout2 = (RelativeLayout) objArr[12];
        this.titleLayout2.setTag(null);
        this.costTab = (LinearLayout) objArr[13];
        this.costTab.setTag(null);
        this.titleText = (TextView) objArr[14];
        this.titleText.setTag(null);
        this.amountText = (TextView) objArr[15];
        this.amountText.setTag(null);
        this.amountDivider = (View) objArr[16];
        this.amountDivider.setTag(null);
        this.incomeTab = (LinearLayout) objArr[17];
        this.incomeTab.setTag(null);
        this.incomeText = (TextView) objArr[18];
        this.incomeText.setTag(null);
        this.dateText = (TextView) objArr[19];
        this.dateText.setTag(null);
        this.incomeDivider = (View) objArr[20];
        this.incomeDivider.setTag(null);
        this.categoryTab = (LinearLayout) objArr[21];
        this.categoryTab.setTag(null);
        this.noteText = (TextView) objArr[22];
        this.noteText.setTag(null);
        this.categoryText = (TextView) objArr[23];
        this.categoryText.setTag(null);
        this.categoryDivider = (View) objArr[24];
        this.categoryDivider.setTag(null);
        this.recorderDivider = (View) objArr[28];
        this.recorderDivider.setTag(null);
        this.pageDivider = (View) objArr[29];
        this.pageDivider.setTag(null);
        this.saveButton2 = (Button) objArr[3];
        this.saveButton2.setTag(null);
        this.cancelButton = (Button) objArr[6];
        this.cancelButton.setTag(null);
        this.recorderLayout = (RelativeLayout) objArr[8];
        this.recorderLayout.setTag(null);
        this.pageIndicatorText = (TextView) objArr[9];
        this.pageIndicatorText.setTag(null);
        // These four superclass views are not passed through the super call shown here, yet their
        // tags are still cleared. They are bound later to the panel colour, title style and tab
        // text colours.
        this.bottomLayout.setTag(null);
        this.titleLayout.setTag(null);
        this.tabCostText.setTag(null);
        this.tabIncomeText.setTag(null);
        this.tabTransferText.setTag(null);
        this.tabOtherText.setTag(null);
        // Links the root view back to this binding, so code that holds only the view can retrieve
        // the binding.
        setRootTag(viewRoot);
        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Stores the record item first, then sets bit 0x200000 under the lock. A rebind triggered by
     * this call therefore sees both the new reference and the flag. This bit feeds the click
     * listeners, the entry lookup and the date label style registration.
     */
    @Override
    public void setRecordItem(@Nullable RecordVoiceViewModel recordItem) {
        this.recordItem = recordItem;
        synchronized (this) {
            mDirtyFlags |= 0x200000L;
        }
        // Notifies listeners of this binding's own recordItem property before scheduling the
        // rebind. The views themselves only change once executeBindings runs.
        notifyPropertyChanged(BR.recordItem);
        super.requestRebind();
    }

    /**
     * Generic setter that dispatches by BR id. It returns false for any id other than recordItem
     * or viewModel so the caller can tell that the variable does not belong to this layout. A
     * value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (BR.recordItem == variableId) {
            setRecordItem((RecordVoiceViewModel) value);
        } else if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Same pattern as setRecordItem but with bit 0x400000. Every theme-driven block in
     * executeBindings tests this bit, so swapping the ThemeManager re-reads and re-registers all
     * nineteen theme LiveData slots.
     */
    @Override
    public void setViewModel(@Nullable ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes, with localFieldId as the slot number used at
     * registration. A true return means a dirty bit was set and a rebind is needed. Slots 0 to 15
     * and 17 to 20 set bit 1 shifted left by the slot number. Slot 16 can set one of four bits
     * depending on fieldId.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelSelection((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelFlagBit((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelWidth((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModelColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 5:
                return onChangeViewModelAmount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 6:
                return onChangeViewModelTag((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 7:
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelLimit((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 9:
                return onChangeViewModelRate((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 10:
                return onChangeViewModelIndex((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 11:
                return onChangeViewModelGroup((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 12:
                return onChangeViewModelFlag((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 13:
                return onChangeViewModelCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 14:
                return onChangeViewModelVisibility((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 15:
                return onChangeViewModelBudget((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 16:
                // Slot 16 holds the record item's EditItemViewModel, an observable bean rather
                // than LiveData. Its handler tells a whole-object change apart from changes to the
                // date, category and note properties.
                return onChangeViewModelEntry((EditItemViewModel) object, fieldId);
            case 17:
                return onChangeViewModelBackButtonStyle((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 18:
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 19:
                return onChangeViewModelHintColor((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 20:
                // Slot 20 is the only LiveData slot that comes from the record item rather than
                // the theme, so its bit 0x100000 is tested in the record-item half of
                // executeBindings.
                return onChangeRecordItemDateLabelStyle((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Runs in two phases. First it computes the values whose dirty bits are set, refreshing
     * observable registrations as it goes. Then it writes only the views whose masks match. Every
     * mask includes 0x4000000, so after invalidateAll every branch runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RecordVoiceViewModel recordItem = this.recordItem;
        ThemeManager viewModel = this.viewModel;
        // 0x4a10000 combines full rebind, the entry's date property bit 0x800000, the record item
        // bit 0x200000 and the whole-entry bit 0x10000. The formatter is only fetched when one of
        // these is set.
        long dateFlags = 0x4a10000L & dirtyFlags;
        DateFormatter dateFormatter;
        if (dateFlags != 0L) {
            dateFormatter = DateFormatter.getInstance();
        } else {
            dateFormatter = null;
        }
        PresenterClickListenerA amountClickListener;
        String entryNote;
        String relativeDay;
        String timeOfDay;
        PresenterClickListenerC categoryClickListener;
        String entryCategory;
        PresenterClickListenerB incomeClickListener;
        int dateLabelStyle;
        // 0x7b10000 is the union of every record-item-related bit: full, note, category, date,
        // record item, date label style and entry. When none is set, this whole block is skipped
        // and the defaults further down leave these values unused.
        if ((0x7b10000L & dirtyFlags) != 0L) {
            // Listeners are rebuilt only when the record item itself changed or on a full rebind.
            // If the item is null, all three stay null, and the tabs later get null listeners so
            // they stop responding.
            if ((dirtyFlags & 0x4200000L) != 0L && recordItem != null) {
                PresenterClickListenerC clickListenerC = this.mClickListenerC;
                if (clickListenerC == null) {
                    clickListenerC = new PresenterClickListenerC();
                    this.mClickListenerC = clickListenerC;
                }
                // Listener objects are created once and kept in fields. Later rebinds only repoint
                // their presenter, so the tabs keep the same listener instances across record item
                // changes.
                categoryClickListener = clickListenerC.withPresenter(recordItem);
                PresenterClickListenerA clickListenerA = this.mClickListenerA;
                if (clickListenerA == null) {
                    clickListenerA = new PresenterClickListenerA();
                    this.mClickListenerA = clickListenerA;
                }
                amountClickListener = clickListenerA.withPresenter(recordItem);
                PresenterClickListenerB clickListenerB = this.mClickListenerB;
                if (clickListenerB == null) {
                    clickListenerB = new PresenterClickListenerB();
                    this.mClickListenerB = clickListenerB;
                }
                incomeClickListener = clickListenerB.withPresenter(recordItem);
            } else {
                incomeClickListener = null;
                categoryClickListener = null;
                amountClickListener = null;
            }
            // 0x7a10000 covers every record-item bit except date label style. A label style change
            // alone therefore skips the entry lookup and the text values.
            if ((dirtyFlags & 0x7a10000L) != 0L) {
                EditItemViewModel viewModelEntry;
                if (recordItem != null) {
                    viewModelEntry = recordItem.getGenericItemBean();
                } else {
                    viewModelEntry = null;
                }
                // Re-registers slot 16 against the current entry bean on every pass through here.
                // When the record item or its getGenericItemBean result changes, the old bean is
                // no longer observed. A null bean leaves the slot with nothing registered.
                updateRegistration(16, viewModelEntry);
                // Category text is read on a category change (0x1000000), a new entry, a new
                // record item or a full rebind. Example: a change to only the note property sets
                // 0x2000000, which fails this mask, so entryCategory stays null and categoryText
                // is not touched.
                if ((dirtyFlags & 0x5210000L) != 0L && viewModelEntry != null) {
                    entryCategory = viewModelEntry.getTitle();
                } else {
                    entryCategory = null;
                }
                // Note text uses mask 0x6210000, the note bit plus entry, record item and full. It
                // is the counterpart of the category mask above.
                if ((dirtyFlags & 0x6210000L) != 0L && viewModelEntry != null) {
                    entryNote = viewModelEntry.getNote();
                } else {
                    entryNote = null;
                }
                // The date is passed to both formatter calls even when it is null. The first
                // result later goes into amountText and the second into dateText.
                if (dateFlags != 0L) {
                    Date viewModelEntryGetDate;
                    if (viewModelEntry != null) {
                        viewModelEntryGetDate = viewModelEntry.getDate();
                    } else {
                        viewModelEntryGetDate = null;
                    }
                    if (dateFormatter != null) {
                        relativeDay = dateFormatter.formatRelativeDay(viewModelEntryGetDate);
                        timeOfDay = dateFormatter.formatPeriod(viewModelEntryGetDate);
                    } else {
                        timeOfDay = null;
                        relativeDay = null;
                    }
                } else {
                    timeOfDay = null;
                    relativeDay = null;
                }
            } else {
                entryCategory = null;
                entryNote = null;
                timeOfDay = null;
                relativeDay = null;
            }
            // The date label style LiveData is re-registered in slot 20 whenever the record item
            // changes or the style itself fires. A missing LiveData or a null value becomes style
            // 0 through safeUnbox.
            if ((dirtyFlags & 0x4300000L) != 0L) {
                LiveData<Integer> dateLabelStyleLive;
                if (recordItem != null) {
                    dateLabelStyleLive = recordItem.getDateLabelStyle();
                } else {
                    dateLabelStyleLive = null;
                }
                updateLiveDataRegistration(20, dateLabelStyleLive);
                // safeUnbox turns a null Integer into 0, so an unset LiveData value produces
                // background resource id 0 rather than a NullPointerException.
                dateLabelStyle = ViewDataBinding.safeUnbox(dateLabelStyleLive != null ? dateLabelStyleLive.getValue() : null);
            } else {
                dateLabelStyle = 0;
            }
        } else {
            relativeDay = null;
            entryCategory = null;
            dateLabelStyle = 0;
            incomeClickListener = null;
            timeOfDay = null;
            categoryClickListener = null;
            entryNote = null;
            amountClickListener = null;
        }
        int closeTintColor;
        int panelColor;
        Integer splitLineColor;
        int cancelButtonStyle;
        int inputTextColor;
        int primaryTextColor;
        int categoryTextColor;
        int actionTextColor;
        int titleLayoutStyle;
        int cancelTextColor;
        int hintColor;
        int recordButtonStyle;
        int labelColor;
        int saveTextColor;
        int saveButtonStyle;
        int backButtonStyle;
        int primaryTextColorUnboxed;
        int backgroundColor;
        int recordRippleStyle;
        int tabTextColor;
        // 0x44effff covers full rebind, the view model bit 0x400000, and bits 0 to 15 and 17 to
        // 19, skipping bit 16 because that slot belongs to the entry bean. Each inner block below
        // uses full, view model and one slot bit, so it re-reads only its own LiveData.
        if ((dirtyFlags & 0x44effffL) != 0L) {
            // Slot 0 pattern, repeated for each theme value: get the LiveData from the view model,
            // register it in its slot so future changes set its bit, then read the current value.
            // A null view model, LiveData or value produces 0.
            if ((dirtyFlags & 0x4400001L) != 0L) {
                LiveData<Integer> backgroundColorLive;
                if (viewModel != null) {
                    backgroundColorLive = viewModel.getBackgroundColor();
                } else {
                    backgroundColorLive = null;
                }
                // Registering with a null LiveData clears the slot, so a ThemeManager swapped to
                // null stops delivering callbacks from the previous instance.
                updateLiveDataRegistration(0, backgroundColorLive);
                Integer backgroundColorValue;
                if (backgroundColorLive != null) {
                    backgroundColorValue = backgroundColorLive.getValue();
                } else {
                    backgroundColorValue = null;
                }
                if (backgroundColorValue != null) {
                    backgroundColor = backgroundColorValue;
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x4400002L) != 0L) {
                LiveData<Integer> cancelButtonStyleLive;
                if (viewModel != null) {
                    cancelButtonStyleLive = viewModel.getCancelButtonStyle();
                } else {
                    cancelButtonStyleLive = null;
                }
                updateLiveDataRegistration(1, cancelButtonStyleLive);
                cancelButtonStyle = ViewDataBinding.safeUnbox(cancelButtonStyleLive != null ? cancelButtonStyleLive.getValue() : null);
            } else {
                cancelButtonStyle = 0;
            }
            if ((dirtyFlags & 0x4400004L) != 0L) {
                LiveData<Integer> inputTextColorLive;
                if (viewModel != null) {
                    inputTextColorLive = viewModel.getInputTextColor();
                } else {
                    inputTextColorLive = null;
                }
                updateLiveDataRegistration(2, inputTextColorLive);
                Integer inputTextColorValue;
                if (inputTextColorLive != null) {
                    inputTextColorValue = inputTextColorLive.getValue();
                } else {
                    inputTextColorValue = null;
                }
                if (inputTextColorValue != null) {
                    inputTextColor = inputTextColorValue;
                } else {
                    inputTextColor = 0;
                }
            } else {
                inputTextColor = 0;
            }
            if ((dirtyFlags & 0x4400008L) != 0L) {
                LiveData<Integer> recordRippleStyleLive;
                if (viewModel != null) {
                    recordRippleStyleLive = viewModel.getRecordRippleStyle();
                } else {
                    recordRippleStyleLive = null;
                }
                updateLiveDataRegistration(3, recordRippleStyleLive);
                recordRippleStyle = ViewDataBinding.safeUnbox(recordRippleStyleLive != null ? recordRippleStyleLive.getValue() : null);
            } else {
                recordRippleStyle = 0;
            }
            if ((dirtyFlags & 0x4400010L) != 0L) {
                LiveData<Integer> primaryTextColorLive;
                if (viewModel != null) {
                    primaryTextColorLive = viewModel.getPrimaryTextColor();
                } else {
                    primaryTextColorLive = null;
                }
                updateLiveDataRegistration(4, primaryTextColorLive);
                Integer primaryTextColorValue;
                if (primaryTextColorLive != null) {
                    primaryTextColorValue = primaryTextColorLive.getValue();
                } else {
                    primaryTextColorValue = null;
                }
                // The same primary colour is kept in two variables that always hold equal values.
                // One goes to inputEditText and the back-button tint, the other to tabOtherText.
                primaryTextColorUnboxed = ViewDataBinding.safeUnbox(primaryTextColorValue);
                if (primaryTextColorValue != null) {
                    primaryTextColor = primaryTextColorValue;
                } else {
                    primaryTextColor = 0;
                }
            } else {
                primaryTextColor = 0;
                primaryTextColorUnboxed = 0;
            }
            if ((dirtyFlags & 0x4400020L) != 0L) {
                LiveData<Integer> tabTextColorLive;
                if (viewModel != null) {
                    tabTextColorLive = viewModel.getTabTextColor();
                } else {
                    tabTextColorLive = null;
                }
                updateLiveDataRegistration(5, tabTextColorLive);
                Integer tabTextColorValue;
                if (tabTextColorLive != null) {
                    tabTextColorValue = tabTextColorLive.getValue();
                } else {
                    tabTextColorValue = null;
                }
                if (tabTextColorValue != null) {
                    tabTextColor = tabTextColorValue;
                } else {
                    tabTextColor = 0;
                }
            } else {
                tabTextColor = 0;
            }
            if ((dirtyFlags & 0x4400040L) != 0L) {
                LiveData<Integer> labelColorLive;
                if (viewModel != null) {
                    labelColorLive = viewModel.getLabelColor();
                } else {
                    labelColorLive = null;
                }
                updateLiveDataRegistration(6, labelColorLive);
                Integer labelColorValue;
                if (labelColorLive != null) {
                    labelColorValue = labelColorLive.getValue();
                } else {
                    labelColorValue = null;
                }
                if (labelColorValue != null) {
                    labelColor = labelColorValue;
                } else {
                    labelColor = 0;
                }
            } else {
                labelColor = 0;
            }
            if ((dirtyFlags & 0x4400080L) != 0L) {
                LiveData<Integer> categoryTextColorLive;
                if (viewModel != null) {
                    categoryTextColorLive = viewModel.getCategoryTextColor();
                } else {
                    categoryTextColorLive = null;
                }
                updateLiveDataRegistration(7, categoryTextColorLive);
                Integer categoryTextColorValue;
                if (categoryTextColorLive != null) {
                    categoryTextColorValue = categoryTextColorLive.getValue();
                } else {
                    categoryTextColorValue = null;
                }
                if (categoryTextColorValue != null) {
                    categoryTextColor = categoryTextColorValue;
                } else {
                    categoryTextColor = 0;
                }
            } else {
                categoryTextColor = 0;
            }
            if ((dirtyFlags & 0x4400100L) != 0L) {
                LiveData<Integer> saveTextColorLive;
                if (viewModel != null) {
                    saveTextColorLive = viewModel.getSaveTextColor();
                } else {
                    saveTextColorLive = null;
                }
                updateLiveDataRegistration(8, saveTextColorLive);
                Integer saveTextColorValue;
                if (saveTextColorLive != null) {
                    saveTextColorValue = saveTextColorLive.getValue();
                } else {
                    saveTextColorValue = null;
                }
                if (saveTextColorValue != null) {
                    saveTextColor = saveTextColorValue;
                } else {
                    saveTextColor = 0;
                }
            } else {
                saveTextColor = 0;
            }
            if ((dirtyFlags & 0x4400200L) != 0L) {
                LiveData<Integer> closeTintColorLive;
                if (viewModel != null) {
                    closeTintColorLive = viewModel.getCloseTintColor();
                } else {
                    closeTintColorLive = null;
                }
                updateLiveDataRegistration(9, closeTintColorLive);
                Integer closeTintColorValue;
                if (closeTintColorLive != null) {
                    closeTintColorValue = closeTintColorLive.getValue();
                } else {
                    closeTintColorValue = null;
                }
                if (closeTintColorValue != null) {
                    closeTintColor = closeTintColorValue;
                } else {
                    closeTintColor = 0;
                }
            } else {
                closeTintColor = 0;
            }
            if ((dirtyFlags & 0x4400400L) != 0L) {
                LiveData<Integer> panelColorLive;
                if (viewModel != null) {
                    panelColorLive = viewModel.getPanelColor();
                } else {
                    panelColorLive = null;
                }
                updateLiveDataRegistration(10, panelColorLive);
                Integer panelColorValue;
                if (panelColorLive != null) {
                    panelColorValue = panelColorLive.getValue();
                } else {
                    panelColorValue = null;
                }
                if (panelColorValue != null) {
                    panelColor = panelColorValue;
                } else {
                    panelColor = 0;
                }
            } else {
                panelColor = 0;
            }
            if ((dirtyFlags & 0x4400800L) != 0L) {
                LiveData<Integer> saveButtonStyleLive;
                if (viewModel != null) {
                    saveButtonStyleLive = viewModel.getSaveButtonStyle();
                } else {
                    saveButtonStyleLive = null;
                }
                updateLiveDataRegistration(11, saveButtonStyleLive);
                saveButtonStyle = ViewDataBinding.safeUnbox(saveButtonStyleLive != null ? saveButtonStyleLive.getValue() : null);
            } else {
                saveButtonStyle = 0;
            }
            if ((dirtyFlags & 0x4401000L) != 0L) {
                LiveData<Integer> actionTextColorLive;
                if (viewModel != null) {
                    actionTextColorLive = viewModel.getActionTextColor();
                } else {
                    actionTextColorLive = null;
                }
                updateLiveDataRegistration(12, actionTextColorLive);
                Integer actionTextColorValue;
                if (actionTextColorLive != null) {
                    actionTextColorValue = actionTextColorLive.getValue();
                } else {
                    actionTextColorValue = null;
                }
                if (actionTextColorValue != null) {
                    actionTextColor = actionTextColorValue;
                } else {
                    actionTextColor = 0;
                }
            } else {
                actionTextColor = 0;
            }
            if ((dirtyFlags & 0x4402000L) != 0L) {
                LiveData<Integer> titleLayoutStyleLive;
                if (viewModel != null) {
                    titleLayoutStyleLive = viewModel.getTitleLayoutStyle();
                } else {
                    titleLayoutStyleLive = null;
                }
                updateLiveDataRegistration(13, titleLayoutStyleLive);
                titleLayoutStyle = ViewDataBinding.safeUnbox(titleLayoutStyleLive != null ? titleLayoutStyleLive.getValue() : null);
            } else {
                titleLayoutStyle = 0;
            }
            if ((dirtyFlags & 0x4404000L) != 0L) {
                LiveData<Integer> cancelTextColorLive;
                if (viewModel != null) {
                    cancelTextColorLive = viewModel.getCancelTextColor();
                } else {
                    cancelTextColorLive = null;
                }
                updateLiveDataRegistration(14, cancelTextColorLive);
                Integer cancelTextColorValue;
                if (cancelTextColorLive != null) {
                    cancelTextColorValue = cancelTextColorLive.getValue();
                } else {
                    cancelTextColorValue = null;
                }
                if (cancelTextColorValue != null) {
                    cancelTextColor = cancelTextColorValue;
                } else {
                    cancelTextColor = 0;
                }
            } else {
                cancelTextColor = 0;
            }
            if ((dirtyFlags & 0x4408000L) != 0L) {
                LiveData<Integer> splitLineColorLive;
                if (viewModel != null) {
                    splitLineColorLive = viewModel.getSplitLineColor();
                } else {
                    splitLineColorLive = null;
                }
                updateLiveDataRegistration(15, splitLineColorLive);
                // The split line colour stays a boxed Integer, but a missing value becomes 0
                // before it is handed to the same background helper used for the other colours.
                if (splitLineColorLive != null) {
                    splitLineColor = ViewDataBinding.safeUnbox(splitLineColorLive.getValue());
                } else {
                    splitLineColor = 0;
                }
            } else {
                // When the split line colour is not dirty, it stays null. It is only read inside
                // the 0x4408000 branch further down, where the block above has already set it to a
                // non-null value.
                splitLineColor = null;
            }
            // Slot 16 is skipped in this sequence because the entry bean uses it. The back button
            // style therefore sits in slot 17 with bit 0x20000.
            if ((dirtyFlags & 0x4420000L) != 0L) {
                LiveData<Integer> backButtonStyleLive;
                if (viewModel != null) {
                    backButtonStyleLive = viewModel.getBackButtonStyle();
                } else {
                    backButtonStyleLive = null;
                }
                updateLiveDataRegistration(17, backButtonStyleLive);
                backButtonStyle = ViewDataBinding.safeUnbox(backButtonStyleLive != null ? backButtonStyleLive.getValue() : null);
            } else {
                backButtonStyle = 0;
            }
            if ((dirtyFlags & 0x4440000L) != 0L) {
                LiveData<Integer> recordButtonStyleLive;
                if (viewModel != null) {
                    recordButtonStyleLive = viewModel.getRecordButtonStyle();
                } else {
                    recordButtonStyleLive = null;
                }
                updateLiveDataRegistration(18, recordButtonStyleLive);
                recordButtonStyle = ViewDataBinding.safeUnbox(recordButtonStyleLive != null ? recordButtonStyleLive.getValue() : null);
            } else {
                recordButtonStyle = 0;
            }
            if ((dirtyFlags & 0x4480000L) != 0L) {
                LiveData<Integer> hintColorLive;
                if (viewModel != null) {
                    hintColorLive = viewModel.getHintColor();
                } else {
                    hintColorLive = null;
                }
                updateLiveDataRegistration(19, hintColorLive);
                Integer hintColorValue;
                if (hintColorLive != null) {
                    hintColorValue = hintColorLive.getValue();
                } else {
                    hintColorValue = null;
                }
                if (hintColorValue != null) {
                    hintColor = hintColorValue;
                } else {
                    hintColor = 0;
                }
            } else {
                hintColor = 0;
            }
        } else {
            // Defaults for a pass with no theme-related bit set. None of these values reach a
            // view, because every write below tests a mask that would also have entered the block
            // above.
            inputTextColor = 0;
            primaryTextColorUnboxed = 0;
            recordRippleStyle = 0;
            saveButtonStyle = 0;
            labelColor = 0;
            backButtonStyle = 0;
            hintColor = 0;
            recordButtonStyle = 0;
            saveTextColor = 0;
            primaryTextColor = 0;
            backgroundColor = 0;
            closeTintColor = 0;
            panelColor = 0;
            splitLineColor = null;
            categoryTextColor = 0;
            actionTextColor = 0;
            cancelButtonStyle = 0;
            cancelTextColor = 0;
            titleLayoutStyle = 0;
            tabTextColor = 0;
        }
        // Apply phase: each write repeats the mask of the value it uses. Only views whose inputs
        // changed are touched. For example, a single save-style change (bit 0x800) reaches only
        // saveButton's background.
        if ((dirtyFlags & 0x4400800L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.saveButton, saveButtonStyle);
        }
        if ((dirtyFlags & 0x4400100L) != 0L) {
            this.saveButton.setTextColor(saveTextColor);
        }
        if ((dirtyFlags & 0x4400010L) != 0L) {
            this.inputEditText.setTextColor(primaryTextColor);
            this.tabOtherText.setTextColor(primaryTextColorUnboxed);
            // setImageTintList exists only from API level 21, so on older devices the back button
            // keeps its layout tint while the text colours still update.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.backButton2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(primaryTextColor));
            }
        }
        if ((dirtyFlags & 0x4480000L) != 0L) {
            this.inputEditText.setHintTextColor(hintColor);
        }
        // Worked trace for an edit of the entry's note: the note bit 0x2000000 passes 0x7b10000
        // and 0x7a10000, fails 0x4200000 and 0x5210000, and passes 0x6210000. So getNote is read
        // and only this setText runs among the record-item writes. TextViewBindingAdapter.setText
        // skips the write if the text is unchanged.
        if ((dirtyFlags & 0x6210000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, entryNote);
        }
        if ((dirtyFlags & 0x4400004L) != 0L) {
            this.noteEditText.setTextColor(inputTextColor);
            this.pageIndicatorText.setTextColor(inputTextColor);
        }
        if ((dirtyFlags & 0x4400040L) != 0L) {
            this.noteEditText.setHintTextColor(labelColor);
            this.titleText.setTextColor(labelColor);
            this.incomeText.setTextColor(labelColor);
            this.noteText.setTextColor(labelColor);
            this.tabIncomeText.setTextColor(labelColor);
        }
        // The tint is applied only when the close tint bit is dirty and the platform supports
        // image tint lists. Both conditions sit in one test because there is no other write for
        // this value.
        if ((dirtyFlags & 0x4400200L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.closeButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(closeTintColor));
        }
        if ((dirtyFlags & 0x4420000L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.backButton, backButtonStyle);
        }
        if ((dirtyFlags & 0x4400008L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.recordRippleButton, recordRippleStyle);
        }
        if ((dirtyFlags & 0x4440000L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.recordButton, recordButtonStyle);
        }
        if ((dirtyFlags & 0x4400001L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x4400400L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dateLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(panelColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleLayout2, androidx.databinding.adapters.Converters.convertColorToDrawable(panelColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.pageDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(panelColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recorderLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(panelColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(panelColor));
        }
        // All three tabs get their listeners together. A null record item sets all three to null,
        // which removes any earlier click handling.
        if ((dirtyFlags & 0x4200000L) != 0L) {
            this.costTab.setOnClickListener(amountClickListener);
            this.incomeTab.setOnClickListener(incomeClickListener);
            this.categoryTab.setOnClickListener(categoryClickListener);
        }
        // The same date label style resource is applied to both date-related text views. The value
        // 0 comes from a missing style.
        if ((dirtyFlags & 0x4300000L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.amountText, dateLabelStyle);
            BindingAdapters.setBackgroundResourceId(this.dateText, dateLabelStyle);
        }
        // Uses the same mask that decided whether the formatter was fetched, so relativeDay and
        // timeOfDay are never written from their null defaults on a pass that did not compute
        // them.
        if (dateFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, relativeDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, timeOfDay);
        }
        // The split line colour is unboxed again by convertColorToDrawable. It is non-null here
        // because this branch shares its mask with the block that assigned it.
        if ((dirtyFlags & 0x4408000L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.amountDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(splitLineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.incomeDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(splitLineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.categoryDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(splitLineColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recorderDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(splitLineColor));
        }
        if ((dirtyFlags & 0x4400080L) != 0L) {
            this.categoryText.setTextColor(categoryTextColor);
        }
        // Text for categoryText is driven by the entry's title getter under the category mask,
        // while its colour is written separately under the theme mask above.
        if ((dirtyFlags & 0x5210000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, entryCategory);
        }
        if ((dirtyFlags & 0x4401000L) != 0L) {
            this.saveButton2.setTextColor(actionTextColor);
        }
        if ((dirtyFlags & 0x4400002L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.cancelButton, cancelButtonStyle);
        }
        if ((dirtyFlags & 0x4404000L) != 0L) {
            this.cancelButton.setTextColor(cancelTextColor);
        }
        if ((dirtyFlags & 0x4402000L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.titleLayout, titleLayoutStyle);
        }
        if ((dirtyFlags & 0x4400020L) != 0L) {
            this.tabCostText.setTextColor(tabTextColor);
            this.tabTransferText.setTextColor(tabTextColor);
        }
    }

    /**
     * Convenience constructor. It lets mapBindings walk the inflated tree into a 46-slot array,
     * using sViewsWithIds for views without binding tags, then delegates to the main constructor.
     */
    public EntryFragmentBinding(@NonNull androidx.databinding.DataBindingComponent fnVar, @NonNull View viewRoot) {
        this(fnVar, viewRoot, ViewDataBinding.mapBindings(fnVar, viewRoot, 46, sIncludes, sViewsWithIds));
    }

    /**
     * Sets only the full-rebind bit, replacing any pending bits rather than adding to them. This
     * is enough because every mask in executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit, local or full, is still set. Reading under the
     * same lock as the writers gives a consistent answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 handler, registered for the background colour LiveData. LiveData callbacks arrive
     * with BR._all, so only that id sets bit 0x1. Any other id returns false and triggers no
     * rebind.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<Integer> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, which executeBindings fills with the cancel button style, sets bit 0x2. Like each
     * single-bit handler below, it ignores field ids other than BR._all.
     */
    public final boolean onChangeViewModelSelection(androidx.lifecycle.LiveData<Integer> ViewModelSelection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds the input text colour. Its bit 0x4 drives both noteEditText and
     * pageIndicatorText.
     */
    public final boolean onChangeViewModelFlagBit(androidx.lifecycle.LiveData<Integer> ViewModelFlagBit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds the record ripple style, with bit 0x8.
     */
    public final boolean onChangeViewModelWidth(androidx.lifecycle.LiveData<Integer> ViewModelWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds the primary text colour, with bit 0x10.
     */
    public final boolean onChangeViewModelColor(androidx.lifecycle.LiveData<Integer> ViewModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds the tab text colour, with bit 0x20.
     */
    public final boolean onChangeViewModelAmount(androidx.lifecycle.LiveData<Integer> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the label colour, with bit 0x40, which recolours five views and one hint.
     */
    public final boolean onChangeViewModelTag(androidx.lifecycle.LiveData<Integer> ViewModelTag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds the category text colour, with bit 0x80.
     */
    public final boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<Integer> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 (action text colour) sets bit 0x1000. The bit follows the slot number, not the order
     * of methods in this class.
     */
    public final boolean onChangeViewModelFlag(androidx.lifecycle.LiveData<Integer> ViewModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds the save button style, with bit 0x800.
     */
    public final boolean onChangeViewModelGroup(androidx.lifecycle.LiveData<Integer> ViewModelGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds the cancel text colour, with bit 0x4000.
     */
    public final boolean onChangeViewModelVisibility(androidx.lifecycle.LiveData<Integer> ViewModelVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds the save text colour, with bit 0x100.
     */
    public final boolean onChangeViewModelLimit(androidx.lifecycle.LiveData<Integer> viewModelLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds the close tint colour, with bit 0x200.
     */
    public final boolean onChangeViewModelRate(androidx.lifecycle.LiveData<Integer> viewModelRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds the record button style, with bit 0x40000.
     */
    public final boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<Integer> viewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds the panel colour, with bit 0x400, which repaints five background views.
     */
    public final boolean onChangeViewModelIndex(androidx.lifecycle.LiveData<Integer> viewModelIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds the title layout style, with bit 0x2000.
     */
    public final boolean onChangeViewModelCount(androidx.lifecycle.LiveData<Integer> viewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 handler for the entry bean. A whole-object notification sets 0x10000, which
     * refreshes date, category and note together. A change to a single property sets just that
     * property's bit, so only its own text and formatting are recomputed.
     */
    public final boolean onChangeViewModelEntry(EditItemViewModel viewModelEntry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == BR.date) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == BR.category) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == BR.note) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds the split line colour, with bit 0x8000, which recolours four divider views.
     */
    public final boolean onChangeViewModelBudget(androidx.lifecycle.LiveData<Integer> viewModelBudget, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds the back button style, with bit 0x20000.
     */
    public final boolean onChangeViewModelBackButtonStyle(androidx.lifecycle.LiveData<Integer> viewModelBackButtonStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds the hint colour, with bit 0x80000.
     */
    public final boolean onChangeViewModelHintColor(androidx.lifecycle.LiveData<Integer> viewModelHintColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 sets bit 0x100000. That bit is tested together with the record item bit when
     * re-reading the date label style.
     */
    public final boolean onChangeRecordItemDateLabelStyle(androidx.lifecycle.LiveData<Integer> recordItemDateLabelStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Click adapter that forwards to the presenter's onAmountClick. executeBindings attaches it to
     * costTab. One instance is reused, and withPresenter only swaps its target.
     */
    public static class PresenterClickListenerA implements View.OnClickListener {
        @Nullable
        public RecordVoiceViewModel presenter;

        /**
         * Returning null for a null presenter means the caller sets a null listener rather than
         * one that would dereference null on click. The stored presenter is still overwritten
         * either way.
         */
        @Nullable
        public PresenterClickListenerA withPresenter(@Nullable RecordVoiceViewModel presenter) {
            this.presenter = presenter;
            if (presenter == null) {
                return null;
            }
            return this;
        }

        /**
         * Relies on withPresenter having returned this instance, which happens only for a non-null
         * presenter.
         */
        @Override
        public void onClick(@NonNull android.view.View arg0) {
            presenter.onAmountClick(arg0);
        }
    }
    /**
     * Same reuse pattern as the amount adapter, forwarding to onIncomeClick. It is attached to
     * incomeTab.
     */
    public static class PresenterClickListenerB implements View.OnClickListener {
        @Nullable
        public RecordVoiceViewModel presenter;

        @Nullable
        public PresenterClickListenerB withPresenter(@Nullable RecordVoiceViewModel presenter) {
            this.presenter = presenter;
            if (presenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(@NonNull android.view.View arg0) {
            presenter.onIncomeClick(arg0);
        }
    }
    /**
     * Same reuse pattern, forwarding to onCategoryClick. It is attached to categoryTab.
     */
    public static class PresenterClickListenerC implements View.OnClickListener {
        @Nullable
        public RecordVoiceViewModel presenter;

        @Nullable
        public PresenterClickListenerC withPresenter(@Nullable RecordVoiceViewModel presenter) {
            this.presenter = presenter;
            if (presenter == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(@NonNull android.view.View arg0) {
            presenter.onCategoryClick(arg0);
        }
    }
}
