/*
 * Abstract data-binding base for a form made of labelled EditText inputs for name, id, phone,
 * email, address and remark, along with CheckBoxes passed into the constructor. It exposes the
 * labels and inputs as public final fields for the concrete binding and its callers, and keeps a
 * ThemeManager in mViewModel.
 */
package app.databinding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class FormBinding extends ViewDataBinding {

  public final TextView addressLabel;

  public final EditText addressInput;

  public final TextView emailLabel;

  public final EditText emailInput;

  public final EditText idInput;

  public final TextView idLabel;

  /**
   * Public and non-final, so a concrete binding or caller assigns it directly; no setter is
   * declared in this class.
   */
  public ThemeManager mViewModel;

  public final EditText nameInput;

  public final TextView nameLabel;

  public final EditText phoneInput;

  public final TextView phoneLabel;

  public final EditText remarkInput;

  public final TextView remarkLabel;

  /**
   * The concrete binding supplies the views in this parameter order, and the assignments below
   * bind the six labels and six inputs to their fields by name.
   */
  public FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxAddress, CheckBox checkboxEmail, EditText nameInput, EditText idInput,
      EditText phoneInput, EditText emailInput, EditText addressInput, EditText remarkInput,
      CheckBox checkboxName, CheckBox checkboxPhone, CheckBox checkboxRemark,
      TextView addressLabel, TextView emailLabel, TextView idLabel, TextView nameLabel,
      TextView phoneLabel, TextView remarkLabel, CheckBox checkboxId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLabel = addressLabel;
    this.addressInput = addressInput;
    this.emailLabel = emailLabel;
    this.emailInput = emailInput;
    this.idInput = idInput;
    this.idLabel = idLabel;
    this.nameInput = nameInput;
    this.nameLabel = nameLabel;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.remarkInput = remarkInput;
    this.remarkLabel = remarkLabel;
  }
}
