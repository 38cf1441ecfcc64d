/*
 * Binds a bank-financing input screen to two sources: a BankFinancingModel, whose properties fill
 * the deposit amount, rate, term, interest texts and two radio buttons, and a ThemeManager, whose
 * nine LiveData values supply text colors, backgrounds and radio styles. A change notification
 * from either source only sets a bit in mDirtyFlags. There is one bit per model property, one per
 * theme LiveData, one per setter and one for a full rebind. executeBindings() later takes a
 * snapshot of those bits, clears them, and refreshes only the views whose masks match. User edits
 * flow back through five inverse listeners that write text or checked state into whichever model
 * is current. A reused click listener on fifthRow calls the model's showSelectDateTypeDialog.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.BankFinancingModel;

import app.binding.BindingAdapters;

/**
 * 本金与利息输入
 */
public class BankFinancingBinding2 extends BankFinancingBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, so mapBindings finds them by id
     * rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot it fills. Slot 24 is the highest used, which is why
        // mapBindings is asked for 25 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.year_select, 23);
        sViewsWithIds.put(R.id.loan_mode_group, 24);
    }
    // views
    public final android.widget.LinearLayout loanModeLayout;
    public final android.view.View divider;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView depositTypeText;
    public final android.widget.TextView periodText2;
    public final android.widget.TextView amountText;
    public final android.widget.TextView unitText;
    public final android.widget.TextView rateText;
    public final android.widget.LinearLayout termLayout;
    public final android.widget.TextView labelText;
    /**
     * Created lazily on the first pass that has a model, then kept; later passes only retarget it
     * to the current model.
     */
    public DateTypeClickListener clickListener;
    // one bit per observed field; 0x200000 requests a full rebind
    public long mDirtyFlags = -1L;

    /**
     * Builds the 25-slot view array from the inflated hierarchy and hands it to the main
     * constructor. Slot 0 is the root LinearLayout.
     */
    public BankFinancingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public BankFinancingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten observed fields, local ids 0–9, matching the cases handled in onFieldChange(); the array indices
        // below must match the slot numbers written into the layout tags.
        super(bindingComponent, root, 10
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[23]
            );
        // Once a view sits in the array its lookup tag is no longer needed, so each tagged view
        // has its tag reset. The two views found through sViewsWithIds are not touched.
        this.principalEdit.setTag(null);
        this.rateEdit.setTag(null);
        this.yesRadio.setTag(null);
        this.noRadio.setTag(null);
        this.periodText.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        // Views declared in this class rather than the parent are cast from their slots here,
        // after super() has stored the parent's views.
        this.loanModeLayout = (android.widget.LinearLayout) bindings[0];
        this.loanModeLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.titleText = (android.widget.TextView) bindings[12];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[15];
        this.subtitleText.setTag(null);
        this.depositTypeText = (android.widget.TextView) bindings[17];
        this.depositTypeText.setTag(null);
        this.periodText2 = (android.widget.TextView) bindings[2];
        this.periodText2.setTag(null);
        this.amountText = (android.widget.TextView) bindings[20];
        this.amountText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[4];
        this.unitText.setTag(null);
        this.rateText = (android.widget.TextView) bindings[6];
        this.rateText.setTag(null);
        this.termLayout = (android.widget.LinearLayout) bindings[7];
        this.termLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[9];
        this.labelText.setTag(null);
        this.typeText.setTag(null);
        this.termEdit.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings() pass fills every view and
        // attaches the edit and radio listeners.
        invalidateAll();
    }

    /**
     * Replaces all dirty bits with the single full-rebind bit, which every mask in executeBindings() includes,
     * so the next pass refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports whether any change is still waiting to be applied by executeBindings().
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
     * Routes a variable by id to its typed setter. A value of the wrong type throws
     * ClassCastException at the cast, and any other id returns false so the caller knows this
     * layout does not declare it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (app.databinding3.StatConstants.CODE_127 == variableId) {
                setBankFinancingModel((BankFinancingModel) variable);
            }
            else if (app.databinding3.StatConstants.CODE_6 == variableId) {
                setFinancingViewModel((app.theme.ThemeManager) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Dispatches a change by the local id the observed object was registered under. Id 4 is the
     * model registered in setBankFinancingModel(); ids 0–3 and 5–9 are theme LiveData values
     * registered in executeBindings(). Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMinRate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMaxRate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelPrincipal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeModel((BankFinancingModel) object, fieldId);
            case 5 :
                return onChangeViewModelTerm((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelRepayment((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelFee((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local id 0, which executeBindings() registers to getFirstRadioStyle(). Bit 0x1 feeds
     * the yesRadio background through mask 0x200401.
     */
    public final boolean onChangeViewModelMinRate(LiveData<Integer> ViewModelMinRate, int fieldId) {
        // Only field id CODE_0 marks the view dirty. Any other id returns false, so no rebind is
        // requested for it.
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    // The flags are read and cleared under this same lock in executeBindings(), so
                    // the OR cannot be lost to a concurrent pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 1, registered to getHighlightTextColor(). Bit 0x2 recolors periodText
     * through mask 0x200402.
     */
    public final boolean onChangeViewModelRate(LiveData<Integer> ViewModelRate, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 2, registered to getPanelBackgroundColor(). Bit 0x4 repaints termLayout
     * through mask 0x200404.
     */
    public final boolean onChangeViewModelMaxRate(LiveData<Integer> ViewModelMaxRate, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 3, registered to getButtonTextColor(). Bit 0x8 recolors rateText through
     * mask 0x200408.
     */
    public final boolean onChangeViewModelPrincipal(LiveData<Integer> ViewModelPrincipal, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 4, the model. CODE_0 sets 0x10, which is in every model mask and so
     * refreshes all model-bound views at once. Each other listed id sets one bit that refreshes a
     * single view value.
     */
    public final boolean onChangeModel(BankFinancingModel Model, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_159) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_45) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_28) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_18) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_103) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_155) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_183) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_149) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == app.databinding3.StatConstants.CODE_32) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 5, registered to getSecondRadioStyle(). Bit 0x20 feeds the noRadio
     * background through mask 0x200420.
     */
    public final boolean onChangeViewModelTerm(LiveData<Integer> ViewModelTerm, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 6, registered to getButtonBackgroundColor(). Bit 0x40 repaints rateText
     * through mask 0x200440.
     */
    public final boolean onChangeViewModelRepayment(LiveData<Integer> ViewModelRepayment, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 7, registered to getPageBackgroundColor(). Bit 0x80 repaints loanModeLayout
     * and divider.
     */
    public final boolean onChangeViewModelFee(LiveData<Integer> ViewModelFee, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 8, registered to getItemBackgroundColor(). Bit 0x100 repaints four of the
     * rows.
     */
    public final boolean onChangeViewModelBalance(LiveData<Integer> ViewModelBalance, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local id 9, registered to getMainTextColor(). Bit 0x200 recolors eleven text views
     * and edits.
     */
    public final boolean onChangeViewModelTotal(LiveData<Integer> ViewModelTotal, int fieldId) {
        if (fieldId == app.databinding3.StatConstants.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBankFinancingModel(BankFinancingModel BankFinancingModel) {
        // Moves the observer from the previous model to this one under local id 4 before the field
        // is replaced, so later property notifications reach onChangeModel(). Passing null just
        // drops the old registration.
        updateRegistration(4, BankFinancingModel);
        this.bankFinancingModel = BankFinancingModel;
        synchronized(this) {
            // Bit 0x10 is in every model mask of executeBindings(), so a new model refreshes all
            // model-bound texts, checks, colors and the fifthRow listener. With null, these become
            // null, false and 0.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the CODE_127 variable changed.
        notifyPropertyChanged(app.databinding3.StatConstants.CODE_127);
        // Schedules a rebind; the new values reach the views only when executeBindings() runs.
        super.requestRebind();
    }
    /**
     * The theme object is not registered as an observable field; only its LiveData values are,
     * inside executeBindings().
     */
    @Override
    public void setFinancingViewModel(app.theme.ThemeManager FinancingViewModel) {
        this.financingViewModel = FinancingViewModel;
        synchronized(this) {
            // Bit 0x400 is in each of the nine theme masks, so a new ThemeManager makes the next
            // pass refetch and re-register all nine LiveData values. With null, each registration
            // is dropped and each color or style falls back to 0.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(app.databinding3.StatConstants.CODE_6);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot and clearing under the lock means bits set by notifications during
        // this pass stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reading the fields once into locals makes the whole pass work against one model and one
        // theme.
        BankFinancingModel model = bankFinancingModel;
        app.theme.ThemeManager viewModel = financingViewModel;
        DateTypeClickListener modelClickListener;
        boolean demandDeposits;
        java.lang.String depositTimeType;
        java.lang.String depositTime;
        java.lang.String bankFinancingInterestAndPrincipal;
        int timeDepositsTextColor;
        java.lang.String bankFinancingInterest;
        java.lang.String depositAmount;
        boolean timeDeposits;
        java.lang.String depositRate;
        int demandDepositsTextColor;
        // 0x3ff810 is the union of 0x10, the ten property bits 0x800–0x100000 and the full-rebind
        // bit, so this block runs only when some model value may have changed.
        if ((dirtyFlags & 0x3ff810L) != 0L) {
            // Each value is read only when its own mask matches. For example, 0x204010 is full
            // rebind 0x200000, rate bit 0x4000 and model bit 0x10. An unmatched mask or a null
            // model leaves null, false or 0, and the view update with the same mask below uses
            // that value or is skipped.
            depositRate = (dirtyFlags & 0x204010L) != 0L && model != null ? model.getDepositRate() : null;
            if ((dirtyFlags & 0x240010L) != 0L && model != null) {
                demandDeposits = model.isDemandDeposits();
            } else {
                demandDeposits = false;
            }
            if ((dirtyFlags & 0x208010L) != 0L && model != null) {
                depositTimeType = model.getDepositTimeType();
            } else {
                depositTimeType = null;
            }
            if ((dirtyFlags & 0x210010L) != 0L && model != null) {
                depositTime = model.getDepositTime();
            } else {
                depositTime = null;
            }
            if ((dirtyFlags & 0x201010L) != 0L && model != null) {
                bankFinancingInterestAndPrincipal = model.getBankFinancingInterestAndPrincipal();
            } else {
                bankFinancingInterestAndPrincipal = null;
            }
            demandDepositsTextColor = (dirtyFlags & 0x220010L) != 0L && model != null ? model.getDemandDepositsTexColor() : 0;
            if ((dirtyFlags & 0x280010L) != 0L && model != null) {
                timeDepositsTextColor = model.getTimeDepositsTextColor();
            } else {
                timeDepositsTextColor = 0;
            }
            if ((dirtyFlags & 0x200810L) != 0L && model != null) {
                bankFinancingInterest = model.getBankFinancingInterest();
            } else {
                bankFinancingInterest = null;
            }
            if ((dirtyFlags & 0x202010L) != 0L && model != null) {
                depositAmount = model.getDepositAmount();
            } else {
                depositAmount = null;
            }
            if ((dirtyFlags & 0x300010L) != 0L && model != null) {
                timeDeposits = model.isTimeDeposits();
            } else {
                timeDeposits = false;
            }
            // Mask 0x200010 has no property bit, so the listener is retargeted only when the model
            // itself is replaced or a full rebind runs.
            if ((dirtyFlags & 0x200010L) != 0L && model != null) {
                // the click listener is created once and reused
                DateTypeClickListener listener = clickListener;
                if (listener == null) {
                    listener = new DateTypeClickListener();
                    clickListener = listener;
                }
                // setValue points the shared listener at the current model. Because the model is
                // non-null here, it returns the listener itself.
                modelClickListener = listener.setValue(model);
            } else {
                // When the mask matched but there is no model, this null clears fifthRow's
                // listener at the end of the pass.
                modelClickListener = null;
            }
        } else {
            // These defaults are never written to a view, because every model view update below
            // requires one of the bits that just tested zero.
            timeDeposits = false;
            demandDepositsTextColor = 0;
            depositRate = null;
            timeDepositsTextColor = 0;
            bankFinancingInterest = null;
            demandDeposits = false;
            depositAmount = null;
            depositTimeType = null;
            bankFinancingInterestAndPrincipal = null;
            depositTime = null;
            modelClickListener = null;
        }
        int firstRadioStyle;
        int highlightTextColor;
        int buttonTextColor;
        int panelBackgroundColor;
        int buttonBackgroundColor;
        int pageBackgroundColor;
        int mainTextColor;
        int itemBackgroundColor;
        int secondRadioStyle;
        // 0x2007ef is the full-rebind bit, the theme bit 0x400 and the LiveData bits 0x1–0x200
        // except 0x10, which belongs to the model. Each value below is refetched only when its own
        // bit, 0x400 or 0x200000 is set.
        if ((dirtyFlags & 0x2007efL) != 0L) {
            if ((dirtyFlags & 0x200401L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getFirstRadioStyle();
                } else {
                    data = null;
                }
                // Re-registers local id 0 to the LiveData just fetched, replacing any earlier one,
                // so its updates set 0x1 via onFieldChange(). A null LiveData drops the
                // registration. Each id used in these calls must match its case in
                // onFieldChange().
                updateLiveDataRegistration(0, data);
                Integer integer;
                if (data != null) {
                    integer = (Integer) data.getValue();
                } else {
                    integer = null;
                }
                // A LiveData with no value yet yields null, which becomes 0 instead of failing to
                // unbox.
                if (integer != null) {
                    firstRadioStyle = integer;
                } else {
                    firstRadioStyle = 0;
                }
            } else {
                firstRadioStyle = 0;
            }
            if ((dirtyFlags & 0x200402L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getHighlightTextColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(1, data);
                // safeUnbox turns a null value into 0, the same fallback the explicit branches
                // use.
                highlightTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                highlightTextColor = 0;
            }
            if ((dirtyFlags & 0x200404L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPanelBackgroundColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(2, data);
                Integer integer;
                if (data != null) {
                    integer = (Integer) data.getValue();
                } else {
                    integer = null;
                }
                if (integer != null) {
                    panelBackgroundColor = integer;
                } else {
                    panelBackgroundColor = 0;
                }
            } else {
                panelBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x200408L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getButtonTextColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                buttonTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                buttonTextColor = 0;
            }
            if ((dirtyFlags & 0x200420L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getSecondRadioStyle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                Integer integer;
                if (data != null) {
                    integer = (Integer) data.getValue();
                } else {
                    integer = null;
                }
                if (integer != null) {
                    secondRadioStyle = integer;
                } else {
                    secondRadioStyle = 0;
                }
            } else {
                secondRadioStyle = 0;
            }
            if ((dirtyFlags & 0x200440L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getButtonBackgroundColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                Integer integer;
                if (data != null) {
                    integer = (Integer) data.getValue();
                } else {
                    integer = null;
                }
                if (integer != null) {
                    buttonBackgroundColor = integer;
                } else {
                    buttonBackgroundColor = 0;
                }
            } else {
                buttonBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x200480L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getPageBackgroundColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                Integer integer;
                if (data != null) {
                    integer = (Integer) data.getValue();
                } else {
                    integer = null;
                }
                if (integer != null) {
                    pageBackgroundColor = integer;
                } else {
                    pageBackgroundColor = 0;
                }
            } else {
                pageBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x200500L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getItemBackgroundColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                Integer integer;
                if (data != null) {
                    integer = (Integer) data.getValue();
                } else {
                    integer = null;
                }
                if (integer != null) {
                    itemBackgroundColor = integer;
                } else {
                    itemBackgroundColor = 0;
                }
            } else {
                itemBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x200600L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMainTextColor();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                mainTextColor = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null);
            } else {
                mainTextColor = 0;
            }
        } else {
            // These defaults are never applied, because each theme view update below needs a bit
            // that just tested zero.
            secondRadioStyle = 0;
            buttonTextColor = 0;
            mainTextColor = 0;
            highlightTextColor = 0;
            firstRadioStyle = 0;
            itemBackgroundColor = 0;
            panelBackgroundColor = 0;
            buttonBackgroundColor = 0;
            pageBackgroundColor = 0;
        }
        // Mask 0x200600 is full rebind, theme bit 0x400 and main-text bit 0x200. With no theme the
        // color is 0, which as an ARGB value is fully transparent.
        if ((dirtyFlags & 0x200600L) != 0L) {
            this.principalEdit.setTextColor(mainTextColor);
            this.rateEdit.setTextColor(mainTextColor);
            this.titleText.setTextColor(mainTextColor);
            this.subtitleText.setTextColor(mainTextColor);
            this.depositTypeText.setTextColor(mainTextColor);
            this.periodText2.setTextColor(mainTextColor);
            this.amountText.setTextColor(mainTextColor);
            this.unitText.setTextColor(mainTextColor);
            this.labelText.setTextColor(mainTextColor);
            this.typeText.setTextColor(mainTextColor);
            this.termEdit.setTextColor(mainTextColor);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the contents are
        // unchanged. A model that echoes the user's typing back therefore does not reset the text
        // or cursor.
        if ((dirtyFlags & 0x202010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.principalEdit, depositAmount);
        }
        // Only the full-rebind bit attaches these, so they are set once after construction or
        // invalidateAll(), not on every change. For the edits only the text-changed inverse
        // listener is wired; the before, on and after watchers stay null.
        if ((dirtyFlags & 0x200000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.principalEdit, null, null, null, depositAmountCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.rateEdit, null, null, null, depositRateCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.yesRadio, null, timeDepositsCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noRadio, null, demandDepositsCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.termEdit, null, null, null, depositTimeCallback);
        }
        if ((dirtyFlags & 0x204010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateEdit, depositRate);
        }
        if ((dirtyFlags & 0x280010L) != 0L) {
            this.yesRadio.setTextColor(timeDepositsTextColor);
        }
        // Styles reach the radio backgrounds through the project's BindingAdapters helper, with 0
        // when there is no theme or no value.
        if ((dirtyFlags & 0x200401L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.yesRadio, firstRadioStyle);
        }
        // CompoundButtonBindingAdapter.setChecked only changes the button when the state differs,
        // so a no-op refresh does not fire timeDepositsCallback.
        if ((dirtyFlags & 0x300010L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesRadio, timeDeposits);
        }
        if ((dirtyFlags & 0x220010L) != 0L) {
            this.noRadio.setTextColor(demandDepositsTextColor);
        }
        // Same rule as for yesRadio, with demandDepositsCallback.
        if ((dirtyFlags & 0x240010L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noRadio, demandDeposits);
        }
        if ((dirtyFlags & 0x200420L) != 0L) {
            BindingAdapters.setBackgroundResourceId(this.noRadio, secondRadioStyle);
        }
        // periodText takes the highlight color, while its text comes from
        // getBankFinancingInterest() below.
        if ((dirtyFlags & 0x200402L) != 0L) {
            this.periodText.setTextColor(highlightTextColor);
        }
        if ((dirtyFlags & 0x200810L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, bankFinancingInterest);
        }
        if ((dirtyFlags & 0x200500L) != 0L) {
            // convertColorToDrawable wraps the color int in a drawable. With the fallback 0, the
            // rows get a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.firstRow, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondRow, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.thirdRow, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.fourthRow, androidx.databinding.adapters.Converters.convertColorToDrawable(itemBackgroundColor));
        }
        // The page color paints both the root layout and the divider view.
        if ((dirtyFlags & 0x200480L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.loanModeLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(pageBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(pageBackgroundColor));
        }
        if ((dirtyFlags & 0x208010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.depositTypeText, depositTimeType);
        }
        // rateText takes both a background and a text color from the theme, each under its own
        // bit.
        if ((dirtyFlags & 0x200440L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rateText, androidx.databinding.adapters.Converters.convertColorToDrawable(buttonBackgroundColor));
        }
        if ((dirtyFlags & 0x200408L) != 0L) {
            this.rateText.setTextColor(buttonTextColor);
        }
        // termLayout uses the panel color, unlike the rows above, which use the item color.
        if ((dirtyFlags & 0x200404L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.termLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(panelBackgroundColor));
        }
        // typeText shows the combined interest-and-principal string, refreshed by bit 0x1000.
        if ((dirtyFlags & 0x201010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, bankFinancingInterestAndPrincipal);
        }
        // termEdit receives the deposit time; its own edits return through depositTimeCallback.
        if ((dirtyFlags & 0x210010L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termEdit, depositTime);
        }
        // fifthRow gets the shared listener or null, according to the branch taken above.
        if ((dirtyFlags & 0x200010L) != 0L) {
            this.fifthRow.setOnClickListener(modelClickListener);
        }
    }
    // callback impls
    public static class DateTypeClickListener implements android.view.View.OnClickListener{
        public BankFinancingModel value;
        public DateTypeClickListener setValue(BankFinancingModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Delegates to the model last given to setValue, passing along the clicked view.
            this.value.showSelectDateTypeDialog(view);
        }
    }
    // callbacks
    public androidx.databinding.InverseBindingListener depositAmountCallback = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(principalEdit);
            BankFinancingModel model = bankFinancingModel;
            if (model != null) {
                model.setDepositAmount(text);
            }
        }
    };
    /**
     * Same pattern for rateEdit, stored with setDepositRate().
     */
    public androidx.databinding.InverseBindingListener depositRateCallback = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(rateEdit);
            BankFinancingModel model = bankFinancingModel;
            if (model != null) {
                model.setDepositRate(text);
            }
        }
    };
    /**
     * Fires from the yesRadio check listener and stores its checked state with setTimeDeposits().
     * The noRadio state is left to its own callback.
     */
    public androidx.databinding.InverseBindingListener timeDepositsCallback = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            boolean checked = yesRadio.isChecked();
            BankFinancingModel model = bankFinancingModel;
            if (model != null) {
                model.setTimeDeposits(checked);
            }
        }
    };
    /**
     * Fires from the noRadio check listener and stores its checked state with setDemandDeposits().
     */
    public androidx.databinding.InverseBindingListener demandDepositsCallback = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            boolean checked = noRadio.isChecked();
            BankFinancingModel model = bankFinancingModel;
            if (model != null) {
                model.setDemandDeposits(checked);
            }
        }
    };
    /**
     * Same pattern for termEdit, stored with setDepositTime().
     */
    public androidx.databinding.InverseBindingListener depositTimeCallback = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange(){
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(termEdit);
            BankFinancingModel model = bankFinancingModel;
            if (model != null) {
                model.setDepositTime(text);
            }
        }
    };
}
