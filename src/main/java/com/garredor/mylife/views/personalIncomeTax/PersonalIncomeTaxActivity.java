/*
 * Hosts three income tax calculators (social insurance and housing fund, annual bonus, and service
 * remuneration) as tabs of a ViewPager. initView fills the titles and builds the page list. For
 * the first page it reuses a PersonalIncomeTaxFragment that the fragment manager kept across
 * recreation, if there is one. Results that return here with request code 9 or 11 go to that
 * first-page fragment, so the field must point at the instance actually attached.
 */
package com.garredor.mylife.views.personalIncomeTax;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import core.life.app.databinding.PersonalIncomeTaxBinding;
import app.zenlalin.adapter.CityTabPagerAdapter;
import app.theme.ThemeManager;
import app.ui.zenlalin.AnnualBonusFragment;
import app.ui.zenlalin.PersonalIncomeTaxFragment;
import app.ui.zenlalin.ServiceRemunerationFragment;

import com.google.android.material.tabs.TabLayout;
import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PersonalIncomeTaxActivity extends BaseActivity {
    /**
     * This screen binds the right text by the id rightText. The financing screens use right_text.
     */
    @BindView(R.id.rightText)
    public TextView rightText;
    @BindView(R.id.left_icon)
    public TextView leftIcon;
    @BindView(R.id.middle_title)
    public TextView middleTitle;
    @BindView(R.id.title_hole_background)
    public RelativeLayout titleHoleBackground;
    @BindView(R.id.title_tabs)
    public TabLayout titleTabs;
    @BindView(R.id.tax_items)
    public ViewPager taxItems;
    public Unbinder unbinder;

    public CityTabPagerAdapter homePageAdapter;

    /**
     * Tab labels in page order: social insurance and housing fund, annual bonus, then service
     * remuneration.
     */
    public List<String> titles = new ArrayList<>();

    private void initTitle() {
        middleTitle.setText(getResources().getString(R.string.person_tax));

        titles.add(getResources().getString(R.string.five_social_and_housing_fund));
        titles.add(getResources().getString(R.string.annual_bonus_title));
        titles.add(getResources().getString(R.string.service_remuneration));

        titleTabs.setupWithViewPager(taxItems);
        titleTabs.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                        this,
                        R.color.color_4e4e75
                )
        );
    }

    /**
     * This fragment receives the forwarded results in onActivityResult. It must be the attached
     * instance, not a new one, whenever the manager already holds one.
     */
    public PersonalIncomeTaxFragment fragmentFiveSocialInsurance;
    public AnnualBonusFragment fragmentAnnualBonus;
    public ServiceRemunerationFragment fragmentServiceRemuneration;

    private void initView() {
        initTitle();

        List<Fragment> fragments = new ArrayList<>();
        fragmentFiveSocialInsurance = null;
        // After recreation the fragment manager can still list the earlier fragments. The exact
        // class match picks the kept first-page fragment; if several match, the last one wins, and
        // null entries are skipped.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored != null && restored.getClass() == PersonalIncomeTaxFragment.class) {
                fragmentFiveSocialInsurance = (PersonalIncomeTaxFragment) restored;
            }
        }
        // No kept instance was found, for example on first launch, so a new one is made.
        if (fragmentFiveSocialInsurance == null) {
            fragmentFiveSocialInsurance = new PersonalIncomeTaxFragment();
        }
        // The other two pages are always created new, even after recreation.
        fragmentAnnualBonus = new AnnualBonusFragment();
        fragmentServiceRemuneration = new ServiceRemunerationFragment();

        fragments.add(fragmentFiveSocialInsurance);
        fragments.add(fragmentAnnualBonus);
        fragments.add(fragmentServiceRemuneration);

        homePageAdapter = new CityTabPagerAdapter(getSupportFragmentManager(), fragments);
        homePageAdapter.setTitles(titles);
        taxItems.setAdapter(homePageAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 9 is forwarded whatever the data. Code 11 is forwarded only with a non-null intent.
        // Any other code stops at the superclass call.
        switch (requestCode) {
            case 9:
                fragmentFiveSocialInsurance.onActivityResult(requestCode, resultCode, data);
                break;

            case 11:
                if (data != null) {
                    fragmentFiveSocialInsurance.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PersonalIncomeTaxBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_persional_income_tax);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);

        // The bind comes after setContentView, and initView needs the bound views, so these steps
        // keep this order.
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

    @OnClick(R.id.back_area)
    public void onViewClicked() {
        finish();
    }

    public static void platformAdjust42(int i) {}

    public static void platformAdjust43(int i) {}
}
