/*
 * Sets up the commercial house-loan screen. The model and a CommercialLoanPresenter are built from
 * the host activity, linked, and bound into the layout with the theme singleton and the fragment.
 * The model is then handed the two repayment-method radio buttons from the inflated binding. Both
 * objects are kept in public fields after onCreateView.
 */
package app.ui.quaneto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.CommercialLoanBinding;
import app.zaldario.calc.CommercialLoanPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.HouseCommercialLoanModel;

//商业贷款
public class HouseCommercialLoanFragment extends Fragment {

    public HouseCommercialLoanModel houseCommercialLoanModel;
    public CommercialLoanPresenter houseCommercialPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        houseCommercialLoanModel = new HouseCommercialLoanModel(getActivity());
        houseCommercialPresenter = new CommercialLoanPresenter(getActivity());
        houseCommercialPresenter.setModel(houseCommercialLoanModel);
        CommercialLoanBinding commercialLoanBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_house_commercial_loan, container, false);
        // The presenter is bound as rateModel and the model as loanModel.
        commercialLoanBinding.setRateModel(houseCommercialPresenter);
        commercialLoanBinding.setLoanModel(houseCommercialPresenter.getModel());
        commercialLoanBinding.setSummaryModel(ThemeManager.Companion.getInstance());
        commercialLoanBinding.setFragment(this);
        // The radio buttons exist only once the layout is inflated, so they are handed over after
        // inflate. radioFirst goes to equal principal-and-interest and radioSecond to equal
        // principal.
        houseCommercialLoanModel.setEquivalentPrincipalAndInterestBtn(commercialLoanBinding.radioFirst);
        houseCommercialLoanModel.setEquivalentPrincipalBtn(commercialLoanBinding.radioSecond);
        return commercialLoanBinding.getRoot();
    }
}
