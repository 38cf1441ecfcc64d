/*
 * Shows one category from a CategoryItem2, with the text colour taken from a ThemeManager. Setting
 * the item or the theme, or a change in the theme's primary text colour LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits and reapplies
 * only the parts those bits touch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.ledger.state.CategoryItem2;
import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.R;

/**
 * Binding of item_category, one category cell of a category page (the icon by name over the
 * name), as the mapper names it; the page adapter sets BR.item and BR.theme, as the category edit
 * rows' binding (ItemCategoryHorBinding) takes them.
 */
public class ItemCategoryBinding2 extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final AppCompatImageView icon;
    public final TextView nameText;
    public CategoryItem2 mItem;
    public ThemeManager mTheme;
    // 0x1: theme text colour changed, 0x2: item set, 0x4: theme set, 0x8: everything
    private long mDirtyFlags = -1L;

    public ItemCategoryBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root, the icon and the name text. All three are found by
        // their binding tags, since no view is mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemCategoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, which holds the text colour LiveData registered in executeBindings.
        super(bindingComponent, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        icon = (AppCompatImageView) bindings[1];
        icon.setTag(null);
        nameText = (TextView) bindings[2];
        nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void setTheme(ThemeManager theme) {
        mTheme = theme;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            mItem = (CategoryItem2) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        } else if (BR.theme == variableId) {
            setTheme((ThemeManager) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the text colour LiveData. A new value only marks 0x1; returning true
        // makes the caller of onFieldChange schedule the rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd is 0x1|0x4|0x8: a colour change, a new theme or a full invalidate. If only an item
        // was set, the flags are 0x2 and 0x2 & 0xd is 0, so the colour is left as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> textColor = mTheme != null ? mTheme.getTextColorPrimary() : null;
            // Registering again on each pass moves the watch to the current theme's LiveData, or
            // drops it when the theme is null.
            updateLiveDataRegistration(0, textColor);
            Integer color = textColor != null ? textColor.getValue() : null;
            if (color != null) {
                nameText.setTextColor(color);
            }
        }
        // 0xa is 0x2|0x8. With no item, the name and icon keep what they showed before.
        if ((dirtyFlags & 0xaL) != 0 && mItem != null) {
            nameText.setText(mItem.getCategory().email);
            app.binding.BindingAdapters.setImageResourceByName(icon, mItem.getCategory().label);
        }
    }
}
