/*
 * Shows a category in an edit row from a CategoryItem2 and a ThemeManager. Setting either one sets
 * a bit in mDirtyFlags and requests a rebind, and a change in the theme's primary text colour
 * LiveData sets another bit. executeBindings takes and clears the bits, recolours the name when
 * the theme side changed, and rewrites the name and icon when the item changed. The icon frame,
 * name field and delete button are public fields for callers to wire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.BR;
import app.ledger.state.CategoryItem2;
import app.theme.ThemeManager;

import com.alrelio.lyracss.accountbook.R;

/**
 * Binding of item_category_hor, a row of the category edit list (CategoryEditAdapter): the
 * category's icon (by name) and its name in an editable field, with an edit and a delete button.
 * Written from what the mapper and the adapter name; the adapter sets BR.item and BR.theme.
 */
public class ItemCategoryHorBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the binding slot that mapBindings fills with the view of that id. Slots 0
        // and 1, the root and the icon, are found by binding tags, which makes five slots in all.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.delete, 4);
    }

    public final LinearLayout rootLayout;
    public final AppCompatImageView icon;
    public final LinearLayout iconLayout;
    public final EditText nameText;
    public final ImageButton deleteButton;
    public CategoryItem2 mItem;
    public ThemeManager mTheme;
    // 0x1: theme text colour changed, 0x2: item set, 0x4: theme set, 0x8: everything
    private long mDirtyFlags = -1L;

    public ItemCategoryHorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCategoryHorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        icon = (AppCompatImageView) bindings[1];
        icon.setTag(null);
        iconLayout = (LinearLayout) bindings[2];
        nameText = (EditText) bindings[3];
        deleteButton = (ImageButton) bindings[4];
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.item == variableId) {
            mItem = (CategoryItem2) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (BR.theme == variableId) {
            mTheme = (ThemeManager) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            return false;
        }
        // Reached for either known id. An unknown id returns false before this line, so nothing is
        // scheduled.
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Same masks as the category cell: 0xd (colour change, new theme or full invalidate)
        // recolours the text.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> textColor = mTheme != null ? mTheme.getTextColorPrimary() : null;
            // With a null theme the LiveData watch is dropped and the text keeps its colour.
            updateLiveDataRegistration(0, textColor);
            Integer color = textColor != null ? textColor.getValue() : null;
            if (color != null) {
                nameText.setTextColor(color);
            }
        }
        // Any rebind with 0x2 or 0x8 set writes the stored name back into the EditText and
        // replaces whatever the user typed there. A theme-only rebind (0x4) leaves the text alone.
        if ((dirtyFlags & 0xaL) != 0 && mItem != null) {
            nameText.setText(mItem.getCategory().email);
            app.binding.BindingAdapters.setImageResourceByName(icon, mItem.getCategory().label);
        }
    }
}
