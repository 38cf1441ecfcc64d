/*
 * Holds the car loan form's views, passed in by the generated subclass, and the four variables the
 * layout uses: the CarLoanModel, the CarLoanPresenter, the ThemeManager and the fragment. The
 * subclass implements setModel, setPresenter and setThemeManager, while setFragment is concrete
 * here and only stores the reference.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.carinsurance.viewmodel.CarLoanPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.models.carloan.CarLoanModel;

/**
 * Base binding for the car loan form: price, displacement and seat inputs, down payment ratio and
 * loan term pickers, necessary cost and insurance rows, and the calculated loan figures.
 */
public abstract class CarLoanDetailBindingBase extends ViewDataBinding {
    /**
     * Of the twelve views, nakePriceInput is the only EditText; the pickers, buttons and the down
     * payment input are all TextViews.
     */
    public final TextView firstButton;
    public final TextView insuranceText;
    public final TextView displacementButton;
    public final TextView downPaymentInput;
    public final TextView downPaymentText;
    public final TextView monthlyText;
    public final EditText nakePriceInput;
    public final TextView necessaryCostText;
    public final TextView loanTermText;
    public final TextView seatNumButton;
    public final TextView unnecessaryText;
    public final TextView totalPriceText;

    /**
     * Public and non-final, so they can be replaced from outside; nothing in this class reads
     * them.
     */
    public CarLoanModel model;
    public CarLoanPresenter presenter;
    public ThemeManager themeManager;
    public Fragment fragment;

    /**
     * Arguments are stored one to one in the order given; localFieldCount is the subclass's number
     * of observable slots.
     */
    public CarLoanDetailBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    TextView firstButton, TextView insuranceText,
                                    TextView displacementButton, TextView downPaymentInput,
                                    TextView downPaymentText, TextView monthlyText,
                                    EditText nakePriceInput, TextView necessaryCostText,
                                    TextView loanTermText, TextView seatNumButton,
                                    TextView unnecessaryText, TextView totalPriceText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.insuranceText = insuranceText;
        this.displacementButton = displacementButton;
        this.downPaymentInput = downPaymentInput;
        this.downPaymentText = downPaymentText;
        this.monthlyText = monthlyText;
        this.nakePriceInput = nakePriceInput;
        this.necessaryCostText = necessaryCostText;
        this.loanTermText = loanTermText;
        this.seatNumButton = seatNumButton;
        this.unnecessaryText = unnecessaryText;
        this.totalPriceText = totalPriceText;
    }

    public abstract void setModel(CarLoanModel model);

    public abstract void setPresenter(CarLoanPresenter presenter);

    public abstract void setThemeManager(ThemeManager themeManager);

    // The fragment the form is shown in; the layout binds nothing to it.
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }
}
