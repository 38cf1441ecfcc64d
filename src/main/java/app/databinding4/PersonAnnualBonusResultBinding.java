/*
 * Binds six color LiveData values from a theme object and three wage strings from a bonus result
 * model onto a bonus summary layout of fifteen mapped views. The theme's LiveData are registered
 * in slots 0 to 5 during executeBindings(), while setModel() registers the model as an observable
 * in slot 6, where it reports per-property changes. Every change path only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings() snapshots and clears them, recomputes the
 * groups whose masks match, and applies the same masks to the setters. Bits 0x1 to 0x20 are color
 * slots, 0x40 the whole model, 0x80 a new theme, 0x100 to 0x400 single model properties, 0x800 a
 * full refresh.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;
import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusResultModel;

public class PersonAnnualBonusResultBinding extends BonusBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings() gets null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Two views are found by id, at indices 13 and 14; both go to the base class and neither
        // is retagged or bound here.
        sViewsWithIds.put(R.id.back_area, 13);
        sViewsWithIds.put(R.id.left_icon, 14);
    }

    // bit set of bindings waiting to be executed
    public long mDirtyFlags = -1L;

    /**
     * These views are kept by this class. The root background follows slot 5, the three text views
     * take slot 4's text color, and the three divider views get slot 3's color as a background.
     */
    public final LinearLayout mRootLayout;
    public final TextView mTaxFreeView;
    public final View mBonusDividerView;
    public final TextView mRankTextView;
    public final View mRankDividerView;
    public final TextView mNetTextView;
    public final View mNetDividerView;

    /**
     * Maps fifteen views (indices 0 to 14) under root and hands them to the three-argument
     * constructor.
     */
    public PersonAnnualBonusResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Two variables are accepted, the theme and the model; any other id returns false, and a
        // value of the wrong type fails at its cast.
        if (StatConstants.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
            return true;
        } else if (StatConstants.model == variableId) {
            setModel((PersonAnnualBonusResultModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registrations in executeBindings() and setModel(): 0 tax rate
        // color, 1 bonus rank color, 2 gain wages color, 3 divider color, 4 text color, 5 root
        // background color, 6 the model; unknown slots return false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelGrossWages((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTaxFree((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelBonusAmount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelTaxRate((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelNetRank((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelBonusRank((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            }
            case 6: {
                return onChangeModel((PersonAnnualBonusResultModel) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each onChange handler sets one bit, so executeBindings() refreshes only the views that depend on that
     * source.
     */
    public final boolean onChangeViewModelGrossWages(androidx.lifecycle.LiveData<Integer> ViewModelGrossWages, int fieldId) {
        // Only StatConstants.all counts for a LiveData slot. Example: slot 0 sets 0x1, which
        // matches only the 0x881 mask, so the next pass recolors taxRateText alone.
        if (fieldId == StatConstants.all) {
            // The lock pairs with the read-and-clear in executeBindings(), so a bit set during a
            // running pass survives for the next one.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxFree(androidx.lifecycle.LiveData<Integer> ViewModelTaxFree, int fieldId) {
        // Slot 1 sets 0x2, matched by 0x882: the background of rankText.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBonusAmount(androidx.lifecycle.LiveData<Integer> ViewModelBonusAmount, int fieldId) {
        // Slot 2 sets 0x4, matched by 0x884: the text color of gainWagesText and
        // individualIncomeTaxText.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTaxRate(androidx.lifecycle.LiveData<Integer> ViewModelTaxRate, int fieldId) {
        // Slot 3 sets 0x8, matched by 0x888: the backgrounds of the three divider views.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNetRank(androidx.lifecycle.LiveData<Integer> ViewModelNetRank, int fieldId) {
        // Slot 4 sets 0x10, matched by 0x890: the text color of four views.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBonusRank(androidx.lifecycle.LiveData<Integer> ViewModelBonusRank, int fieldId) {
        // Slot 5 sets 0x20, matched by 0x8a0: the root layout's background.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModel(PersonAnnualBonusResultModel Model, int fieldId) {
        // A whole-model change sets 0x40, which lies in all three text masks, while a named
        // property sets only its own bit. Example: a preTaxWages change sets 0x100; 0x100 & 0x940
        // is nonzero but 0x100 & 0xa40 and 0x100 & 0xc40 are 0, so only preTaxWagesText is
        // rewritten. Unknown field ids return false.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == StatConstants.preTaxWages) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == StatConstants.gainWages) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == StatConstants.individualIncomeTax) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings() clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x800 is the force-all bit; every mask in executeBindings() includes it, so a full rebind touches
        // every view.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Only schedules the pass; views change when executeBindings() runs.
        requestRebind();
    }

    /**
     * Fields are filled from fixed indices, so the layout must hold a view of the cast type at
     * each index or construction fails.
     */
    public PersonAnnualBonusResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 here is the number of observable slots, 0 through 6, used by onFieldChange() and executeBindings().
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        // Tags on the bound views are cleared once each is stored; the id-found views at 13 and 14
        // are left alone.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTaxFreeView = (TextView) bindings[10];
        this.mTaxFreeView.setTag(null);
        this.mBonusDividerView = (View) bindings[12];
        this.mBonusDividerView.setTag(null);
        this.mRankTextView = (TextView) bindings[4];
        this.mRankTextView.setTag(null);
        this.mRankDividerView = (View) bindings[6];
        this.mRankDividerView.setTag(null);
        this.mNetTextView = (TextView) bindings[7];
        this.mNetTextView.setTag(null);
        this.mNetDividerView = (View) bindings[9];
        this.mNetDividerView.setTag(null);
        this.gainWagesText.setTag(null);
        this.netLabelText.setTag(null);
        this.individualIncomeTaxText.setTag(null);
        this.preTaxWagesText.setTag(null);
        this.taxRateText.setTag(null);
        this.rankText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; with no theme or model yet, every color resolves to 0 and
        // the three texts are set to null.
        invalidateAll();
    }
    @Override
    public void setViewModel(ThemeManager ViewModel) {
        // The theme is not registered as an observable; only its LiveData are, inside
        // executeBindings().
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x80 lies in every color mask (0x881 to 0x8a0) but in no model mask, so a new theme
            // refreshes colors and leaves the texts alone.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(StatConstants.viewModel);
        super.requestRebind();
    }
    @Override
    public void setModel(PersonAnnualBonusResultModel Model) {
        // Registering slot 6 before storing the model replaces the previously observed model, so
        // property changes of the new one reach onChangeModel().
        updateRegistration(6, Model);
        this.model = Model;
        synchronized(this) {
            // 0x40 lies in all three text masks (0x940, 0xa40, 0xc40) but in no color mask, so a
            // new model rewrites the texts only.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(StatConstants.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; the rest of the method reads only the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for groups that are skipped; their setters use the same masks, so an unread
        // default is never applied.
        int viewModelTaxRateColor = 0;
        int viewModelBonusRankColor = 0;
        int viewModelGainWagesColor = 0;
        int viewModelDividerColor = 0;
        int viewModelTextColor = 0;
        java.lang.String modelGainWages = null;
        int viewModelRootBackgroundColor = 0;
        java.lang.String modelPreTaxWages = null;
        java.lang.String modelIndividualIncomeTax = null;
        // viewModel
        ThemeManager viewModel = this.viewModel;
        // model
        PersonAnnualBonusResultModel model = this.model;
        // viewModel.getTaxRateColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTaxRateColor_name = null;
        // viewModel.getBonusRankColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelBonusRankColor_name = null;
        // viewModel.getDividerColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelDividerColor_name = null;
        // viewModel == null? null: viewModel.getTextColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextColor_name = null;
        // viewModel == null? null: viewModel.getRootBackgroundColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelRootBackgroundColor_name = null;
        // viewModel == null? null: viewModel.getGainWagesColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGainWagesColor_name = null;

        // 0x8bf is the union of the six color bits, 0x80 and 0x800. Model-only bits skip this
        // phase; for example 0x100 & 0x8bf = 0.
        if ((dirtyFlags & 0x8bfL) != 0) {


            // Slot 0 is re-registered with the current theme's LiveData, so a swapped theme is the
            // one followed from here on.
            if (((dirtyFlags & 0x881L) != 0)) {

                    // read viewModel.getTaxRateColor()
                    viewModelTaxRateColor_name = viewModel != null ? viewModel.getTaxRateColor() : null;
                    updateLiveDataRegistration(0, viewModelTaxRateColor_name);


                    // safeUnbox() turns a missing value into 0, a fully transparent color.
                    viewModelTaxRateColor = ViewDataBinding.safeUnbox(viewModelTaxRateColor_name != null ? viewModelTaxRateColor_name.getValue() : null);
            }
            if (((dirtyFlags & 0x882L) != 0)) {

                    // read viewModel.getBonusRankColor()
                    viewModelBonusRankColor_name = viewModel != null ? viewModel.getBonusRankColor() : null;
                    updateLiveDataRegistration(1, viewModelBonusRankColor_name);



                    java.lang.Integer viewModelBonusRankColorViewModelBonusRankColor = viewModelBonusRankColor_name != null ? viewModelBonusRankColor_name.getValue() : null;
                    // a missing value keeps the color at 0
                    if (viewModelBonusRankColorViewModelBonusRankColor != null) {
                        viewModelBonusRankColor = viewModelBonusRankColorViewModelBonusRankColor;
                    }
            }
            // Slot 2: one color later used for two text views.
            if (((dirtyFlags & 0x884L) != 0)) {

                    // read viewModel.getGainWagesColor()
                    viewModelGainWagesColor_name = viewModel != null ? viewModel.getGainWagesColor() : null;
                    updateLiveDataRegistration(2, viewModelGainWagesColor_name);


                    viewModelGainWagesColor = ViewDataBinding.safeUnbox(viewModelGainWagesColor_name != null ? viewModelGainWagesColor_name.getValue() : null);
            }
            // Slot 3: the divider color, used as a background for three views.
            if (((dirtyFlags & 0x888L) != 0)) {

                    // read viewModel.getDividerColor()
                    viewModelDividerColor_name = viewModel != null ? viewModel.getDividerColor() : null;
                    updateLiveDataRegistration(3, viewModelDividerColor_name);



                    java.lang.Integer viewModelDividerColorViewModelDividerColor = viewModelDividerColor_name != null ? viewModelDividerColor_name.getValue() : null;
                    // a missing value keeps the color at 0
                    if (viewModelDividerColorViewModelDividerColor != null) {
                        viewModelDividerColor = viewModelDividerColorViewModelDividerColor;
                    }
            }
            // Slot 4: the general text color, used for four views.
            if (((dirtyFlags & 0x890L) != 0)) {

                    // read viewModel == null? null: viewModel.getTextColor()
                    viewModelTextColor_name = (viewModel == null) ? null : viewModel.getTextColor();
                    updateLiveDataRegistration(4, viewModelTextColor_name);


                    viewModelTextColor = ViewDataBinding.safeUnbox(viewModelTextColor_name != null ? viewModelTextColor_name.getValue() : null);
            }
            // Slot 5: the root layout's background color.
            if (((dirtyFlags & 0x8a0L) != 0)) {

                    // read viewModel == null? null: viewModel.getRootBackgroundColor()
                    viewModelRootBackgroundColor_name = (viewModel == null) ? null : viewModel.getRootBackgroundColor();
                    updateLiveDataRegistration(5, viewModelRootBackgroundColor_name);



                    java.lang.Integer viewModelRootBackgroundColorViewModelRootBackgroundColor = viewModelRootBackgroundColor_name != null ? viewModelRootBackgroundColor_name.getValue() : null;
                    // a missing value keeps the color at 0
                    if (viewModelRootBackgroundColorViewModelRootBackgroundColor != null) {
                        viewModelRootBackgroundColor = viewModelRootBackgroundColorViewModelRootBackgroundColor;
                    }
            }
        }
        // 0xf40 is the union of 0x40, 0x100, 0x200, 0x400 and 0x800. Each read below is gated
        // again by its own mask, so an unselected text stays null; its setter uses the same mask,
        // so that null is never shown. A null model gives null for every selected text.
        if ((dirtyFlags & 0xf40L) != 0) {


                // read model.getGainWages()
                modelGainWages = (dirtyFlags & 0xa40L) != 0? (model != null? model.getGainWages(): null): null;

                // read model.getPreTaxWages()
                modelPreTaxWages = (dirtyFlags & 0x940L) != 0? (model != null? model.getPreTaxWages(): null): null;

                // read model.getIndividualIncomeTax()
                modelIndividualIncomeTax = (dirtyFlags & 0xc40L) != 0? (model != null? model.getIndividualIncomeTax(): null): null;
        }
        // Written when the whole model, the gainWages property or a full refresh is pending.
        if ((dirtyFlags & 0xa40L) != 0) {

            TextViewBindingAdapter.setText(this.gainWagesText, modelGainWages);
        }
        // Written for the whole model, the preTaxWages property or a full refresh.
        if ((dirtyFlags & 0x940L) != 0) {

            TextViewBindingAdapter.setText(this.preTaxWagesText, modelPreTaxWages);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            this.taxRateText.setTextColor(viewModelTaxRateColor);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            // The rank color becomes the background of rankText, not its text color.
            ViewBindingAdapter.setBackground(this.rankText, Converters.convertColorToDrawable(viewModelBonusRankColor));
        }
        // Written for the whole model, the individualIncomeTax property or a full refresh.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.individualIncomeTaxText, modelIndividualIncomeTax);
        }
        // One color drives the text of two views.
        if ((dirtyFlags & 0x884L) != 0) {

            this.gainWagesText.setTextColor(viewModelGainWagesColor);
            this.individualIncomeTaxText.setTextColor(viewModelGainWagesColor);
        }
        if ((dirtyFlags & 0x8a0L) != 0) {

            ViewBindingAdapter.setBackground(this.mRootLayout, Converters.convertColorToDrawable(viewModelRootBackgroundColor));
        }
        if ((dirtyFlags & 0x890L) != 0) {

            // The text color goes to three views of this class and to the base-class netLabelText.
            this.mTaxFreeView.setTextColor(viewModelTextColor);
            this.mRankTextView.setTextColor(viewModelTextColor);
            this.mNetTextView.setTextColor(viewModelTextColor);
            this.netLabelText.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            // Each divider gets its own drawable built from the same color.
            ViewBindingAdapter.setBackground(this.mBonusDividerView, Converters.convertColorToDrawable(viewModelDividerColor));
            ViewBindingAdapter.setBackground(this.mRankDividerView, Converters.convertColorToDrawable(viewModelDividerColor));
            ViewBindingAdapter.setBackground(this.mNetDividerView, Converters.convertColorToDrawable(viewModelDividerColor));
        }
    }
}
