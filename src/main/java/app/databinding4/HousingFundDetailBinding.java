/*
 * Concrete binding that themes a form: it reads divider, row background, root background and text
 * colours from a ThemeManager's LiveData, applies them to dividers, rows, labels and inputs, and
 * passes the same manager to an included title layout. The constructor maps the 37 binding slots
 * once, hands eighteen views to FormBinding, keeps the rest, and starts with a full invalidation.
 * Change callbacks and setViewModel only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, updates just the views whose
 * bits are set, then runs the included binding.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.BR;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

public class HousingFundDetailBinding extends FormBinding {

    /**
     * Index 0, the root, contains one included layout, activity_common_title_two, whose binding is
     * placed in slot 30 of the 37-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Views found by resource id rather than by binding tag; each id gets a fixed slot from 31 to
     * 36, which the constructor reads back as check boxes.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(37);
        INCLUDES.setIncludes(0,
                new String[] {"activity_common_title_two"},
                new int[] {30},
                new int[] {R.layout.activity_common_title_two});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.children_education, 31);
        VIEWS_WITH_IDS.put(R.id.continuing_education, 32);
        VIEWS_WITH_IDS.put(R.id.medical, 33);
        VIEWS_WITH_IDS.put(R.id.housing_loan_interest, 34);
        VIEWS_WITH_IDS.put(R.id.housing_rent, 35);
        VIEWS_WITH_IDS.put(R.id.support_for_the_elderly, 36);
    }

    
    /**
     * Binding of the included title layout from slot 30; it is annotated nullable, yet
     * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings all use it without
     * a null check, so the layout must provide it.
     */
    @Nullable
    public final CommonTitleBinding titleBinding;
    /**
     * Slot 0 is the layout root; executeBindings gives it the plain background colour, while the
     * six other rows get the item background colour.
     */
    @NonNull
    public final LinearLayout rowHousingRent;
    @NonNull
    public final LinearLayout rowChildrenEducation;
    
    @NonNull
    public final View dividerOne;
    @NonNull
    public final LinearLayout rowContinuingEducation;
    @NonNull
    public final TextView labelContinuingEducation;
    
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final LinearLayout rowMedical;
    @NonNull
    public final TextView labelMedical;
    @NonNull
    public final TextView labelChildrenEducation;
    
    @NonNull
    public final View dividerThree;
    @NonNull
    public final LinearLayout rowZaldaRioInterest;
    @NonNull
    public final TextView labelZaldaRioInterest;
    
    @NonNull
    public final View dividerFour;
    @NonNull
    public final LinearLayout rowHousingRentDeduction;
    @NonNull
    public final TextView labelHousingRent;
    
    @NonNull
    public final View dividerFive;
    @NonNull
    public final LinearLayout rowSupportForElderly;
    @NonNull
    public final TextView labelSupportForElderly;

    /**
     * Pending-work bits read and cleared by executeBindings, with 0x20 as the full-invalidation
     * bit. Starting at -1 (every bit set) makes hasPendingBindings report true until the
     * constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;

    public HousingFundDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 37 entries, filled by binding tag, by the id
        // table or with the included binding, which the other constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, INCLUDES, VIEWS_WITH_IDS));
    }
    public HousingFundDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves the LiveData observer slots 0 to 3 that executeBindings registers; each
        // bindings index used here must match the slots the tag, id and include tables produce.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[29]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.CheckBox) bindings[36]
            );
        // Clearing the tag on each captured view removes the lookup marker the layout placed
        // there, leaving the view's tag free once the binding holds the view.
        this.nameInput.setTag(null);
        this.idInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.remarkInput.setTag(null);
        this.titleBinding = (app.databinding4.CommonTitleBinding) bindings[30];
        // Registers the included binding as a child of this one, so rebind requests from the title
        // go through this binding.
        setContainedBinding(this.titleBinding);
        this.rowHousingRent = (android.widget.LinearLayout) bindings[0];
        this.rowHousingRent.setTag(null);
        this.rowChildrenEducation = (android.widget.LinearLayout) bindings[1];
        this.rowChildrenEducation.setTag(null);
        this.dividerOne = (android.view.View) bindings[10];
        this.dividerOne.setTag(null);
        this.rowContinuingEducation = (android.widget.LinearLayout) bindings[11];
        this.rowContinuingEducation.setTag(null);
        this.labelContinuingEducation = (android.widget.TextView) bindings[12];
        this.labelContinuingEducation.setTag(null);
        this.dividerTwo = (android.view.View) bindings[15];
        this.dividerTwo.setTag(null);
        this.rowMedical = (android.widget.LinearLayout) bindings[16];
        this.rowMedical.setTag(null);
        this.labelMedical = (android.widget.TextView) bindings[17];
        this.labelMedical.setTag(null);
        this.labelChildrenEducation = (android.widget.TextView) bindings[2];
        this.labelChildrenEducation.setTag(null);
        this.dividerThree = (android.view.View) bindings[20];
        this.dividerThree.setTag(null);
        this.rowZaldaRioInterest = (android.widget.LinearLayout) bindings[21];
        this.rowZaldaRioInterest.setTag(null);
        this.labelZaldaRioInterest = (android.widget.TextView) bindings[22];
        this.labelZaldaRioInterest.setTag(null);
        this.dividerFour = (android.view.View) bindings[25];
        this.dividerFour.setTag(null);
        this.rowHousingRentDeduction = (android.widget.LinearLayout) bindings[26];
        this.rowHousingRentDeduction.setTag(null);
        this.labelHousingRent = (android.widget.TextView) bindings[27];
        this.labelHousingRent.setTag(null);
        this.dividerFive = (android.view.View) bindings[5];
        this.dividerFive.setTag(null);
        this.rowSupportForElderly = (android.widget.LinearLayout) bindings[6];
        this.rowSupportForElderly.setTag(null);
        this.labelSupportForElderly = (android.widget.TextView) bindings[7];
        this.labelSupportForElderly.setTag(null);
        this.nameLabel.setTag(null);
        this.idLabel.setTag(null);
        this.phoneLabel.setTag(null);
        this.emailLabel.setTag(null);
        this.addressLabel.setTag(null);
        this.remarkLabel.setTag(null);
        // Marks the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Schedules the first pass; every colour block then runs because each mask contains 0x20.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title counts as pending here too, since this binding's
        // executeBindings is what runs it.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 0x20 alone already selects every block in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        // The title binding is invalidated as well, so a full refresh here reaches the included
        // layout.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 divider, 1 row
        // background, 2 root background, 3 text colour; each handler sets bit 1 << slot, for
        // example slot 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRate((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPeriod((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the whole-value change a LiveData reports, marks the slot dirty and returns
     * true, which makes ViewDataBinding request a rebind; any other field id is ignored.
     */
    public final boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRate(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPeriod(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included binding's LiveData is observed under the same
        // lifecycle; without an owner, LiveData in bindings is not observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ThemeManager ViewModel) {
        // mViewModel is the field executeBindings reads; bit 0x10 then forces every colour
        // LiveData to be fetched and re-registered from the new manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being set adds bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager themeManager = mViewModel;
        int dividerColor;
        int itemBackgroundColor;
        int backgroundColor;
        int textColor;

        // bits 0x1-0x8 mark the observed colours, 0x10 a new view model
        if ((dirtyFlags & 0x3fL) != 0) {
                // Mask 0x31 is this colour's own bit 0x1 plus the view-model and full-invalidation
                // bits; after setViewModel the flags are 0x10, so all four colours reload, while a
                // lone divider change (0x1) reloads only this one.
                if ((dirtyFlags & 0x31L) != 0) {
                        LiveData<java.lang.Integer> dividerColorData = null;
                        if (themeManager != null) {
                            dividerColorData = themeManager.getDividerColor();
                        }
                        // Re-registering on each pass moves the slot 0 observer to the current
                        // manager's LiveData; with no manager the null source drops the previous
                        // observer.
                        updateLiveDataRegistration(0, dividerColorData);
                        java.lang.Integer dividerColorValue = null;
                        if (dividerColorData != null) {
                            dividerColorValue = dividerColorData.getValue();
                        }
                        if (dividerColorValue != null) {
                            dividerColor = dividerColorValue;
                        }
                        else {
                            // A missing manager, LiveData or value yields 0, which the
                            // colour-to-drawable converter turns into a fully transparent
                            // background.
                            dividerColor = 0;
                        }
                }
                else {
                    dividerColor = 0;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        LiveData<java.lang.Integer> itemBackgroundColorData = null;
                        if (themeManager != null) {
                            itemBackgroundColorData = themeManager.getItemBackgroundColor();
                        }
                        updateLiveDataRegistration(1, itemBackgroundColorData);
                        java.lang.Integer itemBackgroundColorValue = null;
                        if (itemBackgroundColorData != null) {
                            itemBackgroundColorValue = itemBackgroundColorData.getValue();
                        }
                        if (itemBackgroundColorValue != null) {
                            itemBackgroundColor = itemBackgroundColorValue;
                        }
                        else {
                            itemBackgroundColor = 0;
                        }
                }
                else {
                    itemBackgroundColor = 0;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        LiveData<java.lang.Integer> backgroundColorData = null;
                        if (themeManager != null) {
                            backgroundColorData = themeManager.getBackgroundColor();
                        }
                        updateLiveDataRegistration(2, backgroundColorData);
                        java.lang.Integer backgroundColorValue = null;
                        if (backgroundColorData != null) {
                            backgroundColorValue = backgroundColorData.getValue();
                        }
                        if (backgroundColorValue != null) {
                            backgroundColor = backgroundColorValue;
                        }
                        else {
                            backgroundColor = 0;
                        }
                }
                else {
                    backgroundColor = 0;
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        LiveData<java.lang.Integer> textColorData = null;
                        if (themeManager != null) {
                            textColorData = themeManager.getTextColor();
                        }
                        updateLiveDataRegistration(3, textColorData);
                        // safeUnbox gives 0 for a null value, the same result the explicit checks
                        // in the other colour blocks produce.
                        textColor = ViewDataBinding.safeUnbox(textColorData != null ? textColorData.getValue() : null);
                }
                else {
                    textColor = 0;
                }
        }
        else {
            // With nothing dirty these zeros are never applied, because every later view update is
            // guarded by a mask that lies inside 0x3f.
            dividerColor = 0;
            backgroundColor = 0;
            textColor = 0;
            itemBackgroundColor = 0;
        }
        // Text colour goes to the six inputs and six labels inherited from FormBinding plus the
        // six row labels held here.
        if ((dirtyFlags & 0x38L) != 0) {
            this.nameInput.setTextColor(textColor);
            this.idInput.setTextColor(textColor);
            this.phoneInput.setTextColor(textColor);
            this.emailInput.setTextColor(textColor);
            this.addressInput.setTextColor(textColor);
            this.remarkInput.setTextColor(textColor);
            this.labelContinuingEducation.setTextColor(textColor);
            this.labelMedical.setTextColor(textColor);
            this.labelChildrenEducation.setTextColor(textColor);
            this.labelZaldaRioInterest.setTextColor(textColor);
            this.labelHousingRent.setTextColor(textColor);
            this.labelSupportForElderly.setTextColor(textColor);
            this.nameLabel.setTextColor(textColor);
            this.idLabel.setTextColor(textColor);
            this.phoneLabel.setTextColor(textColor);
            this.emailLabel.setTextColor(textColor);
            this.addressLabel.setTextColor(textColor);
            this.remarkLabel.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The included title only needs the manager itself, so it is rebound on a new manager
            // or a full invalidation, not on colour changes.
            this.titleBinding.setViewModel(themeManager);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The root takes the plain background colour from slot 2.
            ViewBindingAdapter.setBackground(this.rowHousingRent, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setBackground(this.rowChildrenEducation, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.rowContinuingEducation, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.rowMedical, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.rowZaldaRioInterest, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.rowHousingRentDeduction, Converters.convertColorToDrawable(itemBackgroundColor));
            ViewBindingAdapter.setBackground(this.rowSupportForElderly, Converters.convertColorToDrawable(itemBackgroundColor));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // All five dividers share the slot 0 colour.
            ViewBindingAdapter.setBackground(this.dividerOne, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerTwo, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerThree, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerFour, Converters.convertColorToDrawable(dividerColor));
            ViewBindingAdapter.setBackground(this.dividerFive, Converters.convertColorToDrawable(dividerColor));
        }
        // Runs the included title's pending work after this binding's own, even on passes where
        // none of this binding's bits were set.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }


}
