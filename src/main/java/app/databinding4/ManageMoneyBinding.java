/*
 * Concrete binding that themes a tabbed page: it reads six colours from a ThemeManager's LiveData
 * and applies them to the title icon, root background, subtitle and amount text, the tab container
 * and the TabLayout. The constructor maps eight views once, passes seven to TabPagerBinding, keeps
 * the root, and starts with a full invalidation. Change callbacks and setViewModel only set bits
 * in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and redoes only the fetches and view updates whose bits are set.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.BindingAdapters;
import app.BR;
import app.theme.ThemeManager;

import com.garredor.mylife.R;

public class ManageMoneyBinding extends TabPagerBinding {

    /**
     * No included layouts, so mapBindings receives null and finds views only by binding tag and by
     * the id table.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The back area and the pager are found by resource id and put in slots 6 and 7, which the
     * constructor passes to the superclass as the FrameLayout and the ViewPager.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.back_area, 6);
        VIEWS_WITH_IDS.put(R.id.manage_money_items, 7);
    }

    
    /**
     * Slot 0, the layout root; it receives the background colour from LiveData slot 3.
     */
    @NonNull
    public final LinearLayout itemsContainer;

    /**
     * Bit 0x80 marks a full invalidation. Starting at -1 (every bit set) keeps hasPendingBindings
     * true until the constructor's invalidateAll replaces the value with 0x80.
     */
    public long mDirtyFlags = -1L;

    public ManageMoneyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 5 are tagged views, and 6 and 7 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public ManageMoneyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves one observer slot per colour LiveData registered in executeBindings,
        // slots 0 to 5.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        // Clears the lookup tag on each tagged view once it is captured; the two views found by id
        // are not touched.
        this.titleView.setTag(null);
        this.itemsContainer = (android.widget.LinearLayout) bindings[0];
        this.itemsContainer.setTag(null);
        this.subtitleView.setTag(null);
        this.amountView.setTag(null);
        this.tabContainer.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        // First pass: 0x80 alone satisfies every mask, so all six colours are fetched and applied.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the housing fund detail binding, there is no included layout to ask, so only this
        // binding's flags count.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x80 already selects every block.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 tab background, 1 icon, 2 title text, 3
        // background, 4 secondary text, 5 title bar background; each handler sets bit 1 << slot,
        // for example slot 4 sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTabVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleBackground((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelSubtitleColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelItemsVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelAmountColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTabContainerVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change, the whole-value notice a LiveData sends, marks the slot dirty and
     * returns true so that a rebind is requested.
     */
    public final boolean onChangeViewModelTabVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleBackground(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTitleBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSubtitleColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSubtitleColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemsVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelItemsVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAmountColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAmountColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTabContainerVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelTabContainerVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is a known variable; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThemeManager ViewModel) {
        // Stores in the viewModel field inherited from TabPagerBinding, which executeBindings
        // reads; bit 0x40 then reloads every colour from the new manager.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeManager themeManager = viewModel;
        int tabBackgroundColor;
        int iconColor;
        int titleTextColor;
        int backgroundColor;
        int secondaryTextColor;
        int titleBarBackgroundColor;

        // bits 0x1-0x20 mark the observed colours, 0x40 a new view model
        if ((dirtyFlags & 0xffL) != 0) {
                // Mask 0xc1 combines this colour's bit 0x1 with 0x40 and 0x80; for example flags
                // of 0x10 after a secondary-text change pass only the 0xd0 test below.
                if ((dirtyFlags & 0xc1L) != 0) {
                        LiveData<java.lang.Integer> tabBackgroundColorData = null;
                        if (themeManager != null) {
                            tabBackgroundColorData = themeManager.getTabBackgroundColor();
                        }
                        // Moves the slot 0 observer to the current LiveData, or drops it when
                        // there is no manager.
                        updateLiveDataRegistration(0, tabBackgroundColorData);
                        java.lang.Integer tabBackgroundColorValue = null;
                        if (tabBackgroundColorData != null) {
                            tabBackgroundColorValue = tabBackgroundColorData.getValue();
                        }
                        if (tabBackgroundColorValue != null) {
                            tabBackgroundColor = tabBackgroundColorValue;
                        }
                        else {
                            tabBackgroundColor = 0;
                        }
                }
                else {
                    tabBackgroundColor = 0;
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData<java.lang.Integer> iconColorData = null;
                        if (themeManager != null) {
                            iconColorData = themeManager.getIconColor();
                        }
                        updateLiveDataRegistration(1, iconColorData);
                        // safeUnbox turns a missing value into 0, matching the explicit null
                        // checks used for the background colours.
                        iconColor = ViewDataBinding.safeUnbox(iconColorData != null ? iconColorData.getValue() : null);
                }
                else {
                    iconColor = 0;
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        LiveData<java.lang.Integer> titleTextColorData = null;
                        if (themeManager != null) {
                            titleTextColorData = themeManager.getTitleTextColor();
                        }
                        updateLiveDataRegistration(2, titleTextColorData);
                        titleTextColor = ViewDataBinding.safeUnbox(titleTextColorData != null ? titleTextColorData.getValue() : null);
                }
                else {
                    titleTextColor = 0;
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        LiveData<java.lang.Integer> backgroundColorData = null;
                        if (themeManager != null) {
                            backgroundColorData = themeManager.getBackgroundColor();
                        }
                        updateLiveDataRegistration(3, backgroundColorData);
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
                if ((dirtyFlags & 0xd0L) != 0) {
                        LiveData<java.lang.Integer> secondaryTextColorData = null;
                        if (themeManager != null) {
                            secondaryTextColorData = themeManager.getSecondaryTextColor();
                        }
                        updateLiveDataRegistration(4, secondaryTextColorData);
                        secondaryTextColor = ViewDataBinding.safeUnbox(secondaryTextColorData != null ? secondaryTextColorData.getValue() : null);
                }
                else {
                    secondaryTextColor = 0;
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        LiveData<java.lang.Integer> titleBarBackgroundColorData = null;
                        if (themeManager != null) {
                            titleBarBackgroundColorData = themeManager.getTitleBarBackgroundColor();
                        }
                        updateLiveDataRegistration(5, titleBarBackgroundColorData);
                        java.lang.Integer titleBarBackgroundColorValue = null;
                        if (titleBarBackgroundColorData != null) {
                            titleBarBackgroundColorValue = titleBarBackgroundColorData.getValue();
                        }
                        if (titleBarBackgroundColorValue != null) {
                            titleBarBackgroundColor = titleBarBackgroundColorValue;
                        }
                        else {
                            titleBarBackgroundColor = 0;
                        }
                }
                else {
                    titleBarBackgroundColor = 0;
                }
        }
        else {
            // With no bits set these zeros are never used, because each update below is guarded by
            // a mask that lies inside 0xff.
            tabBackgroundColor = 0;
            titleTextColor = 0;
            iconColor = 0;
            backgroundColor = 0;
            secondaryTextColor = 0;
            titleBarBackgroundColor = 0;
        }

        if ((dirtyFlags & 0xc2L) != 0) {
            // The icon colour from slot 1 is handed to the app's own adapter together with the
            // title view.
            BindingAdapters.setIconColor((View) this.titleView, iconColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A missing background value gives 0, which becomes a transparent drawable on the
            // root.
            ViewBindingAdapter.setBackground(this.itemsContainer, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The subtitle takes the title text colour from slot 2, and the amount view below
            // takes the secondary text colour from slot 4.
            this.subtitleView.setTextColor(titleTextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.amountView.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The tab container and the TabLayout get separate backgrounds, from slots 5 and 0.
            ViewBindingAdapter.setBackground(this.tabContainer, Converters.convertColorToDrawable(titleBarBackgroundColor));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(tabBackgroundColor));
        }
    }


}
