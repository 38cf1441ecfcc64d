package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.carinsurance.viewmodel.FullCarViewModel;
import app.theme.ThemeManager;

/**
 * Base binding for the full-payment car purchase form: the price input, the displacement and seat
 * pickers, the necessary cost and insurance rows and the calculated total.
 */
public abstract class FullCarBuyingBinding extends ViewDataBinding {
    public final TextView buttonB;
    public final TextView valueInsurance;
    public final TextView buttonDisplacement;
    public final EditText inputNakedPrice;
    public final TextView valueNecessaryCost;
    public final TextView buttonSeatNum;
    public final TextView labelTotalPrice;

    /**
     * Each variable stays null until the concrete binding's setter stores it.
     */
    public ThemeManager viewModel;
    public FullCarViewModel loanModel;
    public Fragment fragment;

    /**
     * The concrete binding passes the views in this parameter order. Each is stored once and never
     * replaced.
     */
    public FullCarBuyingBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView buttonB, TextView valueInsurance, TextView buttonDisplacement,
                                EditText inputNakedPrice, TextView valueNecessaryCost,
                                TextView buttonSeatNum, TextView labelTotalPrice) {
        super(bindingComponent, root, localFieldCount);
        this.buttonB = buttonB;
        this.valueInsurance = valueInsurance;
        this.buttonDisplacement = buttonDisplacement;
        this.inputNakedPrice = inputNakedPrice;
        this.valueNecessaryCost = valueNecessaryCost;
        this.buttonSeatNum = buttonSeatNum;
        this.labelTotalPrice = labelTotalPrice;
    }

    /**
     * Here the summary model is typed as a ThemeManager.
     */
    public abstract void setSummaryModel(ThemeManager summaryModel);

    public abstract void setLoanModel(FullCarViewModel loanModel);

    // The fragment the form is shown in; the layout binds nothing to it.
    public void setFragment(Fragment fragment) {
        // Setting the fragment marks nothing dirty and does not trigger a rebind.
        this.fragment = fragment;
    }
}
