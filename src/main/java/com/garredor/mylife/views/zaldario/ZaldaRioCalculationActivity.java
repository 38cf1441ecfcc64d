/*
 * Hosts the house loan calculator, where a radio group chooses between commercial, provident-fund
 * and mixed loan input fragments that FragmentNavigator swaps inside fragment_area. onCreate
 * inflates the themed layout and binds the views. initView then looks up the three radio buttons,
 * and initData builds the fragments and shows the commercial one first. currentFragment records
 * what is on screen, so a click on the option already shown does nothing. The title's right text
 * opens the rate table screen, and both back controls close the activity.
 */
package com.garredor.mylife.views.zaldario;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.databinding4.MortgageCalculatorBinding;
import app.common.IntentHelper;
import app.common.FragmentNavigator;
import app.ui.quaneto.HouseCommercialLoanFragment;
import app.ui.quaneto.MixedLoanFragment;
import app.ui.quaneto.ProvidentFundLoanFragment;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.R2;
import com.garredor.mylife.views.BaseActivity;

/**
 * 房屋贷款计算界面
 *
 */
public class ZaldaRioCalculationActivity extends BaseActivity {

    @BindView(R2.id.back_area) public FrameLayout backArea;
    @BindView(R2.id.left_icon) public TextView leftIcon;
    @BindView(R2.id.middle_title) public TextView middleTitle;
    @BindView(R2.id.right_text) public TextView rightText;
    @BindView(R2.id.fragment_area) public LinearLayout fragmentArea;
    @BindView(R2.id.title_hole_background) public RelativeLayout titleHoleBackground;
    @BindView(R2.id.item_all) public RadioGroup itemAll;
    /**
     * The three radio buttons are found in initView with findViewById rather than bound by
     * ButterKnife.
     */
    public RadioButton commercialLoans;
    public RadioButton providentFundLoans;
    public RadioButton portfolioLoan;
    public HouseCommercialLoanFragment commercialLoansFragment;
    public ProvidentFundLoanFragment providentFundLoanFragment;
    public MixedLoanFragment fragmentHouseMixedLoan;
    /**
     * The fragment now in fragment_area, null until initData runs; it is passed to switchFragment
     * as the fragment being replaced.
     */
    public Fragment currentFragment;
    public FragmentNavigator uiUtil; //fragment  管理类
    public Unbinder unbinder;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MortgageCalculatorBinding binding = DataBindingUtil.setContentView(this, R.layout.mortgage_calculator_layout);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setActivity(this);
        unbinder = ButterKnife.bind(this);
        uiUtil = FragmentNavigator.getInstance();
        // initView must run before initData, since initData sets the text color of
        // commercialLoans, which is null until initView assigns it.
        initView();
        initData();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private void initView() {
        commercialLoans = (RadioButton) findViewById(R.id.commercial_loans);
        providentFundLoans = (RadioButton) findViewById(R.id.provident_fund_loans);
        portfolioLoan = (RadioButton) findViewById(R.id.portfolio_loan);
    }

    /**
     * Each fragment is created once here and the same instances are reused for every later switch.
     * On the first switchFragment call currentFragment is still null, because nothing is shown
     * yet. Tags "0", "1" and "2" name the commercial, provident-fund and mixed fragments in that
     * order throughout this class. Only the commercial button gets a color here, and it comes from
     * a fixed color resource rather than from ThemeManager.
     */
    private void initData() {
        commercialLoansFragment = new HouseCommercialLoanFragment();
        providentFundLoanFragment = new ProvidentFundLoanFragment();
        fragmentHouseMixedLoan = new MixedLoanFragment();
        String tag = "0";
        uiUtil.switchFragment(this, commercialLoansFragment, currentFragment, R.id.fragment_area, tag);
        currentFragment = commercialLoansFragment;
        commercialLoans.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.color_ffffff));
        rightText.setText(getResources().getString(R.string.interest_rate_table));
        middleTitle.setText(getResources().getString(R.string.house_loan_calculate_title));
    }

    /**
     * One handler serves all three buttons, and the clicked button is identified by comparing it
     * with the view found for each id. A branch acts only when its button is checked and its
     * fragment is not already shown. For example, tapping the mixed-loan button while the
     * commercial form is shown switches to fragmentHouseMixedLoan with tag "2". It then gives that
     * button the theme's selected color and the other two the unselected color.
     */
    @OnClick({ R.id.commercial_loans, R.id.provident_fund_loans, R.id.portfolio_loan })
    public void onRadioButtonClicked(RadioButton radioButton) {
        String tag;
        boolean checked = radioButton.isChecked();
        if (radioButton == findViewById(R.id.commercial_loans)) {
            if (checked) {
                if (currentFragment != commercialLoansFragment) {
                    tag = "0";
                    uiUtil.switchFragment(this, commercialLoansFragment, currentFragment, R.id.fragment_area, tag);
                    currentFragment = commercialLoansFragment;
                    // Colors are read from ThemeManager's current values at click time, so they
                    // follow whatever theme is active then.
                    commercialLoans.setTextColor(ThemeManager.Companion.getInstance().getSelectedTextColor().getValue());
                    providentFundLoans.setTextColor(ThemeManager.Companion.getInstance().getUnselectedTextColor().getValue());
                    portfolioLoan.setTextColor(ThemeManager.Companion.getInstance().getUnselectedTextColor().getValue());
                }
            }
        } else if (radioButton == findViewById(R.id.provident_fund_loans)) {
            if (checked) {
                if (currentFragment != providentFundLoanFragment) {
                    tag = "1";
                    uiUtil.switchFragment(this, providentFundLoanFragment, currentFragment, R.id.fragment_area, tag);
                    currentFragment = providentFundLoanFragment;
                    commercialLoans.setTextColor(ThemeManager.Companion.getInstance().getUnselectedTextColor().getValue());
                    providentFundLoans.setTextColor(ThemeManager.Companion.getInstance().getSelectedTextColor().getValue());
                    portfolioLoan.setTextColor(ThemeManager.Companion.getInstance().getUnselectedTextColor().getValue());
                }
            }
        } else if (radioButton == findViewById(R.id.portfolio_loan)) {
            if (checked) {
                if (currentFragment != fragmentHouseMixedLoan) {
                    tag = "2";
                    uiUtil.switchFragment(this, fragmentHouseMixedLoan, currentFragment, R.id.fragment_area, tag);
                    currentFragment = fragmentHouseMixedLoan;
                    commercialLoans.setTextColor(ThemeManager.Companion.getInstance().getUnselectedTextColor().getValue());
                    providentFundLoans.setTextColor(ThemeManager.Companion.getInstance().getUnselectedTextColor().getValue());
                    portfolioLoan.setTextColor(ThemeManager.Companion.getInstance().getSelectedTextColor().getValue());
                }
            }
        }
    }

    /**
     * The left icon and the back area both just finish the activity.
     */
    @OnClick(R.id.left_icon)
    public void onViewClicked(View view) //左上角返回icon的点击事件处理
    {
        finish();
    }

    @OnClick(R.id.back_area)
    public void onBackAreaClicked(View view) //返回箭头图标的点击事件处理
    {
        finish();
    }

    /**
     * Opens the rate table screen through IntentHelper; this screen stays on the back stack
     * beneath it.
     */
    @OnClick(R.id.right_text)public void onRightViewClicked() {
        //利率表点击事件
        IntentHelper.getInstance().startActivity(this, ZaldaRioShowRateActivity.class);
    }

    public static void platformAdjust42(int i) {}
}
