/*
 * Abstract binding base for a form with four text inputs, two labels and five containers, plus a
 * CompoundInterestFinancingModel and a ThemeManager that subclasses store through the abstract
 * setters. The constructor only keeps the views it receives.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.theme.ThemeManager;

import com.garredor.mylife.models.manageMoneyMatters.CompoundInterestFinancingModel;

public abstract class CompoundInterestBinding extends ViewDataBinding {
    public final TextView label1;
    public final TextView label2;

    public final LinearLayout container1;
    public final LinearLayout container2;
    public final LinearLayout container3;
    public final LinearLayout container4;
    public final LinearLayout container5;

    public final EditText input1;
    public final EditText input2;
    public final EditText input3;
    public final EditText input4;

    /**
     * Null until a subclass setter assigns them.
     */
    public CompoundInterestFinancingModel model;
    public ThemeManager viewModel;

    public abstract void setViewModel(ThemeManager viewModel);
    public abstract void setModel(CompoundInterestFinancingModel model);

    // The fragment the layout is shown in; the layout binds nothing to it.
    public androidx.fragment.app.Fragment fragment;

    public void setFragment(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }
    /**
     * Views are assigned by parameter position, so a caller must pass them in this exact order.
     */
    public CompoundInterestBinding(Object bindingComponent, View view, int localFieldCount, EditText input1, EditText input2, TextView label1, LinearLayout container1, LinearLayout container2, LinearLayout container3, TextView label2, EditText input3, LinearLayout container4, LinearLayout container5, EditText input4, ImageView layout2) {

        super(bindingComponent, view, localFieldCount);

        this.input1 = input1;
        this.input2 = input2;
        this.label1 = label1;
        this.container1 = container1;
        this.container2 = container2;
        this.container3 = container3;
        this.label2 = label2;
        this.input3 = input3;
        this.container4 = container4;
        this.container5 = container5;
        this.input4 = input4;
    }
}
