/*
 * Binds one result row by copying a Contact's value, type and formatted date into three text
 * views. It also colours those views, and a divider view, from four LiveData colours on a
 * ThemeManager. Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the flags under the object lock and refreshes only the
 * views whose masks match. Each colour LiveData owns one observer slot (0 to 3) that is
 * re-registered whenever its block runs, so a change to one colour sets its own bit and redraws
 * only that view.
 */
package app.calc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import app.BR;
import app.data.Contact;
import app.theme.ThemeManager;


public class ResultTextBindingImpl extends ResultTextBinding {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because there are no views that are mapped by id alone, so mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * mboundView4 is bindings index 4, and its background comes from the divider colour.
     * mDirtyFlags below starts at -1 (all bits set) only until the constructor calls
     * invalidateAll, which narrows it to 0x40.
     */
    @NonNull
    public final View mboundView4;
    // dirty bits: 0x1-0x8 theme colors, 0x10 viewModel, 0x20 calcResult, 0x40 rebinds everything
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 5 views, indices 0 to 4, and passes the resulting array to the
     * three-argument constructor.
     */
    public ResultTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ResultTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots match the four colour registrations in executeBindings(). Bindings index 2 is
        // value, 3 is unit and 1 is label.
        super(bindingComponent, root, 4
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared once mapping is done. setRootTag then links the root view to
        // this binding, and invalidateAll queues the first full bind.
        this.mboundView0.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.unitText.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 0x40 is included in every mask in executeBindings(), so all
            // views refresh.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and true again after any setter call
     * or colour change.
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
     * Returns false for ids this layout does not declare, so the caller can tell the variable was
     * ignored. BR.item is the id that reaches setCalcResult.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        } else if (BR.item == variableId) {
            setCalcResult((Contact) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 matches every colour mask in executeBindings, so all four LiveData are read again
     * and re-registered from the new ThemeManager; the texts are not rewritten.
     */
    public void setViewModel(@Nullable ThemeManager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Only schedules a rebind; views change when executeBindings() runs.
        super.requestRebind();
    }

    /**
     * Bit 0x20 makes the next executeBindings rewrite all three texts, but on its own it triggers
     * no colour block.
     */
    public void setCalcResult(@Nullable Contact CalcResult) {
        this.mCalcResult = CalcResult;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.calcResult);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that was given to updateLiveDataRegistration, 0 to 3.
     * Returning true tells the base class the binding is now dirty; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelValue((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelSecondValue((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelThirdValue((LiveData<Integer>) object, fieldId);
            case 3:
                return onChangeViewModelFourthValue((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0, the divider colour. Sets bit 0x1 only when fieldId equals BR.value and returns
     * whether it did, so only the mboundView4 background is redrawn.
     */
    public final boolean onChangeViewModelValue(LiveData<Integer> ViewModelValue, int fieldId) {
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the secondary text colour. Bit 0x2 leads to labelText being recoloured.
     */
    public final boolean onChangeViewModelSecondValue(LiveData<Integer> ViewModelSecondValue, int fieldId) {
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the primary text colour. Bit 0x4 leads to valueText being recoloured.
     */
    public final boolean onChangeViewModelThirdValue(LiveData<Integer> ViewModelThirdValue, int fieldId) {
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the tertiary text colour. Bit 0x8 leads to unitText being recoloured.
     */
    public final boolean onChangeViewModelFourthValue(LiveData<Integer> ViewModelFourthValue, int fieldId) {
        if (fieldId == BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside one lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at 0 and null, so a missing viewModel, LiveData or value produces colour
        // int 0 and null text rather than an exception.
        ThemeManager viewModel = mViewModel;
        Contact calcResult = mCalcResult;
        int viewModelValueInt0 = 0;
        int viewModelSecondValueInt0 = 0;
        int viewModelThirdValueInt0 = 0;
        int viewModelFourthValueInt0 = 0;
        LiveData viewModelValue = null;
        LiveData viewModelSecondValue = null;
        LiveData viewModelThirdValue = null;
        LiveData viewModelFourthValue = null;
        Integer viewModelValueValue = null;
        Integer viewModelSecondValueValue = null;
        Integer viewModelThirdValueValue = null;
        Integer viewModelFourthValueValue = null;
        String calcResultValue = null;
        String calcResultType = null;
        String dateToString = null;
        long calcResultDateLongDate = 0;

        // 0x5f combines 0x40, 0x10 and the four colour bits. For example, setViewModel alone
        // leaves 0x10, which matches 0x51, 0x52, 0x54 and 0x58, so all four colours are fetched
        // again.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModel != null) {
                    viewModelValue = viewModel.getDividerColor();
                }
                // Runs even when viewModelValue is null, so a new or null ThemeManager moves slot
                // 0 off the previous LiveData instead of leaving it observed.
                updateLiveDataRegistration(0, viewModelValue);
                if (viewModelValue != null) {
                    viewModelValueValue = (Integer) viewModelValue.getValue();
                }
                if (viewModelValueValue != null) {
                    viewModelValueInt0 = viewModelValueValue;
                }
            }

            if ((dirtyFlags & 0x52L) != 0) {
                if (viewModel != null) {
                    viewModelSecondValue = viewModel.getSecondaryTextColor();
                }
                updateLiveDataRegistration(1, viewModelSecondValue);
                if (viewModelSecondValue != null) {
                    viewModelSecondValueValue = (Integer) viewModelSecondValue.getValue();
                }
                if (viewModelSecondValueValue != null) {
                    viewModelSecondValueInt0 = viewModelSecondValueValue;
                }
            }

            if ((dirtyFlags & 0x54L) != 0) {
                if (viewModel != null) {
                    viewModelThirdValue = viewModel.getPrimaryTextColor();
                }
                updateLiveDataRegistration(2, viewModelThirdValue);
                if (viewModelThirdValue != null) {
                    viewModelThirdValueValue = (Integer) viewModelThirdValue.getValue();
                }
                if (viewModelThirdValueValue != null) {
                    viewModelThirdValueInt0 = viewModelThirdValueValue;
                }
            }

            if ((dirtyFlags & 0x58L) != 0) {
                if (viewModel != null) {
                    viewModelFourthValue = viewModel.getTertiaryTextColor();
                }
                updateLiveDataRegistration(3, viewModelFourthValue);
                if (viewModelFourthValue != null) {
                    viewModelFourthValueValue = (Integer) viewModelFourthValue.getValue();
                }
                if (viewModelFourthValueValue != null) {
                    viewModelFourthValueInt0 = viewModelFourthValueValue;
                }
            }
        }

        // 0x60 means a calcResult change or a full rebind; a theme change alone leaves the texts
        // untouched.
        boolean bindingFlag15 = (dirtyFlags & 0x60L) != 0;
        if (bindingFlag15) {
            if (calcResult != null) {
                calcResultValue = calcResult.getValue();
                calcResultDateLongDate = calcResult.getDate();
                calcResultType = calcResult.getType();
            }
            // Also runs for a null calcResult. In that case the date stays 0, labelText shows the
            // formatter's output for time 0, and the value and unit become null text.
            dateToString = app.util.DateFormatter.getInstance().formatDateTime(new java.util.Date(calcResultDateLongDate));
        }

        // Each view update reuses the mask of its fetch block: 0x51 sets the divider background
        // through a ColorDrawable, 0x54 colours valueText, 0x58 colours unitText and 0x52 colours
        // labelText.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelValueInt0));
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.valueText.setTextColor(viewModelThirdValueInt0);
        }
        if (bindingFlag15) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, calcResultValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, calcResultType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, dateToString);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.unitText.setTextColor(viewModelFourthValueInt0);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            this.labelText.setTextColor(viewModelSecondValueInt0);
        }
    }
}
