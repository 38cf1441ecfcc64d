/*
 * Builds the annual-bonus tax screen. A PersonAnnualBonusTaxModel, created without a context, is
 * handed to a PersonAnnualBonusPresenter built from the host activity. The layout then binds the
 * presenter's tax model, the presenter, the theme singleton and the fragment. Nothing is kept in
 * fields, so each call to onCreateView starts with a new model and presenter.
 */
package app.ui.zenlalin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.AnnualBonusBinding;
import app.incometax.ui.PersonAnnualBonusPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusTaxModel;

public class AnnualBonusFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        PersonAnnualBonusTaxModel taxModel = new PersonAnnualBonusTaxModel();
        PersonAnnualBonusPresenter taxPresenter = new PersonAnnualBonusPresenter(getActivity());
        taxPresenter.setTaxModel(taxModel);
        AnnualBonusBinding annualBonusBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_annual_bonus, container, false);
        // The tax model is read back from the presenter, so the layout shows the instance the
        // presenter works on.
        annualBonusBinding.setModel(taxPresenter.getTaxModel());
        annualBonusBinding.setPresenter(taxPresenter);
        annualBonusBinding.setViewModel(ThemeManager.Companion.getInstance());
        annualBonusBinding.setFragment(this);
        return annualBonusBinding.getRoot();

    }

}
