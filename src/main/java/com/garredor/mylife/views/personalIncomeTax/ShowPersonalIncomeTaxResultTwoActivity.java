/*
 * Shows an annual bonus tax result. A fresh model is attached to the presenter, and the binding
 * then reads it back together with the theme. The presenter is handed the result container and
 * result text views before loadResult reads the launching intent.
 */
package com.garredor.mylife.views.personalIncomeTax;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import app.databinding4.BonusBaseBinding;
import app.incometax.ui.ZenlaLinResultPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.models.personrate.PersonAnnualBonusResultModel;
import com.garredor.mylife.views.BaseActivity;

public class ShowPersonalIncomeTaxResultTwoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PersonAnnualBonusResultModel resultModel = new PersonAnnualBonusResultModel();
        ZenlaLinResultPresenter presenter = new ZenlaLinResultPresenter(this);
        presenter.setResultModel(resultModel);

        BonusBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_individual_income_tax_result);
        // Read back from the presenter so the layout and presenter share one model instance.
        binding.setModel(presenter.getResultModel());
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);

        // The views are bound before loading, which runs last, once the layout is in place.
        presenter.bindView(binding.resultContainer, binding.resultText);

        presenter.loadResult(getIntent());
    }

    public static void platformAdjust42(int i) {}
}
