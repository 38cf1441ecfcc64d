/*
 * Maps item_generic's two views, the root LinearLayout and the GenericInfoItemView found by its
 * id, and keeps them as fields. No variable is accepted and executeBindings only clears the dirty
 * flag, so callers reach the row's content through the generic field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.view.GenericInfoItemView;

/**
 * Binding of item_generic, the record list's row that holds one GenericInfoItemView (id generic);
 * the adapter hands the row's item to that view, so nothing is bound here.
 */
public class GenericInfoItemBindingImpl extends ViewDataBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index that mapBindings fills with the view of that id. Slot 0 is
        // the root, so the map needs two slots.
        sViewsWithIds.put(R.id.generic, 1);
    }
    public final LinearLayout rootLayout;
    public final GenericInfoItemView generic;

    public long mDirtyFlags = -1L;

    public GenericInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public GenericInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.generic = (GenericInfoItemView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared so the layout's binding tag does not stay on it; setRootTag
        // then links the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every variable id is refused, so setting any variable on this row has no effect and
        // returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
