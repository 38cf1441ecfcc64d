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

/**
 * Base binding for the custom tax-rate form; the generated subclass fills in the setters and
 * bindings.
 */
public abstract class PersonCustomTaxRateBinding extends ViewDataBinding {
    public final EditText input1;
    public final EditText input10;
    public final TextView input11;
    public final EditText input12;
    public final EditText input13;
    public final TextView input14;
    public final EditText input15;
    public final EditText input16;
    public final RelativeLayout container;
    public final EditText input17;
    public final EditText input18;
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;
    public final EditText input5;
    public final EditText input6;
    public final EditText input7;
    public final EditText input8;
    public final EditText input9;
    /**
     * These variables are set only through the abstract setters below.
     */
    public CustomTaxRateViewModel personRateViewModel;
    public PersonCustomTaxRateModel taxRateModel;
    public ThemeManager viewModel;

    public abstract void setViewModel(ThemeManager themeManager);

    public abstract void setRateModel(CustomTaxRateViewModel customTaxRateViewModel);

    public abstract void setTaxRateModel(PersonCustomTaxRateModel personCustomTaxRateModel);

    /**
     * The label and layout arguments are accepted but not kept in a field.
     */
    public PersonCustomTaxRateBinding(Object bindingComponent, View view, int localFieldCount, EditText input1, EditText input2, EditText input3, EditText input4, EditText input5, EditText input6, EditText input7, EditText input8, TextView label, EditText input9, EditText input10, TextView input11, LinearLayout layout, EditText input12, EditText input13, TextView input14, EditText input15, EditText input16, RelativeLayout container, EditText input17, EditText input18) {
        super(bindingComponent, view, localFieldCount);
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
        this.input11 = input11;
        this.input12 = input12;
        this.input13 = input13;
        this.input14 = input14;
        this.input15 = input15;
        this.input16 = input16;
        this.container = container;
        this.input17 = input17;
        this.input18 = input18;
    }
}
