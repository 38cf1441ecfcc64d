/*
 * Shows a themed screen whose title bar gets its middle title from a string resource, and has
 * nothing else to set up. The left icon and the back area both close it. Views come from
 * ButterKnife, which binds after the data-binding layout is inflated, and are unbound when the
 * activity is destroyed.
 */
package com.garredor.mylife.views.manageMoneyMatters;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.databinding4.TitleBinding;

import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;

public class InterestRateTableActivity extends BaseActivity {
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

    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated through data binding first, so the title views exist before
        // ButterKnife looks them up by id.
        TitleBinding binding =
                DataBindingUtil.setContentView(this, R.layout.activity_interest_rate_table);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);

        unbinder = ButterKnife.bind(this);

        // rootView is a BaseActivity field; here it is set to the window's decor view.
        rootView = getWindow().getDecorView();
        middleTitle.setText(getResources().getString(R.string.interest_rate_table));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null when onCreate did not reach the bind call, so unbinding is skipped
        // in that case.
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

    @OnClick(R.id.back_area)
    public void onViewClicked1(View view) {
        finish();
    }

    public static void platformAdjust42(int i) {}
}
