/*
 * Binds one swipeable list row to an item object and a theme object using Android data binding.
 * Setters and change callbacks never touch views: each one sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes all the bits at once, rereads only the values whose bits
 * are set, and writes only the views those values feed. executeBindings registers the theme's
 * color LiveData as observed slots 0 to 7 and 9, and setItem registers the item as slot 8;
 * onFieldChange maps each slot back to its dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.bean.AccountItem;
import app.category.TransactionType;
import app.category.adapter.BindingAdapters;
import app.BR;
import app.model.currency.CurrencyType;
import app.theme.ThemeManager;

import com.daimajia.swipe.SwipeLayout;

import java.util.Date;

public class SwipeItemBinding2 extends app.databinding.SwipeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These three views are located by resource id rather than by binding tag, each mapped to its
     * slot in the bindings array: the swipe layout to 11, the delete image to 12 and the inner
     * linear layout to 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.swipelayout, 11);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.delete, 12);
        sViewsWithIds.put(com.alrelio.lyracss.accountbook.R.id.ll_item, 13);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final LinearLayout rootLayout2;
    public final RelativeLayout contentLayout;
    public final View item;
    public final TextView timeText;
    public final RelativeLayout layout;

    /**
     * Maps the inflated tree into 14 slots, 0 to 13, which the next constructor unpacks by index.
     */
    public SwipeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the local field count, one for each observed slot 0 to 9 that onFieldChange
     * handles. The casts hand nine of the slots to the superclass's view fields, and this class
     * keeps slots 0, 1, 2, 4 and 10.
     */
    public SwipeItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[12]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[13]
            , (SwipeLayout) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the tag each mapped view carried for lookup, so no view keeps it once the binding
        // holds a direct reference.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.item = (View) bindings[10];
        this.item.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.layout = (RelativeLayout) bindings[4];
        this.layout.setTag(null);
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        this.categoryView.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then replaces the all-ones
        // start value of mDirtyFlags with the single full-rebind bit, so the first pass fills
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites instead of ORing. 0x40000 is part of every mask tested in executeBindings, so
     * this bit alone forces every value to be reread and every view rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    /**
     * Stays true from the first setter or change callback until executeBindings takes and clears
     * the bits.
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
     * Routes a variable by its BR id: BR.theme goes to setViewModel and BR.item to setItem. Any
     * other id returns false, telling the caller this layout has no such variable. A value of the
     * wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.theme == variableId) {
            setViewModel((ThemeManager) variable);
        }
        else if (BR.item == variableId) {
            setItem((AccountItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the theme and sets bit 0x400 without observing the object itself, because
     * executeBindings registers each of its color LiveData on its own. Bit 0x400 is in all nine
     * theme-color masks, so a new theme rereads every color.
     */
    public void setViewModel(ThemeManager viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Registers the item as observed slot 8 before storing it, so its property notifications reach
     * onFieldChange. Bit 0x100 is in every item mask, so a new item rereads all of its properties.
     */
    public void setItem(AccountItem item) {
        updateRegistration(8, item);
        this.mItemHandler = item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Turns a change report from an observed slot into a dirty bit. Slots 0 to 7 and 9 are the
     * theme LiveData registered in executeBindings, and slot 8 is the item. For example, slot 0
     * holds the getThemeColor LiveData, and its handler sets 0x1, which the theme color read
     * tests. True means a bit was set; unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModelTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeModelAmount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelIcon((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeModelColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeModelStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItem((AccountItem) object, fieldId);
            case 9 :
                return onChangeModelBalance((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 9, the text color LiveData: bit 0x200 joins mask 0x40600, which recolors the title and
     * amount views.
     */
    public final boolean onChangeModelBalance(androidx.lifecycle.LiveData<java.lang.Integer> ModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, the theme color LiveData: bit 0x1 joins mask 0x40401, the content layout background.
     * Only BR._all counts, which is the id a LiveData change is reported with.
     */
    public final boolean onChangeModelTitle(androidx.lifecycle.LiveData<java.lang.Integer> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the divider color LiveData: bit 0x2 joins mask 0x40402, the background of the item
     * view.
     */
    public final boolean onChangeModelTime(androidx.lifecycle.LiveData<java.lang.Integer> ModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the item. A whole-object change sets 0x100, which every item mask contains. Each
     * named property sets its own bit, so only the views fed by that property are redone. For
     * example, BR.money sets 0x4000, and mask 0x44100 then reruns bindAmount. Unlisted property
     * ids return false and cause no rebind.
     */
    public final boolean onChangeItem(AccountItem Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.money) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.tag) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.visible) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, background color: bit 0x4 joins mask 0x40404, the root layout background.
     */
    public final boolean onChangeModelPosition(androidx.lifecycle.LiveData<java.lang.Integer> ModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, secondary text color: bit 0x8 joins mask 0x40408, the category view text color.
     */
    public final boolean onChangeModelAmount(androidx.lifecycle.LiveData<java.lang.Integer> ModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, primary text color: bit 0x10 joins mask 0x40410, the date view text color.
     */
    public final boolean onChangeModelIcon(androidx.lifecycle.LiveData<java.lang.Integer> ModelIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, card color: bit 0x20 joins mask 0x40420, the background of the layout view.
     */
    public final boolean onChangeModelColor(androidx.lifecycle.LiveData<java.lang.Integer> ModelColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, highlight color: bit 0x40 is part of mask 0x40d40, so the date header is redrawn
     * with the new color.
     */
    public final boolean onChangeModelStatus(androidx.lifecycle.LiveData<java.lang.Integer> ModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, header text color: bit 0x80 joins mask 0x40480, the time text color.
     */
    public final boolean onChangeModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock. A change that arrives during the pass sets
     * a fresh bit and causes another pass instead of being lost. Each value is read under the same
     * mask that later gates the view it feeds, so the zero or null defaults of unread values never
     * reach a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both fields once, so the whole pass uses one consistent theme and item even if a
        // setter runs meanwhile.
        ThemeManager viewModel = mViewModel;
        AccountItem accountItem = mItemHandler;
        int themeColor;
        int dividerColor;
        int backgroundColor;
        int highlightColor;
        int headerTextColor;
        int secondaryTextColor;
        int primaryTextColor;
        int cardColor;
        int textColor;

        // read the theme colors that changed
        if ((dirtyFlags & 0x40fffL) != 0) {
            // Every color follows the same steps. Fetch its LiveData from the theme, register it
            // under its slot so later changes call onFieldChange, then unbox the value, using 0
            // when the theme, the LiveData or the value is null. Registering on every read keeps
            // the slot observing whichever LiveData the current theme returns.
            if ((dirtyFlags & 0x40401L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getThemeColor() : null;
                updateLiveDataRegistration(0, data);
                Integer value = data != null ? data.getValue() : null;
                themeColor = value != null ? value : 0;
            } else {
                themeColor = 0;
            }
            if ((dirtyFlags & 0x40402L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getDividerColor() : null;
                updateLiveDataRegistration(1, data);
                Integer value = data != null ? data.getValue() : null;
                dividerColor = value != null ? value : 0;
            } else {
                dividerColor = 0;
            }
            if ((dirtyFlags & 0x40404L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getBackgroundColor() : null;
                updateLiveDataRegistration(2, data);
                Integer value = data != null ? data.getValue() : null;
                backgroundColor = value != null ? value : 0;
            } else {
                backgroundColor = 0;
            }
            if ((dirtyFlags & 0x40408L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getSecondaryTextColor() : null;
                updateLiveDataRegistration(3, data);
                Integer value = data != null ? data.getValue() : null;
                secondaryTextColor = value != null ? value : 0;
            } else {
                secondaryTextColor = 0;
            }
            if ((dirtyFlags & 0x40410L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getPrimaryTextColor() : null;
                updateLiveDataRegistration(4, data);
                Integer value = data != null ? data.getValue() : null;
                primaryTextColor = value != null ? value : 0;
            } else {
                primaryTextColor = 0;
            }
            if ((dirtyFlags & 0x40420L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getCardColor() : null;
                updateLiveDataRegistration(5, data);
                Integer value = data != null ? data.getValue() : null;
                cardColor = value != null ? value : 0;
            } else {
                cardColor = 0;
            }
            // Highlight is also reread when the item or its selection changes (bits 0x100 and
            // 0x800), because bindDateHeader takes all three together. safeUnbox gives 0 for null,
            // like the explicit checks above.
            if ((dirtyFlags & 0x40d40L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getHighlightColor() : null;
                updateLiveDataRegistration(6, data);
                highlightColor = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                highlightColor = 0;
            }
            if ((dirtyFlags & 0x40480L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getHeaderTextColor() : null;
                updateLiveDataRegistration(7, data);
                headerTextColor = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            } else {
                headerTextColor = 0;
            }
            // Registered as slot 9, because slot 8 belongs to the item.
            if ((dirtyFlags & 0x40600L) != 0) {
                LiveData<Integer> data = viewModel != null ? viewModel.getTextColor() : null;
                updateLiveDataRegistration(9, data);
                Integer value = data != null ? data.getValue() : null;
                textColor = value != null ? value : 0;
            } else {
                textColor = 0;
            }
        } else {
            // No theme bit is set, so every color stays 0 and no color write below runs.
            backgroundColor = 0;
            textColor = 0;
            themeColor = 0;
            dividerColor = 0;
            secondaryTextColor = 0;
            primaryTextColor = 0;
            cardColor = 0;
            highlightColor = 0;
            headerTextColor = 0;
        }

        CurrencyType itemIcon;
        float itemMoney;
        String itemTitle;
        TransactionType itemType;
        int tagVisibility;
        String itemDescription;
        String itemTag;
        Date itemDate;
        boolean itemSelected;
        int contentVisibility;
        int dividerVisibility;
        // read the item properties that changed
        if ((dirtyFlags & 0x7fd40L) != 0) {
            // Icon and money are read as a pair because bindAmount takes both. With a null item
            // they fall back to null and 0.
            if ((dirtyFlags & 0x44100L) != 0 && accountItem != null) {
                itemIcon = accountItem.getIcon();
                itemMoney = accountItem.getMoney();
            } else {
                itemIcon = null;
                itemMoney = 0.0F;
            }
            // Starts as GONE and becomes VISIBLE only when the visible field is read and true.
            dividerVisibility = View.GONE;
            // Date and selection feed bindDateHeader together with the highlight color, so they
            // are read under the same mask 0x40d40.
            if ((dirtyFlags & 0x40d40L) != 0) {
                if (accountItem != null) {
                    itemDate = accountItem.getDate();
                    itemSelected = accountItem.isSelected();
                } else {
                    itemDate = null;
                    itemSelected = false;
                }
                if ((dirtyFlags & 0x40900L) != 0) {
                    dirtyFlags |= itemSelected ? 0x100000L : 0x80000L;
                }
                // The content layout shows only for a selected item when the selection or item
                // bits are set. For example, an unselected item with bit 0x800 set gives GONE. A
                // pass that changed only the highlight gives VISIBLE, but that value is not
                // written, since mask 0x40900 gates the write.
                if ((dirtyFlags & 0x40900L) != 0 && !itemSelected) {
                    contentVisibility = View.GONE;
                } else {
                    contentVisibility = View.VISIBLE;
                }
            } else {
                // Zero equals View.VISIBLE but is not applied, because the content write needs
                // mask 0x40900, which this branch excludes.
                itemDate = null;
                itemSelected = false;
                contentVisibility = 0;
            }
            itemDescription = (dirtyFlags & 0x48100L) != 0 && accountItem != null ? accountItem.getDescription() : null;
            // The tag sets both the text and the visibility of the amount view. A null or empty
            // tag counts as length 0, so a tag of "" hides the view with GONE, and any other tag
            // shows it.
            long tagFlags = dirtyFlags & 0x50100L;
            if (tagFlags != 0) {
                itemTag = accountItem != null ? accountItem.getTag() : null;
                // an empty tag hides the tag view
                boolean itemTagEmpty = (itemTag != null ? itemTag.length() : 0) == 0;
                if (tagFlags != 0) {
                    dirtyFlags |= itemTagEmpty ? 0x1000000L : 0x800000L;
                }
                tagVisibility = itemTagEmpty ? View.GONE : View.VISIBLE;
            } else {
                itemTag = null;
                tagVisibility = 0;
            }
            long visibleFlags = dirtyFlags & 0x60100L;
            if (visibleFlags != 0) {
                // The visible field is read directly, not through a getter. A null item counts as
                // not visible and leaves the item view GONE.
                boolean itemVisible = accountItem != null && accountItem.visible;
                if (visibleFlags != 0) {
                    dirtyFlags |= itemVisible ? 0x400000L : 0x200000L;
                }
                if (itemVisible) {
                    dividerVisibility = View.VISIBLE;
                }
            } else {
                // Not applied, since the item view's visibility is written only under mask
                // 0x60100.
                dividerVisibility = 0;
            }
            // The account value, typed TransactionType, later picks the icon and the date and
            // category colors. The title string goes to setImageIfNotEmpty on the icon view.
            itemType = (dirtyFlags & 0x41100L) != 0 && accountItem != null ? accountItem.getAccount() : null;
            itemTitle = (dirtyFlags & 0x42100L) != 0 && accountItem != null ? accountItem.getTitle() : null;
        } else {
            // No item bit is set, so the defaults stay and no item-driven view is written.
            itemType = null;
            itemTitle = null;
            itemTag = null;
            itemIcon = null;
            itemDescription = null;
            contentVisibility = 0;
            dividerVisibility = 0;
            itemSelected = false;
            tagVisibility = 0;
            itemMoney = 0.0F;
            itemDate = null;
        }

        // From here each view write is gated by the mask its inputs were read under, so only views
        // whose inputs changed are touched.
        if ((dirtyFlags & 0x40404L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        // One type value sets the icon and colors both the date and category views.
        if ((dirtyFlags & 0x41100L) != 0) {
            BindingAdapters.bindTypeIcon(this.iconView, itemType);
            BindingAdapters.bindTypeColor(this.dateView, itemType);
            BindingAdapters.bindTypeColor(this.categoryView, itemType);
        }
        if ((dirtyFlags & 0x42100L) != 0) {
            app.binding.BindingAdapters.setImageIfNotEmpty(this.iconView, itemTitle);
        }
        if ((dirtyFlags & 0x40401L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(themeColor));
        }
        if ((dirtyFlags & 0x40900L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x40402L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.item, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerColor));
        }
        // The item view gets its background from the divider color and its visibility from the
        // item's visible field.
        if ((dirtyFlags & 0x60100L) != 0) {
            this.item.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x40480L) != 0) {
            this.timeText.setTextColor(headerTextColor);
        }
        if ((dirtyFlags & 0x40d40L) != 0) {
            // Date, selection and highlight color go in one call, so a change to any of them
            // reruns it.
            BindingAdapters.bindDateHeader(this.timeText, itemDate, itemSelected, highlightColor);
        }
        if ((dirtyFlags & 0x40420L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, androidx.databinding.adapters.Converters.convertColorToDrawable(cardColor));
        }
        if ((dirtyFlags & 0x40600L) != 0) {
            this.titleView.setTextColor(textColor);
            this.amountView.setTextColor(textColor);
        }
        // Mask 0x40100 has no property bit, so only a new item, a whole-item change or
        // invalidateAll rewrites this date text.
        if ((dirtyFlags & 0x40100L) != 0) {
            app.binding.BindingAdapters.setTimeText(this.titleView, itemDate);
        }
        // Text and visibility come from the same tag read, so they cannot disagree.
        if ((dirtyFlags & 0x50100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, itemTag);
            this.amountView.setVisibility(tagVisibility);
        }
        if ((dirtyFlags & 0x40410L) != 0) {
            this.dateView.setTextColor(primaryTextColor);
        }
        if ((dirtyFlags & 0x44100L) != 0) {
            // Money and icon were read as a pair under this same mask.
            BindingAdapters.bindAmount(this.dateView, itemMoney, itemIcon);
        }
        if ((dirtyFlags & 0x40408L) != 0) {
            this.categoryView.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0x48100L) != 0) {
            // The description can be null when the item is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryView, itemDescription);
        }
    }
}
