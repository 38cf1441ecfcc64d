/*
 * Shows a personal income tax result. A fresh result model is set on a TaxResultViewModel, and the
 * result, the view model and the theme go into the layout binding. The view model then sets up the
 * amount layout and note text and computes the tax from the launching intent, as the last step
 * after binding.
 */
package com.garredor.mylife.views.personalIncomeTax;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import app.databinding4.ZenlaLinResultBinding;
import app.incometax.ui.TaxResultViewModel;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.ZenlaLinResultModel;
import com.garredor.mylife.views.BaseActivity;

public class ShowPersionalIncomeTaxResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ZenlaLinResultModel taxResultModel = new ZenlaLinResultModel();
        TaxResultViewModel contract = new TaxResultViewModel(this);
        contract.setResult(taxResultModel);

        ZenlaLinResultBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_personal_income_result);
        // The binding reads the result back from the view model, so both share the model that
        // computeTax fills.
        binding.setPersontaxresultmodel(contract.getResult());
        binding.setTaxRate(contract);
        binding.setTaxViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);
        contract.initTitleBar(binding.amountLayout, binding.noteText);
        contract.computeTax(getIntent());
    }

    public static void platformAdjust42(int i) {}
}
