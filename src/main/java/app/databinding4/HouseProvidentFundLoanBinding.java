/*
 * Abstract data binding for a form with a title, a yes/no pair of radio buttons, amount, years and
 * rate inputs with their container layouts, and a result layout. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and keeps the views in final fields.
 * The theme, presenter and model setters are left to a subclass, while the fragment is stored
 * directly.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.zaldario.calc.ProvidentFundLoanPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.models.quaneto.HouseProvidentFundLoanModel;

public abstract class HouseProvidentFundLoanBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RadioButton yesRadio;
    @NonNull
    public final RadioButton noRadio;
    @NonNull
    public final EditText loanAmountInput;
    @NonNull
    public final LinearLayout loanAmountLayout;
    @NonNull
    public final EditText loanYearsInput;
    @NonNull
    public final LinearLayout loanYearsLayout;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final EditText rateInput;
    @NonNull
    public final LinearLayout resultLayout;

    /**
     * Views arrive already looked up by the caller and are only assigned here; _localFieldCount
     * tells ViewDataBinding how many observable slots to reserve for a subclass.
     */
    public HouseProvidentFundLoanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, RadioButton yesRadio, RadioButton noRadio
        , EditText loanAmountInput, LinearLayout loanAmountLayout, EditText loanYearsInput
        , LinearLayout loanYearsLayout, LinearLayout rateLayout, RadioGroup radioGroup
        , EditText rateInput, LinearLayout resultLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.yesRadio = yesRadio;
        this.noRadio = noRadio;
        this.loanAmountInput = loanAmountInput;
        this.loanAmountLayout = loanAmountLayout;
        this.loanYearsInput = loanYearsInput;
        this.loanYearsLayout = loanYearsLayout;
        this.rateLayout = rateLayout;
        this.rateInput = rateInput;
        this.resultLayout = resultLayout;
    }

    /**
     * Implementations receive the theme, presenter and model through separate calls, and null is
     * allowed for each.
     */
    public abstract void setViewModel(@Nullable ThemeManager ViewModel);

    public abstract void setPresenter(@Nullable ProvidentFundLoanPresenter Presenter);

    public abstract void setModel(@Nullable HouseProvidentFundLoanModel Model);

    @Nullable
    public androidx.fragment.app.Fragment fragment;

    /**
     * Only stores the reference: unlike a binding setter it marks nothing dirty and requests no
     * rebind, so no view changes from this call alone.
     */
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    public ThemeManager viewModel;

    @Nullable
    public HouseProvidentFundLoanModel model;

    @Nullable
    public ProvidentFundLoanPresenter presenter;
}
