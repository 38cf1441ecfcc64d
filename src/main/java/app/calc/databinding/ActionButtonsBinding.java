/*
 * Binds eight image keys and seven divider views to two variables. The handler holds a LiveData
 * map of per-key ThemeState objects, which supplies each key's image, background and tint. The
 * view model holds a divider color LiveData, which paints the dividers. Each observed object gets
 * a local field id, and when it reports a change, onFieldChange sets that id's bit in mDirtyFlags.
 * executeBindings then takes and clears the flags under the lock, recomputes only the values whose
 * masks intersect them, and pushes them into the views. Clicks come back through onItemClick,
 * which hands the clicked key's current state to the handler.
 */
package app.calc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.calc.binding.BindingIds;
import app.calc.ui.CalculatorBaseView;
import app.history.BindingAdapters;
import app.calc.state.ThemeState;
import ui.listener.ClickListener;
import app.theme.ThemeManager;

import java.util.Map;

public class ActionButtonsBinding extends SciencePageOneBinding implements ClickListener.ClickCallback {

    /**
     * Null means mapBindings is told there are no included layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means mapBindings gets no separate table of views looked up by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits 0 through 33 mark local field ids 0 through 33. 0x400000000 marks a new view model,
     * 0x800000000 a new handler, and 0x1000000000 a full refresh. The field starts with every bit
     * set, and the constructor's invalidateAll replaces it with the single full-refresh bit.
     */
    public long mDirtyFlags = -1L;
    /**
     * Root of the bound layout, at index 0 of the bindings array.
     */
    public final LinearLayout mBoundView0;
    /**
     * The even-index views 2 through 14 are the dividers that executeBindings paints with the view
     * model's divider color.
     */
    public final View mBoundView10;
    public final View mBoundView12;
    public final View mBoundView14;
    public final View mBoundView2;
    public final View mBoundView4;
    public final View mBoundView6;
    public final View mBoundView8;
    /**
     * Click listeners created once in the constructor and attached to the keys only on a pass that
     * carries the full-refresh bit.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;

    public ActionButtonsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The 16 is the size of the bindings array, covering indices 0 through 15: the root, eight
        // keys at odd indices and seven dividers at even indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActionButtonsBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 34 matches the local field ids 0 through 33 that onFieldChange dispatches. The odd
        // array slots become the eight key buttons held by the parent binding.
        super(bindingComponent, root, 34
                , (ImageButton) bindings[1]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[9]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[13]
                , (ImageButton) bindings[15]
        );
        // Each bound view has its tag cleared once its reference is held, so the tag no longer
        // marks the view for lookup.
        this.keyPi.setTag(null);
        this.keyE.setTag(null);
        this.keySquare.setTag(null);
        this.keyPower.setTag(null);
        this.keySquareRoot.setTag(null);
        this.keySin.setTag(null);
        this.keyCos.setTag(null);
        this.keyTan.setTag(null);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView10 = (View) bindings[10];
        this.mBoundView10.setTag(null);
        this.mBoundView12 = (View) bindings[12];
        this.mBoundView12.setTag(null);
        this.mBoundView14 = (View) bindings[14];
        this.mBoundView14.setTag(null);
        this.mBoundView2 = (View) bindings[2];
        this.mBoundView2.setTag(null);
        this.mBoundView4 = (View) bindings[4];
        this.mBoundView4.setTag(null);
        this.mBoundView6 = (View) bindings[6];
        this.mBoundView6.setTag(null);
        this.mBoundView8 = (View) bindings[8];
        this.mBoundView8.setTag(null);
        // Marks the root as belonging to this binding; this runs only after every child view is
        // stored.
        setRootTag(root);
        // listeners, one per key, identified by their source id
        mCallback1 = new ClickListener(this, 1);
        mCallback7 = new ClickListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ClickListener(this, 3);
        // Runs last so the first executeBindings pass finds every view and listener assigned. Its
        // full-refresh bit is also what attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are shared with setters and change callbacks that may run on other threads, so
        // they are read under the same lock those writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // this flag is part of every binding mask and also triggers the one-time listener setup
            mDirtyFlags = 0x1000000000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the two handled here. A value of the wrong type for
        // a handled id fails at the cast.
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else if (BindingIds.basicHandler == variableId) {
            setBasicHandler((CalculatorBaseView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final ThemeManager viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The bit 0x400000000 appears only in the divider mask 0x1400000800, so a new view
            // model recomputes the divider color and leaves the keys alone.
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBasicHandler(final CalculatorBaseView basicHandler) {
        this.mBasicHandler = basicHandler;
        synchronized (this) {
            // The bit 0x800000000 appears in the outer key mask and in every per-key mask, so a
            // new handler makes every key re-read its state from the new map.
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BindingIds.basicHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each case marks bit 1 shifted left by that id. An id outside 0 through
        // 33 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFavoriteState((ThemeState) object, fieldId);
            case 1 :
                return onChangeLikeCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeCommentState((ThemeState) object, fieldId);
            case 3 :
                return onChangeLikeState((ThemeState) object, fieldId);
            case 4 :
                return onChangeIndexCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeShareState((ThemeState) object, fieldId);
            case 6 :
                return onChangeArchiveState((ThemeState) object, fieldId);
            case 7 :
                return onChangeTitle((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeCaption((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeProgress((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeSaveState((ThemeState) object, fieldId);
            case 11 :
                return onChangeCommentCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeShareCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeBlockCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeReportCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 15 :
                return onChangeDownloadCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 16 :
                return onChangeHideCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 17 :
                return onChangeRating((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 18 :
                return onChangeMarkState((ThemeState) object, fieldId);
            case 19 :
                return onChangeSortCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeMuteState((ThemeState) object, fieldId);
            case 21 :
                return onChangeViewCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 22 :
                return onChangeItemState((ThemeState) object, fieldId);
            case 23 :
                return onChangeFollowState((ThemeState) object, fieldId);
            case 24 :
                return onChangeBlockState((ThemeState) object, fieldId);
            case 25 :
                return onChangeItemMap((androidx.lifecycle.LiveData<Map<String, ThemeState>>) object, fieldId);
            case 26 :
                return onChangeTagState((ThemeState) object, fieldId);
            case 27 :
                return onChangeSelectedItem((ThemeState) object, fieldId);
            case 28 :
                return onChangeReportState((ThemeState) object, fieldId);
            case 29 :
                return onChangeFollowCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 30 :
                return onChangeDownloadState((ThemeState) object, fieldId);
            case 31 :
                return onChangePinState((ThemeState) object, fieldId);
            case 32 :
                return onChangeUnpinCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 33 :
                return onChangeSaveCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 is the ThemeState keyed inonevp_xwyd8. Bit 0x1 redoes keyTan's background and tint.
     * Only a change reported with BindingIds.all counts; any other property id returns false.
     */
    public final boolean onChangeFavoriteState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is the tint LiveData of the state keyed inonevp_xwyd7, so bit 0x2 redoes keyCos's
     * tint only.
     */
    public final boolean onChangeLikeCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2 is image5, so bit 0x4 redoes keySquareRoot's image.
     */
    public final boolean onChangeCommentState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is the state keyed inonevp_xwyd7 used for colors. Bit 0x8 redoes keyCos's background
     * and tint.
     */
    public final boolean onChangeLikeState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is keyPi's background LiveData, so bit 0x10 redoes that background only.
     */
    public final boolean onChangeIndexCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5 is image1, so bit 0x20 redoes keyPi's image.
     */
    public final boolean onChangeShareState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 is image3, so bit 0x40 redoes keySquare's image.
     */
    public final boolean onChangeArchiveState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 is keyE's background LiveData, so bit 0x80 redoes that background only.
     */
    public final boolean onChangeTitle(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 is keySquare's background LiveData, so bit 0x100 redoes that background only.
     */
    public final boolean onChangeCaption(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9 is keyPi's tint LiveData, so bit 0x200 redoes that tint only.
     */
    public final boolean onChangeProgress(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 is the state keyed inonevp_xwyd6 used for colors. Bit 0x400 redoes keySin's
     * background and tint.
     */
    public final boolean onChangeSaveState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11 is the view model's divider color LiveData. Bit 0x800 is the only per-field bit in
     * the divider mask, and it repaints all seven dividers.
     */
    public final boolean onChangeCommentCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12 is keyTan's tint LiveData, so bit 0x1000 redoes that tint only.
     */
    public final boolean onChangeShareCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 is keyPower's tint LiveData, so bit 0x2000 redoes that tint only.
     */
    public final boolean onChangeBlockCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 14 is keySquareRoot's background LiveData, so bit 0x4000 redoes that background only.
     */
    public final boolean onChangeReportCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 15 is keySquare's tint LiveData, so bit 0x8000 redoes that tint only.
     */
    public final boolean onChangeDownloadCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 16 is keySin's tint LiveData, so bit 0x10000 redoes that tint only.
     */
    public final boolean onChangeHideCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 17 is keyE's tint LiveData, so bit 0x20000 redoes that tint only.
     */
    public final boolean onChangeRating(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 18 is image7, so bit 0x40000 redoes keyCos's image.
     */
    public final boolean onChangeMarkState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 19 is keySquareRoot's tint LiveData, so bit 0x80000 redoes that tint only.
     */
    public final boolean onChangeSortCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 20 is image4, so bit 0x100000 redoes keyPower's image.
     */
    public final boolean onChangeMuteState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 21 is keyCos's background LiveData, so bit 0x200000 redoes that background only.
     */
    public final boolean onChangeViewCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 22 is the state keyed inonevp_xwyd2 used for colors. Bit 0x400000 redoes keyE's
     * background and tint.
     */
    public final boolean onChangeItemState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 23 is the state keyed inonevp_xwyd3 used for colors. Bit 0x800000 redoes keySquare's
     * background and tint.
     */
    public final boolean onChangeFollowState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 24 is the state keyed inonevp_xwyd4 used for colors. Bit 0x1000000 redoes keyPower's
     * background and tint.
     */
    public final boolean onChangeBlockState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 25 is the handler's key state map itself. Bit 0x2000000 is in every key mask, so a new
     * map redoes every image, background and tint.
     */
    public final boolean onChangeItemMap(androidx.lifecycle.LiveData<Map<String, ThemeState>> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 26 is image2, so bit 0x4000000 redoes keyE's image.
     */
    public final boolean onChangeTagState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 27 is the state keyed inonevp_xwyd1 used for colors. Bit 0x8000000 redoes keyPi's
     * background and tint.
     */
    public final boolean onChangeSelectedItem(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 28 is the state keyed inonevp_xwyd5 used for colors. Bit 0x10000000 redoes
     * keySquareRoot's background and tint.
     */
    public final boolean onChangeReportState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 29 is keyPower's background LiveData, so bit 0x20000000 redoes that background only.
     */
    public final boolean onChangeFollowCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 30 is image8, so bit 0x40000000 redoes keyTan's image.
     */
    public final boolean onChangeDownloadState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 31 is image6, so bit 0x80000000 redoes keySin's image.
     */
    public final boolean onChangePinState(ThemeState object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 32 is keyTan's background LiveData, so bit 0x100000000 redoes that background only.
     */
    public final boolean onChangeUnpinCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 33 is keySin's background LiveData, so bit 0x200000000 redoes that background only.
     */
    public final boolean onChangeSaveCount(androidx.lifecycle.LiveData<Integer> object, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized (this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets fresh bits for the next pass and is not wiped out by this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ThemeManager viewModel = this.mViewModel;
        CalculatorBaseView basicHandler = this.mBasicHandler;

        // the divider views take their color from the view model
        long dividerFlags = dirtyFlags & 0x1400000800L;
        // The color stays 0 when there is no view model, no LiveData or no value. The dividers
        // then get a ColorDrawable of 0, which is transparent.
        int dividerColor = 0;
        if (dividerFlags != 0L) {
            LiveData<Integer> dividerColorData = viewModel != null ? viewModel.getDividerColor() : null;
            // This registers, or re-registers, the current LiveData under field 11. A later change
            // to it then raises bit 0x800.
            updateLiveDataRegistration(11, dividerColorData);
            Integer dividerColorValue = dividerColorData != null ? dividerColorData.getValue() : null;
            if (dividerColorValue != null) {
                dividerColor = dividerColorValue;
            }
        }

        // These locals keep their defaults unless their block runs. Each view setter below uses
        // the same mask as the block that fills its value, so a default is never pushed over a
        // value that was not recomputed.
        ThemeState image1 = null;
        ThemeState image2 = null;
        ThemeState image3 = null;
        ThemeState image4 = null;
        ThemeState image5 = null;
        ThemeState image6 = null;
        ThemeState image7 = null;
        ThemeState image8 = null;
        int background1 = 0;
        int background2 = 0;
        int background3 = 0;
        int background4 = 0;
        int background5 = 0;
        int background6 = 0;
        int background7 = 0;
        int background8 = 0;
        int tint1 = 0;
        int tint2 = 0;
        int tint3 = 0;
        int tint4 = 0;
        int tint5 = 0;
        int tint6 = 0;
        int tint7 = 0;
        int tint8 = 0;

        // The mask is every bit except the divider bit 0x800 and the view model bit 0x400000000.
        // Any other change re-reads the handler's map. A null handler or an empty LiveData leaves
        // keyStateMap null, so every lookup below yields null.
        if ((dirtyFlags & 0x1bfffff7ffL) != 0L) {
            LiveData<Map<String, ThemeState>> keyStates = basicHandler != null ? basicHandler.getKeyStates() : null;
            updateLiveDataRegistration(25, keyStates);
            Map<String, ThemeState> keyStateMap = keyStates != null ? keyStates.getValue() : null;

            // Example: only keyTan's tint LiveData fires, giving 0x1000. This mask and the tint
            // mask match, but the background mask 0x1902000001 does not. background8 stays 0, and
            // the setter at 825 is skipped by the same mask.
            if ((dirtyFlags & 0x1902001001L) != 0L) {
                ThemeState state = keyStateMap != null ? keyStateMap.get("inonevp_xwyd8") : null;
                // Each lookup is registered under its own field id, so a change on that state
                // object later raises only its own bit.
                updateRegistration(0, state);
                if ((dirtyFlags & 0x1802001001L) != 0L) {
                    LiveData<Integer> tintData = state != null ? state.getTertiaryColor() : null;
                    updateLiveDataRegistration(12, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    if (tintValue != null) {
                        // A null tint value leaves tint8 at 0 rather than failing on unboxing.
                        tint8 = tintValue;
                    }
                }
                if ((dirtyFlags & 0x1902000001L) != 0L) {
                    LiveData<Integer> backgroundData = state != null ? state.getPrimaryColor() : null;
                    updateLiveDataRegistration(32, backgroundData);
                    // safeUnbox turns a missing color into 0, which setBackgroundRes then receives
                    // as is.
                    background8 = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x1802000004L) != 0L) {
                // image5 is kept as a ThemeState and handed whole to setButtonImageResource, which
                // chooses the image from it.
                image5 = keyStateMap != null ? keyStateMap.get("inonevp_xwyd5") : null;
                updateRegistration(2, image5);
            }
            if ((dirtyFlags & 0x180220000aL) != 0L) {
                // This entry is looked up again at 646 for image7, under a different field id. A
                // change on the same object can therefore arrive as field 3 or as field 18.
                ThemeState state = keyStateMap != null ? keyStateMap.get("inonevp_xwyd7") : null;
                updateRegistration(3, state);
                if ((dirtyFlags & 0x180200000aL) != 0L) {
                    LiveData<Integer> tintData = state != null ? state.getTertiaryColor() : null;
                    updateLiveDataRegistration(1, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    if (tintValue != null) {
                        tint7 = tintValue;
                    }
                }
                if ((dirtyFlags & 0x1802200008L) != 0L) {
                    LiveData<Integer> backgroundData = state != null ? state.getPrimaryColor() : null;
                    updateLiveDataRegistration(21, backgroundData);
                    background7 = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x1802000020L) != 0L) {
                image1 = keyStateMap != null ? keyStateMap.get("inonevp_xwyd1") : null;
                updateRegistration(5, image1);
            }
            if ((dirtyFlags & 0x1802000040L) != 0L) {
                image3 = keyStateMap != null ? keyStateMap.get("inonevp_xwyd3") : null;
                updateRegistration(6, image3);
            }
            // The state for keySin's colors. Its background LiveData is registered as field 33,
            // the highest local id, which is why the parent binding is given 34 fields.
            if ((dirtyFlags & 0x1a02010400L) != 0L) {
                ThemeState state = keyStateMap != null ? keyStateMap.get("inonevp_xwyd6") : null;
                updateRegistration(10, state);
                if ((dirtyFlags & 0x1802010400L) != 0L) {
                    LiveData<Integer> tintData = state != null ? state.getTertiaryColor() : null;
                    updateLiveDataRegistration(16, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    if (tintValue != null) {
                        tint6 = tintValue;
                    }
                }
                if ((dirtyFlags & 0x1a02000400L) != 0L) {
                    LiveData<Integer> backgroundData = state != null ? state.getPrimaryColor() : null;
                    updateLiveDataRegistration(33, backgroundData);
                    background6 = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x1802040000L) != 0L) {
                image7 = keyStateMap != null ? keyStateMap.get("inonevp_xwyd7") : null;
                updateRegistration(18, image7);
            }
            if ((dirtyFlags & 0x1802100000L) != 0L) {
                image4 = keyStateMap != null ? keyStateMap.get("inonevp_xwyd4") : null;
                updateRegistration(20, image4);
            }
            // For this key the background is read before the tint. Each still has its own mask, so
            // the order does not change the result.
            if ((dirtyFlags & 0x1802420080L) != 0L) {
                ThemeState state = keyStateMap != null ? keyStateMap.get("inonevp_xwyd2") : null;
                updateRegistration(22, state);
                if ((dirtyFlags & 0x1802400080L) != 0L) {
                    LiveData<Integer> backgroundData = state != null ? state.getPrimaryColor() : null;
                    updateLiveDataRegistration(7, backgroundData);
                    background2 = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
                }
                if ((dirtyFlags & 0x1802420000L) != 0L) {
                    LiveData<Integer> tintData = state != null ? state.getTertiaryColor() : null;
                    updateLiveDataRegistration(17, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    if (tintValue != null) {
                        tint2 = tintValue;
                    }
                }
            }
            if ((dirtyFlags & 0x1802808100L) != 0L) {
                ThemeState state = keyStateMap != null ? keyStateMap.get("inonevp_xwyd3") : null;
                updateRegistration(23, state);
                if ((dirtyFlags & 0x1802800100L) != 0L) {
                    LiveData<Integer> backgroundData = state != null ? state.getPrimaryColor() : null;
                    updateLiveDataRegistration(8, backgroundData);
                    background3 = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
                }
                if ((dirtyFlags & 0x1802808000L) != 0L) {
                    LiveData<Integer> tintData = state != null ? state.getTertiaryColor() : null;
                    updateLiveDataRegistration(15, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    if (tintValue != null) {
                        tint3 = tintValue;
                    }
                }
            }
            // The state for keyPower's colors. The background mask 0x1823000000 includes
            // 0x20000000, the bit for the background LiveData registered at field 29.
            if ((dirtyFlags & 0x1823002000L) != 0L) {
                ThemeState state = keyStateMap != null ? keyStateMap.get("inonevp_xwyd4") : null;
                updateRegistration(24, state);
                if ((dirtyFlags & 0x1803002000L) != 0L) {
                    LiveData<Integer> tintData = state != null ? state.getTertiaryColor() : null;
                    updateLiveDataRegistration(13, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    if (tintValue != null) {
                        tint4 = tintValue;
                    }
                }
                if ((dirtyFlags & 0x1823000000L) != 0L) {
                    LiveData<Integer> backgroundData = state != null ? state.getPrimaryColor() : null;
                    updateLiveDataRegistration(29, backgroundData);
                    background4 = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x1806000000L) != 0L) {
                image2 = keyStateMap != null ? keyStateMap.get("inonevp_xwyd2") : null;
                updateRegistration(26, image2);
            }
            // The state for keyPi's colors. The outer mask 0x180a000210 joins the background bit
            // 0x10 and the tint bit 0x200, so either LiveData firing re-reads the entry.
            if ((dirtyFlags & 0x180a000210L) != 0L) {
                ThemeState state = keyStateMap != null ? keyStateMap.get("inonevp_xwyd1") : null;
                updateRegistration(27, state);
                if ((dirtyFlags & 0x180a000010L) != 0L) {
                    LiveData<Integer> backgroundData = state != null ? state.getPrimaryColor() : null;
                    updateLiveDataRegistration(4, backgroundData);
                    background1 = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
                }
                if ((dirtyFlags & 0x180a000200L) != 0L) {
                    LiveData<Integer> tintData = state != null ? state.getTertiaryColor() : null;
                    updateLiveDataRegistration(9, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    if (tintValue != null) {
                        tint1 = tintValue;
                    }
                }
            }
            // The state for keySquareRoot's colors. Its background is field 14 and its tint is
            // field 19.
            if ((dirtyFlags & 0x1812084000L) != 0L) {
                ThemeState state = keyStateMap != null ? keyStateMap.get("inonevp_xwyd5") : null;
                updateRegistration(28, state);
                if ((dirtyFlags & 0x1812004000L) != 0L) {
                    LiveData<Integer> backgroundData = state != null ? state.getPrimaryColor() : null;
                    updateLiveDataRegistration(14, backgroundData);
                    background5 = safeUnbox(backgroundData != null ? backgroundData.getValue() : null);
                }
                if ((dirtyFlags & 0x1812080000L) != 0L) {
                    LiveData<Integer> tintData = state != null ? state.getTertiaryColor() : null;
                    updateLiveDataRegistration(19, tintData);
                    Integer tintValue = tintData != null ? tintData.getValue() : null;
                    if (tintValue != null) {
                        tint5 = tintValue;
                    }
                }
            }
            // image8 and image6 are read last, but their bits 0x40000000 and 0x80000000 keep them
            // independent of the color blocks above.
            if ((dirtyFlags & 0x1842000000L) != 0L) {
                image8 = keyStateMap != null ? keyStateMap.get("inonevp_xwyd8") : null;
                updateRegistration(30, image8);
            }
            if ((dirtyFlags & 0x1882000000L) != 0L) {
                image6 = keyStateMap != null ? keyStateMap.get("inonevp_xwyd6") : null;
                updateRegistration(31, image6);
            }
        }

        if ((dirtyFlags & 0x180a000010L) != 0L) {
            // Each key gets up to three setters: background, tint and image, each guarded by the
            // mask of the value it uses.
            BindingAdapters.setBackgroundRes(this.keyPi, background1);
        }
        // setImageTintList needs API 21. On older builds the tint is computed but never applied.
        if ((dirtyFlags & 0x180a000200L) != 0L && getBuildSdkInt() >= 21) {
            keyPi.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tint1));
        }
        if ((dirtyFlags & 0x1802000020L) != 0L) {
            BindingAdapters.setButtonImageResource(this.keyPi, image1);
        }
        // Only the full-refresh bit attaches the listeners. Since invalidateAll is the only place
        // that sets it, this happens on the first pass and after any later invalidateAll.
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            // The id each callback was built with decides which map entry onItemClick passes for
            // this key. keyPi pairs with 1 and keyTan with 8.
            this.keyPi.setOnClickListener(mCallback1);
            this.keyE.setOnClickListener(mCallback2);
            this.keySquare.setOnClickListener(mCallback3);
            this.keyPower.setOnClickListener(mCallback4);
            this.keySquareRoot.setOnClickListener(mCallback5);
            this.keySin.setOnClickListener(mCallback6);
            this.keyCos.setOnClickListener(mCallback7);
            this.keyTan.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1802400080L) != 0L) {
            BindingAdapters.setBackgroundRes(this.keyE, background2);
        }
        if ((dirtyFlags & 0x1802420000L) != 0L && getBuildSdkInt() >= 21) {
            keyE.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tint2));
        }
        if ((dirtyFlags & 0x1806000000L) != 0L) {
            BindingAdapters.setButtonImageResource(this.keyE, image2);
        }
        if ((dirtyFlags & 0x1802800100L) != 0L) {
            BindingAdapters.setBackgroundRes(this.keySquare, background3);
        }
        if ((dirtyFlags & 0x1802808000L) != 0L && getBuildSdkInt() >= 21) {
            keySquare.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tint3));
        }
        if ((dirtyFlags & 0x1802000040L) != 0L) {
            BindingAdapters.setButtonImageResource(this.keySquare, image3);
        }
        if ((dirtyFlags & 0x1823000000L) != 0L) {
            BindingAdapters.setBackgroundRes(this.keyPower, background4);
        }
        if ((dirtyFlags & 0x1803002000L) != 0L && getBuildSdkInt() >= 21) {
            keyPower.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tint4));
        }
        if ((dirtyFlags & 0x1802100000L) != 0L) {
            BindingAdapters.setButtonImageResource(this.keyPower, image4);
        }
        if ((dirtyFlags & 0x1812004000L) != 0L) {
            BindingAdapters.setBackgroundRes(this.keySquareRoot, background5);
        }
        if ((dirtyFlags & 0x1812080000L) != 0L && getBuildSdkInt() >= 21) {
            keySquareRoot.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tint5));
        }
        if ((dirtyFlags & 0x1802000004L) != 0L) {
            BindingAdapters.setButtonImageResource(this.keySquareRoot, image5);
        }
        if ((dirtyFlags & 0x1a02000400L) != 0L) {
            BindingAdapters.setBackgroundRes(this.keySin, background6);
        }
        if ((dirtyFlags & 0x1802010400L) != 0L && getBuildSdkInt() >= 21) {
            keySin.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tint6));
        }
        if ((dirtyFlags & 0x1882000000L) != 0L) {
            BindingAdapters.setButtonImageResource(this.keySin, image6);
        }
        if ((dirtyFlags & 0x1802200008L) != 0L) {
            BindingAdapters.setBackgroundRes(this.keyCos, background7);
        }
        if ((dirtyFlags & 0x180200000aL) != 0L && getBuildSdkInt() >= 21) {
            keyCos.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tint7));
        }
        if ((dirtyFlags & 0x1802040000L) != 0L) {
            BindingAdapters.setButtonImageResource(this.keyCos, image7);
        }
        if ((dirtyFlags & 0x1902000001L) != 0L) {
            BindingAdapters.setBackgroundRes(this.keyTan, background8);
        }
        if ((dirtyFlags & 0x1802001001L) != 0L && getBuildSdkInt() >= 21) {
            keyTan.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tint8));
        }
        if ((dirtyFlags & 0x1842000000L) != 0L) {
            BindingAdapters.setButtonImageResource(this.keyTan, image8);
        }
        // This uses the same dividerFlags as the color lookup. The dividers are repainted only on
        // a pass that also recomputed dividerColor.
        if (dividerFlags != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBoundView10, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBoundView12, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBoundView14, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBoundView2, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBoundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBoundView6, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mBoundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
    }

    // each key passes its own state from the handler's map back to the handler
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Each case reads the handler's map at click time, not the values cached by
        // executeBindings. A null handler, LiveData or map makes the click do nothing. A key
        // missing from the map reaches onKeyClick as null.
        switch (sourceId) {
            case 1: {
                CalculatorBaseView basicHandler = this.mBasicHandler;
                if (basicHandler != null) {
                    LiveData<Map<String, ThemeState>> keyStates = basicHandler.getKeyStates();
                    if (keyStates != null) {
                        Map<String, ThemeState> keyStateMap = keyStates.getValue();
                        if (keyStateMap != null) {
                            basicHandler.onKeyClick(keyStateMap.get("inonevp_xwyd1"));
                        }
                    }
                }
                break;
            }
            case 2: {
                CalculatorBaseView basicHandler = this.mBasicHandler;
                if (basicHandler != null) {
                    LiveData<Map<String, ThemeState>> keyStates = basicHandler.getKeyStates();
                    if (keyStates != null) {
                        Map<String, ThemeState> keyStateMap = keyStates.getValue();
                        if (keyStateMap != null) {
                            basicHandler.onKeyClick(keyStateMap.get("inonevp_xwyd2"));
                        }
                    }
                }
                break;
            }
            case 3: {
                CalculatorBaseView basicHandler = this.mBasicHandler;
                if (basicHandler != null) {
                    LiveData<Map<String, ThemeState>> keyStates = basicHandler.getKeyStates();
                    if (keyStates != null) {
                        Map<String, ThemeState> keyStateMap = keyStates.getValue();
                        if (keyStateMap != null) {
                            basicHandler.onKeyClick(keyStateMap.get("inonevp_xwyd3"));
                        }
                    }
                }
                break;
            }
            case 4: {
                CalculatorBaseView basicHandler = this.mBasicHandler;
                if (basicHandler != null) {
                    LiveData<Map<String, ThemeState>> keyStates = basicHandler.getKeyStates();
                    if (keyStates != null) {
                        Map<String, ThemeState> keyStateMap = keyStates.getValue();
                        if (keyStateMap != null) {
                            basicHandler.onKeyClick(keyStateMap.get("inonevp_xwyd4"));
                        }
                    }
                }
                break;
            }
            case 5: {
                CalculatorBaseView basicHandler = this.mBasicHandler;
                if (basicHandler != null) {
                    LiveData<Map<String, ThemeState>> keyStates = basicHandler.getKeyStates();
                    if (keyStates != null) {
                        Map<String, ThemeState> keyStateMap = keyStates.getValue();
                        if (keyStateMap != null) {
                            basicHandler.onKeyClick(keyStateMap.get("inonevp_xwyd5"));
                        }
                    }
                }
                break;
            }
            case 6: {
                CalculatorBaseView basicHandler = this.mBasicHandler;
                if (basicHandler != null) {
                    LiveData<Map<String, ThemeState>> keyStates = basicHandler.getKeyStates();
                    if (keyStates != null) {
                        Map<String, ThemeState> keyStateMap = keyStates.getValue();
                        if (keyStateMap != null) {
                            basicHandler.onKeyClick(keyStateMap.get("inonevp_xwyd6"));
                        }
                    }
                }
                break;
            }
            case 7: {
                CalculatorBaseView basicHandler = this.mBasicHandler;
                if (basicHandler != null) {
                    LiveData<Map<String, ThemeState>> keyStates = basicHandler.getKeyStates();
                    if (keyStates != null) {
                        Map<String, ThemeState> keyStateMap = keyStates.getValue();
                        if (keyStateMap != null) {
                            basicHandler.onKeyClick(keyStateMap.get("inonevp_xwyd7"));
                        }
                    }
                }
                break;
            }
            case 8: {
                CalculatorBaseView basicHandler = this.mBasicHandler;
                if (basicHandler != null) {
                    LiveData<Map<String, ThemeState>> keyStates = basicHandler.getKeyStates();
                    if (keyStates != null) {
                        Map<String, ThemeState> keyStateMap = keyStates.getValue();
                        if (keyStateMap != null) {
                            basicHandler.onKeyClick(keyStateMap.get("inonevp_xwyd8"));
                        }
                    }
                }
                break;
            }
            // Any source id other than 1 through 8 is ignored.
            default:
                break;
        }
    }
}
