/*
 * Abstract binding base for a contribution form: it holds sixteen inputs for company and personal
 * pension, medical, unemployment, injury, birth and provident fund values, plus social security
 * and provident fund bounds, a header label, a title text and a container. It also declares
 * setters for the theme, a CustomTaxRateViewModel and a PersonCustomTaxRateModel, which subclasses
 * store in the three reference fields.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;
import app.incometax.ui.CustomTaxRateViewModel;

import com.garredor.mylife.models.personrate.PersonCustomTaxRateModel;

public abstract class PersonCustomTaxRateBinding extends ViewDataBinding {
    public final EditText companyProvidentFundInput;
    public final EditText personMedicalInput;
    public final TextView headerLabel;
    public final EditText maxProvidentFundInput;
    public final EditText minProvidentFundInput;
    public final TextView titleText;
    public final EditText maxSocialSecurityInput;
    public final EditText minSocialSecurityInput;
    public final RelativeLayout container;
    public final EditText companyUnemploymentInput;
    public final EditText personUnemploymentInput;
    public final EditText personProvidentFundInput;
    public final EditText companyBirthInput;
    public final EditText personBirthInput;
    public final EditText companyPensionInput;
    public final EditText personPensionInput;
    public final EditText companyInjuryOnTheJobInput;
    public final EditText personInjuryOnTheJobInput;
    public final EditText companyMedicalInput;
    /**
     * Null until a subclass setter assigns them; setRateModel takes the CustomTaxRateViewModel
     * type held here.
     */
    public CustomTaxRateViewModel personRateViewModel;
    public PersonCustomTaxRateModel taxRateModel;
    public ThemeManager viewModel;

    public abstract void setViewModel(ThemeManager themeManager);

    public abstract void setRateModel(CustomTaxRateViewModel customTaxRateViewModel);

    public abstract void setTaxRateModel(PersonCustomTaxRateModel personCustomTaxRateModel);

    /**
     * Arguments map by position: input1 to input10 fill the provident fund, birth, pension, injury
     * and medical pairs, company first; input11 and input14 are TextViews kept as headerLabel and
     * titleText; input12 and input13 are the provident fund maximum and minimum, input15 and
     * input16 the social security maximum and minimum, and input17 and input18 the unemployment
     * pair.
     */
    public PersonCustomTaxRateBinding(Object bindingComponent, View view, int localFieldCount, EditText input1, EditText input2, EditText input3, EditText input4, EditText input5, EditText input6, EditText input7, EditText input8, TextView label, EditText input9, EditText input10, TextView input11, LinearLayout layout, EditText input12, EditText input13, TextView input14, EditText input15, EditText input16, RelativeLayout container, EditText input17, EditText input18) {
        super(bindingComponent, view, localFieldCount);
        this.companyProvidentFundInput = input1;
        this.personProvidentFundInput = input2;
        this.companyBirthInput = input3;
        this.personBirthInput = input4;
        this.companyPensionInput = input5;
        this.personPensionInput = input6;
        this.companyInjuryOnTheJobInput = input7;
        this.personInjuryOnTheJobInput = input8;
        this.companyMedicalInput = input9;
        this.personMedicalInput = input10;
        this.headerLabel = input11;
        this.maxProvidentFundInput = input12;
        this.minProvidentFundInput = input13;
        this.titleText = input14;
        this.maxSocialSecurityInput = input15;
        this.minSocialSecurityInput = input16;
        this.container = container;
        this.companyUnemploymentInput = input17;
        this.personUnemploymentInput = input18;
    }
}
