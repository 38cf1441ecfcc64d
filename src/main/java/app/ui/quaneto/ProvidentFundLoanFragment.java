/*
 * Sets up the provident-fund house-loan screen. A HouseProvidentFundLoanModel and a
 * ProvidentFundLoanPresenter are created from the host activity and linked. The layout is bound to
 * the presenter's model, the presenter, the theme singleton and the fragment. The model then
 * receives the two repayment-method radio buttons from the binding. Both objects are kept in
 * public fields.
 */
package app.ui.quaneto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.HouseProvidentFundLoanBinding;
import app.zaldario.calc.ProvidentFundLoanPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.HouseProvidentFundLoanModel;

//公积金贷款
public class ProvidentFundLoanFragment extends Fragment {

    public HouseProvidentFundLoanModel providentFundLoanModel;
    public ProvidentFundLoanPresenter providentFundLoanPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        providentFundLoanModel = new HouseProvidentFundLoanModel(getActivity());
        providentFundLoanPresenter = new ProvidentFundLoanPresenter(getActivity());
        providentFundLoanPresenter.setModel(providentFundLoanModel);
        HouseProvidentFundLoanBinding  fundLoadBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_provident_fund_load, container, false);
        fundLoadBinding.setModel(providentFundLoanPresenter.getModel());
        fundLoadBinding.setPresenter(providentFundLoanPresenter);
        fundLoadBinding.setViewModel(ThemeManager.Companion.getInstance());
        fundLoadBinding.setFragment(this);
        //设置按钮
        providentFundLoanModel.setEquivalentPrincipalAndInterestBtn(fundLoadBinding.yesRadio);
        // yesRadio is wired as the equal principal-and-interest option and noRadio as the equal
        // principal option. Both come from the inflated binding, so these calls follow inflate.
        providentFundLoanModel.setEquivalentPrincipalBtn(fundLoadBinding.noRadio);
        return fundLoadBinding.getRoot();
    }

}
