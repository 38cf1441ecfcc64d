/*
 * Binds a layout whose root is a LinearLayout holding a NumericInfoItemView found by id. It has no
 * variables or observed fields, so its binding pass only tracks whether a rebind is pending. The
 * constructor maps the views, clears their tags and calls invalidateAll, which sets dirtyFlags to
 * 1 and requests a rebind. executeBindings later clears the flags, and after that
 * hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.view.NumericInfoItemView;

public class NumericInfoBinding extends NumericInfoItemBinding {

  public static final ViewDataBinding.IncludedLayouts includes = null;
  public static final SparseIntArray viewsWithIds;
  static {
    viewsWithIds = new SparseIntArray();
    // mapBindings puts the view with this id at index 1 of its two-slot array, and the constructor
    // hands that slot to the parent as the numeric view.
    viewsWithIds.put(R.id.numeric, 1);
  }
  // views
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public NumericInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
  }
  public NumericInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (NumericInfoItemView) bindings[1]
        );
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
