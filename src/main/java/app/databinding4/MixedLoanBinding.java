package app.databinding4;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.theme.ThemeManager;
import app.zaldario.calc.MixedLoanPresenter;

import com.garredor.mylife.models.quaneto.MixedLoanModel;

/**
 * Base binding of fragment_mixed_loan: the provident fund and commercial parts of a mixed loan,
 * their shared term and the two repayment buttons.
 */
public abstract class MixedLoanBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton mixEquivalentPrincipalAndInterestBtn;
    @NonNull
    public final RadioButton mixEquivalentPrincipalBtn;

    /**
     * The model, presenter and theme stay null until the concrete binding's setters run.
     */
    @Nullable
    public MixedLoanModel model;
    @Nullable
    public MixedLoanPresenter presenter;
    @Nullable
    public ThemeManager viewModel;
    @Nullable
    public Fragment fragment;

    /**
     * The two buttons must arrive in this order, equal principal and interest first.
     */
    public MixedLoanBinding(Object bindingComponent, View root, int localFieldCount,
            RadioButton mixEquivalentPrincipalAndInterestBtn, RadioButton mixEquivalentPrincipalBtn) {
        super(bindingComponent, root, localFieldCount);
        this.mixEquivalentPrincipalAndInterestBtn = mixEquivalentPrincipalAndInterestBtn;
        this.mixEquivalentPrincipalBtn = mixEquivalentPrincipalBtn;
    }

    /**
     * Each setter is implemented by the concrete binding, which chooses the dirty bit and rebind.
     */
    public abstract void setModel(@Nullable MixedLoanModel model);

    public abstract void setPresenter(@Nullable MixedLoanPresenter presenter);

    public abstract void setViewModel(@Nullable ThemeManager viewModel);

    /**
     * The layout binds nothing from the fragment; it is kept for its handlers.
     */
    public void setFragment(@Nullable Fragment fragment) {
        this.fragment = fragment;
    }
}
