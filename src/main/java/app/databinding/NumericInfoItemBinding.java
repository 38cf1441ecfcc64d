/*
 * Abstract parent for the numeric info binding; its constructor forwards component, root and local
 * field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alrelio.lyracss.accountbook.view.NumericInfoItemView;

public abstract class NumericInfoItemBinding extends ViewDataBinding {

  public NumericInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumericInfoItemView numeric) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
