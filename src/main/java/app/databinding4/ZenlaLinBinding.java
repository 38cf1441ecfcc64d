/*
 * Abstract data-binding base for an input form. It holds many EditTexts, three LinearLayout
 * groups, a pair of yes/no RadioButtons and several TextView labels. The views are exposed as
 * public final fields, and four abstract setters for a ThemeManager, a PersonalTaxPresenter, a
 * ZenlaLinModel and a Fragment are left to a concrete binding. The fields mTaxInfo, mViewModel and
 * mZenlaLin are public holders for three of those variables.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.incometax.ui.PersonalTaxPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.models.personrate.ZenlaLinModel;

public abstract class ZenlaLinBinding extends ViewDataBinding {

  public final EditText accumulationFundPerson;

  public final EditText childInput;

  public final TextView childLabel;

  /**
   * Public and non-final, so the concrete binding's setTaxInfo, or a caller, can assign it
   * directly.
   */
  public PersonalTaxPresenter mTaxInfo;

  public ThemeManager mViewModel;

  public final EditText donationInput;

  public final EditText educationInput;

  public final EditText elderlyInput;

  public final LinearLayout layoutDeduction;

  public final LinearLayout layoutExtra;

  /**
   * Public, non-final holder for the ZenlaLinModel variable, received through the abstract
   * setZenlaLin.
   */
  public ZenlaLinModel mZenlaLin;

  public final LinearLayout layoutOther;

  public final EditText housingInput;

  public final EditText insuranceInput;

  public final EditText loanInput;

  public final EditText medicalInput;

  public final EditText noteInput;

  public final EditText otherInput;

  public final EditText rentInput;

  public final TextView loanLabel;

  public final RadioButton radioNo;

  public final RadioButton radioYes;

  public final EditText remarkInput;

  public final EditText accumulationFundCompany;

  public final EditText socialInsuranceInput;

  public final TextView totalLabel;

  /**
   * The concrete binding must pass the views in exactly this parameter order. Fields are filled by
   * the assignments below rather than by matching names: accumulationFundCompany and
   * accumulationFundPerson take the salaryInput and bonusInput arguments, and loanLabel takes
   * resultLabel.
   */
  public ZenlaLinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText salaryInput, EditText bonusInput, EditText socialInsuranceInput,
      LinearLayout layoutDeduction, EditText housingInput, EditText loanInput,
      TextView taxLabel, EditText rentInput, EditText elderlyInput, RadioButton radioNo,
      RadioButton radioYes, EditText medicalInput, EditText childInput, EditText educationInput,
      RadioGroup radioGroup, EditText insuranceInput, EditText donationInput, TextView totalLabel,
      TextView resultLabel, LinearLayout layoutOther, EditText otherInput,
      LinearLayout layoutExtra, TextView rateLabel, TextView childLabel, EditText noteInput,
      EditText remarkInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulationFundCompany = salaryInput;
    this.accumulationFundPerson = bonusInput;
    this.socialInsuranceInput = socialInsuranceInput;
    this.layoutDeduction = layoutDeduction;
    this.housingInput = housingInput;
    this.childInput = childInput;
    this.childLabel = childLabel;
    this.elderlyInput = elderlyInput;
    this.educationInput = educationInput;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.rentInput = rentInput;
    this.loanInput = loanInput;
    this.medicalInput = medicalInput;
    this.insuranceInput = insuranceInput;
    this.donationInput = donationInput;
    this.loanLabel = resultLabel;
    this.totalLabel = totalLabel;
    this.layoutExtra = layoutExtra;
    this.otherInput = otherInput;
    this.layoutOther = layoutOther;
    this.taxLabel = taxLabel;
    this.rateLabel = rateLabel;
    this.remarkInput = remarkInput;
    this.noteInput = noteInput;
  }

  public abstract void setViewModel(ThemeManager viewModel);

  /**
   * Declared after the constructor but assigned inside it, like every other final view field here.
   */
  public final TextView taxLabel;

  public final TextView rateLabel;

  /**
   * Implemented by the concrete binding, together with setZenlaLin and setFragment.
   */
  public abstract void setTaxInfo(PersonalTaxPresenter taxInfo);

  public abstract void setZenlaLin(ZenlaLinModel zenlaLin);

  public abstract void setFragment(Fragment fragment);
}
