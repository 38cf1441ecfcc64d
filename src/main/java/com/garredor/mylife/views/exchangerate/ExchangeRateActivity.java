/*
 * Hosts MySelectedExchangeRateFragment in the fragment_area container and forwards activity
 * results to it. After a configuration change the fragment manager restores the fragment itself,
 * so onCreate looks it up instead of adding a second copy. The field is assigned in both branches,
 * so forwarding in onActivityResult always has a target.
 */
package com.garredor.mylife.views.exchangerate;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.databinding4.ExchangeRateBinding2;

import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

public class ExchangeRateActivity extends BaseActivity {
    public Unbinder unbinder;
    public MySelectedExchangeRateFragment mySelectedExchangeRateFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExchangeRateBinding2 mBinding = DataBindingUtil.setContentView(ExchangeRateActivity.this, R.layout.activity_exchange_rate_layout);
        mBinding.setViewModel(ThemeManager.Companion.getInstance());
        mBinding.setLifecycleOwner(this);
        unbinder = ButterKnife.bind(this);
        rootView = this.getWindow().getDecorView();//获取该activity最顶层窗口的DecorView


        // The instanceof check also covers a null lookup, falling back to a new fragment when
        // nothing of that type was restored.
        if (savedInstanceState != null && getSupportFragmentManager().findFragmentById(R.id.fragment_area) instanceof MySelectedExchangeRateFragment) {
            mySelectedExchangeRateFragment = (MySelectedExchangeRateFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_area);
        } else {
            mySelectedExchangeRateFragment = new MySelectedExchangeRateFragment();
            // The fragment is added only when no restored instance is already in the container.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_area, mySelectedExchangeRateFragment).commit();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results delivered to the activity are passed on explicitly so the fragment, and through
        // it its presenter, receives them.
        mySelectedExchangeRateFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    public static void platformAdjust42(int i) {}

}
