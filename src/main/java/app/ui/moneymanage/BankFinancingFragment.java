/*
 * Inflates the bank-financing screen and binds into it a BankFinancingModel built from the host
 * activity, the theme singleton and the fragment. There is no presenter and no field. The model is
 * reachable only through the binding, and each call to onCreateView creates a new one, so a
 * recreated view starts with a fresh model.
 */
package app.ui.moneymanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.BankFinancingBinding;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.BankFinancingModel;

//银行理财
public class BankFinancingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        BankFinancingModel bankFinancingModel = new BankFinancingModel(getActivity());
        BankFinancingBinding bankFinancingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bank_financing, container, false);
        bankFinancingBinding.setBankFinancingModel(bankFinancingModel);
        bankFinancingBinding.setFinancingViewModel(ThemeManager.Companion.getInstance());
        bankFinancingBinding.setFragment(this);
        return bankFinancingBinding.getRoot();

    }

}
