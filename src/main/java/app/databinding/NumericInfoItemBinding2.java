/*
 * Declares the binding for a numeric info row: it holds the row's amount EditText and clear
 * ImageButton, plus two public model fields, and its static inflate methods build it from the
 * view_numeric_info_item layout. The short inflate overload supplies the default binding
 * component. Setting the item is left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ledger.state.ImageItemViewModel;
import app.report.pie.PhotoViewModel;

import com.alrelio.lyracss.accountbook.R;

public abstract class NumericInfoItemBinding2 extends ViewDataBinding {
  public final EditText amountEdit;

  public final ImageButton clearButton;

  public PhotoViewModel item;

  public ImageItemViewModel viewModel;

  public NumericInfoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdit, ImageButton clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdit = amountEdit;
    this.clearButton = clearButton;
  }

  public abstract void setItem(PhotoViewModel item);

  public static NumericInfoItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set globally on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NumericInfoItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws a ClassCastException unless this layout inflates to a subclass of this
    // binding.
    return (NumericInfoItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.view_numeric_info_item, root, attachToRoot, component);
  }
}
