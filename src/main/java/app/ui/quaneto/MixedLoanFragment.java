/*
 * Sets up the mixed-loan screen. A MixedLoanModel and a MixedLoanPresenter are created from the
 * host activity and linked. The layout is bound to the presenter's model, the presenter, the theme
 * singleton and the fragment. The model then receives the two repayment-method radio buttons taken
 * from the inflated binding. Model and presenter stay available in public fields.
 */
package app.ui.quaneto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.MixedLoanBinding;
import app.zaldario.calc.MixedLoanPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.MixedLoanModel;

//组合贷款
public class MixedLoanFragment extends Fragment {

    public MixedLoanModel mixedLoanModel;
    public MixedLoanPresenter mixedLoanPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mixedLoanModel = new MixedLoanModel(getActivity());
        mixedLoanPresenter = new MixedLoanPresenter(getActivity());
        mixedLoanPresenter.setModel(mixedLoanModel);
        MixedLoanBinding mixedLoanBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_mixed_loan, container, false);
        mixedLoanBinding.setModel(mixedLoanPresenter.getModel());
        mixedLoanBinding.setPresenter(mixedLoanPresenter);
        mixedLoanBinding.setViewModel(ThemeManager.Companion.getInstance());
        mixedLoanBinding.setFragment(this);
        // The buttons come from the binding, so this must follow inflate. Each binding field goes
        // to the setter of the same name.
        mixedLoanModel.setMixEquivalentPrincipalBtn(mixedLoanBinding.mixEquivalentPrincipalBtn);
        mixedLoanModel.setMixEquivalentPrincipalAndInterestBtn(mixedLoanBinding.mixEquivalentPrincipalAndInterestBtn);
        return mixedLoanBinding.getRoot();
    }

}
