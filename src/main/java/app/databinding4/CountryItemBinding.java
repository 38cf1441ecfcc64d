/*
 * Binds five color LiveData values from a theme object onto a country row. They set the text color
 * and background of countryName, the root layout's background, and the text colors of three other
 * text views. setViewModel() marks bit 0x20 when the theme is swapped, and each LiveData that
 * executeBindings() registered reports through onFieldChange() to a handler that sets one low bit.
 * Neither path touches a view: both record bits in mDirtyFlags and ask for a rebind.
 * executeBindings() then takes and clears the bits under the lock and refreshes only the views
 * whose masks match.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding3.StatConstants;
import app.theme.ThemeManager;
import com.garredor.mylife.R;

public class CountryItemBinding extends CountryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are merged into this row, so mapBindings() receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the view at index 5 is found by id; it is passed to the base class but is never
        // retagged or bound here, unlike indices 0 to 4.
        sViewsWithIds.put(R.id.selected_country_icon, 5);
    }

    // bit set of bindings waiting to be executed
    public long mDirtyFlags = -1L;

    /**
     * Root of the row, taken from index 0; its background follows the icon-background color read
     * in slot 2.
     */
    public final LinearLayout mRootLayout;

    /**
     * Maps six views (indices 0 to 5) under root and hands the array to the three-argument
     * constructor, which stores and prepares them.
     */
    public CountryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
            bindingComponent,
            root,
            ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout, and a value that is not a ThemeManager fails at
        // the cast.
        if (StatConstants.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration() in
        // executeBindings(): 0 title color, 1 title background, 2 icon background, 3 subtitle
        // color, 4 value color; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelFlagB((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelFlagC((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelFlagA((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelFlagD((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelFlagE((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Each handler sets the bit for its slot; bit n pairs with a mask of 0x60 | (1 << n) in executeBindings().
     */
    public final boolean onChangeViewModelFlagB(androidx.lifecycle.MutableLiveData<Integer> ViewModelFlagB, int fieldId) {
        // Only a whole-value change (StatConstants.all) marks the row dirty. Example: slot 0 sets
        // 0x1, 0x1 & 0x61 is nonzero while 0x1 & 0x62 is 0, so the next pass recolors only
        // countryName's text.
        if (fieldId == StatConstants.all) {
            // The lock pairs with the read-and-clear in executeBindings(), so a bit set while a
            // pass is running is kept for the next pass instead of being lost.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagC(androidx.lifecycle.MutableLiveData<Integer> ViewModelFlagC, int fieldId) {
        // Slot 1 sets 0x2, which only the 0x62 mask matches: countryName's background.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagA(androidx.lifecycle.MutableLiveData<Integer> ViewModelFlagA, int fieldId) {
        // Slot 2 sets 0x4, matched by 0x64: the root layout's background.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagD(androidx.lifecycle.MutableLiveData<Integer> ViewModelFlagD, int fieldId) {
        // Slot 3 sets 0x8, matched by 0x68: the text color of both countryLabel and countryValue.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFlagE(androidx.lifecycle.MutableLiveData<Integer> ViewModelFlagE, int fieldId) {
        // Slot 4 sets 0x10, matched by 0x70: countryCode's text color.
        if (fieldId == StatConstants.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one from the constructor's
            // invalidateAll(), until executeBindings() clears the whole word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x40 lies in every mask of
                // executeBindings(); for example 0x40 & 0x61 = 0x40, so the title-color group runs
                // without bit 0x1.
                mDirtyFlags = 0x40L;
        }
        // This only schedules the pass; views change when executeBindings() runs.
        requestRebind();
    }

    public CountryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, numbered 0 to 4 as in onFieldChange().
        super(bindingComponent, root, 5
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        // Tags on the five bound views are cleared once each is stored; the id-found icon is not
        // among them.
        this.countryLabel.setTag(null);
        this.countryValue.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.countryCode.setTag(null);
        this.countryName.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; with no theme set yet every LiveData is null and every
        // color resolves to 0.
        invalidateAll();
    }
    public void setViewModel(ThemeManager ViewModel) {
        // The theme object itself is not registered; its LiveData getters are registered in
        // executeBindings(), so the new theme's colors take effect on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 lies in all five group masks (0x61 to 0x70), so a new theme refreshes every
            // bound view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(StatConstants.viewModel);
        // notifyPropertyChanged() informs listeners of this binding's viewModel property;
        // requestRebind() then schedules executeBindings().
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; everything below works only on the local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stay in place when a group is skipped, but the setters below use the same
        // masks, so a skipped group's default is never applied.
        int viewModelTitleColor = 0;
        int viewModelTitleBackgroundColor = 0;
        int viewModelIconBackgroundColor = 0;
        int viewModelSubtitleColor = 0;
        int viewModelValueColor = 0;
        // viewModel
        ThemeManager viewModel = this.viewModel;
        // viewModel == null? null: viewModel.getValueColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelValueColor_name = null;
        // viewModel.getTitleBackgroundColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleBackgroundColor_name = null;
        // viewModel == null? null: viewModel.getSubtitleColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelSubtitleColor_name = null;
        // viewModel.getIconBackgroundColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIconBackgroundColor_name = null;
        // viewModel == null? null: viewModel.getTitleColor()
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTitleColor_name = null;

        // 0x7f is the union of every bit this class sets, so any pending change enters the read
        // phase.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Slot 0 is registered again with whatever LiveData the current theme returns, so
            // after a theme swap the new object's value is the one followed.
            if (((dirtyFlags & 0x61L) != 0)) {

                    // read viewModel == null? null: viewModel.getTitleColor()
                    viewModelTitleColor_name = (viewModel == null) ? null : viewModel.getTitleColor();
                    updateLiveDataRegistration(0, viewModelTitleColor_name);


                    // safeUnbox() turns a missing value into 0, which as a color int is fully
                    // transparent.
                    viewModelTitleColor = ViewDataBinding.safeUnbox(viewModelTitleColor_name != null ? viewModelTitleColor_name.getValue() : null);
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    // read viewModel.getTitleBackgroundColor()
                    viewModelTitleBackgroundColor_name = viewModel != null ? viewModel.getTitleBackgroundColor() : null;
                    updateLiveDataRegistration(1, viewModelTitleBackgroundColor_name);



                    java.lang.Integer viewModelTitleBackgroundColorViewModelTitleBackgroundColor = viewModelTitleBackgroundColor_name != null ? viewModelTitleBackgroundColor_name.getValue() : null;
                    // a missing value keeps the color at 0
                    if (viewModelTitleBackgroundColorViewModelTitleBackgroundColor != null) {
                        viewModelTitleBackgroundColor = viewModelTitleBackgroundColorViewModelTitleBackgroundColor;
                    }
            }
            // Slot 2 holds the icon background color, yet it is applied to the root layout rather
            // than to the icon view.
            if (((dirtyFlags & 0x64L) != 0)) {

                    // read viewModel.getIconBackgroundColor()
                    viewModelIconBackgroundColor_name = viewModel != null ? viewModel.getIconBackgroundColor() : null;
                    updateLiveDataRegistration(2, viewModelIconBackgroundColor_name);



                    java.lang.Integer viewModelIconBackgroundColorViewModelIconBackgroundColor = viewModelIconBackgroundColor_name != null ? viewModelIconBackgroundColor_name.getValue() : null;
                    // a missing value keeps the color at 0
                    if (viewModelIconBackgroundColorViewModelIconBackgroundColor != null) {
                        viewModelIconBackgroundColor = viewModelIconBackgroundColorViewModelIconBackgroundColor;
                    }
            }
            // Slot 3 feeds two views with one value.
            if (((dirtyFlags & 0x68L) != 0)) {

                    // read viewModel == null? null: viewModel.getSubtitleColor()
                    viewModelSubtitleColor_name = (viewModel == null) ? null : viewModel.getSubtitleColor();
                    updateLiveDataRegistration(3, viewModelSubtitleColor_name);


                    viewModelSubtitleColor = ViewDataBinding.safeUnbox(viewModelSubtitleColor_name != null ? viewModelSubtitleColor_name.getValue() : null);
            }
            if (((dirtyFlags & 0x70L) != 0)) {

                    // read viewModel == null? null: viewModel.getValueColor()
                    viewModelValueColor_name = (viewModel == null) ? null : viewModel.getValueColor();
                    // Registering slot 4 is what lets later value-color changes reach
                    // onChangeViewModelFlagE().
                    updateLiveDataRegistration(4, viewModelValueColor_name);


                    viewModelValueColor = ViewDataBinding.safeUnbox(viewModelValueColor_name != null ? viewModelValueColor_name.getValue() : null);
            }
        }
        // Each setter repeats its read-phase mask, so a view is touched only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x68L) != 0) {

            this.countryLabel.setTextColor(viewModelSubtitleColor);
            this.countryValue.setTextColor(viewModelSubtitleColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // convertColorToDrawable() wraps the int in a ColorDrawable for the background
            // adapter; a 0 color gives a transparent background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mRootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIconBackgroundColor));
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.countryName, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTitleBackgroundColor));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Text color from slot 0; reached through bit 0x1, 0x20 or 0x40.
            this.countryName.setTextColor(viewModelTitleColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Text color from slot 4; reached through bit 0x10, 0x20 or 0x40.
            this.countryCode.setTextColor(viewModelValueColor);
        }
    }
}
