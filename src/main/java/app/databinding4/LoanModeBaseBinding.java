/*
 * Holds the theme view model and the views of a form with a title, five radio-button options,
 * three text inputs and four container layouts. LoanModeBinding extends it, passes the views in
 * through the constructor and then colours them from the ThemeManager.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

public abstract class LoanModeBaseBinding extends ViewDataBinding {
    public final RadioButton firstOption;
    public final EditText firstInput;
    public final LinearLayout firstContainer;
    public final RadioButton fifthOption;
    public final TextView titleText;
    public final EditText thirdInput;
    public final EditText secondInput;
    public final LinearLayout secondContainer;
    public final RadioButton thirdOption;
    public final RadioButton fourthOption;
    public final RadioButton secondOption;
    /**
     * Not final, because the subclass's setViewModel writes it after construction; it is null
     * until then.
     */
    public ThemeManager viewModel;
    public final LinearLayout fourthContainer;
    public final LinearLayout thirdContainer;

    /**
     * Each view argument is copied into the field of the same name. Several neighbouring
     * parameters share a type, so swapping two in LoanModeBinding's super call would still compile
     * but would wire the wrong view.
     */
    public LoanModeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView titleText, RadioButton firstOption, RadioButton secondOption, RadioButton thirdOption,
                               RadioGroup itemAll, EditText firstInput, LinearLayout firstContainer, EditText secondInput,
                               LinearLayout secondContainer, LinearLayout thirdContainer, RadioGroup loanModeGroup,
                               RadioButton fourthOption, RadioButton fifthOption, EditText thirdInput,
                               LinearLayout fourthContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstOption = firstOption;
        this.firstInput = firstInput;
        this.firstContainer = firstContainer;
        this.fifthOption = fifthOption;
        this.titleText = titleText;
        this.thirdInput = thirdInput;
        this.secondInput = secondInput;
        this.secondContainer = secondContainer;
        this.thirdOption = thirdOption;
        this.fourthOption = fourthOption;
        this.secondOption = secondOption;
        this.fourthContainer = fourthContainer;
        this.thirdContainer = thirdContainer;
    }

}
