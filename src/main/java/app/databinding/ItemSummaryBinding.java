/*
 * Binds one summary list item: the theme supplies LiveData colors for the icon background and the
 * text, and the pie data item supplies the key, percentage and label text. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and refreshes only the views whose inputs changed. The bits are
 * 0x1 for the icon background LiveData, 0x2 for the text color LiveData, 0x4 for the theme
 * variable, 0x8 for the item variable and 0x10 for a full refresh.
 */
package app.databinding;

import com.alrelio.lyracss.accountbook.R;
import app.BR;

@SuppressWarnings("unchecked")
public class ItemSummaryBinding extends app.databinding.ItemBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * These views have ids but no binding expression; mapBindings puts them in slots 5 and 6 of
     * the seven-slot bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_itemicon, 5);
        sViewsWithIds.put(R.id.iv_item_more, 6);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-refresh bit 0x10.
     */
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconView;

    public ItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots come from the layout: 0 is the root, 1 the title, 2 the date, 3 the amount and 4 the
     * icon view kept here, while 5 and 6 are the id-only image views; the 2 is the number of
     * observed LiveData fields.
     */
    public ItemSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs the flags: 0x10 alone is in every mask that
            // executeBindings tests, so the next pass refreshes all views.
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the icon background color LiveData and field 1 is the text color
        // LiveData, as registered in executeBindings; any other id is ignored.
        switch (localFieldId) {
        case 0 :
            return onVIconChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        case 1 :
            return onItemDataPercentage((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the text color branch of executeBindings, because local field 1 is
     * registered to the theme's text color LiveData.
     */
    public final boolean onItemDataPercentage(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        // Only fieldId BR._all marks the field dirty; returning true makes the base request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onVIconChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> liveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double itemDataPercentage = 0.0;
        app.theme.ThemeManager viewModel = this.viewModel;
        app.ledger.state.CategoryPieData itemData = this.itemData;
        int textColor = 0;
        java.lang.String itemDataKey = null;
        int iconBackgroundColor = 0;

        // 0x17 is 0x1|0x2|0x4|0x10: either color LiveData changed, the theme was replaced, or a
        // full refresh was requested.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getIconBackgroundColor();
                }
                // Field 0 is re-registered on every pass, so a replaced theme's LiveData is
                // observed instead of the old one; a null source leaves nothing observed.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                // With no theme or no value yet, the color stays 0, which is fully transparent.
                if (value != null) {
                    iconBackgroundColor = value;
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Integer> liveData = null;
                java.lang.Integer value = null;
                if (viewModel != null) {
                    liveData = viewModel.getTextColor();
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    value = liveData.getValue();
                }
                if (value != null) {
                    textColor = value;
                }
            }
        }
        java.lang.String itemDataLabel = null;
        java.lang.String itemDataPercentageText = null;
        if ((dirtyFlags & 0x18L) != 0) {
            if (itemData != null) {
                itemDataPercentage = itemData.getPercentage();
                itemDataLabel = itemData.getLabel();
                itemDataKey = itemData.getKey();
            }
            // Double concatenation keeps a decimal point: 30 becomes "30.0%", 12.5 becomes
            // "12.5%", and a null item gives "0.0%".
            itemDataPercentageText = itemDataPercentage + "%";
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconView, androidx.databinding.adapters.Converters.convertColorToDrawable(iconBackgroundColor));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.titleView.setTextColor(textColor);
            this.amountView.setTextColor(textColor);
            this.dateView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The title view shows the key, the amount view shows the percentage text and the date
            // view shows the label; with a null item, the key and label are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemDataKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, itemDataPercentageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, itemDataLabel);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for an unlisted id tells the caller that this layout has no such
        // variable.
        if (BR.theme == variableId) {
            setViewModel((app.theme.ThemeManager) variable);
        } else if (BR.item == variableId) {
            setItemData((app.ledger.state.CategoryPieData) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@androidx.annotation.Nullable app.theme.ThemeManager viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes both color branches re-read and re-register the new theme's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setItemData(@androidx.annotation.Nullable app.ledger.state.CategoryPieData itemData) {
        this.itemData = itemData;
        synchronized(this) {
            // Bit 0x8 refreshes only the three text values, not the colors.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
}
