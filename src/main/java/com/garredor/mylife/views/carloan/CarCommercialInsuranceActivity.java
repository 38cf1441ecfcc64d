/*
 * Screen for a commercial car-insurance form whose logic lives in CarCommercialInsuranceViewModel:
 * the layout is bound to that model and to ThemeManager, and the model then reads its starting
 * values from the launching Intent.
 */
package com.garredor.mylife.views.carloan;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import app.theme.ThemeManager;
import app.databinding4.ServiceRateFormBinding;
import app.carinsurance.viewmodel.CarCommercialInsuranceViewModel;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

public class CarCommercialInsuranceActivity extends BaseActivity {

	public CarCommercialInsuranceViewModel carBuyInsuranceViewModel;

	@Override
	public void onBackPressed() {
		// Back is routed to the model's submit handler with the focused view, which may be null;
		// super is not called, so leaving depends on onSubmitClick.
		carBuyInsuranceViewModel.onSubmitClick(getCurrentFocus());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		carBuyInsuranceViewModel = new CarCommercialInsuranceViewModel(this);
        ServiceRateFormBinding binding =DataBindingUtil.setContentView(this, R.layout.activity_buy_car_insurance);
		binding.setServiceRateModel(carBuyInsuranceViewModel);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);

        carBuyInsuranceViewModel.loadFromIntent(getIntent());
	}

	// Empty hook, does nothing.
	public static void platformAdjust42(int i) {}
}
