/*
 * Inflates the compound-interest financing screen and binds into it a
 * CompoundInterestFinancingModel built from the host activity, the theme singleton and the
 * fragment. No presenter is involved and nothing is kept in fields. Each call to onCreateView
 * creates a new model, so a recreated view starts without earlier input held in the model.
 */
package app.ui.moneymanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.CompoundInterestBinding;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.CompoundInterestFinancingModel;

//复利理财
public class CompoundInterestFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        CompoundInterestFinancingModel financingModel = new CompoundInterestFinancingModel(getActivity());
        CompoundInterestBinding fundLoadBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_compound_interest_financing, container, false);
        fundLoadBinding.setModel(financingModel);
        // The theme singleton is bound as viewModel and the financing model as model.
        fundLoadBinding.setViewModel(ThemeManager.Companion.getInstance());
        fundLoadBinding.setFragment(this);

        return fundLoadBinding.getRoot();

    }

}
