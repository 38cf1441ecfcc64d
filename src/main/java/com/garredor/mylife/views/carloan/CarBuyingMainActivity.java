/*
 * Two-tab car calculator screen: radio buttons switch the fragment_location container between a
 * full-price purchase fragment and a loan fragment through FragmentNavigator, tagged 0 and 1.
 * currentFragment records the fragment on screen; every switch passes it as the one to leave and
 * only then updates it. onCreate must set the data-bound layout, bind ButterKnife and fetch the
 * navigator before init runs, since init uses the bound views and uiUtil. Activity results are
 * routed by request code to whichever fragment owns them.
 */
package com.garredor.mylife.views.carloan;

import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.theme.ThemeManager;
import app.util.StatusBarUtils;
import app.common.CommonConstants;
import app.common.FragmentNavigator;
import app.databinding4.ActivityCarBuyingBudgetBinding;
import app.ui.carloan.CarLoanFragment;
import app.ui.carloan.FullCarBuyingFragment;

import com.garredor.mylife.R;

public class CarBuyingMainActivity extends AppCompatActivity {
    public Unbinder unbinder;

    @BindView(R.id.back_area)
    public FrameLayout backArea;
    @BindView(R.id.middle_title)
    public TextView middleTitle;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.full_car_buying)
    public RadioButton fullCarBuying;

    @BindView(R.id.car_loan)
    public RadioButton carLoan;

    public FullCarBuyingFragment fullCarBuyingFragment;
    public CarLoanFragment carLoanFragment;
    public Fragment currentFragment;
    public FragmentNavigator uiUtil;

    @BindView(R.id.fragment_location)
    public LinearLayout fragmentLocation;
    @BindView(R.id.title_hole_background)
    public RelativeLayout titleHoleBackground;
    public View rootView;

    /**
     * The button is identified by comparing it with findViewById; nothing happens unless it is
     * checked and its fragment is not already current, so tapping the active tab again does no
     * switch or resize.
     */
    @OnClick({R.id.full_car_buying, R.id.car_loan})
    public void onRadioButtonClicked(RadioButton button) {
        // Is the button now checked?
        boolean checked = button.isChecked();
        if (button == findViewById(R.id.full_car_buying)) {
            // Highlight the preference
            if (checked && currentFragment != fullCarBuyingFragment) {
                // The chosen tab gets the sp_8 size and the other sp_6, the same pairing init sets
                // up for the first tab.
                fullCarBuying.setTextSize(getResources().getDimension(R.dimen.sp_8));
                carLoan.setTextSize(getResources().getDimension(R.dimen.sp_6));
                // switchFragment receives the old fragment before currentFragment moves on, so it
                // still knows which one is leaving.
                uiUtil.switchFragment(this, fullCarBuyingFragment, currentFragment, R.id.fragment_location, "0");
                currentFragment = fullCarBuyingFragment;
            }
        } else if (button == findViewById(R.id.car_loan)) {
            if (checked && currentFragment != carLoanFragment) {
                fullCarBuying.setTextSize(getResources().getDimension(R.dimen.sp_6));
                carLoan.setTextSize(getResources().getDimension(R.dimen.sp_8));
                uiUtil.switchFragment(this, carLoanFragment, currentFragment, R.id.fragment_location, "1");
                currentFragment = carLoanFragment;
            }
        }
    }

    /**
     * Builds both fragments and shows the purchase tab first; on this first switch currentFragment
     * is still null, so the navigator gets no fragment to leave.
     */
    public void init() {
        fullCarBuying.setTextSize(getResources().getDimension(R.dimen.sp_8));
        carLoan.setTextSize(getResources().getDimension(R.dimen.sp_6));
        middleTitle.setText(getResources().getString(R.string.by_car_calculate));
        middleTitle.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_ffffff));
        titleHoleBackground.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_4e4e75));
        carLoanFragment = new CarLoanFragment();
        fullCarBuyingFragment = new FullCarBuyingFragment();
        uiUtil.switchFragment(this, fullCarBuyingFragment, currentFragment, R.id.fragment_location, "0");
        currentFragment = fullCarBuyingFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
		// Codes one and five go to the purchase fragment, three and seven to the loan fragment;
		// any other code stops at super.
		if(requestCode == CommonConstants.codeOne){
			fullCarBuyingFragment.onActivityResult(requestCode,resultCode,data);
		}else if(requestCode == CommonConstants.codeFive){
			fullCarBuyingFragment.onActivityResult(requestCode,resultCode,data);		
		}else if(requestCode == CommonConstants.codeThree){
			carLoanFragment.onActivityResult(requestCode,resultCode,data);
        }else if(requestCode == CommonConstants.codeSeven){
			carLoanFragment.onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be in place before ButterKnife.bind, which looks up the views in the
        // content.
        ActivityCarBuyingBudgetBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_car_buying_budget);
        binding.setTheme(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);
        unbinder = ButterKnife.bind(this);
        rootView = this.getWindow().getDecorView();
        uiUtil = FragmentNavigator.getInstance();
        // A status-bar failure is printed and swallowed so init still runs.
        try {
            StatusBarUtils.applyDefaultStatusBar(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * A click on the view with this numeric id closes the screen, as the back area does.
     */
    @OnClick(2131427585)
    public void onViewClicked(View view) {
        finish();
    }

    @OnClick(R.id.back_area)
    public void onViewClicked1(View view) {
        finish();
    }

    // Empty hook, does nothing.
    public static void platformAdjust42(int i) {}

    // Empty hook, does nothing.
    public static void platformAdjust45(int i) {}
}
