/*
 * Abstract data-binding base for a row whose valueText TextView and root layout are colored from a
 * ThemeManager by CarLoanBindingImpl.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class CarLoanBinding extends ViewDataBinding {

  public CarLoanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView carLoanHook, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }

  public final TextView valueText;

  public ThemeManager mViewModel;
}
