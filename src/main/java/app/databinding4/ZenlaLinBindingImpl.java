/*
 * Connects one screen's views to three variables set through setVariable: a ZenlaLinModel whose
 * string, boolean, int and Drawable properties fill text inputs, labels, two radio buttons, an
 * icon and two visibility states; a ThemeManager whose eight LiveData<Integer> colors paint text
 * and backgrounds; and a PersonalTaxPresenter that receives five kinds of clicks. Setters and
 * change callbacks only OR bits into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the values whose bits are set, and
 * writes only the views whose masks match. Edits typed into the inputs, and check changes on the
 * two radio buttons, flow back into the current model through the InverseBindingListener fields.
 * The constructor must end with invalidateAll so that the first pass sets every view and attaches
 * those listeners.
 */
package app.databinding4;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;

import app.BR;
import app.binding.BindingAdapters;
import app.incometax.ui.PersonalTaxPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.ZenlaLinModel;

/**
 * Concrete binding for ZenlaLinBinding. The superclass constructor receives the inputs, radio
 * buttons and several labels and layouts, and the views it does not take are kept as fields here.
 * The mutable binding state is mDirtyFlags, the lazily created click stubs and the inverse
 * listener fields below.
 */
public class ZenlaLinBindingImpl extends ZenlaLinBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that mapBindings must find by id
     * rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.loan_mode_group lands in bindings[54], the last of the 55 slots, which the
        // constructor casts to RadioGroup; executeBindings never writes to that view.
        sViewsWithIds.put(R.id.loan_mode_group, 54);
    }
    // views
    public final LinearLayout layoutSalary;
    /**
     * Each view field here is assigned once in the three-argument constructor from a fixed
     * bindings index, for example layoutBonus from bindings[1] and labelSalary from bindings[12].
     * The index and the cast must agree with the view that mapBindings placed there, or the cast
     * throws ClassCastException.
     */
    public final LinearLayout layoutBonus;
    public final TextView labelSalary;
    public final LinearLayout layoutProvidentFund;
    public final TextView labelProvidentFund;
    public final LinearLayout layoutEndowment;
    public final TextView labelEndowment;
    public final TextView labelBirth;
    public final LinearLayout layoutMedical;
    public final TextView labelMedical;
    public final LinearLayout layoutUnemployment;
    public final TextView labelUnemployment;
    /**
     * Shows the Drawable returned by getPaymentItemsIcon. A null model or a null icon clears the
     * image.
     */
    public final ImageView iconPaymentItems;
    public final LinearLayout layoutIndustrialInjury;
    public final LinearLayout layoutBirth;
    public final LinearLayout layoutAccumulation;
    public final LinearLayout layoutPartialPayment;
    public final LinearLayout layoutFullPayment;
    public final LinearLayout layoutAllPay;
    public final LinearLayout layoutSocialSecurity;
    public final LinearLayout layoutMedicalCare;
    public final LinearLayout layoutSpecialDeduction;
    public final LinearLayout layoutStartingPoint;
    public final LinearLayout layoutDivider;
    public final LinearLayout layoutSpouse;
    public final LinearLayout layoutChildrenCare;
    public final TextView labelTotal;
    public final LinearLayout layoutPayTheCity;
    public final TextView labelAnnual;
    // callbacks
    public OnTogglePaymentItemsClickListener mTogglePaymentItemsClickListener;
    /**
     * Each click stub is created the first time executeBindings runs with a presenter and is then
     * reused, so later rebinds only swap the presenter it forwards to.
     * mTogglePaymentItemsClickListener above follows the same pattern.
     */
    public OnSelectCityClickListener mSelectCityClickListener;
    public OnSelectStartingPointClickListener mSelectStartingPointClickListener;
    public OnSelectSpecialItemsClickListener mSelectSpecialItemsClickListener;
    public OnSubmitClickListener mSubmitClickListener;
    // listeners
    public InverseBindingListener accumulationFundCompanyListener = new InverseBindingListener() {
        // Fires from the TextWatcher that executeBindings attaches to accumulationFundCompany on a
        // full rebind, once after each text change. It copies the view's current text into the
        // model, and TextViewBindingAdapter.getTextString turns the CharSequence into a String.
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.accumulationFundCompany
            //         is zenlaLin.setAccumulationFundCompany((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accumulationFundCompany);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            // The model may be null between layouts or before setZenlaLin. The edit is then
            // dropped rather than failing. Because the field is not stored back, the view and
            // model can disagree until the next rebind.
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            // If setAccumulationFundCompany raises its property, onChangeZenlaLin sets 0x200000000
            // and the next pass writes the same string back into the view.
            // TextViewBindingAdapter.setText returns early when the contents match, so the cursor
            // stays put and no further watcher event follows.
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setAccumulationFundCompany(callbackArg_0);
            }
        }
    };
    /**
     * Follows the same pattern as accumulationFundCompanyListener, pairing the
     * accumulationFundPerson view with the model property of the same name. The write back into
     * the view in executeBindings uses mask 0x500000010.
     */
    public InverseBindingListener accumulationFundPersonListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.accumulationFundPerson
            //         is zenlaLin.setAccumulationFundPerson((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(accumulationFundPerson);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setAccumulationFundPerson(callbackArg_0);
            }
        }
    };
    /**
     * Pairs the socialInsuranceInput view with the baseOfProvidentFund property. The view and
     * property names differ here. executeBindings writes baseOfProvidentFund back into
     * socialInsuranceInput under 0x400010010, so both directions use the same view.
     */
    public InverseBindingListener baseOfProvidentFundListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.baseOfProvidentFund
            //         is zenlaLin.setBaseOfProvidentFund((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(socialInsuranceInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setBaseOfProvidentFund(callbackArg_0);
            }
        }
    };
    /**
     * Pairs housingInput with birthCompany. The reverse write into housingInput runs under mask
     * 0x480000010, which is 0x80000000 from onChangeZenlaLin plus 0x10 and the full-rebind bit.
     */
    public InverseBindingListener birthCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.birthCompany
            //         is zenlaLin.setBirthCompany((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(housingInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setBirthCompany(callbackArg_0);
            }
        }
    };
    /**
     * Pairs childInput with birthPersonal, whose change bit in onChangeZenlaLin is 0x40000000.
     */
    public InverseBindingListener birthPersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.birthPersonal
            //         is zenlaLin.setBirthPersonal((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(childInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setBirthPersonal(callbackArg_0);
            }
        }
    };
    /**
     * Pairs elderlyInput with endowmentInsuranceCompany, whose change bit is 0x800000.
     */
    public InverseBindingListener endowmentInsuranceCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.endowmentInsuranceCompany
            //         is zenlaLin.setEndowmentInsuranceCompany((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(elderlyInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setEndowmentInsuranceCompany(callbackArg_0);
            }
        }
    };
    /**
     * Pairs educationInput with endowmentInsurancePersonal, whose change bit is 0x400000.
     */
    public InverseBindingListener endowmentInsurancePersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.endowmentInsurancePersonal
            //         is zenlaLin.setEndowmentInsurancePersonal((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(educationInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setEndowmentInsurancePersonal(callbackArg_0);
            }
        }
    };
    /**
     * Reads the checked state of radioYes rather than text.
     * CompoundButtonBindingAdapter.setListeners in executeBindings runs this on every checked
     * change of radioYes, so both checking and unchecking reach setPartialPayment.
     */
    public InverseBindingListener partialPaymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.partialPayment
            //         is zenlaLin.setPartialPayment((boolean) callbackArg_0)
            boolean callbackArg_0 = radioYes.isChecked();
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            // Writing back through setPartialPayment can raise bit 0x2000 and rebind radioYes.
            // CompoundButtonBindingAdapter.setChecked changes the button only when the state
            // differs, so the echo stops after one pass.
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setPartialPayment(callbackArg_0);
            }
        }
    };
    /**
     * Mirrors partialPaymentListener for radioNo and the fullPayment property, whose change bit is
     * 0x1000.
     */
    public InverseBindingListener fullPaymentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.fullPayment
            //         is zenlaLin.setFullPayment((boolean) callbackArg_0)
            boolean callbackArg_0 = radioNo.isChecked();
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setFullPayment(callbackArg_0);
            }
        }
    };
    /**
     * Pairs rentInput with allPay. Its change bit, 0x800, is the lowest of the model's
     * per-property bits.
     */
    public InverseBindingListener allPayListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.allPay
            //         is zenlaLin.setAllPay((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(rentInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setAllPay(callbackArg_0);
            }
        }
    };
    /**
     * Pairs loanInput with industrialInjuryCompany, whose change bit is 0x20000000.
     */
    public InverseBindingListener industrialInjuryCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.industrialInjuryCompany
            //         is zenlaLin.setIndustrialInjuryCompany((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loanInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setIndustrialInjuryCompany(callbackArg_0);
            }
        }
    };
    /**
     * Pairs medicalInput with industrialInjuryPersonal, whose change bit is 0x10000000.
     */
    public InverseBindingListener industrialInjuryPersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.industrialInjuryPersonal
            //         is zenlaLin.setIndustrialInjuryPersonal((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(medicalInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setIndustrialInjuryPersonal(callbackArg_0);
            }
        }
    };
    /**
     * Pairs insuranceInput with medicalCareCompany, whose change bit is 0x2000000.
     */
    public InverseBindingListener medicalCareCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.medicalCareCompany
            //         is zenlaLin.setMedicalCareCompany((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(insuranceInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setMedicalCareCompany(callbackArg_0);
            }
        }
    };
    /**
     * Pairs donationInput with medicalCarePersonal, whose change bit is 0x1000000.
     */
    public InverseBindingListener medicalCarePersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.medicalCarePersonal
            //         is zenlaLin.setMedicalCarePersonal((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(donationInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setMedicalCarePersonal(callbackArg_0);
            }
        }
    };
    /**
     * Pairs otherInput with socialSecurityBase, whose change bit is 0x8000.
     */
    public InverseBindingListener socialSecurityBaseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.socialSecurityBase
            //         is zenlaLin.setSocialSecurityBase((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(otherInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setSocialSecurityBase(callbackArg_0);
            }
        }
    };
    /**
     * Pairs remarkInput with unemploymentCompany, whose change bit is 0x8000000.
     */
    public InverseBindingListener unemploymentCompanyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.unemploymentCompany
            //         is zenlaLin.setUnemploymentCompany((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(remarkInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setUnemploymentCompany(callbackArg_0);
            }
        }
    };
    /**
     * Pairs noteInput with unemploymentPersonal, whose change bit is 0x4000000.
     */
    public InverseBindingListener unemploymentPersonalListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ZenlaLinModel.unemploymentPersonal
            //         is zenlaLin.setUnemploymentPersonal((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteInput);
            // localize variables for thread safety
            ZenlaLinModel zenlaLin = mZenlaLin;
            boolean zenlaLinJavaLangObjectNull = (zenlaLin) != (null);
            if (zenlaLinJavaLangObjectNull) {
                zenlaLin.setUnemploymentPersonal(callbackArg_0);
            }
        }
    };
    // dirty flags
    public long mDirtyFlags = -1L;

    /**
     * Entry point used when the layout is inflated. mapBindings walks root and fills a 55-element
     * array, indices 0 to 54, using binding tags and sViewsWithIds, and the three-argument
     * constructor then unpacks that array.
     */
    public ZenlaLinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    public ZenlaLinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 reserves observer slots 0 to 8, matching the cases in onFieldChange. The views
        // follow in the exact order of the ZenlaLinBinding constructor's parameters, so reordering
        // either side mismatches fields even where the types still line up.
        super(bindingComponent, root, 9
            , (android.widget.EditText) bindings[52]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[46]
            , (android.widget.TextView) bindings[53]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[30]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[42]
            , (android.widget.RadioGroup) bindings[54]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[38]
            );
        // setTag(null) removes the binding tags that mapBindings used to find these views, which
        // frees View.getTag for the app. The RadioGroup found by id is not among these calls.
        this.accumulationFundCompany.setTag(null);
        this.accumulationFundPerson.setTag(null);
        this.socialInsuranceInput.setTag(null);
        this.layoutDeduction.setTag(null);
        this.housingInput.setTag(null);
        this.childInput.setTag(null);
        this.childLabel.setTag(null);
        this.elderlyInput.setTag(null);
        this.educationInput.setTag(null);
        this.radioYes.setTag(null);
        this.radioNo.setTag(null);
        this.rentInput.setTag(null);
        this.loanInput.setTag(null);
        this.medicalInput.setTag(null);
        // Each field declared in this class is assigned before its setTag call, because that call
        // dereferences it.
        this.layoutSalary = (android.widget.LinearLayout) bindings[0];
        this.layoutSalary.setTag(null);
        this.layoutBonus = (android.widget.LinearLayout) bindings[1];
        this.layoutBonus.setTag(null);
        this.labelSalary = (android.widget.TextView) bindings[12];
        this.labelSalary.setTag(null);
        this.layoutProvidentFund = (android.widget.LinearLayout) bindings[14];
        this.layoutProvidentFund.setTag(null);
        this.labelProvidentFund = (android.widget.TextView) bindings[15];
        this.labelProvidentFund.setTag(null);
        this.layoutEndowment = (android.widget.LinearLayout) bindings[17];
        this.layoutEndowment.setTag(null);
        this.labelEndowment = (android.widget.TextView) bindings[18];
        this.labelEndowment.setTag(null);
        this.labelBirth = (android.widget.TextView) bindings[2];
        this.labelBirth.setTag(null);
        this.layoutMedical = (android.widget.LinearLayout) bindings[20];
        this.layoutMedical.setTag(null);
        this.labelMedical = (android.widget.TextView) bindings[21];
        this.labelMedical.setTag(null);
        this.layoutUnemployment = (android.widget.LinearLayout) bindings[23];
        this.layoutUnemployment.setTag(null);
        this.labelUnemployment = (android.widget.TextView) bindings[24];
        this.labelUnemployment.setTag(null);
        this.iconPaymentItems = (android.widget.ImageView) bindings[26];
        this.iconPaymentItems.setTag(null);
        this.layoutIndustrialInjury = (android.widget.LinearLayout) bindings[28];
        this.layoutIndustrialInjury.setTag(null);
        this.layoutBirth = (android.widget.LinearLayout) bindings[29];
        this.layoutBirth.setTag(null);
        this.layoutAccumulation = (android.widget.LinearLayout) bindings[31];
        this.layoutAccumulation.setTag(null);
        this.layoutPartialPayment = (android.widget.LinearLayout) bindings[33];
        this.layoutPartialPayment.setTag(null);
        this.layoutFullPayment = (android.widget.LinearLayout) bindings[35];
        this.layoutFullPayment.setTag(null);
        this.layoutAllPay = (android.widget.LinearLayout) bindings[37];
        this.layoutAllPay.setTag(null);
        this.layoutSocialSecurity = (android.widget.LinearLayout) bindings[39];
        this.layoutSocialSecurity.setTag(null);
        this.layoutMedicalCare = (android.widget.LinearLayout) bindings[4];
        this.layoutMedicalCare.setTag(null);
        this.layoutSpecialDeduction = (android.widget.LinearLayout) bindings[41];
        this.layoutSpecialDeduction.setTag(null);
        this.layoutStartingPoint = (android.widget.LinearLayout) bindings[43];
        this.layoutStartingPoint.setTag(null);
        this.layoutDivider = (android.widget.LinearLayout) bindings[45];
        this.layoutDivider.setTag(null);
        this.layoutSpouse = (android.widget.LinearLayout) bindings[47];
        this.layoutSpouse.setTag(null);
        this.layoutChildrenCare = (android.widget.LinearLayout) bindings[49];
        this.layoutChildrenCare.setTag(null);
        this.labelTotal = (android.widget.TextView) bindings[5];
        this.labelTotal.setTag(null);
        this.layoutPayTheCity = (android.widget.LinearLayout) bindings[51];
        this.layoutPayTheCity.setTag(null);
        this.labelAnnual = (android.widget.TextView) bindings[9];
        this.labelAnnual.setTag(null);
        this.insuranceInput.setTag(null);
        this.donationInput.setTag(null);
        this.rateLabel.setTag(null);
        this.totalLabel.setTag(null);
        this.layoutExtra.setTag(null);
        this.otherInput.setTag(null);
        this.layoutOther.setTag(null);
        this.taxLabel.setTag(null);
        this.loanLabel.setTag(null);
        this.remarkInput.setTag(null);
        this.noteInput.setTag(null);
        // Links root to this binding, so DataBindingUtil.getBinding(root) returns it later.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass. Without this call, no view would
        // show model or theme values, and no text watcher or checked listener would be attached,
        // because those depend on bit 0x400000000 alone.
        invalidateAll();
    }
    /**
     * Forces the next pass to recompute everything. The one bit it sets is part of every read and
     * write mask in executeBindings, and it is the only bit that attaches the two-way listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because the full-rebind bit already covers
                // any bits that were pending. It also replaces the initial -1L.
                mDirtyFlags = 0x400000000L;
        }
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // setters called in a row cost a single pass.
        requestRebind();
    }

    /**
     * Reports whether a pass is still owed. Any nonzero bit counts, including the initial -1L
     * before the constructor's invalidateAll.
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
     * Generic setter keyed by BR ids. It returns false and changes nothing for any id other than
     * taxInfo, zenlaLin and viewModel. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.taxInfo == variableId) {
            setTaxInfo((PersonalTaxPresenter) variable);
        }
        else if (BR.zenlaLin == variableId) {
            setZenlaLin((ZenlaLinModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and marks bit 0x200, which only taxInfoDirtyFlags tests. A new
     * presenter therefore re-points the five click handlers without re-reading any model or theme
     * value. No observer is registered for the presenter, so its own later changes never trigger a
     * pass.
     */
    @Override
    public void setTaxInfo(PersonalTaxPresenter TaxInfo) {
        this.mTaxInfo = TaxInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // notifyPropertyChanged informs observers of this binding object itself, while the view
        // update comes from requestRebind.
        notifyPropertyChanged(BR.taxInfo);
        super.requestRebind();
    }
    @Override
    public void setZenlaLin(ZenlaLinModel ZenlaLin) {
        // Slot 4 is re-registered before the field is assigned. Property notifications from the
        // previous model stop, and those from the new one map to bits through onChangeZenlaLin.
        // Passing null only removes the observer.
        updateRegistration(4, ZenlaLin);
        this.mZenlaLin = ZenlaLin;
        synchronized(this) {
            // Bit 0x10 is in every model read and write mask, so swapping models re-reads all
            // properties. With a null model every read is skipped, and the views get empty text,
            // unchecked buttons, a null icon and visibility 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.zenlaLin);
        super.requestRebind();
    }
    public androidx.fragment.app.Fragment mFragment;

    @Override
    public void setFragment(androidx.fragment.app.Fragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public void setViewModel(ThemeManager ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The base class calls this when an observed object in a slot changes; the slot picks the
     * handler, and a true result makes the base class request a rebind. Slots map as 0
     * leftCarouselColor, 1 centerCarouselColor, 2 calculatorItemColor, 3 carouselColor, 4 the
     * model, 5 loanColor, 6 calculatorDuplicateColor, 7 calculatorItemBorderColor and 8
     * salaryColor, following the registration calls in executeBindings and setZenlaLin.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Handler names do not follow slot order; for instance, slot 2 goes to
        // onChangeObservableSix. The bit each handler sets is what decides the work done.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableOne((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeObservableTwo((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeObservableSix((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeObservableThree((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeZenlaLin((ZenlaLinModel) object, fieldId);
            case 5 :
                return onChangeObservableFour((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeObservableSeven((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeObservableEight((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeObservableFive((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        // Slots outside 0 to 8 are never registered, and returning false requests no pass.
        return false;
    }
    /**
     * Handles slot 0. LiveData changes arrive with BR._all, which sets bit 0x1 and so refreshes
     * only the left carousel color and the radioYes background. Any other field id is ignored.
     */
    public final boolean onChangeObservableOne(androidx.lifecycle.LiveData<Integer> ObservableOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1. Bit 0x2 drives the centerCarouselColor read and the layoutSalary background.
     */
    public final boolean onChangeObservableTwo(androidx.lifecycle.LiveData<Integer> ObservableTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2. Bit 0x4 drives calculatorItemColor and the text color of twelve labels.
     */
    public final boolean onChangeObservableSix(androidx.lifecycle.LiveData<Integer> ObservableSix, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3. Bit 0x8 drives carouselColor and the radioNo background.
     */
    public final boolean onChangeObservableThree(androidx.lifecycle.LiveData<Integer> ObservableThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 4 by turning each model property id into its own bit, from 0x800 for allPay up
     * to 0x200000000 for accumulationFundCompany. BR._all becomes 0x10, which every model mask
     * contains. For example, a payBase notification sets 0x4000; executeBindings then passes the
     * outer 0x7fffff810 test, reads getPayBase under 0x400004010 and updates only the visibility
     * of layoutDeduction and layoutOther. Ids not listed return false and cause no pass.
     */
    public final boolean onChangeZenlaLin(ZenlaLinModel ZenlaLin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.allPay) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.fullPayment) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.partialPayment) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.payBase) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.socialSecurityBase) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.baseOfProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.payTheCity) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.startingPointOfIndividualIncomeTax) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.specialAdditionalDeduction) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.paymentItemsIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.paymentItems) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.endowmentInsurancePersonal) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.endowmentInsuranceCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.medicalCarePersonal) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.medicalCareCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.unemploymentPersonal) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.unemploymentCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.industrialInjuryPersonal) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.industrialInjuryCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.birthPersonal) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.birthCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == BR.accumulationFundPerson) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.accumulationFundCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 5. Bit 0x20 drives loanColor and the text color of childLabel.
     */
    public final boolean onChangeObservableFour(androidx.lifecycle.LiveData<Integer> ObservableFour, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 6. Bit 0x40 drives calculatorDuplicateColor and the layoutIndustrialInjury
     * background.
     */
    public final boolean onChangeObservableSeven(androidx.lifecycle.LiveData<Integer> ObservableSeven, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 7. Bit 0x80 drives calculatorItemBorderColor and the backgrounds of twenty
     * bordered layouts.
     */
    public final boolean onChangeObservableEight(androidx.lifecycle.LiveData<Integer> ObservableEight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 8. Bit 0x100 drives salaryColor and the text color of socialInsuranceInput,
     * rentInput and otherInput.
     */
    public final boolean onChangeObservableFive(androidx.lifecycle.LiveData<Integer> ObservableFive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs a pending pass in two phases: it takes the dirty bits, reads into locals the presenter,
     * model and theme values those bits call for, and then writes each view whose mask matches.
     * Reading everything first keeps every view update based on one snapshot of the three
     * variables.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a change that lands mid-pass sets
        // fresh bits and asks for another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        PersonalTaxPresenter taxInfo = mTaxInfo;
        ZenlaLinModel zenlaLin = mZenlaLin;
        ThemeManager viewModel = mViewModel;
        // Nonzero only after setTaxInfo or a full rebind. It gates both the stub binding below and
        // the five setOnClickListener calls.
        long taxInfoDirtyFlags = dirtyFlags & 0x400000200L;
        // These stay null when the presenter is null, so the later setOnClickListener calls remove
        // the handlers rather than keep ones that point at an old presenter.
        OnSelectCityClickListener taxInfoSelectCityClick = null;
        OnSelectStartingPointClickListener taxInfoSelectStartingPointClick = null;
        OnSelectSpecialItemsClickListener taxInfoSelectSpecialItemsClick = null;
        OnSubmitClickListener taxInfoSubmitClick = null;
        OnTogglePaymentItemsClickListener taxInfoTogglePaymentItemsClick = null;

        // Both conditions are needed. The mask avoids rebinding clicks on every model or color
        // change, and the null check skips stub creation when there is nothing to forward to.
        if (taxInfoDirtyFlags != 0 && taxInfo != null) {
            OnTogglePaymentItemsClickListener togglePaymentItemsClickListener = mTogglePaymentItemsClickListener;
            if (togglePaymentItemsClickListener == null) {
                togglePaymentItemsClickListener = new OnTogglePaymentItemsClickListener();
                mTogglePaymentItemsClickListener = togglePaymentItemsClickListener;
            }
            // bindHandler stores the presenter in the cached stub and returns that stub, so every
            // rebind reuses one object per click kind.
            taxInfoTogglePaymentItemsClick = togglePaymentItemsClickListener.bindHandler(taxInfo);
            OnSelectCityClickListener selectCityClickListener = mSelectCityClickListener;
            if (selectCityClickListener == null) {
                selectCityClickListener = new OnSelectCityClickListener();
                mSelectCityClickListener = selectCityClickListener;
            }
            taxInfoSelectCityClick = selectCityClickListener.bindHandler(taxInfo);
            OnSelectStartingPointClickListener selectStartingPointClickListener = mSelectStartingPointClickListener;
            if (selectStartingPointClickListener == null) {
                selectStartingPointClickListener = new OnSelectStartingPointClickListener();
                mSelectStartingPointClickListener = selectStartingPointClickListener;
            }
            taxInfoSelectStartingPointClick = selectStartingPointClickListener.bindHandler(taxInfo);
            OnSelectSpecialItemsClickListener selectSpecialItemsClickListener = mSelectSpecialItemsClickListener;
            if (selectSpecialItemsClickListener == null) {
                selectSpecialItemsClickListener = new OnSelectSpecialItemsClickListener();
                mSelectSpecialItemsClickListener = selectSpecialItemsClickListener;
            }
            taxInfoSelectSpecialItemsClick = selectSpecialItemsClickListener.bindHandler(taxInfo);
            OnSubmitClickListener submitClickListener = mSubmitClickListener;
            if (submitClickListener == null) {
                submitClickListener = new OnSubmitClickListener();
                mSubmitClickListener = submitClickListener;
            }
            taxInfoSubmitClick = submitClickListener.bindHandler(taxInfo);
        }

        // zenlaLin properties
        String zenlaLinPayTheCity = null;
        int zenlaLinPaymentItems = 0;
        String zenlaLinUnemploymentPersonal = null;
        String zenlaLinIndustrialInjuryPersonal = null;
        String zenlaLinBirthPersonal = null;
        Drawable zenlaLinPaymentItemsIcon = null;
        String zenlaLinUnemploymentCompany = null;
        String zenlaLinSpecialAdditionalDeduction = null;
        boolean zenlaLinFullPayment = false;
        String zenlaLinAccumulationFundCompany = null;
        boolean zenlaLinPartialPayment = false;
        String zenlaLinEndowmentInsurancePersonal = null;
        String zenlaLinMedicalCarePersonal = null;
        String zenlaLinIndustrialInjuryCompany = null;
        String zenlaLinStartingPointOfIndividualIncomeTax = null;
        String zenlaLinBaseOfProvidentFund = null;
        String zenlaLinMedicalCareCompany = null;
        String zenlaLinAllPay = null;
        String zenlaLinEndowmentInsuranceCompany = null;
        String zenlaLinBirthCompany = null;
        String zenlaLinSocialSecurityBase = null;
        String zenlaLinAccumulationFundPerson = null;
        int zenlaLinPayBase = 0;

        // The outer guard 0x7fffff810 is 0x10 plus every bit from 0x800 up to the full-rebind bit.
        // A pass caused only by setTaxInfo (0x200) or by a theme change (0x1 to 0x400) therefore
        // skips all model getters.
        if ((dirtyFlags & 0x7fffff810L) != 0) {
            // Each read mask has three parts: the property's own bit, 0x10 for any change to the
            // whole model, and 0x400000000 for a full rebind. For example, 0x400200010 reads
            // paymentItems on 0x200000 (paymentItems changed), on 0x10 or on a full rebind. A new
            // property needs a new bit in onChangeZenlaLin, and that bit must appear in both its
            // read mask and its write mask.
            if ((dirtyFlags & 0x400200010L) != 0 && zenlaLin != null) {
                // While zenlaLin is null, every local keeps its default (null, false or 0). The
                // views are then bound to those defaults rather than left with stale values.
                zenlaLinPaymentItems = zenlaLin.getPaymentItems();
            }
            if ((dirtyFlags & 0x404000010L) != 0 && zenlaLin != null) {
                zenlaLinUnemploymentPersonal = zenlaLin.getUnemploymentPersonal();
            }
            if ((dirtyFlags & 0x410000010L) != 0 && zenlaLin != null) {
                zenlaLinIndustrialInjuryPersonal = zenlaLin.getIndustrialInjuryPersonal();
            }
            if ((dirtyFlags & 0x440000010L) != 0 && zenlaLin != null) {
                zenlaLinBirthPersonal = zenlaLin.getBirthPersonal();
            }
            if ((dirtyFlags & 0x400100010L) != 0 && zenlaLin != null) {
                zenlaLinPaymentItemsIcon = zenlaLin.getPaymentItemsIcon();
            }
            if ((dirtyFlags & 0x408000010L) != 0 && zenlaLin != null) {
                zenlaLinUnemploymentCompany = zenlaLin.getUnemploymentCompany();
            }
            if ((dirtyFlags & 0x400080010L) != 0 && zenlaLin != null) {
                zenlaLinSpecialAdditionalDeduction = zenlaLin.getSpecialAdditionalDeduction();
            }
            // isFullPayment and isPartialPayment default to false here, so a null model leaves
            // both radio buttons unchecked once they are written.
            if ((dirtyFlags & 0x400001010L) != 0 && zenlaLin != null) {
                zenlaLinFullPayment = zenlaLin.isFullPayment();
            }
            // Here the full-rebind bit and the accumulationFundCompany bit 0x200000000 share one
            // hex digit, 0x4 + 0x2 = 0x6, which gives 0x600000010. The mask 0x500000010 below is
            // built the same way from 0x100000000.
            if ((dirtyFlags & 0x600000010L) != 0 && zenlaLin != null) {
                zenlaLinAccumulationFundCompany = zenlaLin.getAccumulationFundCompany();
            }
            if ((dirtyFlags & 0x400002010L) != 0 && zenlaLin != null) {
                zenlaLinPartialPayment = zenlaLin.isPartialPayment();
            }
            if ((dirtyFlags & 0x400400010L) != 0 && zenlaLin != null) {
                zenlaLinEndowmentInsurancePersonal = zenlaLin.getEndowmentInsurancePersonal();
            }
            if ((dirtyFlags & 0x401000010L) != 0 && zenlaLin != null) {
                zenlaLinMedicalCarePersonal = zenlaLin.getMedicalCarePersonal();
            }
            if ((dirtyFlags & 0x420000010L) != 0 && zenlaLin != null) {
                zenlaLinIndustrialInjuryCompany = zenlaLin.getIndustrialInjuryCompany();
            }
            if ((dirtyFlags & 0x400040010L) != 0 && zenlaLin != null) {
                zenlaLinStartingPointOfIndividualIncomeTax = zenlaLin.getStartingPointOfIndividualIncomeTax();
            }
            if ((dirtyFlags & 0x400010010L) != 0 && zenlaLin != null) {
                zenlaLinBaseOfProvidentFund = zenlaLin.getBaseOfProvidentFund();
            }
            if ((dirtyFlags & 0x402000010L) != 0 && zenlaLin != null) {
                zenlaLinMedicalCareCompany = zenlaLin.getMedicalCareCompany();
            }
            if ((dirtyFlags & 0x400000810L) != 0 && zenlaLin != null) {
                zenlaLinAllPay = zenlaLin.getAllPay();
            }
            if ((dirtyFlags & 0x400800010L) != 0 && zenlaLin != null) {
                zenlaLinEndowmentInsuranceCompany = zenlaLin.getEndowmentInsuranceCompany();
            }
            if ((dirtyFlags & 0x480000010L) != 0 && zenlaLin != null) {
                zenlaLinBirthCompany = zenlaLin.getBirthCompany();
            }
            if ((dirtyFlags & 0x400008010L) != 0 && zenlaLin != null) {
                zenlaLinSocialSecurityBase = zenlaLin.getSocialSecurityBase();
            }
            if ((dirtyFlags & 0x500000010L) != 0 && zenlaLin != null) {
                zenlaLinAccumulationFundPerson = zenlaLin.getAccumulationFundPerson();
            }
            // payBase is an int that the write phase passes straight to setVisibility. With a null
            // model it stays 0, which is View.VISIBLE.
            if ((dirtyFlags & 0x400004010L) != 0 && zenlaLin != null) {
                zenlaLinPayBase = zenlaLin.getPayBase();
            }
            if ((dirtyFlags & 0x400020010L) != 0 && zenlaLin != null) {
                zenlaLinPayTheCity = zenlaLin.getPayTheCity();
            }
        }

        // viewModel colors
        int viewModelCalculatorDuplicateColorValue = 0;
        int viewModelCalculatorItemBorderColorValue = 0;
        int viewModelSalaryColorValue = 0;
        int viewModelCenterCarouselColorValue = 0;
        int viewModelCarouselColorValue = 0;
        int viewModelLoanColorValue = 0;
        int viewModelLeftCarouselColorValue = 0;
        int viewModelCalculatorItemColorValue = 0;

        // The guard 0x4000005ef joins the eight color bits, setViewModel's 0x400 and the
        // full-rebind bit. The model bit 0x10 falls outside 0x5ef, so model changes never touch
        // the theme LiveData.
        if ((dirtyFlags & 0x4000005efL) != 0) {
            // Each color block tests its own slot bit, setViewModel's 0x400 and the full-rebind
            // bit, so a change in one LiveData refetches only that color.
            if ((dirtyFlags & 0x400000401L) != 0) {
                LiveData viewModelLeftCarouselColor = null;
                if (viewModel != null) {
                    // read viewModel.leftCarouselColor
                    viewModelLeftCarouselColor = viewModel.getLeftCarouselColor();
                }
                // Registering on each pass moves slot 0 to whatever LiveData the current
                // ThemeManager returns and drops the old one, and a null argument only
                // unregisters. Updates reach onFieldChange only while a LifecycleOwner is set on
                // this binding.
                updateLiveDataRegistration(0, viewModelLeftCarouselColor);
                Integer viewModelLeftCarouselColorGetValue = null;
                if (viewModelLeftCarouselColor != null) {
                    // read viewModel.leftCarouselColor.getValue()
                    viewModelLeftCarouselColorGetValue = (Integer) viewModelLeftCarouselColor.getValue();
                }
                // An unset LiveData value leaves the color at 0 instead of failing on unboxing.
                if (viewModelLeftCarouselColorGetValue != null) {
                    viewModelLeftCarouselColorValue = viewModelLeftCarouselColorGetValue;
                }
            }
            if ((dirtyFlags & 0x400000402L) != 0) {
                LiveData viewModelCenterCarouselColor = null;
                if (viewModel != null) {
                    // read viewModel.centerCarouselColor
                    viewModelCenterCarouselColor = viewModel.getCenterCarouselColor();
                }
                updateLiveDataRegistration(1, viewModelCenterCarouselColor);
                Integer viewModelCenterCarouselColorGetValue = null;
                if (viewModelCenterCarouselColor != null) {
                    // read viewModel.centerCarouselColor.getValue()
                    viewModelCenterCarouselColorGetValue = (Integer) viewModelCenterCarouselColor.getValue();
                }
                if (viewModelCenterCarouselColorGetValue != null) {
                    viewModelCenterCarouselColorValue = viewModelCenterCarouselColorGetValue;
                }
            }
            if ((dirtyFlags & 0x400000404L) != 0) {
                LiveData viewModelCalculatorItemColor = null;
                if (viewModel != null) {
                    // read viewModel.calculatorItemColor
                    viewModelCalculatorItemColor = viewModel.getCalculatorItemColor();
                }
                updateLiveDataRegistration(2, viewModelCalculatorItemColor);
                // safeUnbox turns a null Integer into 0, the same outcome as the explicit null
                // checks in the other blocks.
                viewModelCalculatorItemColorValue = safeUnbox(viewModelCalculatorItemColor != null ? (Integer) viewModelCalculatorItemColor.getValue() : null);
            }
            if ((dirtyFlags & 0x400000408L) != 0) {
                LiveData viewModelCarouselColor = null;
                if (viewModel != null) {
                    // read viewModel.carouselColor
                    viewModelCarouselColor = viewModel.getCarouselColor();
                }
                updateLiveDataRegistration(3, viewModelCarouselColor);
                Integer viewModelCarouselColorGetValue = null;
                if (viewModelCarouselColor != null) {
                    // read viewModel.carouselColor.getValue()
                    viewModelCarouselColorGetValue = (Integer) viewModelCarouselColor.getValue();
                }
                if (viewModelCarouselColorGetValue != null) {
                    viewModelCarouselColorValue = viewModelCarouselColorGetValue;
                }
            }
            if ((dirtyFlags & 0x400000420L) != 0) {
                LiveData viewModelLoanColor = null;
                if (viewModel != null) {
                    // read viewModel.loanColor
                    viewModelLoanColor = viewModel.getLoanColor();
                }
                // Slot 4 is skipped here because updateRegistration(4, ...) in setZenlaLin
                // already uses it.
                updateLiveDataRegistration(5, viewModelLoanColor);
                viewModelLoanColorValue = safeUnbox(viewModelLoanColor != null ? (Integer) viewModelLoanColor.getValue() : null);
            }
            if ((dirtyFlags & 0x400000440L) != 0) {
                LiveData viewModelCalculatorDuplicateColor = null;
                if (viewModel != null) {
                    // read viewModel.calculatorDuplicateColor
                    viewModelCalculatorDuplicateColor = viewModel.getCalculatorDuplicateColor();
                }
                updateLiveDataRegistration(6, viewModelCalculatorDuplicateColor);
                Integer viewModelCalculatorDuplicateColorGetValue = null;
                if (viewModelCalculatorDuplicateColor != null) {
                    // read viewModel.calculatorDuplicateColor.getValue()
                    viewModelCalculatorDuplicateColorGetValue = (Integer) viewModelCalculatorDuplicateColor.getValue();
                }
                if (viewModelCalculatorDuplicateColorGetValue != null) {
                    viewModelCalculatorDuplicateColorValue = viewModelCalculatorDuplicateColorGetValue;
                }
            }
            if ((dirtyFlags & 0x400000480L) != 0) {
                LiveData viewModelCalculatorItemBorderColor = null;
                if (viewModel != null) {
                    // read viewModel.calculatorItemBorderColor
                    viewModelCalculatorItemBorderColor = viewModel.getCalculatorItemBorderColor();
                }
                updateLiveDataRegistration(7, viewModelCalculatorItemBorderColor);
                Integer viewModelCalculatorItemBorderColorGetValue = null;
                if (viewModelCalculatorItemBorderColor != null) {
                    // read viewModel.calculatorItemBorderColor.getValue()
                    viewModelCalculatorItemBorderColorGetValue = (Integer) viewModelCalculatorItemBorderColor.getValue();
                }
                if (viewModelCalculatorItemBorderColorGetValue != null) {
                    viewModelCalculatorItemBorderColorValue = viewModelCalculatorItemBorderColorGetValue;
                }
            }
            if ((dirtyFlags & 0x400000500L) != 0) {
                LiveData viewModelSalaryColor = null;
                if (viewModel != null) {
                    // read viewModel.salaryColor
                    viewModelSalaryColor = viewModel.getSalaryColor();
                }
                updateLiveDataRegistration(8, viewModelSalaryColor);
                viewModelSalaryColorValue = safeUnbox(viewModelSalaryColor != null ? (Integer) viewModelSalaryColor.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600000010L) != 0) {
            // Each write below uses exactly the mask of its read above. A local is therefore
            // written only in passes where it was freshly read, or where it kept its default
            // because the model was null.
            TextViewBindingAdapter.setText(this.accumulationFundCompany, zenlaLinAccumulationFundCompany);
        }
        // The text-change listeners are attached only on a full rebind (bit 0x400000000, set only
        // by invalidateAll). They are not attached on every model change. The listener objects are
        // fields, so the same instances stay attached across model swaps, and each one reads
        // mZenlaLin when it fires.
        if ((dirtyFlags & 0x400000000L) != 0) {
            // The three nulls are the before, on and after text callbacks, which are not used
            // here. The adapter's TextWatcher calls accumulationFundCompanyListener.onChange after
            // each edit. A programmatic setText with new content fires it too, writing the value
            // the model just supplied back into the model.
            TextViewBindingAdapter.setTextWatcher(this.accumulationFundCompany, null, null, null, this.accumulationFundCompanyListener);
            TextViewBindingAdapter.setTextWatcher(this.accumulationFundPerson, null, null, null, this.accumulationFundPersonListener);
            TextViewBindingAdapter.setTextWatcher(this.socialInsuranceInput, null, null, null, this.baseOfProvidentFundListener);
            TextViewBindingAdapter.setTextWatcher(this.housingInput, null, null, null, this.birthCompanyListener);
            TextViewBindingAdapter.setTextWatcher(this.childInput, null, null, null, this.birthPersonalListener);
            TextViewBindingAdapter.setTextWatcher(this.elderlyInput, null, null, null, this.endowmentInsuranceCompanyListener);
            TextViewBindingAdapter.setTextWatcher(this.educationInput, null, null, null, this.endowmentInsurancePersonalListener);
            // setListeners with a null OnCheckedChangeListener attaches only the inverse listener,
            // so checked changes on radioYes reach setPartialPayment and those on radioNo reach
            // setFullPayment.
            CompoundButtonBindingAdapter.setListeners(this.radioYes, null, this.partialPaymentListener);
            CompoundButtonBindingAdapter.setListeners(this.radioNo, null, this.fullPaymentListener);
            TextViewBindingAdapter.setTextWatcher(this.rentInput, null, null, null, this.allPayListener);
            TextViewBindingAdapter.setTextWatcher(this.loanInput, null, null, null, this.industrialInjuryCompanyListener);
            TextViewBindingAdapter.setTextWatcher(this.medicalInput, null, null, null, this.industrialInjuryPersonalListener);
            TextViewBindingAdapter.setTextWatcher(this.insuranceInput, null, null, null, this.medicalCareCompanyListener);
            TextViewBindingAdapter.setTextWatcher(this.donationInput, null, null, null, this.medicalCarePersonalListener);
            TextViewBindingAdapter.setTextWatcher(this.otherInput, null, null, null, this.socialSecurityBaseListener);
            TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, null, this.unemploymentCompanyListener);
            TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, null, this.unemploymentPersonalListener);
        }
        if ((dirtyFlags & 0x500000010L) != 0) {
            TextViewBindingAdapter.setText(this.accumulationFundPerson, zenlaLinAccumulationFundPerson);
        }
        if ((dirtyFlags & 0x400000500L) != 0) {
            // salaryColor tints the text of these three inputs only.
            this.socialInsuranceInput.setTextColor(viewModelSalaryColorValue);
            this.rentInput.setTextColor(viewModelSalaryColorValue);
            this.otherInput.setTextColor(viewModelSalaryColorValue);
        }
        if ((dirtyFlags & 0x400010010L) != 0) {
            TextViewBindingAdapter.setText(this.socialInsuranceInput, zenlaLinBaseOfProvidentFund);
        }
        if ((dirtyFlags & 0x400000480L) != 0) {
            // Converters.convertColorToDrawable wraps the int in a new ColorDrawable on each call,
            // so the twenty layouts each get their own drawable instance.
            ViewBindingAdapter.setBackground(this.layoutDeduction, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutBonus, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutProvidentFund, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutEndowment, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutMedical, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutUnemployment, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutBirth, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutAccumulation, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutPartialPayment, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutFullPayment, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutAllPay, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutSocialSecurity, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutMedicalCare, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutSpecialDeduction, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutStartingPoint, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutDivider, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutSpouse, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutChildrenCare, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutPayTheCity, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
            ViewBindingAdapter.setBackground(this.layoutOther, Converters.convertColorToDrawable(viewModelCalculatorItemBorderColorValue));
        }
        if ((dirtyFlags & 0x400004010L) != 0) {
            // The int from getPayBase is applied directly as a visibility constant to both
            // layoutDeduction and layoutOther, so the two always show or hide together.
            this.layoutDeduction.setVisibility(zenlaLinPayBase);
            this.layoutOther.setVisibility(zenlaLinPayBase);
        }
        if ((dirtyFlags & 0x480000010L) != 0) {
            TextViewBindingAdapter.setText(this.housingInput, zenlaLinBirthCompany);
        }
        if ((dirtyFlags & 0x440000010L) != 0) {
            TextViewBindingAdapter.setText(this.childInput, zenlaLinBirthPersonal);
        }
        if ((dirtyFlags & 0x400000420L) != 0) {
            this.childLabel.setTextColor(viewModelLoanColorValue);
        }
        if (taxInfoDirtyFlags != 0) {
            // With a null presenter the five stub locals are null, and these calls remove the
            // click handlers. childLabel triggers onSubmitClick, layoutProvidentFund triggers
            // onSelectCityClick, layoutEndowment triggers onSelectStartingPointClick,
            // layoutMedical triggers onSelectSpecialItemsClick and layoutUnemployment triggers
            // onTogglePaymentItemsClick.
            this.childLabel.setOnClickListener(taxInfoSubmitClick);
            this.layoutProvidentFund.setOnClickListener(taxInfoSelectCityClick);
            this.layoutEndowment.setOnClickListener(taxInfoSelectStartingPointClick);
            this.layoutMedical.setOnClickListener(taxInfoSelectSpecialItemsClick);
            this.layoutUnemployment.setOnClickListener(taxInfoTogglePaymentItemsClick);
        }
        if ((dirtyFlags & 0x400800010L) != 0) {
            TextViewBindingAdapter.setText(this.elderlyInput, zenlaLinEndowmentInsuranceCompany);
        }
        if ((dirtyFlags & 0x400400010L) != 0) {
            TextViewBindingAdapter.setText(this.educationInput, zenlaLinEndowmentInsurancePersonal);
        }
        if ((dirtyFlags & 0x400000401L) != 0) {
            // The left carousel color goes to radioYes through
            // BindingAdapters.setBackgroundWithPadding rather than through a plain background
            // drawable.
            BindingAdapters.setBackgroundWithPadding(this.radioYes, viewModelLeftCarouselColorValue);
        }
        if ((dirtyFlags & 0x400002010L) != 0) {
            // The adapter's setChecked compares first, so a value the button already shows causes
            // no checked-change event and no call into partialPaymentListener.
            CompoundButtonBindingAdapter.setChecked(this.radioYes, zenlaLinPartialPayment);
        }
        if ((dirtyFlags & 0x400001010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.radioNo, zenlaLinFullPayment);
        }
        if ((dirtyFlags & 0x400000408L) != 0) {
            BindingAdapters.setBackgroundWithPadding(this.radioNo, viewModelCarouselColorValue);
        }
        if ((dirtyFlags & 0x400000810L) != 0) {
            TextViewBindingAdapter.setText(this.rentInput, zenlaLinAllPay);
        }
        if ((dirtyFlags & 0x420000010L) != 0) {
            TextViewBindingAdapter.setText(this.loanInput, zenlaLinIndustrialInjuryCompany);
        }
        if ((dirtyFlags & 0x410000010L) != 0) {
            TextViewBindingAdapter.setText(this.medicalInput, zenlaLinIndustrialInjuryPersonal);
        }
        if ((dirtyFlags & 0x400000402L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutSalary, Converters.convertColorToDrawable(viewModelCenterCarouselColorValue));
        }
        if ((dirtyFlags & 0x400000404L) != 0) {
            this.labelSalary.setTextColor(viewModelCalculatorItemColorValue);
            this.labelProvidentFund.setTextColor(viewModelCalculatorItemColorValue);
            this.labelEndowment.setTextColor(viewModelCalculatorItemColorValue);
            this.labelBirth.setTextColor(viewModelCalculatorItemColorValue);
            this.labelMedical.setTextColor(viewModelCalculatorItemColorValue);
            this.labelUnemployment.setTextColor(viewModelCalculatorItemColorValue);
            this.labelTotal.setTextColor(viewModelCalculatorItemColorValue);
            this.labelAnnual.setTextColor(viewModelCalculatorItemColorValue);
            this.rateLabel.setTextColor(viewModelCalculatorItemColorValue);
            this.totalLabel.setTextColor(viewModelCalculatorItemColorValue);
            this.taxLabel.setTextColor(viewModelCalculatorItemColorValue);
            this.loanLabel.setTextColor(viewModelCalculatorItemColorValue);
        }
        if ((dirtyFlags & 0x400100010L) != 0) {
            // A null Drawable, from a null model or a null icon, clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.iconPaymentItems, zenlaLinPaymentItemsIcon);
        }
        if ((dirtyFlags & 0x400000440L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutIndustrialInjury, Converters.convertColorToDrawable(viewModelCalculatorDuplicateColorValue));
        }
        if ((dirtyFlags & 0x402000010L) != 0) {
            TextViewBindingAdapter.setText(this.insuranceInput, zenlaLinMedicalCareCompany);
        }
        if ((dirtyFlags & 0x401000010L) != 0) {
            TextViewBindingAdapter.setText(this.donationInput, zenlaLinMedicalCarePersonal);
        }
        if ((dirtyFlags & 0x400020010L) != 0) {
            // rateLabel, taxLabel and loanLabel receive model text one way only, since no inverse
            // listener is attached to them.
            TextViewBindingAdapter.setText(this.rateLabel, zenlaLinPayTheCity);
        }
        if ((dirtyFlags & 0x400200010L) != 0) {
            // Like payBase, paymentItems is used directly as the visibility of layoutExtra, and
            // the 0 left by a null model means visible.
            this.layoutExtra.setVisibility(zenlaLinPaymentItems);
        }
        if ((dirtyFlags & 0x400008010L) != 0) {
            TextViewBindingAdapter.setText(this.otherInput, zenlaLinSocialSecurityBase);
        }
        if ((dirtyFlags & 0x400080010L) != 0) {
            TextViewBindingAdapter.setText(this.taxLabel, zenlaLinSpecialAdditionalDeduction);
        }
        if ((dirtyFlags & 0x400040010L) != 0) {
            TextViewBindingAdapter.setText(this.loanLabel, zenlaLinStartingPointOfIndividualIncomeTax);
        }
        if ((dirtyFlags & 0x408000010L) != 0) {
            TextViewBindingAdapter.setText(this.remarkInput, zenlaLinUnemploymentCompany);
        }
        if ((dirtyFlags & 0x404000010L) != 0) {
            // noteInput is the last of the two-way text pairs, refreshed on unemploymentPersonal's
            // bit 0x4000000.
            TextViewBindingAdapter.setText(this.noteInput, zenlaLinUnemploymentPersonal);
        }
    }

     // Listener Stub Implementations
    public static class OnTogglePaymentItemsClickListener implements android.view.View.OnClickListener{
        /**
         * The presenter this stub forwards to. It is replaced on each bindHandler call.
         */
        public PersonalTaxPresenter value;
        /**
         * Returns this only for a non-null presenter. A null one yields a null listener, so
         * executeBindings clears the click handler instead of attaching a stub with nothing to
         * call.
         */
        public OnTogglePaymentItemsClickListener bindHandler(PersonalTaxPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onTogglePaymentItemsClick. While the stub is attached,
            // bindHandler has stored a non-null presenter, because executeBindings calls it only
            // with a non-null taxInfo.
            this.value.onTogglePaymentItemsClick(arg0);
        }
    }
    /**
     * Uses the same stub shape as above, forwarding clicks on layoutProvidentFund to
     * onSelectCityClick.
     */
    public static class OnSelectCityClickListener implements android.view.View.OnClickListener{
        public PersonalTaxPresenter value;
        public OnSelectCityClickListener bindHandler(PersonalTaxPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectCityClick(arg0);
        }
    }
    /**
     * Forwards clicks on layoutEndowment to onSelectStartingPointClick.
     */
    public static class OnSelectStartingPointClickListener implements android.view.View.OnClickListener{
        public PersonalTaxPresenter value;
        public OnSelectStartingPointClickListener bindHandler(PersonalTaxPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectStartingPointClick(arg0);
        }
    }
    /**
     * Forwards clicks on layoutMedical to onSelectSpecialItemsClick.
     */
    public static class OnSelectSpecialItemsClickListener implements android.view.View.OnClickListener{
        public PersonalTaxPresenter value;
        public OnSelectSpecialItemsClickListener bindHandler(PersonalTaxPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSelectSpecialItemsClick(arg0);
        }
    }
    /**
     * Forwards clicks on childLabel to onSubmitClick. Like the other stubs, it is a static class
     * holding only the presenter, so it keeps no reference to the binding or its views.
     */
    public static class OnSubmitClickListener implements android.view.View.OnClickListener{
        public PersonalTaxPresenter value;
        public OnSubmitClickListener bindHandler(PersonalTaxPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
}
