/*
 * Binds a panel of eight image buttons and nine divider views to two variables: a ThemeManager
 * that supplies one divider color, and a presenter that exposes a LiveData map of ThemeState
 * objects keyed by string. Each observable read during binding is registered under a local id from
 * 0 to 33. When one changes, onFieldChange sets bit n of mDirtyFlags for id n. Bits 34, 35 and 36
 * mark a new view model, a new presenter and a full invalidation. executeBindings takes and clears
 * those bits, re-reads only the values whose masks meet them, re-registers observers, and writes
 * backgrounds, tint lists, image resources and divider drawables. Clicks come back through
 * onItemClick, which hands the presenter the ThemeState for the pressed key.
 */
package app.calc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.theme.ThemeManager;
import app.calc.binding.BindingIds;
import app.calc.ui.CalculatorBaseView;
import app.calc.ui.ScienceCalculatorPresenter;
import app.history.BindingAdapters;
import ui.listener.ClickListener;
import app.calc.state.ThemeState;

import java.util.Map;

/**
 * The eight buttons live in SciencePageTwoBinding and arrive through the super call. This class
 * adds the root, the dividers and the listeners, and it serves as the callback for its own
 * listeners.
 */
public class PanelBindingImpl extends SciencePageTwoBinding  implements ClickListener.ClickCallback {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-only views. Every
     * bound view is found purely by its index in the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit n for n in 0..33 belongs to the observable registered under local id n. Bit 34
     * (0x400000000) is the view model, bit 35 (0x800000000) the presenter and bit 36
     * (0x1000000000) invalidateAll. The start value of -1 has every bit set, so hasPendingBindings
     * reports true before the first pass. Every read and write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * The nine dividers always receive the same color. They are repainted together whenever the
     * divider LiveData, the view model or a full invalidation marks them dirty.
     */
    public final View dividerFirst;
    public final View dividerSecond;
    public final View dividerThird;
    public final View dividerFourth;
    public final View dividerFifth;
    public final View dividerSixth;
    public final View dividerSeventh;
    public final View dividerEighth;
    public final View dividerNinth;
    // listeners
    public final android.view.View.OnClickListener callback4;
    /**
     * Each listener holds the source id it was created with, 1 to 8, and onItemClick switches on
     * that id. They are attached to the buttons only in a pass that carries the full-invalidation
     * bit.
     */
    public final android.view.View.OnClickListener callback3;
    public final android.view.View.OnClickListener callback5;
    public final android.view.View.OnClickListener callback1;
    public final android.view.View.OnClickListener callback2;
    public final android.view.View.OnClickListener callback8;
    public final android.view.View.OnClickListener callback6;
    public final android.view.View.OnClickListener callback7;

    /**
     * Collects the 18 bound views, indices 0 to 17, from under root and delegates to the array
     * constructor.
     */
    public PanelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public PanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 is the number of local observable ids, matching cases 0 to 33 in onFieldChange.
        // Buttons sit at indices 2, 4, 6, 8, 11, 13, 15 and 17, in that order. Dividers take 1,
        // 10, 12, 14, 16, 3, 5, 7 and 9, and the root takes 0. If the layout order changes these
        // indices must follow, or the casts fail or views get swapped.
        super(bindingComponent, root, 34
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[17]
            );
        // The tags on the buttons, root and dividers are cleared once each view has been picked
        // out of the array, so none of them keeps a lookup tag after binding.
        this.buttonFirst.setTag(null);
        this.buttonSecond.setTag(null);
        this.buttonThird.setTag(null);
        this.buttonFourth.setTag(null);
        this.buttonFifth.setTag(null);
        this.buttonSixth.setTag(null);
        this.buttonSeventh.setTag(null);
        this.buttonEighth.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerFirst = (View) bindings[1];
        this.dividerFirst.setTag(null);
        this.dividerSecond = (View) bindings[10];
        this.dividerSecond.setTag(null);
        this.dividerThird = (View) bindings[12];
        this.dividerThird.setTag(null);
        this.dividerFourth = (View) bindings[14];
        this.dividerFourth.setTag(null);
        this.dividerFifth = (View) bindings[16];
        this.dividerFifth.setTag(null);
        this.dividerSixth = (View) bindings[3];
        this.dividerSixth.setTag(null);
        this.dividerSeventh = (View) bindings[5];
        this.dividerSeventh.setTag(null);
        this.dividerEighth = (View) bindings[7];
        this.dividerEighth.setTag(null);
        this.dividerNinth = (View) bindings[9];
        this.dividerNinth.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        callback4 = new ClickListener(this, 4);
        // Each id is handed back as sourceId on a click. executeBindings gives callbackN to the
        // Nth button, so ids 1 to 8 follow button order, even though the fields are created out of
        // order here.
        callback3 = new ClickListener(this, 3);
        callback5 = new ClickListener(this, 5);
        callback1 = new ClickListener(this, 1);
        callback2 = new ClickListener(this, 2);
        callback8 = new ClickListener(this, 8);
        callback6 = new ClickListener(this, 6);
        callback7 = new ClickListener(this, 7);
        // Sets only bit 36 and schedules the first pass. Every mask in executeBindings contains
        // that bit, so the first pass binds all views and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Picks the typed setter by variable id and returns false for any other id, telling the
        // caller the variable is not part of this layout. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else if (BindingIds.scienceHandler == variableId) {
            setScienceHandler((ScienceCalculatorPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Runs when a registered observable reports a change. localFieldId is the id it was
        // registered under in executeBindings, and each handler sets exactly bit localFieldId. For
        // example, the third key's primary-color LiveData is registered as 28, so its change
        // reaches onChangeIntValue12, which sets 0x10000000. Ids outside 0..33 return false, so no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeIntValue1Alt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeIntValue7((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemState1((ThemeState) object, fieldId);
            case 3 :
                return onChangeItemState13((ThemeState) object, fieldId);
            case 4 :
                return onChangeIntValue5((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemState2((ThemeState) object, fieldId);
            case 6 :
                return onChangeItemState4((ThemeState) object, fieldId);
            case 7 :
                return onChangeItemState5((ThemeState) object, fieldId);
            case 8 :
                return onChangeIntValue3((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeIntValue9((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeIntValue6((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeIntValue13((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeIntValue4((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeIntValue16((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeIntValue1((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeItemState3((ThemeState) object, fieldId);
            case 16 :
                return onChangeIntValue11((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeItemState6((ThemeState) object, fieldId);
            case 18 :
                return onChangeIntValue2((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeItemState16((ThemeState) object, fieldId);
            case 20 :
                return onChangeIntValue17((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 21 :
                return onChangeIntValue14((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 22 :
                return onChangeItemState12((ThemeState) object, fieldId);
            case 23 :
                return onChangeIntValue10((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeItemsMap((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, ThemeState>>) object, fieldId);
            case 25 :
                return onChangeItemState7((ThemeState) object, fieldId);
            case 26 :
                return onChangeItemState15((ThemeState) object, fieldId);
            case 27 :
                return onChangeItemState9((ThemeState) object, fieldId);
            case 28 :
                return onChangeIntValue12((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeItemState14((ThemeState) object, fieldId);
            case 30 :
                return onChangeItemState8((ThemeState) object, fieldId);
            case 31 :
                return onChangeItemState11((ThemeState) object, fieldId);
            case 32 :
                return onChangeItemState10((ThemeState) object, fieldId);
            case 33 :
                return onChangeIntValue15((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 14, the first key's tertiary-color LiveData, sets bit 14 (0x4000) so that
     * buttonFirst's tint is recomputed. Only BindingIds._all is handled; any other fieldId returns
     * false and leaves the flags untouched, and the same holds for every handler below.
     */
    public final boolean onChangeIntValue1(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_1, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, the fourth key's ThemeState that supplies its colors, sets 0x4. This refetches
     * that state and both of its color LiveData.
     */
    public final boolean onChangeItemState1(ThemeState ItemState_1, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, the fifth key's color ThemeState, sets 0x20, which refreshes both the fifth
     * background and the fifth tint.
     */
    public final boolean onChangeItemState2(ThemeState ItemState_2, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, the sixth key's color ThemeState, sets 0x8000 for the sixth background and
     * tint.
     */
    public final boolean onChangeItemState3(ThemeState ItemState_3, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, the third key's tertiary-color LiveData, sets 0x40000 so that only
     * buttonThird's tint is rebound.
     */
    public final boolean onChangeIntValue2(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_2, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8, the fourth key's primary-color LiveData, sets 0x100 so buttonFourth's background
     * is rebound.
     */
    public final boolean onChangeIntValue3(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_3, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, the ThemeState used for buttonFirst's image resource, sets 0x40.
     */
    public final boolean onChangeItemState4(ThemeState ItemState_4, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        requestRebind();
    }

    /**
     * Local id 12, the sixth key's primary-color LiveData, sets 0x1000 for buttonSixth's
     * background.
     */
    public final boolean onChangeIntValue4(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_4, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, the ThemeState for buttonFifth's image resource, sets 0x80000.
     */
    public final boolean onChangeItemState16(ThemeState ItemState_16, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, the seventh key's primary-color LiveData, sets 0x10 for buttonSeventh's
     * background.
     */
    public final boolean onChangeIntValue5(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_5, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10, the seventh key's tertiary-color LiveData, sets 0x400 for buttonSeventh's tint.
     */
    public final boolean onChangeIntValue6(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_6, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, the eighth key's primary-color LiveData, sets 0x2 for buttonEighth's background.
     */
    public final boolean onChangeIntValue7(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_7, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0, the eighth key's tertiary-color LiveData, sets 0x1 for buttonEighth's tint.
     */
    public final boolean onChangeIntValue1Alt(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_1, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, the divider-color LiveData, sets 0x200. Only the divider mask 0x1400000200
     * contains that bit, and the key mask 0x1bfffffdff leaves it out, so none of the key blocks
     * rerun.
     */
    public final boolean onChangeIntValue9(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_9, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ThemeManager viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    /**
     * Local id 17, the third key's color ThemeState, sets 0x20000 for the third background and
     * tint.
     */
    public final boolean onChangeItemState6(ThemeState ItemState_6, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, the second key's primary-color LiveData, sets 0x800000 for buttonSecond's
     * background.
     */
    public final boolean onChangeIntValue10(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_10, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16, the second key's tertiary-color LiveData, sets 0x10000 for buttonSecond's tint.
     */
    public final boolean onChangeIntValue11(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_11, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, the third key's primary-color LiveData, sets 0x10000000 for buttonThird's
     * background.
     */
    public final boolean onChangeIntValue12(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_12, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, the seventh key's color ThemeState, sets 0x2000000 for the seventh background
     * and tint.
     */
    public final boolean onChangeItemState7(ThemeState ItemState_7, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, the eighth key's color ThemeState, sets 0x40000000 for the eighth background
     * and tint.
     */
    public final boolean onChangeItemState8(ThemeState ItemState_8, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, the fourth key's tertiary-color LiveData, sets 0x800 for buttonFourth's tint.
     */
    public final boolean onChangeIntValue13(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_13, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27, the ThemeState for buttonSecond's image resource, sets 0x8000000.
     */
    public final boolean onChangeItemState9(ThemeState ItemState_9, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 32, the ThemeState for buttonFourth's image resource, sets 0x100000000. The bit
     * sits above 31, so the long literal suffix is required.
     */
    public final boolean onChangeItemState10(ThemeState ItemState_10, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, the sixth key's tertiary-color LiveData, sets 0x200000 for buttonSixth's tint.
     */
    public final boolean onChangeIntValue14(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_14, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 31, the ThemeState for buttonSixth's image resource, sets 0x80000000.
     */
    public final boolean onChangeItemState11(ThemeState ItemState_11, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, the ThemeState for buttonSeventh's image resource, sets 0x400000.
     */
    public final boolean onChangeItemState12(ThemeState ItemState_12, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, the ThemeState for buttonEighth's image resource, sets 0x8.
     */
    public final boolean onChangeItemState13(ThemeState ItemState_13, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, the ThemeState for buttonThird's image resource, sets 0x80.
     */
    public final boolean onChangeItemState5(ThemeState ItemState_5, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass works on the same objects even if a
        // setter runs meanwhile.
        ThemeManager viewModel = mViewModel;
        CalculatorBaseView scienceHandler = mScienceHandler;
        // Bits 36, 34 and 9: a full invalidation, a new view model, or a change in the
        // divider-color LiveData.
        long dividerDirtyFlags = 0x1400000200L & dirtyFlags;
        int dividerColor = 0;
        if (dividerDirtyFlags != 0) {
            // With no view model the LiveData is null, the value stays null and the dividers get
            // color 0.
            LiveData dividerColorLiveData = (viewModel != null) ? (viewModel.getDividerColor()) : (null);
            // Registers under id 9 in place of any earlier observable there, so the next change to
            // this LiveData reaches onChangeIntValue9.
            updateLiveDataRegistration(9, dividerColorLiveData);
            java.lang.Integer dividerColorValue = (dividerColorLiveData != null) ? ((java.lang.Integer) dividerColorLiveData.getValue()) : (null);
            dividerColor = (dividerColorValue != null) ? (dividerColorValue) : (0);
        }
        // These defaults stand when a value cannot be read: 0 for colors and null for states.
        int firstKeyBackground = 0;
        int firstKeyTint = 0;
        ThemeState firstKeyState = null;
        int secondKeyBackground = 0;
        int secondKeyTint = 0;
        ThemeState secondKeyState = null;
        int thirdKeyBackground = 0;
        int thirdKeyTint = 0;
        ThemeState thirdKeyState = null;
        int fourthKeyBackground = 0;
        int fourthKeyTint = 0;
        ThemeState fourthKeyState = null;
        int fifthKeyBackground = 0;
        int fifthKeyTint = 0;
        ThemeState fifthKeyState = null;
        int sixthKeyBackground = 0;
        int sixthKeyTint = 0;
        ThemeState sixthKeyState = null;
        int seventhKeyBackground = 0;
        int seventhKeyTint = 0;
        ThemeState seventhKeyState = null;
        int eighthKeyBackground = 0;
        int eighthKeyTint = 0;
        ThemeState eighthKeyState = null;

        // 0x1bfffffdff covers every bit from 0 to 36 except 9 and 34, meaning every source except
        // the divider LiveData and the view model.
        if ((dirtyFlags & 0x1bfffffdffL) != 0) {
            LiveData keyStatesLiveData = (scienceHandler != null) ? (scienceHandler.getKeyStates()) : (null);
            // The map is registered as id 24. Every key mask below contains 0x1000000, so a new
            // map value refreshes all eight keys.
            updateLiveDataRegistration(24, keyStatesLiveData);
            Map keyStates = (keyStatesLiveData != null) ? ((Map) keyStatesLiveData.getValue()) : (null);

            // Fourth key colors: the mask holds bits 36, 35, 24 and the ThemeState's id 2, plus
            // its color LiveData ids 8 and 11.
            if ((dirtyFlags & 0x1801000904L) != 0) {
                ThemeState fourthKeyColors = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd4")) : (null);
                updateRegistration(2, fourthKeyColors);
                // If only bit 11 (the tint) is set, 0x1801000104 misses it, so the background is
                // not re-read; the tint block below still runs.
                if ((dirtyFlags & 0x1801000104L) != 0) {
                    LiveData backgroundLiveData = (fourthKeyColors != null) ? (fourthKeyColors.getPrimaryColor()) : (null);
                    updateLiveDataRegistration(8, backgroundLiveData);
                    // safeUnbox turns a null Integer into 0, matching the explicit null checks
                    // used for the tints.
                    fourthKeyBackground = ViewDataBinding.safeUnbox((backgroundLiveData != null) ? ((java.lang.Integer) backgroundLiveData.getValue()) : (null));
                }
                if ((dirtyFlags & 0x1801000804L) != 0) {
                    LiveData tintLiveData = (fourthKeyColors != null) ? (fourthKeyColors.getTertiaryColor()) : (null);
                    updateLiveDataRegistration(11, tintLiveData);
                    java.lang.Integer tintValue = (tintLiveData != null) ? ((java.lang.Integer) tintLiveData.getValue()) : (null);
                    fourthKeyTint = (tintValue != null) ? (tintValue) : (0);
                }
            }
            // The image-resource state for the eighth key is looked up on its own and registered
            // as 3, apart from its color state at 30. Each registration marks only the views that
            // depend on it.
            if ((dirtyFlags & 0x1801000008L) != 0) {
                eighthKeyState = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd8")) : (null);
                updateRegistration(3, eighthKeyState);
            }
            // Fifth key colors: ThemeState at 5, tint at 13, background at 33.
            if ((dirtyFlags & 0x1a01002020L) != 0) {
                ThemeState fifthKeyColors = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd5")) : (null);
                updateRegistration(5, fifthKeyColors);
                if ((dirtyFlags & 0x1801002020L) != 0) {
                    LiveData tintLiveData = (fifthKeyColors != null) ? (fifthKeyColors.getTertiaryColor()) : (null);
                    updateLiveDataRegistration(13, tintLiveData);
                    java.lang.Integer tintValue = (tintLiveData != null) ? ((java.lang.Integer) tintLiveData.getValue()) : (null);
                    fifthKeyTint = (tintValue != null) ? (tintValue) : (0);
                }
                if ((dirtyFlags & 0x1a01000020L) != 0) {
                    LiveData backgroundLiveData = (fifthKeyColors != null) ? (fifthKeyColors.getPrimaryColor()) : (null);
                    updateLiveDataRegistration(33, backgroundLiveData);
                    fifthKeyBackground = ViewDataBinding.safeUnbox((backgroundLiveData != null) ? ((java.lang.Integer) backgroundLiveData.getValue()) : (null));
                }
            }
            // The image-resource state for buttonFirst is registered as 6.
            if ((dirtyFlags & 0x1801000040L) != 0) {
                firstKeyState = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd1")) : (null);
                updateRegistration(6, firstKeyState);
            }
            // The image-resource state for buttonThird is registered as 7, while the same key's
            // color state uses 17.
            if ((dirtyFlags & 0x1801000080L) != 0) {
                thirdKeyState = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd3")) : (null);
                updateRegistration(7, thirdKeyState);
            }
            // Sixth key colors: ThemeState at 15, background at 12, tint at 21.
            if ((dirtyFlags & 0x1801209000L) != 0) {
                ThemeState sixthKeyColors = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd6")) : (null);
                updateRegistration(15, sixthKeyColors);
                if ((dirtyFlags & 0x1801009000L) != 0) {
                    LiveData backgroundLiveData = (sixthKeyColors != null) ? (sixthKeyColors.getPrimaryColor()) : (null);
                    updateLiveDataRegistration(12, backgroundLiveData);
                    sixthKeyBackground = ViewDataBinding.safeUnbox((backgroundLiveData != null) ? ((java.lang.Integer) backgroundLiveData.getValue()) : (null));
                }
                if ((dirtyFlags & 0x1801208000L) != 0) {
                    LiveData tintLiveData = (sixthKeyColors != null) ? (sixthKeyColors.getTertiaryColor()) : (null);
                    updateLiveDataRegistration(21, tintLiveData);
                    java.lang.Integer tintValue = (tintLiveData != null) ? ((java.lang.Integer) tintLiveData.getValue()) : (null);
                    sixthKeyTint = (tintValue != null) ? (tintValue) : (0);
                }
            }
            // Third key colors: ThemeState at 17, tint at 18, background at 28. Suppose only
            // 0x10000000 is dirty. The outer key mask and this mask both contain it, the tint mask
            // 0x1801060000 does not, and the background mask 0x1811020000 does. So only
            // thirdKeyBackground is recomputed and written.
            if ((dirtyFlags & 0x1811060000L) != 0) {
                ThemeState thirdKeyColors = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd3")) : (null);
                updateRegistration(17, thirdKeyColors);
                if ((dirtyFlags & 0x1801060000L) != 0) {
                    LiveData tintLiveData = (thirdKeyColors != null) ? (thirdKeyColors.getTertiaryColor()) : (null);
                    updateLiveDataRegistration(18, tintLiveData);
                    java.lang.Integer tintValue = (tintLiveData != null) ? ((java.lang.Integer) tintLiveData.getValue()) : (null);
                    thirdKeyTint = (tintValue != null) ? (tintValue) : (0);
                }
                if ((dirtyFlags & 0x1811020000L) != 0) {
                    LiveData backgroundLiveData = (thirdKeyColors != null) ? (thirdKeyColors.getPrimaryColor()) : (null);
                    updateLiveDataRegistration(28, backgroundLiveData);
                    thirdKeyBackground = ViewDataBinding.safeUnbox((backgroundLiveData != null) ? ((java.lang.Integer) backgroundLiveData.getValue()) : (null));
                }
            }
            // The image-resource state for buttonFifth is registered as 19.
            if ((dirtyFlags & 0x1801080000L) != 0) {
                fifthKeyState = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd5")) : (null);
                updateRegistration(19, fifthKeyState);
            }
            // The image-resource state for buttonSeventh is registered as 22.
            if ((dirtyFlags & 0x1801400000L) != 0) {
                seventhKeyState = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd7")) : (null);
                updateRegistration(22, seventhKeyState);
            }
            // Seventh key colors: ThemeState at 25, background at 4, tint at 10.
            if ((dirtyFlags & 0x1803000410L) != 0) {
                ThemeState seventhKeyColors = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd7")) : (null);
                updateRegistration(25, seventhKeyColors);
                if ((dirtyFlags & 0x1803000010L) != 0) {
                    LiveData backgroundLiveData = (seventhKeyColors != null) ? (seventhKeyColors.getPrimaryColor()) : (null);
                    updateLiveDataRegistration(4, backgroundLiveData);
                    seventhKeyBackground = ViewDataBinding.safeUnbox((backgroundLiveData != null) ? ((java.lang.Integer) backgroundLiveData.getValue()) : (null));
                }
                if ((dirtyFlags & 0x1803000400L) != 0) {
                    LiveData tintLiveData = (seventhKeyColors != null) ? (seventhKeyColors.getTertiaryColor()) : (null);
                    updateLiveDataRegistration(10, tintLiveData);
                    java.lang.Integer tintValue = (tintLiveData != null) ? ((java.lang.Integer) tintLiveData.getValue()) : (null);
                    seventhKeyTint = (tintValue != null) ? (tintValue) : (0);
                }
            }
            // First key colors: ThemeState at 26, tint at 14, background at 20.
            if ((dirtyFlags & 0x1805104000L) != 0) {
                ThemeState firstKeyColors = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd1")) : (null);
                updateRegistration(26, firstKeyColors);
                if ((dirtyFlags & 0x1805004000L) != 0) {
                    LiveData tintLiveData = (firstKeyColors != null) ? (firstKeyColors.getTertiaryColor()) : (null);
                    updateLiveDataRegistration(14, tintLiveData);
                    java.lang.Integer tintValue = (tintLiveData != null) ? ((java.lang.Integer) tintLiveData.getValue()) : (null);
                    firstKeyTint = (tintValue != null) ? (tintValue) : (0);
                }
                if ((dirtyFlags & 0x1805100000L) != 0) {
                    LiveData backgroundLiveData = (firstKeyColors != null) ? (firstKeyColors.getPrimaryColor()) : (null);
                    updateLiveDataRegistration(20, backgroundLiveData);
                    firstKeyBackground = ViewDataBinding.safeUnbox((backgroundLiveData != null) ? ((java.lang.Integer) backgroundLiveData.getValue()) : (null));
                }
            }
            // The image-resource state for buttonSecond is registered as 27.
            if ((dirtyFlags & 0x1809000000L) != 0) {
                secondKeyState = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd2")) : (null);
                updateRegistration(27, secondKeyState);
            }
            // Second key colors: ThemeState at 29, tint at 16, background at 23.
            if ((dirtyFlags & 0x1821810000L) != 0) {
                ThemeState secondKeyColors = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd2")) : (null);
                updateRegistration(29, secondKeyColors);
                if ((dirtyFlags & 0x1821010000L) != 0) {
                    LiveData tintLiveData = (secondKeyColors != null) ? (secondKeyColors.getTertiaryColor()) : (null);
                    updateLiveDataRegistration(16, tintLiveData);
                    java.lang.Integer tintValue = (tintLiveData != null) ? ((java.lang.Integer) tintLiveData.getValue()) : (null);
                    secondKeyTint = (tintValue != null) ? (tintValue) : (0);
                }
                if ((dirtyFlags & 0x1821800000L) != 0) {
                    LiveData backgroundLiveData = (secondKeyColors != null) ? (secondKeyColors.getPrimaryColor()) : (null);
                    updateLiveDataRegistration(23, backgroundLiveData);
                    secondKeyBackground = ViewDataBinding.safeUnbox((backgroundLiveData != null) ? ((java.lang.Integer) backgroundLiveData.getValue()) : (null));
                }
            }
            // Eighth key colors: ThemeState at 30, tint at 0, background at 1.
            if ((dirtyFlags & 0x1841000003L) != 0) {
                ThemeState eighthKeyColors = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd8")) : (null);
                updateRegistration(30, eighthKeyColors);
                if ((dirtyFlags & 0x1841000001L) != 0) {
                    LiveData tintLiveData = (eighthKeyColors != null) ? (eighthKeyColors.getTertiaryColor()) : (null);
                    updateLiveDataRegistration(0, tintLiveData);
                    java.lang.Integer tintValue = (tintLiveData != null) ? ((java.lang.Integer) tintLiveData.getValue()) : (null);
                    eighthKeyTint = (tintValue != null) ? (tintValue) : (0);
                }
                if ((dirtyFlags & 0x1841000002L) != 0) {
                    LiveData backgroundLiveData = (eighthKeyColors != null) ? (eighthKeyColors.getPrimaryColor()) : (null);
                    updateLiveDataRegistration(1, backgroundLiveData);
                    eighthKeyBackground = ViewDataBinding.safeUnbox((backgroundLiveData != null) ? ((java.lang.Integer) backgroundLiveData.getValue()) : (null));
                }
            }
            // The image-resource state for buttonSixth is registered as 31.
            if ((dirtyFlags & 0x1881000000L) != 0) {
                sixthKeyState = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd6")) : (null);
                updateRegistration(31, sixthKeyState);
            }
            // The image-resource state for buttonFourth is registered as 32.
            if ((dirtyFlags & 0x1901000000L) != 0) {
                fourthKeyState = (keyStates != null) ? ((ThemeState) keyStates.get("intwovp_xwyd4")) : (null);
                updateRegistration(32, fourthKeyState);
            }
        }

        // image tint lists are only applied from API 21 on
        if ((dirtyFlags & 0x1805100000L) != 0) {
            // For each button, in order from first to eighth, the primary-color value goes to the
            // background, the tertiary color to the tint and the ThemeState to the image. Each
            // write runs only when its own mask is dirty.
            BindingAdapters.setBackgroundRes(this.buttonFirst, firstKeyBackground);
        }
        if ((dirtyFlags & 0x1805004000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.buttonFirst.setImageTintList(Converters.convertColorToColorStateList(firstKeyTint));
        }
        if ((dirtyFlags & 0x1801000040L) != 0) {
            // The state is passed as read and may be null when the map lacks that key.
            BindingAdapters.setButtonImageResource(this.buttonFirst, firstKeyState);
        }
        // Gated on bit 36 alone. Listeners are attached only in a pass after invalidateAll, and
        // setting either variable does not reattach them.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            this.buttonFirst.setOnClickListener(callback1);
            this.buttonSecond.setOnClickListener(callback2);
            this.buttonThird.setOnClickListener(callback3);
            this.buttonFourth.setOnClickListener(callback4);
            this.buttonFifth.setOnClickListener(callback5);
            this.buttonSixth.setOnClickListener(callback6);
            this.buttonSeventh.setOnClickListener(callback7);
            this.buttonEighth.setOnClickListener(callback8);
        }
        if ((dirtyFlags & 0x1821800000L) != 0) {
            BindingAdapters.setBackgroundRes(this.buttonSecond, secondKeyBackground);
        }
        if ((dirtyFlags & 0x1821010000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.buttonSecond.setImageTintList(Converters.convertColorToColorStateList(secondKeyTint));
        }
        if ((dirtyFlags & 0x1809000000L) != 0) {
            BindingAdapters.setButtonImageResource(this.buttonSecond, secondKeyState);
        }
        if ((dirtyFlags & 0x1811020000L) != 0) {
            BindingAdapters.setBackgroundRes(this.buttonThird, thirdKeyBackground);
        }
        if ((dirtyFlags & 0x1801060000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.buttonThird.setImageTintList(Converters.convertColorToColorStateList(thirdKeyTint));
        }
        if ((dirtyFlags & 0x1801000080L) != 0) {
            BindingAdapters.setButtonImageResource(this.buttonThird, thirdKeyState);
        }
        if ((dirtyFlags & 0x1801000104L) != 0) {
            BindingAdapters.setBackgroundRes(this.buttonFourth, fourthKeyBackground);
        }
        if ((dirtyFlags & 0x1801000804L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.buttonFourth.setImageTintList(Converters.convertColorToColorStateList(fourthKeyTint));
        }
        if ((dirtyFlags & 0x1901000000L) != 0) {
            BindingAdapters.setButtonImageResource(this.buttonFourth, fourthKeyState);
        }
        if ((dirtyFlags & 0x1a01000020L) != 0) {
            BindingAdapters.setBackgroundRes(this.buttonFifth, fifthKeyBackground);
        }
        if ((dirtyFlags & 0x1801002020L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.buttonFifth.setImageTintList(Converters.convertColorToColorStateList(fifthKeyTint));
        }
        if ((dirtyFlags & 0x1801080000L) != 0) {
            BindingAdapters.setButtonImageResource(this.buttonFifth, fifthKeyState);
        }
        if ((dirtyFlags & 0x1801009000L) != 0) {
            BindingAdapters.setBackgroundRes(this.buttonSixth, sixthKeyBackground);
        }
        if ((dirtyFlags & 0x1801208000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.buttonSixth.setImageTintList(Converters.convertColorToColorStateList(sixthKeyTint));
        }
        if ((dirtyFlags & 0x1881000000L) != 0) {
            BindingAdapters.setButtonImageResource(this.buttonSixth, sixthKeyState);
        }
        if ((dirtyFlags & 0x1803000010L) != 0) {
            BindingAdapters.setBackgroundRes(this.buttonSeventh, seventhKeyBackground);
        }
        if ((dirtyFlags & 0x1803000400L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.buttonSeventh.setImageTintList(Converters.convertColorToColorStateList(seventhKeyTint));
        }
        if ((dirtyFlags & 0x1801400000L) != 0) {
            BindingAdapters.setButtonImageResource(this.buttonSeventh, seventhKeyState);
        }
        if ((dirtyFlags & 0x1841000002L) != 0) {
            BindingAdapters.setBackgroundRes(this.buttonEighth, eighthKeyBackground);
        }
        if ((dirtyFlags & 0x1841000001L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.buttonEighth.setImageTintList(Converters.convertColorToColorStateList(eighthKeyTint));
        }
        if ((dirtyFlags & 0x1801000008L) != 0) {
            BindingAdapters.setButtonImageResource(this.buttonEighth, eighthKeyState);
        }
        // Each divider gets its own drawable converted from the shared color. The color is 0 when
        // there is no view model or no value.
        if (dividerDirtyFlags != 0) {
            ViewBindingAdapter.setBackground(this.dividerFirst, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerSecond, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerThird, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerFourth, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerFifth, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerSixth, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerSeventh, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerEighth, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerNinth, Converters.convertColorToDrawable(dividerColor));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg) {
        // sourceId is the id given to the listener in the constructor. The presenter and map are
        // read at click time rather than taken from the last binding pass. If the presenter, its
        // LiveData or the map is null, the click does nothing, and an unknown sourceId falls
        // through silently.
        CalculatorBaseView scienceHandler = mScienceHandler;
        switch (sourceId) {
            // Id 3 comes from buttonThird and looks up the entry whose key ends in 3. Every case
            // follows this pattern: id N reads the key ending in N.
            case 3: {
                if (scienceHandler != null) {
                    LiveData keyStatesLiveData = scienceHandler.getKeyStates();
                    if (keyStatesLiveData != null) {
                        java.util.Map map = (java.util.Map) keyStatesLiveData.getValue();
                        if (map != null) {
                            // A key missing from the map yields null from Map.get, and that null
                            // is passed on to onKeyClick.
                            scienceHandler.onKeyClick((ThemeState) map.get("intwovp_xwyd3"));
                        }
                    }
                }
                break;
            }
            case 1: {
                if (scienceHandler != null) {
                    LiveData keyStatesLiveData = scienceHandler.getKeyStates();
                    if (keyStatesLiveData != null) {
                        java.util.Map map = (java.util.Map) keyStatesLiveData.getValue();
                        if (map != null) {
                            scienceHandler.onKeyClick((ThemeState) map.get("intwovp_xwyd1"));
                        }
                    }
                }
                break;
            }
            case 8: {
                if (scienceHandler != null) {
                    LiveData keyStatesLiveData = scienceHandler.getKeyStates();
                    if (keyStatesLiveData != null) {
                        java.util.Map map = (java.util.Map) keyStatesLiveData.getValue();
                        if (map != null) {
                            scienceHandler.onKeyClick((ThemeState) map.get("intwovp_xwyd8"));
                        }
                    }
                }
                break;
            }
            case 6: {
                if (scienceHandler != null) {
                    LiveData keyStatesLiveData = scienceHandler.getKeyStates();
                    if (keyStatesLiveData != null) {
                        java.util.Map map = (java.util.Map) keyStatesLiveData.getValue();
                        if (map != null) {
                            scienceHandler.onKeyClick((ThemeState) map.get("intwovp_xwyd6"));
                        }
                    }
                }
                break;
            }
            case 5: {
                if (scienceHandler != null) {
                    LiveData keyStatesLiveData = scienceHandler.getKeyStates();
                    if (keyStatesLiveData != null) {
                        java.util.Map map = (java.util.Map) keyStatesLiveData.getValue();
                        if (map != null) {
                            scienceHandler.onKeyClick((ThemeState) map.get("intwovp_xwyd5"));
                        }
                    }
                }
                break;
            }
            case 4: {
                if (scienceHandler != null) {
                    LiveData keyStatesLiveData = scienceHandler.getKeyStates();
                    if (keyStatesLiveData != null) {
                        java.util.Map map = (java.util.Map) keyStatesLiveData.getValue();
                        if (map != null) {
                            scienceHandler.onKeyClick((ThemeState) map.get("intwovp_xwyd4"));
                        }
                    }
                }
                break;
            }
            case 2: {
                if (scienceHandler != null) {
                    LiveData keyStatesLiveData = scienceHandler.getKeyStates();
                    if (keyStatesLiveData != null) {
                        java.util.Map map = (java.util.Map) keyStatesLiveData.getValue();
                        if (map != null) {
                            scienceHandler.onKeyClick((ThemeState) map.get("intwovp_xwyd2"));
                        }
                    }
                }
                break;
            }
            case 7: {
                if (scienceHandler != null) {
                    LiveData keyStatesLiveData = scienceHandler.getKeyStates();
                    if (keyStatesLiveData != null) {
                        java.util.Map map = (java.util.Map) keyStatesLiveData.getValue();
                        if (map != null) {
                            scienceHandler.onKeyClick((ThemeState) map.get("intwovp_xwyd7"));
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void setScienceHandler(ScienceCalculatorPresenter ScienceHandler) {
        // Sets bit 35, which appears in every key mask but not in the divider mask. All eight
        // buttons are recomputed from the new presenter's map, and the dividers are left alone.
        this.mScienceHandler = ScienceHandler;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BindingIds.scienceHandler);
        super.requestRebind();
    }
    /**
     * Local id 24, the presenter's map LiveData, sets 0x1000000. That bit lies in every key mask,
     * so any new map value rebinds all buttons.
     */
    public final boolean onChangeItemsMap(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, ThemeState>> ItemsMap, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, the first key's color ThemeState, sets 0x4000000 for the first background and
     * tint.
     */
    public final boolean onChangeItemState15(ThemeState ItemState_15, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 33, the fifth key's primary-color LiveData, sets 0x200000000 for buttonFifth's
     * background. It is the highest local id, one below the view-model bit.
     */
    public final boolean onChangeIntValue15(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_15, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, the fifth key's tertiary-color LiveData, sets 0x2000 for buttonFifth's tint.
     */
    public final boolean onChangeIntValue16(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_16, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, the second key's color ThemeState, sets 0x20000000 for the second background
     * and tint.
     */
    public final boolean onChangeItemState14(ThemeState ItemState_14, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, the first key's primary-color LiveData, sets 0x100000 for buttonFirst's
     * background.
     */
    public final boolean onChangeIntValue17(androidx.lifecycle.LiveData<java.lang.Integer> IntValue_17, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
}
