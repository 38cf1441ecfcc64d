/*
 * Binds a panel of eight ImageButton keys, five dividers and four spacers to two variables: a
 * ThemeManager whose mode LiveData colours the dividers and spacers, and a science handler whose
 * key-state map supplies each key's image, background and tint. Observers registered during
 * executeBindings report changes through onFieldChange, which turns each observer slot into one
 * bit of mDirtyFlags; the two setters and invalidateAll set bits of their own and request a
 * rebind. executeBindings then takes and clears those bits and touches only the views whose masks
 * intersect them. Clicks on the keys come back through onItemClick, which looks up the matching
 * entry in the same map and hands it to the handler.
 */
package app.calc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.Map;

import app.calc.binding.BindingIds;
import app.calc.ui.CalculatorBaseView;
import app.calc.ui.ScienceCalculatorPresenter;
import app.history.BindingAdapters;
import ui.listener.ClickListener;
import app.calc.state.ThemeState;
import app.theme.ThemeManager;

/**
 * Inherits the eight key fields and the mViewModel and mScienceHandler fields it reads. It
 * implements ClickCallback so the ClickListener objects built in the constructor can call back
 * into onItemClick with their source ids.
 */
public class ControlPanelBinding extends SciencePageThreeBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit layout: bit n for n in 0..33 is set by observer slot n through onFieldChange, bit 34
     * (0x400000000) by setViewModel, bit 35 (0x800000000) by setScienceHandler and bit 36
     * (0x1000000000) by invalidateAll. The starting value -1L has every bit set, but the
     * constructor ends with invalidateAll, which overwrites it with bit 36 alone. Every read and
     * write of this field happens under synchronized (this).
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array; it only has its tag cleared and is not referenced by
     * executeBindings.
     */
    public final LinearLayout rootLayout;
    /**
     * These five dividers and the four spacers below get no listener; executeBindings only sets
     * their background, all nine to the same colour taken from the view model's mode data.
     */
    public final View leftDivider;
    public final View rightDivider;
    public final View leadingDivider;
    public final View trailingDivider;
    public final View bottomDivider;
    public final View firstSpacer;
    public final View secondSpacer;
    public final View thirdSpacer;
    public final View fourthSpacer;
    /**
     * One listener per key, each a ClickListener holding this binding and a fixed source id from 1
     * to 8, which onItemClick maps to a key-state entry. They are final and created once, so
     * executeBindings attaches them only during a full invalidate.
     */
    public final View.OnClickListener keyAbsClickListener;
    public final View.OnClickListener keyLogClickListener;
    public final View.OnClickListener keyRoundClickListener;
    public final View.OnClickListener keyModClickListener;
    public final View.OnClickListener keyExpClickListener;
    public final View.OnClickListener keyInverseClickListener;
    public final View.OnClickListener keyLnClickListener;
    public final View.OnClickListener keyFactorialClickListener;

    /**
     * Maps the inflated view tree into an 18-slot array (indices 0 to 17) and delegates to the
     * three-argument constructor, which casts each slot to its expected type.
     */
    public ControlPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The slot index decides which view lands in which field: slots 2, 4, 6, 8, 11, 13, 15 and 17
     * are the eight ImageButtons handed to the superclass, while slots 0, 1, 3, 5, 7, 9, 10, 12,
     * 14 and 16 fill the root and the nine dividers and spacers here. The 34 passed up is the
     * number of observer slots, matching cases 0 to 33 of onFieldChange. A view of the wrong class
     * in any slot fails its cast with ClassCastException during construction.
     */
    public ControlPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 34
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[8]
        , (ImageButton) bindings[11]
        , (ImageButton) bindings[13]
        , (ImageButton) bindings[15]
        , (ImageButton) bindings[17]
        );
        // The key fields are inherited, so they can only be used after super returns; each tag is
        // cleared once its view has been taken from the bindings array.
        this.keyLog.setTag(null);
        this.keyLn.setTag(null);
        this.keyFactorial.setTag(null);
        this.keyExp.setTag(null);
        this.keyInverse.setTag(null);
        this.keyRound.setTag(null);
        this.keyMod.setTag(null);
        this.keyAbs.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftDivider = (View) bindings[1];
        this.leftDivider.setTag(null);
        this.rightDivider = (View) bindings[10];
        this.rightDivider.setTag(null);
        this.leadingDivider = (View) bindings[12];
        this.leadingDivider.setTag(null);
        this.trailingDivider = (View) bindings[14];
        this.trailingDivider.setTag(null);
        this.bottomDivider = (View) bindings[16];
        this.bottomDivider.setTag(null);
        this.firstSpacer = (View) bindings[3];
        this.firstSpacer.setTag(null);
        this.secondSpacer = (View) bindings[5];
        this.secondSpacer.setTag(null);
        this.thirdSpacer = (View) bindings[7];
        this.thirdSpacer.setTag(null);
        this.fourthSpacer = (View) bindings[9];
        this.fourthSpacer.setTag(null);
        // Associates the root view with this binding after every view field has been assigned.
        setRootTag(view);
        // Source ids pick the map entry in onItemClick: log 1, ln 2, factorial 3, exp 4, inverse
        // 5, round 6, mod 7, abs 8. executeBindings takes each key's image and colours from that
        // same entry, so changing an id here without changing the matching switch case and masks
        // would make a key act on another key's entry.
        this.keyAbsClickListener = new ClickListener(this, 8);
        this.keyLogClickListener = new ClickListener(this, 1);
        this.keyRoundClickListener = new ClickListener(this, 6);
        this.keyModClickListener = new ClickListener(this, 7);
        this.keyExpClickListener = new ClickListener(this, 4);
        this.keyInverseClickListener = new ClickListener(this, 5);
        this.keyLnClickListener = new ClickListener(this, 2);
        this.keyFactorialClickListener = new ClickListener(this, 3);
        // Runs last so every final field exists before the first executeBindings; it sets bit 36,
        // which is why the first pass attaches the listeners and computes every view.
        invalidateAll();
    }

    /**
     * Routes a layout variable by its id: viewModel and scienceHandler go to their typed setters
     * and return true, and any other id returns false and leaves state unchanged. A value of the
     * wrong class for a matched id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingIds.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else {
            if (BindingIds.scienceHandler != variableId) {
                return false;
            }
            setScienceHandler((ScienceCalculatorPresenter) variable);
        }
        return true;
    }

    /**
     * True while any bit of mDirtyFlags is set, that is, from a setter, observer change or
     * invalidateAll until the next executeBindings zeroes the field.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Worked number: 68719476736 is 0x1000000000, or 1L << 36. Every mask tested in
     * executeBindings includes this bit, so one pass after invalidateAll recomputes all views and
     * attaches the click listeners. The assignment replaces any pending bits instead of OR-ing
     * them in, which loses nothing because bit 36 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // single bit that forces every binding to be re-evaluated
            mDirtyFlags = 68719476736L;
        }
        // Schedules executeBindings; the flag is set first so the scheduled pass is sure to see
        // it.
        requestRebind();
    }

    /**
     * Stores the view model before marking bit 34, so a pass that sees the bit also reads the new
     * object. Bit 34 belongs only to the modeDirty mask 0x1400000400, so a new view model
     * recolours the dividers and spacers and leaves the eight keys untouched.
     */
    @Override
    public void setViewModel(ThemeManager viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000000L;
        }
        // Tells property listeners of this binding about the new value before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 35 (0x800000000) appears in the key-state mask 0x1bfffffbff and in every per-key mask
     * but not in modeDirty, so a new handler makes the next pass re-read its key-state map and
     * rebind all eight keys without recolouring the dividers.
     */
    @Override
    public void setScienceHandler(ScienceCalculatorPresenter scienceHandler) {
        mScienceHandler = scienceHandler;
        synchronized (this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BindingIds.scienceHandler);
        super.requestRebind();
    }

    /**
     * Receives every change reported by observers registered in executeBindings: localFieldId is
     * the slot passed to updateRegistration or updateLiveDataRegistration, and the switch hands it
     * to the handler that owns bit localFieldId. Go by the slot rather than the handler name: slot
     * 24 is the handler's key-state map and slot 10 is the view model's mode data. Each case casts
     * object to the type registered in that slot.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged((ThemeState) object, fieldId);
            case 1 :
                return onEleventhItemChanged((ThemeState) object, fieldId);
            case 2 :
                return onRepeatChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3 :
                return onVolumeChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 4 :
                return onSecondItemChanged((ThemeState) object, fieldId);
            case 5 :
                return onSeventhItemChanged((ThemeState) object, fieldId);
            case 6 :
                return onDurationChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 7 :
                return onBadgeChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 8 :
                return onFourthItemChanged((ThemeState) object, fieldId);
            case 9 :
                return onFifteenthItemChanged((ThemeState) object, fieldId);
            case 10 :
                return onShuffleChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 11 :
                return onFifthItemChanged((ThemeState) object, fieldId);
            case 12 :
                return onQualityChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 13 :
                return onThirdItemChanged((ThemeState) object, fieldId);
            case 14 :
                return onFourteenthItemChanged((ThemeState) object, fieldId);
            case 15 :
                return onBufferChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 16 :
                return onPositionChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 17 :
                return onTenthItemChanged((ThemeState) object, fieldId);
            case 18 :
                return onFamilyChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 19 :
                return onInvertChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 20 :
                return onSpeedChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 21 :
                return onSixthItemChanged((ThemeState) object, fieldId);
            case 22 :
                return onIconChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 23 :
                return onProgressChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 24 :
                return onChannelMapChanged((androidx.lifecycle.LiveData<Map<String, ThemeState>>) object, fieldId);
            case 25 :
                return onErrorChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 26 :
                return onSubtitleChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 27 :
                return onCountChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 28 :
                return onThirteenthItemChanged((ThemeState) object, fieldId);
            case 29 :
                return onLoadingChanged((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 30 :
                return onEighthItemChanged((ThemeState) object, fieldId);
            case 31 :
                return onSixteenthItemChanged((ThemeState) object, fieldId);
            case 32 :
                return onTwelfthItemChanged((ThemeState) object, fieldId);
            case 33 :
                return onNinthItemChanged((ThemeState) object, fieldId);
        }
        // Ids outside 0 to 33 are never registered here, so they report no change.
        return false;
    }

    /**
     * Every handler below follows this pattern: when fieldId is BindingIds.all it ORs in the bit
     * equal to its slot under the lock and returns true, which makes the binding request a rebind;
     * any other fieldId returns false and marks nothing. Slot 0 is the map entry behind the exp
     * key's tint and background, so it sets 0x1.
     */
    public final boolean onFirstItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEleventhItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the abs key's tertiary colour, so its bit 0x4 reaches only the abs tint branch and
     * its enclosing abs block.
     */
    public final boolean onRepeatChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVolumeChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeventhItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDurationChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBadgeChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFifteenthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShuffleChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFifthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onQualityChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirdItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourteenthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onBufferChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPositionChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTenthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFamilyChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onInvertChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSpeedChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIconChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onProgressChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is the key-state map LiveData; its bit 0x1000000 sits in every per-key mask, so
     * replacing the map value rebinds all eight keys.
     */
    public final boolean onChannelMapChanged(androidx.lifecycle.LiveData<Map<String, ThemeState>> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCountChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onThirteenthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEighthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixteenthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTwelfthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets the highest observer bit, 0x200000000 or 1L << 33; the setters and
     * invalidateAll use bits 34 to 36 just above it, so the bit ranges never overlap.
     */
    public final boolean onNinthItemChanged(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: take the dirty bits, recompute only the values
     * whose masks intersect them while re-registering observers on the LiveData and ThemeState
     * objects current now, then push each value to its view under the same mask. A value set to 0
     * or null in a skipped branch is never applied, because its setter is guarded by exactly the
     * mask that guarded its computation.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit for another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals so the whole pass works on one view model and one
        // handler even if a setter runs meanwhile.
        ThemeManager viewModel = mViewModel;
        CalculatorBaseView scienceHandler = mScienceHandler;
        // Bits 36, 34 and 10: invalidateAll, a new view model, or a change in the mode data
        // observed in slot 10. For example, dirtyFlags 0x400 gives modeDirty 0x400, so the
        // dividers are recoloured and nothing else in this stage runs.
        long modeDirty = 0x1400000400L & dirtyFlags;
        int dividerColor;
        if (modeDirty != 0L) {
            LiveData modeData = viewModel != null ? viewModel.getModeData() : null;
            // Re-registering on each pass moves slot 10 onto the current view model's mode data,
            // so a later value change calls onFieldChange with slot 10 and sets bit 0x400.
            updateLiveDataRegistration(10, modeData);
            Integer value = modeData != null ? (Integer) modeData.getValue() : null;
            // A missing view model, missing LiveData or null value all give colour 0.
            dividerColor = value != null ? value : 0;
        } else {
            // Unused in this case: the divider backgrounds are set only when modeDirty is nonzero.
            dividerColor = 0;
        }
        ThemeState lnTheme;
        int factorialTint;
        int logTint;
        int modTint;
        int inverseTint;
        int lnColor;
        int lnTint;
        int absColor;
        int expTint;
        int roundColor;
        ThemeState modTheme;
        int factorialColor;
        ThemeState factorialTheme;
        ThemeState logTheme;
        ThemeState absTheme;
        ThemeState expTheme;
        int absTint;
        int roundTint;
        ThemeState inverseTheme;
        int logColor;
        int expColor;
        int inverseColor;
        ThemeState roundTheme;
        int modColor;
        // Mask 0x1bfffffbff covers bits 0 to 33 except bit 10, plus bits 35 and 36, that is,
        // everything that depends on the handler's key states. It leaves out bit 34 and mode bit
        // 10, so dirtyFlags 0x400000400 skips this whole block.
        if ((0x1bfffffbffL & dirtyFlags) != 0L) {
            LiveData themesData = scienceHandler != null ? scienceHandler.getKeyStates() : null;
            // Registered before any lookup, so a later replacement of the map is observed even
            // when this pass finds no value.
            updateLiveDataRegistration(24, themesData);
            // With no handler, no LiveData or no value, themes is null and every lookup below
            // yields null, which the colour reads turn into 0.
            Map themes = themesData != null ? (Map) themesData.getValue() : null;
            // Worked example of one per-key block: 0x1801008041 is bits 36, 35 and 24 (full
            // invalidate, new handler, new map) plus the three slots this entry feeds: 0 for the
            // entry itself, 6 for its tertiary colour and 15 for its primary colour. A change in
            // slot 6 alone (0x40) enters this block and the tint branch 0x1801000041 but not the
            // colour branch 0x1801008001.
            if ((0x1801008041L & dirtyFlags) != 0L) {
                ThemeState theme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd4") : null;
                // Slot 0 watches the entry object itself; its bit 0x1 is in both branches below,
                // so a change on the entry refreshes tint and background together.
                updateRegistration(0, theme);
                if ((dirtyFlags & 0x1801000041L) != 0L) {
                    LiveData colorData = theme != null ? theme.getTertiaryColor() : null;
                    updateLiveDataRegistration(6, colorData);
                    Integer value = colorData != null ? (Integer) colorData.getValue() : null;
                    // A null LiveData or a null value gives tint 0.
                    expTint = value != null ? value : 0;
                } else {
                    expTint = 0;
                }
                if ((dirtyFlags & 0x1801008001L) != 0L) {
                    LiveData colorData = theme != null ? theme.getPrimaryColor() : null;
                    updateLiveDataRegistration(15, colorData);
                    // safeUnbox turns a null Integer into 0, the same result as the explicit check
                    // used for the tint.
                    expColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    // Left at 0 but not applied: keyExp's background is set only under this same
                    // mask.
                    expColor = 0;
                }
            } else {
                // Neither value is applied, since the keyExp setters test masks contained in this
                // block's mask.
                expColor = 0;
                expTint = 0;
            }
            // The ln image entry is fetched under its own slot, 1, apart from the ln colour block
            // in slot 31, so a change on it sets bit 0x2 and refreshes only the ln image.
            if ((dirtyFlags & 0x1801000002L) != 0L) {
                lnTheme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd2") : null;
                updateRegistration(1, lnTheme);
            } else {
                lnTheme = null;
            }
            // Round colours: slot 4 for the entry, 16 for its primary colour, 19 for its tertiary
            // colour; 0x1801090010 is bits 4 (0x10), 16 (0x10000) and 19 (0x80000) added to bits
            // 24, 35 and 36.
            if ((dirtyFlags & 0x1801090010L) != 0L) {
                ThemeState theme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd6") : null;
                updateRegistration(4, theme);
                if ((dirtyFlags & 0x1801010010L) != 0L) {
                    LiveData colorData = theme != null ? theme.getPrimaryColor() : null;
                    updateLiveDataRegistration(16, colorData);
                    roundColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    roundColor = 0;
                }
                if ((dirtyFlags & 0x1801080010L) != 0L) {
                    LiveData colorData = theme != null ? theme.getTertiaryColor() : null;
                    updateLiveDataRegistration(19, colorData);
                    Integer value = colorData != null ? (Integer) colorData.getValue() : null;
                    roundTint = value != null ? value : 0;
                } else {
                    roundTint = 0;
                }
            } else {
                roundTint = 0;
                roundColor = 0;
            }
            // Factorial colours: slot 5 for the entry, 25 for tertiary, 29 for primary;
            // 0x1823000020 adds bits 25 (0x2000000) and 29 (0x20000000) to bit 5 and the shared
            // bits.
            if ((dirtyFlags & 0x1823000020L) != 0L) {
                ThemeState theme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd3") : null;
                updateRegistration(5, theme);
                if ((0x1803000020L & dirtyFlags) != 0L) {
                    LiveData colorData = theme != null ? theme.getTertiaryColor() : null;
                    updateLiveDataRegistration(25, colorData);
                    Integer value = colorData != null ? (Integer) colorData.getValue() : null;
                    factorialTint = value != null ? value : 0;
                } else {
                    factorialTint = 0;
                }
                if ((dirtyFlags & 0x1821000020L) != 0L) {
                    LiveData colorData = theme != null ? theme.getPrimaryColor() : null;
                    updateLiveDataRegistration(29, colorData);
                    factorialColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    factorialColor = 0;
                }
            } else {
                factorialTint = 0;
                factorialColor = 0;
            }
            // Inverse image entry, watched in slot 8 with bit 0x100.
            if ((dirtyFlags & 0x1801000100L) != 0L) {
                inverseTheme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd5") : null;
                updateRegistration(8, inverseTheme);
            } else {
                inverseTheme = null;
            }
            // Log colours: slot 9 for the entry, 3 for its tertiary colour, 27 for its primary
            // colour; the mask adds 0x200, 0x8 and 0x8000000 to the shared bits.
            if ((0x1809000208L & dirtyFlags) != 0L) {
                ThemeState theme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd1") : null;
                updateRegistration(9, theme);
                if ((dirtyFlags & 0x1801000208L) != 0L) {
                    LiveData colorData = theme != null ? theme.getTertiaryColor() : null;
                    updateLiveDataRegistration(3, colorData);
                    Integer value = colorData != null ? (Integer) colorData.getValue() : null;
                    logTint = value != null ? value : 0;
                } else {
                    logTint = 0;
                }
                if ((dirtyFlags & 0x1809000200L) != 0L) {
                    LiveData colorData = theme != null ? theme.getPrimaryColor() : null;
                    updateLiveDataRegistration(27, colorData);
                    logColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    logColor = 0;
                }
            } else {
                logTint = 0;
                logColor = 0;
            }
            // Mod image entry in slot 11 (bit 0x800); the mod colour block below reads the same
            // key but watches it under slot 13.
            if ((dirtyFlags & 0x1801000800L) != 0L) {
                modTheme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd7") : null;
                updateRegistration(11, modTheme);
            } else {
                modTheme = null;
            }
            // Mod colours: slot 13 for the entry, 20 for primary, 26 for tertiary.
            if ((dirtyFlags & 0x1805102000L) != 0L) {
                ThemeState theme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd7") : null;
                updateRegistration(13, theme);
                if ((dirtyFlags & 0x1801102000L) != 0L) {
                    LiveData colorData = theme != null ? theme.getPrimaryColor() : null;
                    updateLiveDataRegistration(20, colorData);
                    modColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    modColor = 0;
                }
                if ((dirtyFlags & 0x1805002000L) != 0L) {
                    LiveData colorData = theme != null ? theme.getTertiaryColor() : null;
                    updateLiveDataRegistration(26, colorData);
                    Integer value = colorData != null ? (Integer) colorData.getValue() : null;
                    modTint = value != null ? value : 0;
                } else {
                    modTint = 0;
                }
            } else {
                modTint = 0;
                modColor = 0;
            }
            // The image-only blocks follow one pattern: factorial here in slot 14, then log in 17,
            // abs in 21, round in 28 and exp in 32, each reading the entry its click listener
            // uses.
            if ((dirtyFlags & 0x1801004000L) != 0L) {
                factorialTheme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd3") : null;
                updateRegistration(14, factorialTheme);
            } else {
                factorialTheme = null;
            }
            if ((dirtyFlags & 0x1801020000L) != 0L) {
                logTheme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd1") : null;
                updateRegistration(17, logTheme);
            } else {
                logTheme = null;
            }
            if ((dirtyFlags & 0x1801200000L) != 0L) {
                absTheme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd8") : null;
                updateRegistration(21, absTheme);
            } else {
                absTheme = null;
            }
            if ((dirtyFlags & 0x1811000000L) != 0L) {
                roundTheme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd6") : null;
                updateRegistration(28, roundTheme);
            } else {
                roundTheme = null;
            }
            // Inverse colours: slot 30 for the entry, 7 for tertiary, 18 for primary.
            if ((dirtyFlags & 0x1841040080L) != 0L) {
                ThemeState theme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd5") : null;
                updateRegistration(30, theme);
                if ((dirtyFlags & 0x1841000080L) != 0L) {
                    LiveData colorData = theme != null ? theme.getTertiaryColor() : null;
                    updateLiveDataRegistration(7, colorData);
                    Integer value = colorData != null ? (Integer) colorData.getValue() : null;
                    inverseTint = value != null ? value : 0;
                } else {
                    inverseTint = 0;
                }
                if ((dirtyFlags & 0x1841040000L) != 0L) {
                    LiveData colorData = theme != null ? theme.getPrimaryColor() : null;
                    updateLiveDataRegistration(18, colorData);
                    inverseColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    inverseColor = 0;
                }
            } else {
                inverseColor = 0;
                inverseTint = 0;
            }
            // Ln colours: slot 31 for the entry, 12 for primary, 23 for tertiary.
            if ((dirtyFlags & 0x1881801000L) != 0L) {
                ThemeState theme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd2") : null;
                updateRegistration(31, theme);
                if ((dirtyFlags & 0x1881001000L) != 0L) {
                    LiveData colorData = theme != null ? theme.getPrimaryColor() : null;
                    updateLiveDataRegistration(12, colorData);
                    lnColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    lnColor = 0;
                }
                if ((dirtyFlags & 0x1881800000L) != 0L) {
                    LiveData colorData = theme != null ? theme.getTertiaryColor() : null;
                    updateLiveDataRegistration(23, colorData);
                    Integer value = colorData != null ? (Integer) colorData.getValue() : null;
                    lnTint = value != null ? value : 0;
                } else {
                    lnTint = 0;
                }
            } else {
                lnTint = 0;
                lnColor = 0;
            }
            // Slot 32 needs bit 0x100000000, beyond bits 0 to 31 of an int, which is why every
            // flag and mask here is a long.
            if ((dirtyFlags & 0x1901000000L) != 0L) {
                expTheme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd4") : null;
                updateRegistration(32, expTheme);
            } else {
                expTheme = null;
            }
            // Abs colours: slot 33 for the entry, 2 for tertiary, 22 for primary.
            if ((dirtyFlags & 0x1a01400004L) != 0L) {
                ThemeState theme = themes != null ? (ThemeState) themes.get("inthreevp_xwyd8") : null;
                updateRegistration(33, theme);
                if ((dirtyFlags & 0x1a01000004L) != 0L) {
                    LiveData colorData = theme != null ? theme.getTertiaryColor() : null;
                    updateLiveDataRegistration(2, colorData);
                    Integer value = colorData != null ? (Integer) colorData.getValue() : null;
                    absTint = value != null ? value : 0;
                } else {
                    absTint = 0;
                }
                if ((dirtyFlags & 0x1a01400000L) != 0L) {
                    LiveData colorData = theme != null ? theme.getPrimaryColor() : null;
                    updateLiveDataRegistration(22, colorData);
                    absColor = ViewDataBinding.safeUnbox(colorData != null ? (Integer) colorData.getValue() : null);
                } else {
                    absColor = 0;
                }
            } else {
                absTint = 0;
                absColor = 0;
            }
        } else {
            // No key-state bit is dirty, so these defaults are never applied: every key setter
            // mask below lies inside 0x1bfffffbff and therefore also misses.
            roundColor = 0;
            logTheme = null;
            logColor = 0;
            factorialColor = 0;
            roundTheme = null;
            modColor = 0;
            lnColor = 0;
            lnTheme = null;
            factorialTheme = null;
            expColor = 0;
            expTheme = null;
            inverseColor = 0;
            inverseTheme = null;
            factorialTint = 0;
            expTint = 0;
            roundTint = 0;
            logTint = 0;
            modTint = 0;
            absTint = 0;
            inverseTint = 0;
            lnTint = 0;
            modTheme = null;
            absColor = 0;
            absTheme = null;
        }
        // Each key gets three setters: image from its ThemeState, background from the primary
        // colour and image tint from the tertiary colour, each guarded by the mask that produced
        // its value. For log: image 0x1801020000 (slot 17), background 0x1809000200 (slots 9 and
        // 27), tint 0x1801000208 (slots 9 and 3).
        if ((dirtyFlags & 0x1801020000L) != 0L) {
            BindingAdapters.setButtonImageResource(keyLog, logTheme);
        }
        if ((dirtyFlags & 0x1809000200L) != 0L) {
            BindingAdapters.setBackgroundRes(keyLog, logColor);
        }
        // setImageTintList exists only from API level 21, so older builds skip the tint while
        // still applying image and background.
        if ((dirtyFlags & 0x1801000208L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            keyLog.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(logTint));
        }
        // Only bit 36 attaches listeners: they are final objects that never change, so handler or
        // map changes need no reattachment.
        if ((0x1000000000L & dirtyFlags) != 0L) {
            keyLog.setOnClickListener(keyLogClickListener);
            keyLn.setOnClickListener(keyLnClickListener);
            keyFactorial.setOnClickListener(keyFactorialClickListener);
            keyExp.setOnClickListener(keyExpClickListener);
            keyInverse.setOnClickListener(keyInverseClickListener);
            keyRound.setOnClickListener(keyRoundClickListener);
            keyMod.setOnClickListener(keyModClickListener);
            keyAbs.setOnClickListener(keyAbsClickListener);
        }
        if ((dirtyFlags & 0x1881001000L) != 0L) {
            BindingAdapters.setBackgroundRes(keyLn, lnColor);
        }
        if ((dirtyFlags & 0x1881800000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            keyLn.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(lnTint));
        }
        if ((dirtyFlags & 0x1801000002L) != 0L) {
            BindingAdapters.setButtonImageResource(keyLn, lnTheme);
        }
        if ((0x1821000020L & dirtyFlags) != 0L) {
            BindingAdapters.setBackgroundRes(keyFactorial, factorialColor);
        }
        if ((0x1803000020L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            keyFactorial.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(factorialTint));
        }
        if ((0x1801004000L & dirtyFlags) != 0L) {
            BindingAdapters.setButtonImageResource(keyFactorial, factorialTheme);
        }
        if ((dirtyFlags & 0x1801008001L) != 0L) {
            BindingAdapters.setBackgroundRes(keyExp, expColor);
        }
        if ((dirtyFlags & 0x1801000041L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            keyExp.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(expTint));
        }
        if ((0x1901000000L & dirtyFlags) != 0L) {
            BindingAdapters.setButtonImageResource(keyExp, expTheme);
        }
        if ((0x1841040000L & dirtyFlags) != 0L) {
            BindingAdapters.setBackgroundRes(keyInverse, inverseColor);
        }
        if ((0x1841000080L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            keyInverse.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(inverseTint));
        }
        if ((dirtyFlags & 0x1801000100L) != 0L) {
            BindingAdapters.setButtonImageResource(keyInverse, inverseTheme);
        }
        if ((0x1801010010L & dirtyFlags) != 0L) {
            BindingAdapters.setBackgroundRes(keyRound, roundColor);
        }
        if ((0x1801080010L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            keyRound.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(roundTint));
        }
        if ((0x1811000000L & dirtyFlags) != 0L) {
            BindingAdapters.setButtonImageResource(keyRound, roundTheme);
        }
        if ((0x1801102000L & dirtyFlags) != 0L) {
            BindingAdapters.setBackgroundRes(keyMod, modColor);
        }
        if ((0x1805002000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            keyMod.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(modTint));
        }
        if ((0x1801000800L & dirtyFlags) != 0L) {
            BindingAdapters.setButtonImageResource(keyMod, modTheme);
        }
        if ((0x1a01400000L & dirtyFlags) != 0L) {
            BindingAdapters.setBackgroundRes(keyAbs, absColor);
        }
        if ((0x1a01000004L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            keyAbs.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(absTint));
        }
        if ((dirtyFlags & 0x1801200000L) != 0L) {
            BindingAdapters.setButtonImageResource(keyAbs, absTheme);
        }
        // The same value colours all nine views; convertColorToDrawable wraps it in a drawable,
        // and when there is no view model the colour is 0, fully transparent in ARGB.
        if (modeDirty != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(leftDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(rightDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(leadingDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(trailingDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(bottomDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(firstSpacer, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(secondSpacer, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(thirdSpacer, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(fourthSpacer, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
    }

    // each source id selects the theme stored under the matching key
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Reads the map at click time rather than reusing values from executeBindings, so a click
        // acts on the entry current at that moment. Nothing happens when the handler, its LiveData
        // or the map value is null.
        switch (sourceId) {
            case 1: {
                // Copied to a local so the null check and the later calls use the same object.
                CalculatorBaseView scienceHandler = mScienceHandler;
                if (scienceHandler != null) {
                    LiveData themesData = scienceHandler.getKeyStates();
                    if (themesData != null) {
                        Map themes = (Map) themesData.getValue();
                        if (themes != null) {
                            // A key absent from the map makes get return null, and that null is
                            // still passed to onKeyClick.
                            scienceHandler.onKeyClick((ThemeState) themes.get("inthreevp_xwyd1"));
                        }
                    }
                }
                break;
            }
            case 2: {
                CalculatorBaseView scienceHandler = mScienceHandler;
                if (scienceHandler != null) {
                    LiveData themesData = scienceHandler.getKeyStates();
                    if (themesData != null) {
                        Map themes = (Map) themesData.getValue();
                        if (themes != null) {
                            scienceHandler.onKeyClick((ThemeState) themes.get("inthreevp_xwyd2"));
                        }
                    }
                }
                break;
            }
            case 3: {
                CalculatorBaseView scienceHandler = mScienceHandler;
                if (scienceHandler != null) {
                    LiveData themesData = scienceHandler.getKeyStates();
                    if (themesData != null) {
                        Map themes = (Map) themesData.getValue();
                        if (themes != null) {
                            scienceHandler.onKeyClick((ThemeState) themes.get("inthreevp_xwyd3"));
                        }
                    }
                }
                break;
            }
            case 4: {
                CalculatorBaseView scienceHandler = mScienceHandler;
                if (scienceHandler != null) {
                    LiveData themesData = scienceHandler.getKeyStates();
                    if (themesData != null) {
                        Map themes = (Map) themesData.getValue();
                        if (themes != null) {
                            scienceHandler.onKeyClick((ThemeState) themes.get("inthreevp_xwyd4"));
                        }
                    }
                }
                break;
            }
            case 5: {
                CalculatorBaseView scienceHandler = mScienceHandler;
                if (scienceHandler != null) {
                    LiveData themesData = scienceHandler.getKeyStates();
                    if (themesData != null) {
                        Map themes = (Map) themesData.getValue();
                        if (themes != null) {
                            scienceHandler.onKeyClick((ThemeState) themes.get("inthreevp_xwyd5"));
                        }
                    }
                }
                break;
            }
            case 6: {
                CalculatorBaseView scienceHandler = mScienceHandler;
                if (scienceHandler != null) {
                    LiveData themesData = scienceHandler.getKeyStates();
                    if (themesData != null) {
                        Map themes = (Map) themesData.getValue();
                        if (themes != null) {
                            scienceHandler.onKeyClick((ThemeState) themes.get("inthreevp_xwyd6"));
                        }
                    }
                }
                break;
            }
            case 7: {
                CalculatorBaseView scienceHandler = mScienceHandler;
                if (scienceHandler != null) {
                    LiveData themesData = scienceHandler.getKeyStates();
                    if (themesData != null) {
                        Map themes = (Map) themesData.getValue();
                        if (themes != null) {
                            scienceHandler.onKeyClick((ThemeState) themes.get("inthreevp_xwyd7"));
                        }
                    }
                }
                break;
            }
            case 8: {
                CalculatorBaseView scienceHandler = mScienceHandler;
                if (scienceHandler != null) {
                    LiveData themesData = scienceHandler.getKeyStates();
                    if (themesData != null) {
                        Map themes = (Map) themesData.getValue();
                        if (themes != null) {
                            scienceHandler.onKeyClick((ThemeState) themes.get("inthreevp_xwyd8"));
                        }
                    }
                }
                break;
            }
            // Ids other than 1 to 8 are ignored; the constructor creates listeners only with those
            // ids.
            default:
                break;
        }
    }
}
