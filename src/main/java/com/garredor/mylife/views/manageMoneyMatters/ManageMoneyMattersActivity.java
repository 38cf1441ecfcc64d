/*
 * Hosts three financing calculators (bank, compound interest and peer-to-peer) as tabbed pages of
 * a ViewPager under a themed title bar. onCreate inflates the layout and binds views with
 * ButterKnife. initView then fills the tab titles, creates the three fragments and hands both
 * lists to a CityTabPagerAdapter. The right-hand title text opens the interest rate table screen,
 * and the left icon and back area finish the activity.
 */
package com.garredor.mylife.views.manageMoneyMatters;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.databinding4.TabPagerBinding;
import app.common.IntentHelper;
import app.zenlalin.adapter.CityTabPagerAdapter;
import app.theme.ThemeManager;
import app.ui.moneymanage.BankFinancingFragment;
import app.ui.moneymanage.CompoundInterestFragment;
import app.ui.moneymanage.P2PFinancingFragment;

import com.google.android.material.tabs.TabLayout;
import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ManageMoneyMattersActivity extends BaseActivity {

    public CityTabPagerAdapter homePageAdapter;

    /**
     * Tab labels, index-aligned with the fragment list built in initView: 0 is bank, 1 is compound
     * interest and 2 is peer-to-peer. The list is filled once per onCreate.
     */
    public List<String> titles = new ArrayList<>();

    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.left_icon)
    public TextView leftIcon;
    @BindView(R.id.middle_title)
    public TextView middleTitle;
    @BindView(R.id.back_area)
    public FrameLayout backArea;
    @BindView(R.id.title_hole_background)
    public RelativeLayout titleHoleBackground;
    @BindView(R.id.title_tabs)
    public TabLayout titleTabs;
    @BindView(R.id.manage_money_items)
    public ViewPager manageMoneyItems;

    public Unbinder unbinder;

    private void initTitle() {
        titles.add(getResources().getString(R.string.bank_financing));
        titles.add(getResources().getString(R.string.compound_interest_financing));
        titles.add(getResources().getString(R.string.p2p_financing));

        // Linking the tabs before the pager has an adapter works because TabLayout listens for
        // adapter changes and rebuilds its tabs when setAdapter runs at the end of initView.
        titleTabs.setupWithViewPager(manageMoneyItems);
        titleTabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                        this,
                        R.color.color_4e4e75
                )
        );
    }

    /**
     * New instances are made on every onCreate. Unlike the tax screen, this screen does not reuse
     * fragments the fragment manager kept across recreation.
     */
    public BankFinancingFragment fragmentBankFinancing;
    public CompoundInterestFragment compoundInterestFinancingFragment;
    public P2PFinancingFragment p2PFinancingFragment;

    private void initView() {
        // initTitle runs first so that titles is filled before the adapter receives it below.
        initTitle();

        middleTitle.setText(getResources().getString(R.string.financial_calculation));
        rightText.setText(getResources().getString(R.string.interest_rate_table_title));

        List<Fragment> fragments = new ArrayList<>();

        fragmentBankFinancing = new BankFinancingFragment();
        compoundInterestFinancingFragment = new CompoundInterestFragment();
        p2PFinancingFragment = new P2PFinancingFragment();

        // The add order fixes the page order and must match the order of titles, or a tab label
        // would sit over the wrong calculator.
        fragments.add(fragmentBankFinancing);
        fragments.add(compoundInterestFinancingFragment);
        fragments.add(p2PFinancingFragment);

        homePageAdapter = new CityTabPagerAdapter(getSupportFragmentManager(), fragments);
        homePageAdapter.setTitles(titles);
        manageMoneyItems.setAdapter(homePageAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabPagerBinding binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_manage_money_matters
        );
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);

        // The bind must follow setContentView, and initView needs the bound views, so these three
        // steps keep this order.
        unbinder = ButterKnife.bind(this);

        rootView = getWindow().getDecorView();

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @OnClick(R.id.left_icon)
    public void onViewClicked(View view) {
        finish();
    }

    @OnClick(R.id.right_text)
    public void onViewClicked1(View view) {
        // Started through IntentHelper with no extras; the rate table screen reads nothing from
        // its intent.
        IntentHelper.getInstance().startActivity(this, InterestRateTableActivity.class);
    }

    @OnClick(R.id.back_area)
    public void onViewClicked2(View view) {
        finish();
    }

    public static void platformAdjust42(int i) {}
}
