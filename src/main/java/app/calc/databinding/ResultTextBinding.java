/*
 * Declares the three text views of a result row and the two variables the row binds: a
 * ThemeManager that supplies colours and a Contact that supplies the row's data. The constructor
 * keeps the views in final fields, and a concrete subclass supplies the binding logic.
 */
package app.calc.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.data.Contact;
import app.theme.ThemeManager;

public abstract class ResultTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView labelText;

  public ThemeManager mViewModel;

  public Contact mCalcResult;

  public ResultTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView valueText, TextView unitText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
  }
}
