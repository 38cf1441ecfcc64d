/*
 * Binds a result screen's 19 model strings and nine theme colors onto the views of an inflated
 * layout, and on each pass redraws only what changed. Setting the ZenlaLinResultModel or the
 * ThemeManager ORs a bit into mDirtyFlags under a lock and asks for a rebind, and so does any
 * change event from the model or from one of the theme's LiveData. executeBindings later takes and
 * clears those bits and writes only the views whose masks they hit. Model properties use 0x80 for
 * the whole object and 0x1000 through 0x40000000 for single properties. Theme colors use 0x800 for
 * the whole theme and 0x2–0x40 and 0x100–0x400 for each observed LiveData, while 0x80000000 forces
 * every write.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.databinding3.StatConstants;
import app.incometax.ui.TaxResultViewModel;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.ZenlaLinResultModel;

/**
 * Concrete binding whose views are split between the parent's fields, filled through the super
 * call, and the extra row, text and divider fields declared here, all taken from one bindings
 * array.
 */
public class ZenlaLinResultBinding2  extends ZenlaLinResultBinding {

    /**
     * Null, so mapBindings has no included layouts to resolve for this binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by id rather than by binding tag, each with the slot it takes in the
     * bindings array; the constructor reads those views from slots 57 and 58.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Filled once at class load and shared by every instance; the slot numbers must stay in
        // step with the indices the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_area, 57);
        sViewsWithIds.put(R.id.left_icon, 58);
    }
    // one bit per observed field or property; the top bit requests a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout layoutFirstRow;
    /**
     * One of seven divider views whose background follows the theme's divider color.
     */
    @NonNull
    public final android.view.View dividerFirst;
    @NonNull
    public final android.widget.LinearLayout layoutSecondRow;
    /**
     * One of ten text views whose text color follows the theme's primary text color; its text
     * itself is not bound here.
     */
    @NonNull
    public final android.widget.TextView textSecond;
    @NonNull
    public final android.view.View dividerSecond;
    @NonNull
    public final android.widget.LinearLayout layoutThirdRow;
    @NonNull
    public final android.widget.TextView textThird;
    @NonNull
    public final android.view.View dividerThird;
    @NonNull
    public final android.widget.LinearLayout layoutFourthRow;
    @NonNull
    public final android.widget.TextView textFourth;
    @NonNull
    public final android.view.View dividerFourth;
    @NonNull
    public final android.widget.LinearLayout layoutFifthRow;
    @NonNull
    public final android.widget.TextView textFifth;
    @NonNull
    public final android.view.View dividerFifth;
    /**
     * The only view given the theme's label text color.
     */
    @NonNull
    public final android.widget.TextView textSixth;
    @NonNull
    public final android.view.View dividerSixth;
    /**
     * The only view given the theme's section background color; the other rows from
     * layoutSecondRow onward, except layoutFirstRow, use the item background color.
     */
    @NonNull
    public final android.widget.LinearLayout layoutSeventhRow;
    @NonNull
    public final android.widget.LinearLayout layoutEighthRow;
    @NonNull
    public final android.widget.LinearLayout layoutNinthRow;
    @NonNull
    public final android.widget.LinearLayout layoutTenthRow;
    @NonNull
    public final android.widget.LinearLayout layoutEleventhRow;
    @NonNull
    public final android.widget.LinearLayout layoutTwelfthRow;
    @NonNull
    public final android.widget.LinearLayout layoutThirteenthRow;
    @NonNull
    public final android.widget.LinearLayout layoutFourteenthRow;
    @NonNull
    public final android.widget.LinearLayout layoutFifteenthRow;
    @NonNull
    public final android.widget.LinearLayout layoutSixteenthRow;
    @NonNull
    public final android.widget.LinearLayout layoutSeventeenthRow;
    @NonNull
    public final android.widget.TextView textEighteenth;
    @NonNull
    public final android.widget.LinearLayout layoutNineteenth;
    @NonNull
    public final android.widget.LinearLayout layoutTwentieth;
    @NonNull
    public final android.widget.LinearLayout layoutTwentyFirst;
    @NonNull
    public final android.view.View dividerSeventh;
    @NonNull
    public final android.widget.LinearLayout layoutTwentySecond;
    @NonNull
    public final android.widget.TextView textTwentyThird;

    /**
     * Collects the 59 views of the inflated layout into an array by binding tag, plus back_area
     * and left_icon by id through sViewsWithIds, and passes the array to the main constructor.
     */
    public ZenlaLinResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * bindings is indexed by the slot mapBindings gave each view, so every cast below assumes that
     * slot holds a view of the cast type; a layout that puts a different view type there fails
     * with ClassCastException.
     */
    public ZenlaLinResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of local field ids this binding can observe, 0 through 10, matching the
        // cases in onFieldChange and the ids passed to updateRegistration and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tag on each bound view now that mapBindings has used it to find the view.
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.taxText.setTag(null);
        this.rateText.setTag(null);
        this.incomeText.setTag(null);
        this.deductionText.setTag(null);
        this.allowanceText.setTag(null);
        this.insuranceText.setTag(null);
        this.housingText.setTag(null);
        this.totalText.setTag(null);
        // Views declared in this class are assigned from the same array, and their tags are
        // cleared in the same way.
        this.layoutFirstRow = (android.widget.LinearLayout) bindings[0];
        this.layoutFirstRow.setTag(null);
        this.dividerFirst = (android.view.View) bindings[11];
        this.dividerFirst.setTag(null);
        this.layoutSecondRow = (android.widget.LinearLayout) bindings[12];
        this.layoutSecondRow.setTag(null);
        this.textSecond = (android.widget.TextView) bindings[13];
        this.textSecond.setTag(null);
        this.dividerSecond = (android.view.View) bindings[15];
        this.dividerSecond.setTag(null);
        this.layoutThirdRow = (android.widget.LinearLayout) bindings[16];
        this.layoutThirdRow.setTag(null);
        this.textThird = (android.widget.TextView) bindings[17];
        this.textThird.setTag(null);
        this.dividerThird = (android.view.View) bindings[19];
        this.dividerThird.setTag(null);
        this.layoutFourthRow = (android.widget.LinearLayout) bindings[20];
        this.layoutFourthRow.setTag(null);
        this.textFourth = (android.widget.TextView) bindings[21];
        this.textFourth.setTag(null);
        this.dividerFourth = (android.view.View) bindings[23];
        this.dividerFourth.setTag(null);
        this.layoutFifthRow = (android.widget.LinearLayout) bindings[24];
        this.layoutFifthRow.setTag(null);
        this.textFifth = (android.widget.TextView) bindings[25];
        this.textFifth.setTag(null);
        this.dividerFifth = (android.view.View) bindings[27];
        this.dividerFifth.setTag(null);
        this.textSixth = (android.widget.TextView) bindings[28];
        this.textSixth.setTag(null);
        this.dividerSixth = (android.view.View) bindings[30];
        this.dividerSixth.setTag(null);
        this.layoutSeventhRow = (android.widget.LinearLayout) bindings[32];
        this.layoutSeventhRow.setTag(null);
        this.layoutEighthRow = (android.widget.LinearLayout) bindings[33];
        this.layoutEighthRow.setTag(null);
        this.layoutNinthRow = (android.widget.LinearLayout) bindings[35];
        this.layoutNinthRow.setTag(null);
        this.layoutTenthRow = (android.widget.LinearLayout) bindings[37];
        this.layoutTenthRow.setTag(null);
        this.layoutEleventhRow = (android.widget.LinearLayout) bindings[39];
        this.layoutEleventhRow.setTag(null);
        this.layoutTwelfthRow = (android.widget.LinearLayout) bindings[4];
        this.layoutTwelfthRow.setTag(null);
        this.layoutThirteenthRow = (android.widget.LinearLayout) bindings[41];
        this.layoutThirteenthRow.setTag(null);
        this.layoutFourteenthRow = (android.widget.LinearLayout) bindings[43];
        this.layoutFourteenthRow.setTag(null);
        this.layoutFifteenthRow = (android.widget.LinearLayout) bindings[45];
        this.layoutFifteenthRow.setTag(null);
        this.layoutSixteenthRow = (android.widget.LinearLayout) bindings[47];
        this.layoutSixteenthRow.setTag(null);
        this.layoutSeventeenthRow = (android.widget.LinearLayout) bindings[49];
        this.layoutSeventeenthRow.setTag(null);
        this.textEighteenth = (android.widget.TextView) bindings[5];
        this.textEighteenth.setTag(null);
        this.layoutNineteenth = (android.widget.LinearLayout) bindings[51];
        this.layoutNineteenth.setTag(null);
        this.layoutTwentieth = (android.widget.LinearLayout) bindings[53];
        this.layoutTwentieth.setTag(null);
        this.layoutTwentyFirst = (android.widget.LinearLayout) bindings[55];
        this.layoutTwentyFirst.setTag(null);
        this.dividerSeventh = (android.view.View) bindings[7];
        this.dividerSeventh.setTag(null);
        this.layoutTwentySecond = (android.widget.LinearLayout) bindings[8];
        this.layoutTwentySecond.setTag(null);
        this.textTwentyThird = (android.widget.TextView) bindings[9];
        this.textTwentyThird.setTag(null);
        this.resultText.setTag(null);
        this.remarkText.setTag(null);
        this.noteText.setTag(null);
        this.summaryText.setTag(null);
        this.summaryLayout.setTag(null);
        this.footerText.setTag(null);
        this.footerValueText.setTag(null);
        this.extraText.setTag(null);
        this.extraValueText.setTag(null);
        this.contentLayout.setTag(null);
        this.sumText.setTag(null);
        this.sumValueText.setTag(null);
        this.closingText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything stale, so the first executeBindings writes every text, color and
        // background even before any variable is set; with no theme and no model, colors come out
        // as 0 and texts as null.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x80000000: every mask in executeBindings includes that bit, so any
     * other pending bit adds nothing until the pass runs; requestRebind is called after the lock
     * is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter, a change handler or invalidateAll has not yet been
     * consumed by executeBindings, which is the one place the field is zeroed; reading under the
     * lock keeps it consistent with writers on other threads.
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
     * Routes a variable id to its typed setter by casting the value, so a non-null value of the
     * wrong type for a known id throws ClassCastException; an unrecognised id returns false so the
     * caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (StatConstants.taxRate == variableId) {
            setTaxRate((TaxResultViewModel) variable);
        }
        else if (StatConstants.resultViewModel == variableId) {
            // The resultViewModel id carries a ThemeManager, which supplies all nine colors read
            // in executeBindings.
            setTaxViewModel((ThemeManager) variable);
        }
        else if (StatConstants.zenlaLinResultModel == variableId) {
            setPersontaxresultmodel((ZenlaLinResultModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Each single-purpose handler follows one rule: local field id N sets dirty bit 1<<N, so id 0
     * sets 0x1, id 1 sets 0x2, and so on up to id 10 setting 0x400; only the whole-object field id
     * counts, and any other field id returns false, so no rebind follows.
     */
    public final boolean onChangePresenter(app.incometax.ui.TaxResultViewModel Presenter, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 1, which executeBindings registers to the theme's highlight text
     * color LiveData; bit 0x2 recolors allowanceText, summaryText, footerText and footerValueText.
     */
    public final boolean onChangeRateIndex(androidx.lifecycle.LiveData<Integer> RateIndex, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 2, registered to the theme's page background color; bit 0x4
     * repaints the backgrounds of layoutFirstRow and summaryLayout.
     */
    public final boolean onChangeDependentCount(androidx.lifecycle.LiveData<Integer> DependentCount, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 3, registered to the theme's label text color; bit 0x8 recolors
     * only textSixth.
     */
    public final boolean onChangeBirthIncome(androidx.lifecycle.LiveData<Integer> BirthIncome, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 4, registered to the theme's value text color; bit 0x10 recolors
     * only extraValueText.
     */
    public final boolean onChangeIncomeSum(androidx.lifecycle.LiveData<Integer> IncomeSum, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 5, registered to the theme's header background color; bit 0x20
     * repaints only contentLayout.
     */
    public final boolean onChangeDeduction(androidx.lifecycle.LiveData<Integer> Deduction, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 6, registered to the theme's divider color; bit 0x40 repaints the
     * seven divider views.
     */
    public final boolean onChangeSalaryBase(androidx.lifecycle.LiveData<Integer> SalaryBase, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Local id 7 is the model registered by setPersontaxresultmodel. A whole-object change reuses
     * 0x80, the bit the setter sets, so all 19 texts are read again. A single property sets its
     * own bit: paidWages sets 0x2000, which in executeBindings matches only mask 0x80002080 and
     * rewrites summaryText alone. An unknown property id returns false and nothing is redrawn.
     */
    public final boolean onChangeModel(ZenlaLinResultModel Model, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == StatConstants.preTaxWages) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.paidWages) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.individualIncomeTax) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personalSocialSecurity) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personalAccumulationFund) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.individualPaymentAmount) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.unitPaymentAmount) {
            synchronized(this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personPension) {
            synchronized(this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyPension) {
            synchronized(this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personMedical) {
            synchronized(this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyMedical) {
            synchronized(this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personUnemployment) {
            synchronized(this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyUnemployment) {
            synchronized(this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personInjuryOnTheJob) {
            synchronized(this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyInjuryOnTheJob) {
            synchronized(this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personBirth) {
            synchronized(this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyBirth) {
            synchronized(this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.personProvidentFund) {
            synchronized(this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == StatConstants.companyProvidentFund) {
            synchronized(this) {
                mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 8, registered to the theme's section background color; bit 0x100
     * repaints only layoutSeventhRow.
     */
    public final boolean onChangeTaxDeduction(androidx.lifecycle.LiveData<Integer> TaxDeduction, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 9, registered to the theme's item background color; bit 0x200
     * repaints the eighteen row layouts listed in executeBindings.
     */
    public final boolean onChangeSpouseCount(androidx.lifecycle.LiveData<Integer> SpouseCount, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Gets events for local id 10, registered to the theme's primary text color; bit 0x400
     * recolors ten text views.
     */
    public final boolean onChangeRelief(androidx.lifecycle.LiveData<Integer> Relief, int fieldId) {
        if (fieldId == StatConstants._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Dispatches a change event by the local id it was registered under; each cast relies on that
     * id having been registered only with the matching type. A true result means a dirty bit was
     * set, and the base class then schedules a rebind; ids outside 0–10 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((app.incometax.ui.TaxResultViewModel) object, fieldId);
            case 1 :
                return onChangeRateIndex((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDependentCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeBirthIncome((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeIncomeSum((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeDeduction((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeSalaryBase((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeModel((ZenlaLinResultModel) object, fieldId);
            case 8 :
                return onChangeTaxDeduction((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeSpouseCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeRelief((androidx.lifecycle.LiveData<Integer>) object, fieldId);
        }
        return false;
    }


    @Override
    public void setTaxRate(@Nullable app.incometax.ui.TaxResultViewModel Presenter) {
    }
    /**
     * Sets 0x800, which every theme mask in executeBindings includes, so all nine colors are read
     * again and their LiveData are registered again against the new theme. The theme object itself
     * is never observed: only its LiveData are, and only from executeBindings, so a theme change
     * shows up only after the next pass.
     */
    @Override
    public void setTaxViewModel(@Nullable app.theme.ThemeManager Theme) {
        this.taxViewModel = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells this binding's own property listeners that the variable changed, separate from
        // scheduling the redraw on the next line.
        notifyPropertyChanged(StatConstants.resultViewModel);
        super.requestRebind();
    }
    /**
     * Sets 0x80, which every model mask includes, so the next pass rewrites all 19 texts; with a
     * null model each of them is written as null.
     */
    @Override
    public void setPersontaxresultmodel(@Nullable ZenlaLinResultModel Model) {
        // Moves the property listener at local id 7 to the new model, replacing any earlier
        // registration, so later property events from this model reach onChangeModel.
        updateRegistration(7, Model);
        this.persontaxresultmodel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(StatConstants.zenlaLinResultModel);
        super.requestRebind();
    }

    /**
     * Reads the theme colors and model strings that the pending bits call for, then writes only
     * the matching views; reads and writes use identical masks, so a value left at its default is
     * never written.
     */
    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the field under the lock, so bits set by other threads while
        // this pass runs stay pending for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read into locals once, so a setter running during this pass cannot swap
        // the theme or model halfway through it.
        ThemeManager theme = taxViewModel;
        ZenlaLinResultModel model = persontaxresultmodel;
        // Colors start at 0, which is a fully transparent ARGB value, and texts start at null;
        // these defaults reach a view only when the theme, its LiveData, its value or the model is
        // missing.
        int highlightTextColor = 0;
        int primaryTextColor = 0;
        int pageBackgroundColor = 0;
        int headerBackgroundColor = 0;
        int dividerColor = 0;
        int itemBackgroundColor = 0;
        int labelTextColor = 0;
        int valueTextColor = 0;
        int sectionBackgroundColor = 0;
        String personProvidentFund = null;
        String personUnemployment = null;
        String personPension = null;
        String personalAccumulationFund = null;
        String personInjuryOnTheJob = null;
        String companyUnemployment = null;
        String unitPaymentAmount = null;
        String companyPension = null;
        String companyBirth = null;
        String individualPaymentAmount = null;
        String personalSocialSecurity = null;
        String individualIncomeTax = null;
        String preTaxWages = null;
        String paidWages = null;
        String companyProvidentFund = null;
        String personMedical = null;
        String companyMedical = null;
        String companyInjuryOnTheJob = null;
        String personBirth = null;

        // The outer guard is the OR of the nine color masks: the full bit 0x80000000, the theme
        // bit 0x800 and the LiveData bits 0x2–0x40 and 0x100–0x400. A model-only pass, for example
        // with bit 0x80 alone, fails it and skips all theme work.
        if ((dirtyFlags & 0x80000f7eL) != 0) {
            // Each color block's mask is full | theme | (1 << local id), here 0x80000000 | 0x800 |
            // 0x2 = 0x80000802.
            if ((dirtyFlags & 0x80000802L) != 0) {
                LiveData<Integer> themeHighlightTextColor = null;
                if (theme != null) {
                    themeHighlightTextColor = theme.getHighlightTextColor();
                }
                // Registering again on every match moves the observer at id 1 to the current
                // theme's LiveData; passing null when there is no theme drops the earlier
                // observer.
                updateLiveDataRegistration(1, themeHighlightTextColor);
                // safeUnbox turns a missing LiveData or a null value into 0.
                highlightTextColor = ViewDataBinding.safeUnbox(themeHighlightTextColor != null ? themeHighlightTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x80000804L) != 0) {
                LiveData<Integer> themePageBackgroundColor = null;
                if (theme != null) {
                    themePageBackgroundColor = theme.getPageBackgroundColor();
                }
                updateLiveDataRegistration(2, themePageBackgroundColor);
                Integer pageBackgroundColorValue = null;
                if (themePageBackgroundColor != null) {
                    pageBackgroundColorValue = themePageBackgroundColor.getValue();
                }
                // Gives the same result as safeUnbox: a null value leaves the color at 0.
                if (pageBackgroundColorValue != null) {
                    pageBackgroundColor = pageBackgroundColorValue;
                }
            }
            if ((dirtyFlags & 0x80000808L) != 0) {
                LiveData<Integer> themeLabelTextColor = null;
                if (theme != null) {
                    themeLabelTextColor = theme.getLabelTextColor();
                }
                updateLiveDataRegistration(3, themeLabelTextColor);
                labelTextColor = ViewDataBinding.safeUnbox(themeLabelTextColor != null ? themeLabelTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x80000810L) != 0) {
                LiveData<Integer> themeValueTextColor = null;
                if (theme != null) {
                    themeValueTextColor = theme.getValueTextColor();
                }
                updateLiveDataRegistration(4, themeValueTextColor);
                valueTextColor = ViewDataBinding.safeUnbox(themeValueTextColor != null ? themeValueTextColor.getValue() : null);
            }
            if ((dirtyFlags & 0x80000820L) != 0) {
                LiveData<Integer> themeHeaderBackgroundColor = null;
                if (theme != null) {
                    themeHeaderBackgroundColor = theme.getHeaderBackgroundColor();
                }
                updateLiveDataRegistration(5, themeHeaderBackgroundColor);
                Integer headerBackgroundColorValue = null;
                if (themeHeaderBackgroundColor != null) {
                    headerBackgroundColorValue = themeHeaderBackgroundColor.getValue();
                }
                if (headerBackgroundColorValue != null) {
                    headerBackgroundColor = headerBackgroundColorValue;
                }
            }
            if ((dirtyFlags & 0x80000840L) != 0) {
                LiveData<Integer> themeDividerColor = null;
                if (theme != null) {
                    themeDividerColor = theme.getDividerColor();
                }
                updateLiveDataRegistration(6, themeDividerColor);
                Integer dividerColorValue = null;
                if (themeDividerColor != null) {
                    dividerColorValue = themeDividerColor.getValue();
                }
                if (dividerColorValue != null) {
                    dividerColor = dividerColorValue;
                }
            }
            // Local id 7 is taken by the model, so the section background uses id 8 and bit 0x100,
            // and the next two colors use ids 9 and 10.
            if ((dirtyFlags & 0x80000900L) != 0) {
                LiveData<Integer> themeSectionBackgroundColor = null;
                if (theme != null) {
                    themeSectionBackgroundColor = theme.getSectionBackgroundColor();
                }
                updateLiveDataRegistration(8, themeSectionBackgroundColor);
                Integer sectionBackgroundColorValue = null;
                if (themeSectionBackgroundColor != null) {
                    sectionBackgroundColorValue = themeSectionBackgroundColor.getValue();
                }
                if (sectionBackgroundColorValue != null) {
                    sectionBackgroundColor = sectionBackgroundColorValue;
                }
            }
            if ((dirtyFlags & 0x80000a00L) != 0) {
                LiveData<Integer> themeItemBackgroundColor = null;
                if (theme != null) {
                    themeItemBackgroundColor = theme.getItemBackgroundColor();
                }
                updateLiveDataRegistration(9, themeItemBackgroundColor);
                Integer itemBackgroundColorValue = null;
                if (themeItemBackgroundColor != null) {
                    itemBackgroundColorValue = themeItemBackgroundColor.getValue();
                }
                if (itemBackgroundColorValue != null) {
                    itemBackgroundColor = itemBackgroundColorValue;
                }
            }
            // The primary text color uses id 10, so its mask is 0x80000000 | 0x800 | 0x400 =
            // 0x80000c00.
            if ((dirtyFlags & 0x80000c00L) != 0) {
                LiveData<Integer> themePrimaryTextColor = null;
                if (theme != null) {
                    themePrimaryTextColor = theme.getPrimaryTextColor();
                }
                updateLiveDataRegistration(10, themePrimaryTextColor);
                primaryTextColor = ViewDataBinding.safeUnbox(themePrimaryTextColor != null ? themePrimaryTextColor.getValue() : null);
            }
        }
        // The outer guard covers the model bit 0x80, the property bits 0x1000–0x40000000 and the
        // full bit; each inner mask is 0x80000000 | 0x80 | one property bit. For example, 0x80
        // alone, from a new model, hits all 19 masks, while 0x2000 alone hits only the paidWages
        // mask.
        if ((dirtyFlags & 0xfffff080L) != 0) {
            // With a null model the getter is skipped but the matching write below still runs with
            // null, which a TextView shows as empty text.
            if ((dirtyFlags & 0xa0000080L) != 0 && model != null) {
                personProvidentFund = model.getPersonProvidentFund();
            }
            if ((dirtyFlags & 0x80800080L) != 0 && model != null) {
                personUnemployment = model.getPersonUnemployment();
            }
            if ((dirtyFlags & 0x80080080L) != 0 && model != null) {
                personPension = model.getPersonPension();
            }
            if ((dirtyFlags & 0x80010080L) != 0 && model != null) {
                personalAccumulationFund = model.getPersonalAccumulationFund();
            }
            if ((dirtyFlags & 0x82000080L) != 0 && model != null) {
                personInjuryOnTheJob = model.getPersonInjuryOnTheJob();
            }
            if ((dirtyFlags & 0x81000080L) != 0 && model != null) {
                companyUnemployment = model.getCompanyUnemployment();
            }
            if ((dirtyFlags & 0x80040080L) != 0 && model != null) {
                unitPaymentAmount = model.getUnitPaymentAmount();
            }
            if ((dirtyFlags & 0x80100080L) != 0 && model != null) {
                companyPension = model.getCompanyPension();
            }
            if ((dirtyFlags & 0x90000080L) != 0 && model != null) {
                companyBirth = model.getCompanyBirth();
            }
            if ((dirtyFlags & 0x80020080L) != 0 && model != null) {
                individualPaymentAmount = model.getIndividualPaymentAmount();
            }
            if ((dirtyFlags & 0x80008080L) != 0 && model != null) {
                personalSocialSecurity = model.getPersonalSocialSecurity();
            }
            if ((dirtyFlags & 0x80004080L) != 0 && model != null) {
                individualIncomeTax = model.getIndividualIncomeTax();
            }
            if ((dirtyFlags & 0x80001080L) != 0 && model != null) {
                preTaxWages = model.getPreTaxWages();
            }
            if ((dirtyFlags & 0x80002080L) != 0 && model != null) {
                paidWages = model.getPaidWages();
            }
            if ((dirtyFlags & 0xc0000080L) != 0 && model != null) {
                companyProvidentFund = model.getCompanyProvidentFund();
            }
            if ((dirtyFlags & 0x80200080L) != 0 && model != null) {
                personMedical = model.getPersonMedical();
            }
            if ((dirtyFlags & 0x80400080L) != 0 && model != null) {
                companyMedical = model.getCompanyMedical();
            }
            if ((dirtyFlags & 0x84000080L) != 0 && model != null) {
                companyInjuryOnTheJob = model.getCompanyInjuryOnTheJob();
            }
            if ((dirtyFlags & 0x88000080L) != 0 && model != null) {
                personBirth = model.getPersonBirth();
            }
        }
        // Each text write repeats the exact mask of its getter, so a view is rewritten only when
        // its own property, the whole model or a full rebind is dirty; titleText here receives
        // companyProvidentFund.
        if ((dirtyFlags & 0xc0000080L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, companyProvidentFund);
        }
        if ((dirtyFlags & 0xa0000080L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, personProvidentFund);
        }
        if ((dirtyFlags & 0x90000080L) != 0) {
            TextViewBindingAdapter.setText(this.taxText, companyBirth);
        }
        if ((dirtyFlags & 0x88000080L) != 0) {
            TextViewBindingAdapter.setText(this.rateText, personBirth);
        }
        if ((dirtyFlags & 0x80100080L) != 0) {
            TextViewBindingAdapter.setText(this.incomeText, companyPension);
        }
        if ((dirtyFlags & 0x80080080L) != 0) {
            TextViewBindingAdapter.setText(this.deductionText, personPension);
        }
        // allowanceText gets its color in this block and its text in the next one under different
        // masks, so a highlight color change recolors it without touching its text, and the
        // reverse.
        if ((dirtyFlags & 0x80000802L) != 0) {
            this.allowanceText.setTextColor(highlightTextColor);
            this.summaryText.setTextColor(highlightTextColor);
            this.footerText.setTextColor(highlightTextColor);
            this.footerValueText.setTextColor(highlightTextColor);
        }
        if ((dirtyFlags & 0x80004080L) != 0) {
            TextViewBindingAdapter.setText(this.allowanceText, individualIncomeTax);
        }
        // Ten text views share the primary text color; apart from insuranceText, noteText,
        // extraText and closingText, whose texts are bound separately, these views only get a
        // color here.
        if ((dirtyFlags & 0x80000c00L) != 0) {
            this.insuranceText.setTextColor(primaryTextColor);
            this.textSecond.setTextColor(primaryTextColor);
            this.textThird.setTextColor(primaryTextColor);
            this.textFourth.setTextColor(primaryTextColor);
            this.textFifth.setTextColor(primaryTextColor);
            this.textEighteenth.setTextColor(primaryTextColor);
            this.textTwentyThird.setTextColor(primaryTextColor);
            this.noteText.setTextColor(primaryTextColor);
            this.extraText.setTextColor(primaryTextColor);
            this.closingText.setTextColor(primaryTextColor);
        }
        if ((dirtyFlags & 0x80020080L) != 0) {
            TextViewBindingAdapter.setText(this.insuranceText, individualPaymentAmount);
        }
        if ((dirtyFlags & 0x84000080L) != 0) {
            TextViewBindingAdapter.setText(this.housingText, companyInjuryOnTheJob);
        }
        if ((dirtyFlags & 0x82000080L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, personInjuryOnTheJob);
        }
        // Converters.convertColorToDrawable wraps the color int in a ColorDrawable, so with the
        // default 0 the background becomes transparent.
        if ((dirtyFlags & 0x80000804L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutFirstRow, Converters.convertColorToDrawable(pageBackgroundColor));
            ViewBindingAdapter.setBackground(this.summaryLayout, Converters.convertColorToDrawable(pageBackgroundColor));
        }
        // The seven dividers share a single color value, read once above, and each gets its own
        // drawable.
        if ((dirtyFlags & 0x80000840L) != 0) {
            ViewBindingAdapter.setBackground(this.dividerFirst, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerSecond, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerThird, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerFourth, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerFifth, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerSixth, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerSeventh, Converters.convertColorToDrawable(dividerColor));
        }
        // Eighteen row layouts take the item background; layoutFirstRow and layoutSeventhRow are
        // not among them, since they follow the page and section colors.
        if ((dirtyFlags & 0x80000a00L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutSecondRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutThirdRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutFourthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutFifthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutEighthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutNinthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutTenthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutEleventhRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutTwelfthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutThirteenthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutFourteenthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutFifteenthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutSixteenthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutSeventeenthRow, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutNineteenth, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutTwentieth, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutTwentyFirst, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.layoutTwentySecond, Converters.convertColorToDrawable(itemBackgroundColor));
        }
        if ((dirtyFlags & 0x80000808L) != 0) {
            this.textSixth.setTextColor(labelTextColor);
        }
        // layoutSeventhRow alone uses the section background, so a change at local id 8 repaints
        // only this view.
        if ((dirtyFlags & 0x80000900L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutSeventhRow, Converters.convertColorToDrawable(sectionBackgroundColor));
        }
        if ((dirtyFlags & 0x80400080L) != 0) {
            TextViewBindingAdapter.setText(this.resultText, companyMedical);
        }
        if ((dirtyFlags & 0x80200080L) != 0) {
            TextViewBindingAdapter.setText(this.remarkText, personMedical);
        }
        // summaryText also took the highlight color above; the two writes are independent, and
        // either one can run alone.
        if ((dirtyFlags & 0x80002080L) != 0) {
            TextViewBindingAdapter.setText(this.summaryText, paidWages);
        }
        if ((dirtyFlags & 0x80010080L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, personalAccumulationFund);
        }
        if ((dirtyFlags & 0x80008080L) != 0) {
            TextViewBindingAdapter.setText(this.footerValueText, personalSocialSecurity);
        }
        if ((dirtyFlags & 0x80001080L) != 0) {
            TextViewBindingAdapter.setText(this.extraText, preTaxWages);
        }
        // extraValueText gets only a color here; its text is never set by this binding.
        if ((dirtyFlags & 0x80000810L) != 0) {
            this.extraValueText.setTextColor(valueTextColor);
        }
        // contentLayout alone follows the header background, read from local id 5.
        if ((dirtyFlags & 0x80000820L) != 0) {
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(headerBackgroundColor));
        }
        if ((dirtyFlags & 0x81000080L) != 0) {
            TextViewBindingAdapter.setText(this.sumText, companyUnemployment);
        }
        if ((dirtyFlags & 0x80800080L) != 0) {
            TextViewBindingAdapter.setText(this.sumValueText, personUnemployment);
        }
        // This is the last write; with bit 0x40000 alone, from unitPaymentAmount, closingText is
        // the only view this pass touches.
        if ((dirtyFlags & 0x80040080L) != 0) {
            TextViewBindingAdapter.setText(this.closingText, unitPaymentAmount);
        }
    }

}
