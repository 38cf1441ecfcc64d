/*
 * Edits custom tax rates. A fresh model is attached to a CustomTaxRateViewModel, and the model,
 * the view model and the theme are bound into the layout. loadSavedRates then fills the rates.
 */
package com.garredor.mylife.views.personalIncomeTax;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import app.databinding4.PersonCustomTaxRateBinding;
import app.incometax.ui.CustomTaxRateViewModel;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonCustomTaxRateModel;
import com.garredor.mylife.views.BaseActivity;

public class ShowZenlaLinCustomRateActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PersonCustomTaxRateModel model = new PersonCustomTaxRateModel();
        CustomTaxRateViewModel customTaxRateContract = new CustomTaxRateViewModel(this);
        customTaxRateContract.setModel(model);

        PersonCustomTaxRateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_rate);
        binding.setTaxRateModel(customTaxRateContract.getModel());
        binding.setRateModel(customTaxRateContract);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);
        // Loading comes after binding, so the layout already holds the model being filled.
        customTaxRateContract.loadSavedRates();
    }

    public static void platformAdjust42(int i) {}
}
