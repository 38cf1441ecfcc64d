/*
 * Builds the P2P financing calculator screen. A P2PFinancingModel and a
 * P2PFinancingCalculatorPresenter are both created from the host activity, and the model is handed
 * to the presenter. The layout is then bound to the presenter's model, the presenter, the theme
 * singleton and the fragment. Neither object is kept in a field, so the binding holds the
 * references.
 */
package app.ui.moneymanage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.P2PFinancingBinding;
import loan.p2p.P2PFinancingCalculatorPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingModel;

//网贷理财
public class P2PFinancingFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        P2PFinancingModel p2PFinancingModel = new P2PFinancingModel(getActivity());
        P2PFinancingCalculatorPresenter p2PFinancingCalculatorPresenter = new P2PFinancingCalculatorPresenter(getActivity());
        p2PFinancingCalculatorPresenter.setModel(p2PFinancingModel);
        P2PFinancingBinding p2PFinancingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_p2p_financing, container, false);
        // Reading the model back through getModel() binds the instance the presenter holds, so the
        // layout and the presenter share one model.
        p2PFinancingBinding.setModel(p2PFinancingCalculatorPresenter.getModel());
        p2PFinancingBinding.setPresenter(p2PFinancingCalculatorPresenter);
        p2PFinancingBinding.setViewModel(ThemeManager.Companion.getInstance());
        p2PFinancingBinding.setFragment(this);
        return p2PFinancingBinding.getRoot();

    }

}
