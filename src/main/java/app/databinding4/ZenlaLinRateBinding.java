/*
 * Binds sixteen text inputs to a PersonCustomTaxRateModel in both directions. A ThemeManager
 * supplies colors, and a CustomTaxRateViewModel supplies the title and the click handlers. Setters
 * and field-change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them, and writes only the views whose masks overlap
 * the snapshot. Typed text flows back through one InverseBindingListener per input, installed on
 * the full-rebind pass.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.theme.ThemeManager;
import app.databinding3.StatConstants;
import app.incometax.ui.CustomTaxRateViewModel;
import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonCustomTaxRateModel;

/**
 * Concrete binding over the mapped view array. The input, label and variable fields it writes,
 * such as companyPensionInput and taxRateModel, are inherited from PersonCustomTaxRateBinding.
 */
public class ZenlaLinRateBinding extends PersonCustomTaxRateBinding  {

    
    /**
     * With no included layouts, mapBindings has no nested bindings to expand.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views found by id instead of by binding tag, each with its slot in the bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 39 and 40 reach the superclass constructor as a TextView and a LinearLayout.
        // Neither slot has its tag cleared below or is written in executeBindings.
        sViewsWithIds.put(R.id.left_icon, 39);
        sViewsWithIds.put(R.id.payment_items_area, 40);
    }
    
    // One bit per observed source or model property; 0x800000 requests a full rebind.
    public  long mDirtyFlags = -1L;

    /**
     * The nineteen row layouts only receive background colors in executeBindings. rowOne takes its
     * color from the primary LiveData value, and rowTwo through rowNineteen take theirs from the
     * secondary one.
     */
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final LinearLayout rowFour;
    public final LinearLayout rowFive;
    public final LinearLayout rowSix;
    /**
     * Not a background target; it carries the close-click listener built from the
     * CustomTaxRateViewModel.
     */
    public final FrameLayout rowFrame;
    public final LinearLayout rowSeven;
    public final LinearLayout rowEight;
    public final LinearLayout rowNine;
    public final LinearLayout rowTen;
    public final LinearLayout rowEleven;
    public final LinearLayout rowTwelve;
    public final LinearLayout rowThirteen;
    public final LinearLayout rowFourteen;
    public final LinearLayout rowFifteen;
    public final LinearLayout rowSixteen;
    public final LinearLayout rowSeventeen;
    public final LinearLayout rowEighteen;
    public final LinearLayout rowNineteen;
    
    /**
     * Created on the first pass that has a non-null CustomTaxRateViewModel, then reused with only
     * its handler swapped, so later passes allocate no new listener.
     */
    public  PrimaryClickListener primaryClickListener;
    
    /**
     * Reused the same way as primaryClickListener; it ends up on rowFrame.
     */
    public  SecondaryClickListener secondaryClickListener;

    
    /**
     * Entry point from the root view: mapBindings walks the hierarchy into a 41-slot array,
     * indices 0 to 40, which the next constructor casts slot by slot.
     */
    public ZenlaLinRateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to a concrete view type. A layout whose views sit at other indices fails
     * here with a ClassCastException.
     */
    public ZenlaLinRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching ids 0 to 4 used by
        // updateRegistration, updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[39]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[36]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[15]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.companyProvidentFundInput.setTag(null);
        this.personProvidentFundInput.setTag(null);
        this.companyBirthInput.setTag(null);
        this.personBirthInput.setTag(null);
        this.companyPensionInput.setTag(null);
        this.personPensionInput.setTag(null);
        this.companyInjuryOnTheJobInput.setTag(null);
        this.personInjuryOnTheJobInput.setTag(null);
        // Slot 0 is the root row; executeBindings gives it the primary background color along with
        // container.
        this.rowOne = (android.widget.LinearLayout) bindings[0];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.LinearLayout) bindings[10];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.LinearLayout) bindings[12];
        this.rowThree.setTag(null);
        this.rowFour = (android.widget.LinearLayout) bindings[14];
        this.rowFour.setTag(null);
        this.rowFive = (android.widget.LinearLayout) bindings[16];
        this.rowFive.setTag(null);
        this.rowSix = (android.widget.LinearLayout) bindings[18];
        this.rowSix.setTag(null);
        this.rowFrame = (android.widget.FrameLayout) bindings[2];
        this.rowFrame.setTag(null);
        this.rowSeven = (android.widget.LinearLayout) bindings[20];
        this.rowSeven.setTag(null);
        this.rowEight = (android.widget.LinearLayout) bindings[22];
        this.rowEight.setTag(null);
        this.rowNine = (android.widget.LinearLayout) bindings[24];
        this.rowNine.setTag(null);
        this.rowTen = (android.widget.LinearLayout) bindings[26];
        this.rowTen.setTag(null);
        this.rowEleven = (android.widget.LinearLayout) bindings[28];
        this.rowEleven.setTag(null);
        this.rowTwelve = (android.widget.LinearLayout) bindings[30];
        this.rowTwelve.setTag(null);
        this.rowThirteen = (android.widget.LinearLayout) bindings[31];
        this.rowThirteen.setTag(null);
        this.rowFourteen = (android.widget.LinearLayout) bindings[33];
        this.rowFourteen.setTag(null);
        this.rowFifteen = (android.widget.LinearLayout) bindings[35];
        this.rowFifteen.setTag(null);
        this.rowSixteen = (android.widget.LinearLayout) bindings[37];
        this.rowSixteen.setTag(null);
        this.rowSeventeen = (android.widget.LinearLayout) bindings[5];
        this.rowSeventeen.setTag(null);
        this.rowEighteen = (android.widget.LinearLayout) bindings[6];
        this.rowEighteen.setTag(null);
        this.rowNineteen = (android.widget.LinearLayout) bindings[8];
        this.rowNineteen.setTag(null);
        this.companyMedicalInput.setTag(null);
        this.personMedicalInput.setTag(null);
        this.headerLabel.setTag(null);
        this.maxProvidentFundInput.setTag(null);
        this.minProvidentFundInput.setTag(null);
        this.titleText.setTag(null);
        this.maxSocialSecurityInput.setTag(null);
        this.minSocialSecurityInput.setTag(null);
        // container shares the primary background with rowOne.
        this.container.setTag(null);
        this.companyUnemploymentInput.setTag(null);
        this.personUnemploymentInput.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the initial -1L with just the full-rebind bit 0x800000 and schedules the first
        // pass. That pass fills every view and installs the text watchers.
        invalidateAll();
    }
    /**
     * Dispatches by StatConstants id to the typed setters. A value of the wrong type under a known
     * id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Starts as true and is cleared only when the id matches none of the three variables.
        boolean variableSet = true;
        if (StatConstants.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else if (StatConstants.personRateViewModel == variableId) {
            setRateModel((CustomTaxRateViewModel) variable);
        }
        else if (StatConstants.taxRateModel == variableId) {
            setTaxRateModel((PersonCustomTaxRateModel) variable);
        }
        else {
            // An unknown id changes no field, and the method reports false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike the other two setters, this one does not register the ThemeManager itself. Bit 0x20
     * sits in masks 0x800022, 0x800028 and 0x800030, so the next pass re-reads and re-registers
     * its three LiveData.
     */
    @Override
    public void setViewModel(ThemeManager viewModel) {
        // Stored before the bit is set, so the pass triggered below already sees the new object.
        this.viewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        // Informs observers of this binding as an Observable; the views change only in the rebind
        // requested next.
        notifyPropertyChanged(StatConstants.viewModel);
        // requestRebind schedules executeBindings instead of running it. Bits from several setters
        // called in a row are therefore handled by one pass.
        super.requestRebind();
    }

    /**
     * Observes the CustomTaxRateViewModel under local id 0, so its property changes return through
     * onFieldChange case 0.
     */
    @Override
    public void setRateModel(CustomTaxRateViewModel personRateViewModel) {
        // Registering under id 0 replaces the previous object's registration, so an old handler
        // stops marking this binding dirty.
        updateRegistration(0, personRateViewModel);
        this.personRateViewModel = personRateViewModel;
        synchronized(this) {
                // Bit 0x1 rebuilds both click listeners and the title, while 0x40 alone refreshes
                // only the title.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(StatConstants.personRateViewModel);
        super.requestRebind();
    }

    @Override
    public void setTaxRateModel(PersonCustomTaxRateModel taxRateModel) {
        // Local id 2: property changes of the model come back through onChangeModel.
        updateRegistration(2, taxRateModel);
        this.taxRateModel = taxRateModel;
        synchronized(this) {
                // Bit 0x4 is in every one of the sixteen model masks, so a new model rewrites all
                // sixteen inputs. For example, 0x4 & 0x800084 is non-zero, so personPensionInput
                // is set.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(StatConstants.taxRateModel);
        super.requestRebind();
    }

    /**
     * Every mask tested in executeBindings contains 0x800000, so assigning it instead of OR-ing
     * loses nothing that narrower pending bits would have refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // From here the next pass rewrites every view, re-registers all LiveData and
                // reinstalls the text watchers.
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including after construction and before the first pass
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from an observed object by the local id it was registered under: 0 for the
     * view model, 1, 3 and 4 for the ThemeManager LiveData, and 2 for the tax-rate model. A true
     * result tells the base class to request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are in no particular order; each case only has to match the id used at registration.
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((CustomTaxRateViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelTextColorLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryVisibilityLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryVisibilityLiveData((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeModel((PersonCustomTaxRateModel) object, fieldId);
        }
        return false;
    }
    /**
     * StatConstants.all means the whole object changed, so it sets the same bit as replacing the
     * variable.
     */
    public final boolean onChangeHandler(CustomTaxRateViewModel Handler, int fieldId) {
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == StatConstants.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property of the view model causes no rebind.
        return false;
    }
    /**
     * LiveData changes arrive only as StatConstants.all. Bit 0x10 reruns the text-color block for
     * headerLabel and titleText.
     */
    public final boolean onChangeViewModelTextColorLiveData(androidx.lifecycle.LiveData<Integer> viewModelTextColorLiveData, int fieldId) {
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the backgrounds of rowTwo through rowNineteen.
     */
    public final boolean onChangeViewModelSecondaryVisibilityLiveData(androidx.lifecycle.LiveData<Integer> viewModelSecondaryVisibilityLiveData, int fieldId) {
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 refreshes the backgrounds of rowOne and container.
     */
    public final boolean onChangeViewModelPrimaryVisibilityLiveData(androidx.lifecycle.LiveData<Integer> viewModelPrimaryVisibilityLiveData, int fieldId) {
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Gives each of the sixteen model properties its own bit, from 0x80 up to 0x400000, doubling
     * in the order listed. A single property change therefore rewrites only its own input.
     */
    public final boolean onChangeModel(PersonCustomTaxRateModel Model, int fieldId) {
        // A whole-model change falls back to 0x4, which every model mask contains.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personPension) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyPension) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personMedical) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyMedical) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personUnemployment) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyUnemployment) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personInjuryOnTheJob) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyInjuryOnTheJob) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personBirth) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyBirth) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.minSocialSecurity) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.maxSocialSecurity) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.minProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.maxProvidentFund) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Any property without a branch returns false and leaves the views unchanged.
        return false;
    }

    /**
     * Each block tests the snapshot against a mask made of the full-rebind bit, the bit for the
     * whole source and the bit for its own property. Worked example: a personPension change sets
     * 0x80. 0x80 & 0xffff84 enters the model block, 0x80 & 0x800084 reads getPersonPension, and
     * the same mask later calls setText on personPensionInput, while every other mask misses.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change arriving while views
        // are being written sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables once, so every step of this pass works on the same three objects
        // even if a setter runs meanwhile.
        ThemeManager viewModel = this.viewModel;
        LiveData<Integer> viewModelPrimaryVisibilityLiveData = null;
        Integer viewModelPrimaryVisibilityLiveDataGet = null;
        int viewModelPrimaryVisibilityLiveDataViewGONEViewVISIBLE = 0;
        LiveData<Integer> viewModelSecondaryVisibilityLiveData = null;
        Integer viewModelSecondaryVisibilityLiveDataGet = null;
        int viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE = 0;
        LiveData<Integer> viewModelTextColorLiveData = null;
        Integer viewModelTextColorLiveDataGet = null;
        int viewModelTextColorLiveDataViewTextColor = 0;
        CustomTaxRateViewModel personRateViewModel = this.personRateViewModel;
        SecondaryClickListener personRateViewModelOnCloseClick = null;
        PrimaryClickListener personRateViewModelOnSubmitClick = null;
        String personRateViewModelTitle = null;
        PersonCustomTaxRateModel taxRateModel = this.taxRateModel;
        String taxRateModelCompanyBirth = null;
        String taxRateModelPersonInjuryOnTheJob = null;
        String taxRateModelCompanyMedical = null;
        String taxRateModelMaxSocialSecurity = null;
        String taxRateModelCompanyPension = null;
        String taxRateModelPersonProvidentFund = null;
        String taxRateModelPersonUnemployment = null;
        String taxRateModelCompanyProvidentFund = null;
        String taxRateModelMinProvidentFund = null;
        String taxRateModelPersonPension = null;
        String taxRateModelCompanyInjuryOnTheJob = null;
        String taxRateModelCompanyUnemployment = null;
        String taxRateModelPersonBirth = null;
        String taxRateModelPersonMedical = null;
        String taxRateModelMaxProvidentFund = null;
        String taxRateModelMinSocialSecurity = null;

        // 0x800022 combines full rebind, ThemeManager replaced (0x20) and primary LiveData changed
        // (0x2).
        if ((dirtyFlags & 0x800022L) != 0) {


                // With no ThemeManager the LiveData stays null. The registration below then
                // observes nothing, and the value unboxes to 0.
                if (viewModel != null) {
                    // read viewModel.primaryVisibilityLiveData
                    viewModelPrimaryVisibilityLiveData = viewModel.getPrimaryVisibilityLiveData();
                }
                // Re-registered on each qualifying pass, so observation follows the LiveData the
                // current ThemeManager returns. Its later changes arrive as local id 1.
                updateLiveDataRegistration(1, viewModelPrimaryVisibilityLiveData);


                // A null LiveData and a null stored value both end as 0, because safeUnbox turns a
                // null Integer into 0.
                if (viewModelPrimaryVisibilityLiveData != null) {
                    // read viewModel.primaryVisibilityLiveData.getValue()
                    viewModelPrimaryVisibilityLiveDataGet = viewModelPrimaryVisibilityLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.primaryVisibilityLiveData.getValue())
                viewModelPrimaryVisibilityLiveDataViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelPrimaryVisibilityLiveDataGet);
        }
        // 0x800028 combines full rebind, 0x20 and the secondary LiveData bit 0x8. The read,
        // register and unbox steps are the same as above, under id 3.
        if ((dirtyFlags & 0x800028L) != 0) {


                if (viewModel != null) {
                    // read viewModel.secondaryVisibilityLiveData
                    viewModelSecondaryVisibilityLiveData = viewModel.getSecondaryVisibilityLiveData();
                }
                updateLiveDataRegistration(3, viewModelSecondaryVisibilityLiveData);


                if (viewModelSecondaryVisibilityLiveData != null) {
                    // read viewModel.secondaryVisibilityLiveData.getValue()
                    viewModelSecondaryVisibilityLiveDataGet = viewModelSecondaryVisibilityLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.secondaryVisibilityLiveData.getValue())
                viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelSecondaryVisibilityLiveDataGet);
        }
        // 0x800030 combines full rebind, 0x20 and the text-color bit 0x10, registered under id 4.
        if ((dirtyFlags & 0x800030L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textColorLiveData
                    viewModelTextColorLiveData = viewModel.getTextColorLiveData();
                }
                updateLiveDataRegistration(4, viewModelTextColorLiveData);


                if (viewModelTextColorLiveData != null) {
                    // read viewModel.textColorLiveData.getValue()
                    viewModelTextColorLiveDataGet = viewModelTextColorLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(viewModel.textColorLiveData.getValue())
                viewModelTextColorLiveDataViewTextColor = ViewDataBinding.safeUnbox(viewModelTextColorLiveDataGet);
        }
        // 0x800041 combines full rebind, view model replaced (0x1) and title changed (0x40).
        if ((dirtyFlags & 0x800041L) != 0) {

                // Listeners are prepared only when the view model itself changed (0x1). On a
                // title-only pass the locals stay null but are never applied, since the listener
                // write also needs 0x1. A null view model leaves them null, which clears both
                // click listeners.
                if ((dirtyFlags & 0x800001L) != 0 && personRateViewModel != null) {
                    // reuse the listener stubs, pointed at the current handler
                    personRateViewModelOnCloseClick = (secondaryClickListener == null ? (secondaryClickListener = new SecondaryClickListener()) : secondaryClickListener).setHandler(personRateViewModel);
                    // The primary stub goes to titleText for submit clicks; the secondary stub,
                    // above, goes to rowFrame for close clicks.
                    personRateViewModelOnSubmitClick = (primaryClickListener == null ? (primaryClickListener = new PrimaryClickListener()) : primaryClickListener).setHandler(personRateViewModel);
                }

                // Read on both 0x1 and 0x40 passes. A null view model yields a null title.
                if (personRateViewModel != null) {
                    // read PersonRateViewModel.title
                    personRateViewModelTitle = personRateViewModel.getTitle();
                }
        }

        // 0xffff84 is the union of all sixteen model masks: full rebind, whole model 0x4 and the
        // property bits 0x80 to 0x400000. Any other pass skips every model read.
        if ((dirtyFlags & 0xffff84L) != 0) {
            // Each read needs full rebind, the whole-model bit or its own bit; here 0x810004 adds
            // companyBirth's 0x10000. A null model leaves the local null, so setText receives null
            // for that input.
            if ((dirtyFlags & 0x810004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.companyBirth
                taxRateModelCompanyBirth = taxRateModel.getCompanyBirth();
            }
            if ((dirtyFlags & 0x802004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.personInjuryOnTheJob
                taxRateModelPersonInjuryOnTheJob = taxRateModel.getPersonInjuryOnTheJob();
            }
            if ((dirtyFlags & 0x800404L) != 0 && taxRateModel != null) {
                // read TaxRateModel.companyMedical
                taxRateModelCompanyMedical = taxRateModel.getCompanyMedical();
            }
            if ((dirtyFlags & 0x900004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.maxSocialSecurity
                taxRateModelMaxSocialSecurity = taxRateModel.getMaxSocialSecurity();
            }
            if ((dirtyFlags & 0x800104L) != 0 && taxRateModel != null) {
                // read TaxRateModel.companyPension
                taxRateModelCompanyPension = taxRateModel.getCompanyPension();
            }
            if ((dirtyFlags & 0x820004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.personProvidentFund
                taxRateModelPersonProvidentFund = taxRateModel.getPersonProvidentFund();
            }
            if ((dirtyFlags & 0x800804L) != 0 && taxRateModel != null) {
                // read TaxRateModel.personUnemployment
                taxRateModelPersonUnemployment = taxRateModel.getPersonUnemployment();
            }
            if ((dirtyFlags & 0x840004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.companyProvidentFund
                taxRateModelCompanyProvidentFund = taxRateModel.getCompanyProvidentFund();
            }
            if ((dirtyFlags & 0xa00004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.minProvidentFund
                taxRateModelMinProvidentFund = taxRateModel.getMinProvidentFund();
            }
            // 0x800084 is personPension's mask: bit 0x80 plus 0x4 and 0x800000.
            if ((dirtyFlags & 0x800084L) != 0 && taxRateModel != null) {
                // read TaxRateModel.personPension
                taxRateModelPersonPension = taxRateModel.getPersonPension();
            }
            if ((dirtyFlags & 0x804004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.companyInjuryOnTheJob
                taxRateModelCompanyInjuryOnTheJob = taxRateModel.getCompanyInjuryOnTheJob();
            }
            if ((dirtyFlags & 0x801004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.companyUnemployment
                taxRateModelCompanyUnemployment = taxRateModel.getCompanyUnemployment();
            }
            if ((dirtyFlags & 0x808004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.personBirth
                taxRateModelPersonBirth = taxRateModel.getPersonBirth();
            }
            if ((dirtyFlags & 0x800204L) != 0 && taxRateModel != null) {
                // read TaxRateModel.personMedical
                taxRateModelPersonMedical = taxRateModel.getPersonMedical();
            }
            // 0xc00004 holds maxProvidentFund's bit 0x400000 together with the full-rebind bit
            // 0x800000.
            if ((dirtyFlags & 0xc00004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.maxProvidentFund
                taxRateModelMaxProvidentFund = taxRateModel.getMaxProvidentFund();
            }
            if ((dirtyFlags & 0x880004L) != 0 && taxRateModel != null) {
                // read TaxRateModel.minSocialSecurity
                taxRateModelMinSocialSecurity = taxRateModel.getMinSocialSecurity();
            }
        }
        // Each write uses the same mask as its read, so an input is only touched on passes where
        // its value was fetched or the model was found null.
        if ((dirtyFlags & 0x840004L) != 0) {

            TextViewBindingAdapter.setText(this.companyProvidentFundInput, taxRateModelCompanyProvidentFund);
        }
        // Runs on the full-rebind pass only, since the callbacks are fixed fields of this binding.
        // The three nulls leave the before, on and after hooks unset, so only the inverse callback
        // reacts to typing.
        if ((dirtyFlags & 0x800000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.companyProvidentFundInput, null, null, null, companyProvidentFundCallback);
            TextViewBindingAdapter.setTextWatcher(this.personProvidentFundInput, null, null, null, personProvidentFundCallback);
            TextViewBindingAdapter.setTextWatcher(this.companyBirthInput, null, null, null, companyBirthCallback);
            TextViewBindingAdapter.setTextWatcher(this.personBirthInput, null, null, null, personBirthCallback);
            TextViewBindingAdapter.setTextWatcher(this.companyPensionInput, null, null, null, companyPensionCallback);
            TextViewBindingAdapter.setTextWatcher(this.personPensionInput, null, null, null, personPensionCallback);
            TextViewBindingAdapter.setTextWatcher(this.companyInjuryOnTheJobInput, null, null, null, companyInjuryOnTheJobCallback);
            TextViewBindingAdapter.setTextWatcher(this.personInjuryOnTheJobInput, null, null, null, personInjuryOnTheJobCallback);
            TextViewBindingAdapter.setTextWatcher(this.companyMedicalInput, null, null, null, companyMedicalCallback);
            TextViewBindingAdapter.setTextWatcher(this.personMedicalInput, null, null, null, personMedicalCallback);
            TextViewBindingAdapter.setTextWatcher(this.maxProvidentFundInput, null, null, null, maxProvidentFundCallback);
            TextViewBindingAdapter.setTextWatcher(this.minProvidentFundInput, null, null, null, minProvidentFundCallback);
            TextViewBindingAdapter.setTextWatcher(this.maxSocialSecurityInput, null, null, null, maxSocialSecurityCallback);
            TextViewBindingAdapter.setTextWatcher(this.minSocialSecurityInput, null, null, null, minSocialSecurityCallback);
            TextViewBindingAdapter.setTextWatcher(this.companyUnemploymentInput, null, null, null, companyUnemploymentCallback);
            TextViewBindingAdapter.setTextWatcher(this.personUnemploymentInput, null, null, null, personUnemploymentCallback);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
        // Echoing back a value that came from typing therefore does not reset the cursor or refire
        // the watcher.
        if ((dirtyFlags & 0x820004L) != 0) {

            TextViewBindingAdapter.setText(this.personProvidentFundInput, taxRateModelPersonProvidentFund);
        }
        if ((dirtyFlags & 0x810004L) != 0) {

            TextViewBindingAdapter.setText(this.companyBirthInput, taxRateModelCompanyBirth);
        }
        if ((dirtyFlags & 0x808004L) != 0) {

            TextViewBindingAdapter.setText(this.personBirthInput, taxRateModelPersonBirth);
        }
        if ((dirtyFlags & 0x800104L) != 0) {

            TextViewBindingAdapter.setText(this.companyPensionInput, taxRateModelCompanyPension);
        }
        if ((dirtyFlags & 0x800084L) != 0) {

            TextViewBindingAdapter.setText(this.personPensionInput, taxRateModelPersonPension);
        }
        if ((dirtyFlags & 0x804004L) != 0) {

            TextViewBindingAdapter.setText(this.companyInjuryOnTheJobInput, taxRateModelCompanyInjuryOnTheJob);
        }
        if ((dirtyFlags & 0x802004L) != 0) {

            TextViewBindingAdapter.setText(this.personInjuryOnTheJobInput, taxRateModelPersonInjuryOnTheJob);
        }
        // Wraps the primary LiveData integer in a ColorDrawable and uses it as the background of
        // rowOne and container.
        if ((dirtyFlags & 0x800022L) != 0) {

            ViewBindingAdapter.setBackground(this.rowOne, Converters.convertColorToDrawable(viewModelPrimaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewModelPrimaryVisibilityLiveDataViewGONEViewVISIBLE));
        }
        // Applies one value to all eighteen rows, rowTwo through rowNineteen; a new row added to
        // this group also needs a line here.
        if ((dirtyFlags & 0x800028L) != 0) {

            ViewBindingAdapter.setBackground(this.rowTwo, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowThree, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowFour, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowFive, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowSix, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowSeven, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowEight, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowNine, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowTen, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowEleven, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowTwelve, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowThirteen, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowFourteen, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowFifteen, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowSixteen, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowSeventeen, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowEighteen, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
            ViewBindingAdapter.setBackground(this.rowNineteen, Converters.convertColorToDrawable(viewModelSecondaryVisibilityLiveDataViewGONEViewVISIBLE));
        }
        // Applied only when the view model was set or changed as a whole. A null listener removes
        // any earlier one.
        if ((dirtyFlags & 0x800001L) != 0) {

            // rowFrame calls onCloseClick, and titleText calls onSubmitClick, both on the current
            // CustomTaxRateViewModel.
            this.rowFrame.setOnClickListener(personRateViewModelOnCloseClick);
            this.titleText.setOnClickListener(personRateViewModelOnSubmitClick);
        }
        if ((dirtyFlags & 0x800404L) != 0) {

            TextViewBindingAdapter.setText(this.companyMedicalInput, taxRateModelCompanyMedical);
        }
        if ((dirtyFlags & 0x800204L) != 0) {

            TextViewBindingAdapter.setText(this.personMedicalInput, taxRateModelPersonMedical);
        }
        // headerLabel and titleText share the text color; a missing value unboxes to 0.
        if ((dirtyFlags & 0x800030L) != 0) {

            this.headerLabel.setTextColor(viewModelTextColorLiveDataViewTextColor);
            this.titleText.setTextColor(viewModelTextColorLiveDataViewTextColor);
        }
        // Written with the same 0xc00004 mask used for the maxProvidentFund read.
        if ((dirtyFlags & 0xc00004L) != 0) {

            TextViewBindingAdapter.setText(this.maxProvidentFundInput, taxRateModelMaxProvidentFund);
        }
        if ((dirtyFlags & 0xa00004L) != 0) {

            TextViewBindingAdapter.setText(this.minProvidentFundInput, taxRateModelMinProvidentFund);
        }
        // Also runs on 0x40 alone, which is how a title change reaches titleText without touching
        // the listeners.
        if ((dirtyFlags & 0x800041L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, personRateViewModelTitle);
        }
        if ((dirtyFlags & 0x900004L) != 0) {

            TextViewBindingAdapter.setText(this.maxSocialSecurityInput, taxRateModelMaxSocialSecurity);
        }
        if ((dirtyFlags & 0x880004L) != 0) {

            TextViewBindingAdapter.setText(this.minSocialSecurityInput, taxRateModelMinSocialSecurity);
        }
        if ((dirtyFlags & 0x801004L) != 0) {

            TextViewBindingAdapter.setText(this.companyUnemploymentInput, taxRateModelCompanyUnemployment);
        }
        if ((dirtyFlags & 0x800804L) != 0) {

            TextViewBindingAdapter.setText(this.personUnemploymentInput, taxRateModelPersonUnemployment);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        public CustomTaxRateViewModel value;
        /**
         * Returning null for a null handler lets the result go straight to setOnClickListener and
         * clear the listener.
         */
        public PrimaryClickListener setHandler(CustomTaxRateViewModel value) {
            this.value = value;
            // When not null, it returns this same instance, so one stub serves every pass.
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to onSubmitClick on the handler set most recently.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmitClick(arg0);
        }
    }
    /**
     * Works like PrimaryClickListener but forwards to onCloseClick; one instance is reused across
     * passes.
     */
    public static class SecondaryClickListener implements android.view.View.OnClickListener{
        public CustomTaxRateViewModel value;
        /**
         * A null handler yields null, which clears rowFrame's listener.
         */
        public SecondaryClickListener setHandler(CustomTaxRateViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to onCloseClick on the current handler.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
    // callback impls
    public InverseBindingListener companyProvidentFundCallback = new InverseBindingListener() {
        // Called by the watcher installed on companyProvidentFundInput whenever its text changes.
        @Override
        public void onChange() {
            // Inverse of taxRateModel.companyProvidentFund
            String companyProvidentFundJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.companyProvidentFundInput);
            // Reads the live field instead of a snapshot, so typed text goes to whichever model is
            // bound at that moment.
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            // With no model bound, the typed text stays only in the view.
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                // If the setter reports a companyProvidentFund change, onChangeModel sets 0x40000,
                // and the next pass writes the same text back, which setText skips as unchanged.
                taxRateModel.setCompanyProvidentFund(((String) (companyProvidentFundJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in personProvidentFundInput goes to setPersonProvidentFund; the round trip back uses
     * bit 0x20000.
     */
    public InverseBindingListener personProvidentFundCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.personProvidentFund
            String personProvidentFundJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.personProvidentFundInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setPersonProvidentFund(((String) (personProvidentFundJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in companyBirthInput goes to setCompanyBirth; the round trip back uses bit 0x10000.
     */
    public InverseBindingListener companyBirthCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.companyBirth
            String companyBirthJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.companyBirthInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setCompanyBirth(((String) (companyBirthJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in personBirthInput goes to setPersonBirth; the round trip back uses bit 0x8000.
     */
    public InverseBindingListener personBirthCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.personBirth
            String personBirthJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.personBirthInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setPersonBirth(((String) (personBirthJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in companyPensionInput goes to setCompanyPension; the round trip back uses bit 0x100.
     */
    public InverseBindingListener companyPensionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.companyPension
            String companyPensionJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.companyPensionInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setCompanyPension(((String) (companyPensionJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in personPensionInput goes to setPersonPension; the round trip back uses bit 0x80.
     */
    public InverseBindingListener personPensionCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.personPension
            String personPensionJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.personPensionInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setPersonPension(((String) (personPensionJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in companyInjuryOnTheJobInput goes to setCompanyInjuryOnTheJob; the round trip back
     * uses bit 0x4000.
     */
    public InverseBindingListener companyInjuryOnTheJobCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.companyInjuryOnTheJob
            String companyInjuryOnTheJobJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.companyInjuryOnTheJobInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setCompanyInjuryOnTheJob(((String) (companyInjuryOnTheJobJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in personInjuryOnTheJobInput goes to setPersonInjuryOnTheJob; the round trip back
     * uses bit 0x2000.
     */
    public InverseBindingListener personInjuryOnTheJobCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.personInjuryOnTheJob
            String personInjuryOnTheJobJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.personInjuryOnTheJobInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setPersonInjuryOnTheJob(((String) (personInjuryOnTheJobJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in companyMedicalInput goes to setCompanyMedical; the round trip back uses bit 0x400.
     */
    public InverseBindingListener companyMedicalCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.companyMedical
            String companyMedicalJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.companyMedicalInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setCompanyMedical(((String) (companyMedicalJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in personMedicalInput goes to setPersonMedical; the round trip back uses bit 0x200.
     */
    public InverseBindingListener personMedicalCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.personMedical
            String personMedicalJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.personMedicalInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setPersonMedical(((String) (personMedicalJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in maxProvidentFundInput goes to setMaxProvidentFund; the round trip back uses bit
     * 0x400000.
     */
    public InverseBindingListener maxProvidentFundCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.maxProvidentFund
            String maxProvidentFundJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.maxProvidentFundInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setMaxProvidentFund(((String) (maxProvidentFundJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in minProvidentFundInput goes to setMinProvidentFund; the round trip back uses bit
     * 0x200000.
     */
    public InverseBindingListener minProvidentFundCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.minProvidentFund
            String minProvidentFundJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.minProvidentFundInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setMinProvidentFund(((String) (minProvidentFundJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in maxSocialSecurityInput goes to setMaxSocialSecurity; the round trip back uses bit
     * 0x100000.
     */
    public InverseBindingListener maxSocialSecurityCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.maxSocialSecurity
            String maxSocialSecurityJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.maxSocialSecurityInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setMaxSocialSecurity(((String) (maxSocialSecurityJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in minSocialSecurityInput goes to setMinSocialSecurity; the round trip back uses bit
     * 0x80000.
     */
    public InverseBindingListener minSocialSecurityCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.minSocialSecurity
            String minSocialSecurityJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.minSocialSecurityInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setMinSocialSecurity(((String) (minSocialSecurityJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in companyUnemploymentInput goes to setCompanyUnemployment; the round trip back uses
     * bit 0x1000.
     */
    public InverseBindingListener companyUnemploymentCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.companyUnemployment
            String companyUnemploymentJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.companyUnemploymentInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                taxRateModel.setCompanyUnemployment(((String) (companyUnemploymentJavaLangObjectNull)));
            }
        }
    };
    /**
     * Typing in personUnemploymentInput goes to setPersonUnemployment; the round trip back uses
     * bit 0x800.
     */
    public InverseBindingListener personUnemploymentCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of taxRateModel.personUnemployment
            String personUnemploymentJavaLangObjectNull = TextViewBindingAdapter.getTextString(ZenlaLinRateBinding.this.personUnemploymentInput);
            PersonCustomTaxRateModel taxRateModel = ZenlaLinRateBinding.this.taxRateModel;
            boolean taxRateModelJavaLangObjectNull = (taxRateModel) != (null);
            if (taxRateModelJavaLangObjectNull) {
                // Text typed before any model is set is kept only in the view. It is replaced by
                // the model's value on the first pass that writes this input after
                // setTaxRateModel.
                taxRateModel.setPersonUnemployment(((String) (personUnemploymentJavaLangObjectNull)));
            }
        }
    };
}
