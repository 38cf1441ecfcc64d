/*
 * Holds the views of a P2P financing calculator: three inputs, two pickers with their texts, two
 * result texts and a result button. It also holds the model, presenter, theme and fragment those
 * views work with. All four setters are abstract, so a concrete binding decides which dirty bits
 * each one sets and what it rebinds; this base only stores view references.
 */
package app.databinding4;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.theme.ThemeManager;
import loan.p2p.P2PFinancingCalculatorPresenter;

import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingModel;

/**
 * Base binding for the P2P financing page: the amount, rate and term inputs, the term unit and
 * repayment type pickers, the two results and the button that opens the result screen.
 */
public abstract class P2PFinancingBinding extends ViewDataBinding {
    public final TextView interestText;
    public final TextView totalText;
    public final EditText amountInput;
    public final EditText rateInput;
    public final EditText timeInput;
    public final LinearLayout timeTypeLayout;
    public final TextView timeTypeText;
    public final LinearLayout repayTypeLayout;
    public final TextView repayTypeText;
    public final TextView resultButton;

    /**
     * These four fields start null and are filled through the abstract setters.
     */
    public P2PFinancingModel model;
    public P2PFinancingCalculatorPresenter presenter;
    public ThemeManager viewModel;
    public Fragment fragment;

    /**
     * Argument order must match the parameter order exactly: three EditTexts and several TextViews
     * share types, so a swapped pair would compile and bind the wrong view.
     */
    public P2PFinancingBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView interestText, TextView totalText, EditText amountInput,
                               EditText rateInput, EditText timeInput, LinearLayout timeTypeLayout,
                               TextView timeTypeText, LinearLayout repayTypeLayout,
                               TextView repayTypeText, TextView resultButton) {
        // localFieldCount is passed through unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.interestText = interestText;
        this.totalText = totalText;
        this.amountInput = amountInput;
        this.rateInput = rateInput;
        this.timeInput = timeInput;
        this.timeTypeLayout = timeTypeLayout;
        this.timeTypeText = timeTypeText;
        this.repayTypeLayout = repayTypeLayout;
        this.repayTypeText = repayTypeText;
        this.resultButton = resultButton;
    }

    public abstract void setModel(P2PFinancingModel model);

    public abstract void setPresenter(P2PFinancingCalculatorPresenter presenter);

    public abstract void setViewModel(ThemeManager viewModel);

    /**
     * Abstract here, so unlike a plain store, the implementation may also request a rebind.
     */
    public abstract void setFragment(Fragment fragment);
}
