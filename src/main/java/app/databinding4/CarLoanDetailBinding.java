/*
 * Binds a car-loan detail screen's views to a CarLoanModel, a CarLoanPresenter and a ThemeManager
 * through Android data binding. Setters and change callbacks do little work themselves: they set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes the flags under the lock,
 * resets them to zero, and uses bit masks to re-read only the model strings, theme colours and
 * click listeners that changed before pushing them into views. The down-payment and bare-price
 * inputs write edits back into the model, and seven nested listeners forward taps to presenter
 * methods.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.carinsurance.viewmodel.CarLoanPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.models.carloan.CarLoanModel;

/**
 * Each observable source has its own local field id and dirty bit. The model is slot 2 with bit
 * 0x4 and the presenter is slot 4 with bit 0x10. The theme colour LiveData use slots 0, 1, 3, 5,
 * 6, 7 and 8, with bits 0x1, 0x2, 0x8, 0x20, 0x40, 0x80 and 0x100. ThemeManager itself is bit
 * 0x200. The twelve model properties use bits 0x400 to 0x100000.
 */
public class CarLoanDetailBinding extends CarLoanDetailBindingBase {

    /**
     * Both statics are null, so mapBindings gets no included layouts and no views that are found
     * only by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Views with no named field in the base class, numbered by their index in the bindings array.
     * The base class holds the named views and the model, presenter and themeManager fields.
     */
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final View mboundView13;
    public final TextView mboundView14;
    public final View mboundView16;
    public final TextView mboundView17;
    public final View mboundView19;
    public final LinearLayout mboundView20;
    public final TextView mboundView21;
    public final LinearLayout mboundView23;
    public final TextView mboundView24;
    public final View mboundView26;
    public final LinearLayout mboundView27;
    public final TextView mboundView28;
    public final TextView mboundView3;
    public final LinearLayout mboundView30;
    public final TextView mboundView31;
    public final TextView mboundView34;
    public final LinearLayout mboundView4;
    public final TextView mboundView6;
    public final TextView mboundView8;
    /**
     * Listener instances are created on first use and kept across rebinds, so a changed presenter
     * only replaces the viewModel inside each one.
     */
    public InsuranceClickListener mInsuranceClickListener;
    public NecessaryCostClickListener mNecessaryCostClickListener;
    public FirstButtonClickListener mFirstButtonClickListener;
    public DisplacementClickListener mDisplacementClickListener;
    public LoanTermClickListener mLoanTermClickListener;
    public SeatNumClickListener mSeatNumClickListener;
    public DownPaymentRatioClickListener mDownPaymentRatioClickListener;
    /**
     * Inverse side of the two-way binding: when the user edits downPaymentInput, the current text
     * is copied into the model as its down-payment ratio. If no model is bound, the edit stays in
     * the view only.
     */
    public InverseBindingListener downPaymentInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String downPaymentRatio = TextViewBindingAdapter.getTextString(downPaymentInput);
            CarLoanModel model = CarLoanDetailBinding.this.model;
            if ((model != null ? true : false)) {
                model.setDownPaymentRatio(downPaymentRatio);
            }
        }
    };
    /**
     * Same write-back as above for nakePriceInput, storing the text through setNakePrice. It does
     * nothing while the model is null.
     */
    public InverseBindingListener nakePriceInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nakePrice = TextViewBindingAdapter.getTextString(nakePriceInput);
            CarLoanModel model = CarLoanDetailBinding.this.model;
            if ((model != null ? true : false)) {
                model.setNakePrice(nakePrice);
            }
        }
    };
    // one bit per binding expression that needs re-evaluation; 0x200000 forces a full rebind
    public long mDirtyFlags = -1;

    /**
     * Finds the layout's 35 bound views under the root and hands the resulting array to the main
     * constructor.
     */
    public CarLoanDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    /**
     * The 9 passed to the base class is the number of local field ids (0 to 8) that onFieldChange
     * dispatches on. The twelve casts fill the base class's named view fields in the order its
     * constructor expects.
     */
    public CarLoanDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 9
                , (TextView) bindings[33]
                , (TextView) bindings[32]
                , (TextView) bindings[12]
                , (TextView) bindings[22]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (EditText) bindings[18]
                , (TextView) bindings[29]
                , (TextView) bindings[25]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
        );
        // Each bound view's tag is cleared after it has been located, so the view no longer
        // carries the lookup tag.
        this.firstButton.setTag(null);
        this.insuranceText.setTag(null);
        this.displacementButton.setTag(null);
        this.downPaymentInput.setTag(null);
        this.downPaymentText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView34 = (TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.monthlyText.setTag(null);
        this.nakePriceInput.setTag(null);
        this.necessaryCostText.setTag(null);
        this.loanTermText.setTag(null);
        this.seatNumButton.setTag(null);
        this.unnecessaryText.setTag(null);
        this.totalPriceText.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then replaces the initial -1
        // in mDirtyFlags with the full-rebind bit, so the first executeBindings fills every view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Routes a variable id from StatConstants to the matching typed setter. It returns false for
     * any other id, letting the caller know the variable is not part of this layout. A wrongly
     * typed value fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (StatConstants.carLoanModel == variableId) {
            setModel((CarLoanModel) variable);
        } else if (StatConstants.presenter == variableId) {
            setPresenter((CarLoanPresenter) variable);
        } else if (StatConstants.themeManager == variableId) {
            setThemeManager((ThemeManager) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Dispatches on the local field id that was given to updateRegistration or
     * updateLiveDataRegistration. Each handler sets its dirty bit and returns true only for a
     * change it knows; an unknown id returns false and nothing is rebound.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPrimaryFieldChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onSecondaryFieldChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onModelChanged((CarLoanModel) object, fieldId);
            case 3:
                return onQuaternaryFieldChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onHandlerChanged((CarLoanPresenter) object, fieldId);
            case 5:
                return onSummaryChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onTertiaryFieldChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onSenaryFieldChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onQuinaryFieldChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 6, the divider colour LiveData. A change sets bit 0x40, which makes executeBindings
     * re-read that colour under mask 0x200240 and repaint mboundView16, 19 and 26.
     */
    public final boolean onTertiaryFieldChanged(androidx.lifecycle.MutableLiveData<Integer> MyObservableMapInteger,
                                                int fieldId) {
        // Only a whole-object change counts here; any other field id returns false and leaves the
        // flags alone.
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, the primary text colour LiveData. Bit 0x8 drives mask 0x200208, which recolours the
     * nine primary-text views.
     */
    public final boolean onQuaternaryFieldChanged(androidx.lifecycle.MutableLiveData<Integer> MyObservableMapInteger,
                                                  int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, the content text colour LiveData. Bit 0x100 drives mask 0x200300, which recolours
     * the inputs, pickers and value texts.
     */
    public final boolean onQuinaryFieldChanged(androidx.lifecycle.MutableLiveData<Integer> MyObservableMapInteger,
                                               int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, the accent colour LiveData. Bit 0x80 drives mask 0x200280, which repaints
     * mboundView34's background.
     */
    public final boolean onSenaryFieldChanged(androidx.lifecycle.MutableLiveData<Integer> MyObservableMapInteger,
                                              int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, the background colour LiveData. Bit 0x2 drives mask 0x200202, which repaints
     * mboundView0 and mboundView13.
     */
    public final boolean onSecondaryFieldChanged(androidx.lifecycle.MutableLiveData<Integer> MyObservableMapInteger,
                                                 int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit, including the initial full-rebind bit, means executeBindings still has work to
     * do.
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
     * Setting the flags to exactly 0x200000 is enough, because every mask tested in
     * executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Runs on a rebind request. For each group of bindings it first computes new values from the
     * dirty bits, then applies them to views under the same masks. Example: the model reports
     * nakePrice, which sets 0x10000. That bit passes the outer mask 0x3ffc04 and the nakePrice
     * mask 0x210004, but no other model mask. So only getNakePrice is called and only
     * nakePriceInput's text is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals once, so the whole pass works against one model,
        // presenter and theme even if a setter runs on another thread. Defaults of null and 0 stay
        // in place for any value whose bits are clean.
        CarLoanModel model = this.model;
        String modelInsurance = null;
        String modelMonthlyAmount = null;
        String modelDownPaymentAmount = null;
        String modelDownPaymentRatio = null;
        String modelNessearyCost = null;
        String modelLoanTerm = null;
        String modelDisplacement = null;
        String modelNakePrice = null;
        String modelSeatNum = null;
        String modelUnnecessaryExpenses = null;
        String modelTotalPrice = null;
        int primaryTextColor = 0;
        int secondaryTextColor = 0;
        int contentTextColor = 0;
        InsuranceClickListener insuranceClickListener = null;
        NecessaryCostClickListener necessaryCostClickListener = null;
        FirstButtonClickListener firstButtonClickListener = null;
        DisplacementClickListener displacementClickListener = null;
        LoanTermClickListener loanTermClickListener = null;
        SeatNumClickListener seatNumClickListener = null;
        DownPaymentRatioClickListener downPaymentRatioClickListener = null;
        CarLoanPresenter presenter = this.presenter;
        ThemeManager themeManager = this.themeManager;
        int backgroundColor = 0;
        int cardBackgroundColor = 0;
        int dividerColor = 0;
        int accentColor = 0;
        // Covers the model bit 0x4, the per-property bits 0x400 to 0x100000 and the full-rebind
        // bit. When none is set, no getter on the model is called.
        if ((dirtyFlags & 0x3ffc04L) != 0) {
            // Each property is read when its own bit, the whole-model bit 0x4 or the full-rebind
            // bit is set. Calling setModel sets 0x4 and so re-reads all eleven strings. With a
            // null model they stay null, and null is what the views receive.
            if ((dirtyFlags & 0x300004L) != 0) {
                if (model != null) {
                    // read carLoanModel.insurance
                    modelInsurance = model.getInsurance();
                }
            }
            if ((dirtyFlags & 0x210004L) != 0) {
                if (model != null) {
                    // read carLoanModel.nakePrice
                    modelNakePrice = model.getNakePrice();
                }
            }
            if ((dirtyFlags & 0x220004L) != 0) {
                if (model != null) {
                    // read carLoanModel.downPaymentRatio
                    modelDownPaymentRatio = model.getDownPaymentRatio();
                }
            }
            if ((dirtyFlags & 0x280004L) != 0) {
                if (model != null) {
                    // read carLoanModel.nessearyCost
                    modelNessearyCost = model.getNessearyCost();
                }
            }
            if ((dirtyFlags & 0x202004L) != 0) {
                if (model != null) {
                    // read carLoanModel.unnecessaryExpenses
                    modelUnnecessaryExpenses = model.getUnnecessaryExpenses();
                }
            }
            if ((dirtyFlags & 0x240004L) != 0) {
                if (model != null) {
                    // read carLoanModel.loanTerm
                    modelLoanTerm = model.getLoanTerm();
                }
            }
            if ((dirtyFlags & 0x200404L) != 0) {
                if (model != null) {
                    // read carLoanModel.totalPrice
                    modelTotalPrice = model.getTotalPrice();
                }
            }
            if ((dirtyFlags & 0x200804L) != 0) {
                if (model != null) {
                    // read carLoanModel.downPaymentAmount
                    modelDownPaymentAmount = model.getDownPaymentAmount();
                }
            }
            if ((dirtyFlags & 0x201004L) != 0) {
                if (model != null) {
                    // read carLoanModel.monthlyAmount
                    modelMonthlyAmount = model.getMonthlyAmount();
                }
            }
            if ((dirtyFlags & 0x208004L) != 0) {
                if (model != null) {
                    // read carLoanModel.seatNum
                    modelSeatNum = model.getSeatNum();
                }
            }
            if ((dirtyFlags & 0x204004L) != 0) {
                if (model != null) {
                    // read carLoanModel.displacement
                    modelDisplacement = model.getDisplacement();
                }
            }
        }
        // The listeners are refreshed on a presenter change or a full rebind, but only when a
        // presenter is bound. If the presenter is null, all seven locals stay null and the later
        // block clears the click listeners on their views.
        if ((dirtyFlags & 0x200010L) != 0 && presenter != null) {
            if (mInsuranceClickListener == null) {
                mInsuranceClickListener = new InsuranceClickListener();
            }
            if (mNecessaryCostClickListener == null) {
                mNecessaryCostClickListener = new NecessaryCostClickListener();
            }
            if (mFirstButtonClickListener == null) {
                mFirstButtonClickListener = new FirstButtonClickListener();
            }
            if (mDisplacementClickListener == null) {
                mDisplacementClickListener = new DisplacementClickListener();
            }
            if (mLoanTermClickListener == null) {
                mLoanTermClickListener = new LoanTermClickListener();
            }
            if (mSeatNumClickListener == null) {
                mSeatNumClickListener = new SeatNumClickListener();
            }
            if (mDownPaymentRatioClickListener == null) {
                mDownPaymentRatioClickListener = new DownPaymentRatioClickListener();
            }
            // setViewModel returns the listener itself when given a non-null presenter, which the
            // guard above ensures. So every local here ends up non-null and points at the current
            // presenter.
            insuranceClickListener = mInsuranceClickListener.setViewModel(presenter);
            necessaryCostClickListener = mNecessaryCostClickListener.setViewModel(presenter);
            firstButtonClickListener = mFirstButtonClickListener.setViewModel(presenter);
            displacementClickListener = mDisplacementClickListener.setViewModel(presenter);
            loanTermClickListener = mLoanTermClickListener.setViewModel(presenter);
            seatNumClickListener = mSeatNumClickListener.setViewModel(presenter);
            downPaymentRatioClickListener = mDownPaymentRatioClickListener.setViewModel(presenter);
        }
        // Gathers the theme colour work: bit 0x200 for a new ThemeManager plus the seven colour
        // LiveData bits. The model and presenter bits 0x4 and 0x10 are not included.
        if ((dirtyFlags & 0x2003ebL) != 0) {
            // Each colour block fetches its LiveData from the theme and re-registers it under its
            // own slot, then reads the current value. A new ThemeManager (0x200) enters every
            // block, so every colour source is swapped.
            if ((dirtyFlags & 0x200201L) != 0) {
                LiveData<Integer> secondaryTextColorData = null;
                Integer secondaryTextColorValue = null;

                if (themeManager != null) {
                    secondaryTextColorData = themeManager.getSecondaryTextColor();
                }
                // Binds the LiveData to slot 0, so later emissions reach onPrimaryFieldChanged.
                // Passing null when there is no theme drops the earlier registration.
                updateLiveDataRegistration(0, secondaryTextColorData);

                if (secondaryTextColorData != null) {
                    secondaryTextColorValue = secondaryTextColorData.getValue();
                }

                // safeUnbox turns a missing or null value into 0. The branches that use an
                // explicit null check below reach the same 0 from the local's initial value.
                secondaryTextColor = ViewDataBinding.safeUnbox(secondaryTextColorValue);
            }
            if ((dirtyFlags & 0x200202L) != 0) {
                LiveData<Integer> backgroundColorData = null;
                Integer backgroundColorValue = null;

                if (themeManager != null) {
                    backgroundColorData = themeManager.getBackgroundColor();
                }
                updateLiveDataRegistration(1, backgroundColorData);

                if (backgroundColorData != null) {
                    backgroundColorValue = backgroundColorData.getValue();
                }

                // With no theme or no emitted value, backgroundColor keeps its initial 0, and that
                // 0 becomes the drawable colour.
                if (backgroundColorValue != null) {
                    backgroundColor = backgroundColorValue;
                }
            }
            if ((dirtyFlags & 0x200208L) != 0) {
                LiveData<Integer> primaryTextColorData = null;
                Integer primaryTextColorValue = null;

                if (themeManager != null) {
                    primaryTextColorData = themeManager.getPrimaryTextColor();
                }
                // Slot 3 links primary text colour emissions to onQuaternaryFieldChanged.
                updateLiveDataRegistration(3, primaryTextColorData);

                if (primaryTextColorData != null) {
                    primaryTextColorValue = primaryTextColorData.getValue();
                }

                primaryTextColor = ViewDataBinding.safeUnbox(primaryTextColorValue);
            }
            if ((dirtyFlags & 0x200220L) != 0) {
                LiveData<Integer> cardBackgroundColorData = null;
                Integer cardBackgroundColorValue = null;

                if (themeManager != null) {
                    cardBackgroundColorData = themeManager.getCardBackgroundColor();
                }
                // Slot 5 links card background emissions to onSummaryChanged, which sets 0x20.
                updateLiveDataRegistration(5, cardBackgroundColorData);

                if (cardBackgroundColorData != null) {
                    cardBackgroundColorValue = cardBackgroundColorData.getValue();
                }

                if (cardBackgroundColorValue != null) {
                    cardBackgroundColor = cardBackgroundColorValue;
                }
            }
            if ((dirtyFlags & 0x200240L) != 0) {
                LiveData<Integer> dividerColorData = null;
                Integer dividerColorValue = null;

                if (themeManager != null) {
                    dividerColorData = themeManager.getDividerColor();
                }
                // Slot 6 links divider colour emissions to onTertiaryFieldChanged.
                updateLiveDataRegistration(6, dividerColorData);

                if (dividerColorData != null) {
                    dividerColorValue = dividerColorData.getValue();
                }

                if (dividerColorValue != null) {
                    dividerColor = dividerColorValue;
                }
            }
            if ((dirtyFlags & 0x200280L) != 0) {
                LiveData<Integer> accentColorData = null;
                Integer accentColorValue = null;

                if (themeManager != null) {
                    accentColorData = themeManager.getAccentColor();
                }
                // Slot 7 links accent colour emissions to onSenaryFieldChanged.
                updateLiveDataRegistration(7, accentColorData);

                if (accentColorData != null) {
                    accentColorValue = accentColorData.getValue();
                }

                if (accentColorValue != null) {
                    accentColor = accentColorValue;
                }
            }
            if ((dirtyFlags & 0x200300L) != 0) {
                LiveData<Integer> contentTextColorData = null;
                Integer contentTextColorValue = null;

                if (themeManager != null) {
                    contentTextColorData = themeManager.getContentTextColor();
                }
                // Slot 8 links content text colour emissions to onQuinaryFieldChanged.
                updateLiveDataRegistration(8, contentTextColorData);

                if (contentTextColorData != null) {
                    contentTextColorValue = contentTextColorData.getValue();
                }

                contentTextColor = ViewDataBinding.safeUnbox(contentTextColorValue);
            }
        }
        // Views are updated only under the same mask that computed their value. A value left at
        // its default because its bits were clean is therefore never written.
        if ((dirtyFlags & 0x200208L) != 0) {
            this.firstButton.setTextColor(primaryTextColor);
            this.downPaymentText.setTextColor(primaryTextColor);
            this.mboundView10.setTextColor(primaryTextColor);
            this.mboundView3.setTextColor(primaryTextColor);
            this.mboundView6.setTextColor(primaryTextColor);
            this.mboundView8.setTextColor(primaryTextColor);
            this.monthlyText.setTextColor(primaryTextColor);
            this.unnecessaryText.setTextColor(primaryTextColor);
            this.totalPriceText.setTextColor(primaryTextColor);
        }
        // Seven clickable views get their listener. The down-payment ratio, loan term, necessary
        // cost and insurance rows are the LinearLayouts 20, 23, 27 and 30. Each listener is null
        // when no presenter is bound.
        if ((dirtyFlags & 0x200010L) != 0) {
            this.firstButton.setOnClickListener(firstButtonClickListener);
            this.displacementButton.setOnClickListener(displacementClickListener);
            this.mboundView20.setOnClickListener(downPaymentRatioClickListener);
            this.mboundView23.setOnClickListener(loanTermClickListener);
            this.mboundView27.setOnClickListener(necessaryCostClickListener);
            this.mboundView30.setOnClickListener(insuranceClickListener);
            this.seatNumButton.setOnClickListener(seatNumClickListener);
        }
        if ((dirtyFlags & 0x200300L) != 0) {
            this.insuranceText.setTextColor(contentTextColor);
            this.displacementButton.setTextColor(contentTextColor);
            this.downPaymentInput.setTextColor(contentTextColor);
            this.nakePriceInput.setTextColor(contentTextColor);
            this.necessaryCostText.setTextColor(contentTextColor);
            this.loanTermText.setTextColor(contentTextColor);
            this.seatNumButton.setTextColor(contentTextColor);
        }
        // Insurance text depends on the whole-model bit 0x4, its own bit 0x100000 or a full
        // rebind. The other text setters below follow the same pattern with their own property
        // bit.
        if ((dirtyFlags & 0x300004L) != 0) {
            TextViewBindingAdapter.setText(this.insuranceText, modelInsurance);
        }
        if ((dirtyFlags & 0x204004L) != 0) {
            TextViewBindingAdapter.setText(this.displacementButton, modelDisplacement);
        }
        if ((dirtyFlags & 0x220004L) != 0) {
            // This setText and the nakePriceInput one pass the model's value back into the
            // EditTexts that also feed the inverse listeners. The result is that the model and the
            // field show the same text.
            TextViewBindingAdapter.setText(this.downPaymentInput, modelDownPaymentRatio);
        }
        // The text watchers are attached only on a full rebind. The inverse listeners are fixed
        // fields, so attaching them once is enough.
        if ((dirtyFlags & 0x200000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.downPaymentInput, null, null, null, downPaymentInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.nakePriceInput, null, null, null, nakePriceInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x200804L) != 0) {
            TextViewBindingAdapter.setText(this.downPaymentText, modelDownPaymentAmount);
        }
        // A colour int is wrapped as a drawable through Converters before it is set as the
        // background.
        if ((dirtyFlags & 0x200202L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView13, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x200220L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(cardBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(cardBackgroundColor));
        }
        // mboundView34 gets the secondary text colour here and the accent colour as its background
        // in the block below.
        if ((dirtyFlags & 0x200201L) != 0) {
            this.mboundView11.setTextColor(secondaryTextColor);
            this.mboundView14.setTextColor(secondaryTextColor);
            this.mboundView17.setTextColor(secondaryTextColor);
            this.mboundView21.setTextColor(secondaryTextColor);
            this.mboundView24.setTextColor(secondaryTextColor);
            this.mboundView28.setTextColor(secondaryTextColor);
            this.mboundView31.setTextColor(secondaryTextColor);
            this.mboundView34.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0x200240L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView16, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.mboundView19, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.mboundView26, Converters.convertColorToDrawable(dividerColor));
        }
        if ((dirtyFlags & 0x200280L) != 0) {
            // The accent colour is used for only this one view's background.
            ViewBindingAdapter.setBackground(this.mboundView34, Converters.convertColorToDrawable(accentColor));
        }
        if ((dirtyFlags & 0x201004L) != 0) {
            TextViewBindingAdapter.setText(this.monthlyText, modelMonthlyAmount);
        }
        if ((dirtyFlags & 0x210004L) != 0) {
            TextViewBindingAdapter.setText(this.nakePriceInput, modelNakePrice);
        }
        if ((dirtyFlags & 0x280004L) != 0) {
            TextViewBindingAdapter.setText(this.necessaryCostText, modelNessearyCost);
        }
        if ((dirtyFlags & 0x240004L) != 0) {
            TextViewBindingAdapter.setText(this.loanTermText, modelLoanTerm);
        }
        if ((dirtyFlags & 0x208004L) != 0) {
            TextViewBindingAdapter.setText(this.seatNumButton, modelSeatNum);
        }
        if ((dirtyFlags & 0x202004L) != 0) {
            TextViewBindingAdapter.setText(this.unnecessaryText, modelUnnecessaryExpenses);
        }
        // The total price follows the same pattern as the other model strings, with bit 0x400 as
        // its own trigger.
        if ((dirtyFlags & 0x200404L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceText, modelTotalPrice);
        }
    }

    /**
     * The model is registered at slot 2 so its property-change events reach onModelChanged. Bit
     * 0x4 then forces every model-backed text to be re-read on the next pass.
     */
    @Override
    public void setModel(CarLoanModel model) {
        // Registration happens before the field is assigned. updateRegistration replaces whatever
        // model was registered at slot 2 before.
        updateRegistration(2, model);
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(StatConstants.carLoanModel);
        super.requestRebind();
    }

    /**
     * Maps a model property id to the dirty bit that executeBindings tests for that property. For
     * example, StatConstants.loanTerm sets 0x40000, which matches only mask 0x240004 and refreshes
     * loanTermText. An unmatched id returns false and schedules nothing.
     */
    public final boolean onModelChanged(CarLoanModel Model, int fieldId) {
        // A whole-object change sets 0x4, the same bit setModel uses, so every property is
        // re-read.
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == StatConstants.totalPrice) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == StatConstants.downPaymentAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == StatConstants.monthlyAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == StatConstants.unnecessaryExpenses) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == StatConstants.displacement) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == StatConstants.seatNum) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == StatConstants.nakePrice) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == StatConstants.downPaymentRatio) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == StatConstants.loanTerm) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == StatConstants.nessearyCost) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == StatConstants.insurance) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, the secondary text colour LiveData. Bit 0x1 drives mask 0x200201, which recolours
     * the eight secondary-text views.
     */
    public final boolean onPrimaryFieldChanged(androidx.lifecycle.MutableLiveData<Integer> MyObservableMapInteger,
                                               int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The presenter is registered at slot 4 so its whole-object changes reach onHandlerChanged.
     * Bit 0x10 makes executeBindings rebuild and re-attach the click listeners.
     */
    @Override
    public void setPresenter(CarLoanPresenter presenter) {
        updateRegistration(4, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(StatConstants.presenter);
        super.requestRebind();
    }

    /**
     * Unlike the other two setters, this one registers nothing itself. Its colours are observed
     * only through the LiveData that executeBindings registers. Bit 0x200 makes every colour block
     * run again against the new theme.
     */
    @Override
    public void setThemeManager(ThemeManager themeManager) {
        this.themeManager = themeManager;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(StatConstants.themeManager);
        super.requestRebind();
    }

    /**
     * Slot 4, the presenter. On a whole-object change it sets the same bit 0x10 as setPresenter,
     * so the listeners are re-pointed on the next pass.
     */
    public final boolean onHandlerChanged(CarLoanPresenter MyObservableMapInteger, int fieldId) {
        boolean HandlerSet = true;
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return HandlerSet;
        }
        return false;
    }

    /**
     * Slot 5, the card background colour LiveData. Bit 0x20 drives mask 0x200220, which repaints
     * mboundView1 and mboundView4.
     */
    public final boolean onSummaryChanged(androidx.lifecycle.MutableLiveData<Integer> MyObservableMapInteger,
                                          int fieldId) {
        boolean SummarySet = true;
        if (fieldId == StatConstants._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return SummarySet;
        }
        return false;
    }

    /**
     * Forwards a tap on the necessary-cost row to the presenter. The same holder pattern repeats
     * in each listener class below.
     */
    public static class NecessaryCostClickListener
            implements View.OnClickListener {

        public CarLoanPresenter viewModel;

        /**
         * Stores the presenter and returns this only when it is non-null. A null presenter
         * therefore yields a null listener, which leaves the view with no click handling.
         */
        public NecessaryCostClickListener setViewModel(CarLoanPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The call goes through the stored presenter. The listener is only attached after
            // setViewModel has been given a non-null presenter.
            this.viewModel.goNecessaryCost(view);
        }
    }

    /**
     * Forwards a tap on firstButton to the presenter's loan calculation.
     */
    public static class FirstButtonClickListener
            implements View.OnClickListener {

        public CarLoanPresenter viewModel;

        public FirstButtonClickListener setViewModel(CarLoanPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The tapped view is passed through unchanged to the presenter.
            this.viewModel.calculateLoan(view);
        }
    }

    /**
     * Forwards a tap on displacementButton to the presenter's displacement picker.
     */
    public static class DisplacementClickListener
            implements View.OnClickListener {

        public CarLoanPresenter viewModel;

        public DisplacementClickListener setViewModel(CarLoanPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.showDisplacementPicker(view);
        }
    }

    /**
     * Forwards a tap on the loan term row, mboundView23, to the presenter's loan term picker.
     */
    public static class LoanTermClickListener
            implements View.OnClickListener {

        public CarLoanPresenter viewModel;

        public LoanTermClickListener setViewModel(CarLoanPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.showLoanTermPicker(view);
        }
    }

    /**
     * Forwards a tap on seatNumButton to the presenter's seat number picker.
     */
    public static class SeatNumClickListener
            implements View.OnClickListener {

        public CarLoanPresenter viewModel;

        public SeatNumClickListener setViewModel(CarLoanPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.showSeatNumPicker(view);
        }
    }

    /**
     * Forwards a tap on the down-payment row, mboundView20, to the presenter's down-payment
     * picker.
     */
    public static class DownPaymentRatioClickListener
            implements View.OnClickListener {

        public CarLoanPresenter viewModel;

        public DownPaymentRatioClickListener setViewModel(CarLoanPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.showDownPaymentPicker(view);
        }
    }

    /**
     * Forwards a tap on the insurance row, mboundView30, to the presenter's goCommercialInsurance.
     */
    public static class InsuranceClickListener
            implements View.OnClickListener {

        public CarLoanPresenter viewModel;

        public InsuranceClickListener setViewModel(CarLoanPresenter viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.goCommercialInsurance(view);
        }
    }
}
