/*
 * Holds the views of a checklist form along with two bindable variables, a
 * CarCommercialInsuranceViewModel and a ThemeManager. The form is a title plus eleven rows, and
 * each row has a CheckBox and a label. Rows 1 to 10 also have a value TextView, rows 1, 3 and 7 a
 * hint, row 3 a note and row 9 a RelativeLayout container. A subclass passes in the views and
 * implements the two setters that fill the variables.
 */
package app.databinding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.carinsurance.viewmodel.CarCommercialInsuranceViewModel;
import app.theme.ThemeManager;

public abstract class ServiceRateFormBinding extends ViewDataBinding {
    /**
     * Both variables are non-final and start null; a subclass's setters write them after
     * construction.
     */
    public CarCommercialInsuranceViewModel serviceRateModel;
    public ThemeManager viewModel;
    /**
     * The view references are final and set once in the constructor, so they stay fixed for the
     * binding's lifetime.
     */
    public final TextView titleText;
    public final CheckBox row1Check;
    public final TextView row1Label;
    public final TextView row1Value;
    public final TextView row1Hint;
    public final CheckBox row2Check;
    public final TextView row2Label;
    public final TextView row2Value;
    public final CheckBox row3Check;
    public final TextView row3Label;
    public final TextView row3Value;
    public final TextView row3Hint;
    public final TextView row3Note;
    public final CheckBox row4Check;
    public final TextView row4Label;
    public final TextView row4Value;
    public final CheckBox row5Check;
    public final TextView row5Label;
    public final TextView row5Value;
    public final CheckBox row6Check;
    public final TextView row6Label;
    public final TextView row6Value;
    public final CheckBox row7Check;
    public final TextView row7Label;
    public final TextView row7Value;
    public final TextView row7Hint;
    public final CheckBox row8Check;
    public final TextView row8Label;
    public final TextView row8Value;
    public final CheckBox row9Check;
    public final TextView row9Label;
    public final RelativeLayout row9Container;
    public final TextView row9Value;
    public final CheckBox row10Check;
    public final TextView row10Label;
    public final TextView row10Value;
    public final CheckBox row11Check;
    public final TextView row11Label;

    /**
     * Arguments arrive in row order and are copied one-for-one into the same-named fields. Runs of
     * neighbouring parameters share a type, so a subclass's super call that swaps two of them
     * still compiles but wires the wrong view.
     */
    public ServiceRateFormBinding(Object _bindingComponent, View _root, int _localFieldCount, final TextView titleText,
                                  final CheckBox row1Check, final TextView row1Label, final TextView row1Value, final TextView row1Hint,
                                  final CheckBox row2Check, final TextView row2Label, final TextView row2Value,
                                  final CheckBox row3Check, final TextView row3Label, final TextView row3Value, final TextView row3Hint,
                                  final TextView row3Note, final CheckBox row4Check, final TextView row4Label, final TextView row4Value,
                                  final CheckBox row5Check, final TextView row5Label, final TextView row5Value,
                                  final CheckBox row6Check, final TextView row6Label, final TextView row6Value,
                                  final CheckBox row7Check, final TextView row7Label, final TextView row7Value, final TextView row7Hint,
                                  final CheckBox row8Check, final TextView row8Label, final TextView row8Value,
                                  final CheckBox row9Check, final TextView row9Label, final RelativeLayout row9Container,
                                  final TextView row9Value, final CheckBox row10Check, final TextView row10Label,
                                  final TextView row10Value, final CheckBox row11Check, final TextView row11Label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.row1Check = row1Check;
        this.row1Label = row1Label;
        this.row1Value = row1Value;
        this.row1Hint = row1Hint;
        this.row2Check = row2Check;
        this.row2Label = row2Label;
        this.row2Value = row2Value;
        this.row3Check = row3Check;
        this.row3Label = row3Label;
        this.row3Value = row3Value;
        this.row3Hint = row3Hint;
        this.row3Note = row3Note;
        this.row4Check = row4Check;
        this.row4Label = row4Label;
        this.row4Value = row4Value;
        this.row5Check = row5Check;
        this.row5Label = row5Label;
        this.row5Value = row5Value;
        this.row6Check = row6Check;
        this.row6Label = row6Label;
        this.row6Value = row6Value;
        this.row7Check = row7Check;
        this.row7Label = row7Label;
        this.row7Value = row7Value;
        this.row7Hint = row7Hint;
        this.row8Check = row8Check;
        this.row8Label = row8Label;
        this.row8Value = row8Value;
        this.row9Check = row9Check;
        this.row9Label = row9Label;
        this.row9Container = row9Container;
        this.row9Value = row9Value;
        this.row10Check = row10Check;
        this.row10Label = row10Label;
        this.row10Value = row10Value;
        this.row11Check = row11Check;
        this.row11Label = row11Label;
    }

    /**
     * Both setters are abstract; the two variable fields are written either through a subclass's
     * implementation or by direct assignment, since they are public.
     */
    public abstract void setViewModel(ThemeManager viewModel);

    public abstract void setServiceRateModel(CarCommercialInsuranceViewModel serviceRateModel);

}
