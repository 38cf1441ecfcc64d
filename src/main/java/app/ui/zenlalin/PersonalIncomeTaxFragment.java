/*
 * Builds the personal income tax screen and routes child-screen results to its presenter.
 * onCreateView creates the model and presenter, binds them with the theme singleton and the
 * fragment, then has the presenter load special deductions, gives it the two payment radio buttons
 * and sets full payment as the default. onActivityResult passes every result to the presenter,
 * including ones with null data, and depends on the presenter that onCreateView assigns.
 */
package app.ui.zenlalin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding4.ZenlaLinBinding;
import app.incometax.ui.PersonalTaxPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.ZenlaLinModel;

//个人所得税
public class PersonalIncomeTaxFragment extends Fragment {

    public PersonalTaxPresenter personalIncomeTaxPresenter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No request-code or null check is done here, so the presenter decides what each result
        // means.
        personalIncomeTaxPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The model takes getContext(), while the presenter takes getActivity().
        ZenlaLinModel zenlaLinModel = new ZenlaLinModel(getContext());
        personalIncomeTaxPresenter = new PersonalTaxPresenter(getActivity());
        personalIncomeTaxPresenter.setModel(zenlaLinModel);
        ZenlaLinBinding zenlaLinBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_income_tax, container, false);
        zenlaLinBinding.setZenlaLin(personalIncomeTaxPresenter.getModel());
        zenlaLinBinding.setTaxInfo(personalIncomeTaxPresenter);
        zenlaLinBinding.setViewModel(ThemeManager.Companion.getInstance());
        zenlaLinBinding.setFragment(this);
        personalIncomeTaxPresenter.loadSpecialDeduction();
        // setPaymentButtons needs the radio buttons from the inflated binding, so this call must
        // follow inflate. radioNo is passed first and radioYes second.
        personalIncomeTaxPresenter.setPaymentButtons(zenlaLinBinding.radioNo, zenlaLinBinding.radioYes);
        // Full payment is set last, after the payment buttons have been handed to the presenter.
        personalIncomeTaxPresenter.getModel().setFullPayment(true);//默认是全缴
        return zenlaLinBinding.getRoot();

    }
}
