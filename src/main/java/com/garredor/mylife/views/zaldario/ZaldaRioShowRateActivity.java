/*
 * Shows the interest rate table. Once the themed layout is inflated and the views are bound, a
 * RateTablePresenter fills the rate list and sets the title. Both the back area and the left icon
 * close the screen.
 */
package com.garredor.mylife.views.zaldario;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.databinding4.ZaldaRioRateBinding;
import app.zaldario.calc.RateTablePresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.R2;
import com.garredor.mylife.views.BaseActivity;

/**
 * 利率表
 *
 */
public class ZaldaRioShowRateActivity extends BaseActivity {

    @BindView(R2.id.back_area) public FrameLayout backArea;
    @BindView(R2.id.left_icon) public TextView leftIcon;
    @BindView(R2.id.middle_title) public TextView middleTitle;
    @BindView(R2.id.right_text) public TextView rightText;
    @BindView(R2.id.title_hole_background) public RelativeLayout titleHoleBackground;
    @BindView(R2.id.rate_data_list) public RecyclerView rateDataList;
    public Unbinder unbinder;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZaldaRioRateBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_housing_loan_rate);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setActivity(this);
        unbinder = ButterKnife.bind(this);
        // Kept as a local variable because, unlike the detail screens, nothing calls back into the
        // presenter after onCreate. It must follow the bind call, since rateDataList and
        // middleTitle are null before it.
        RateTablePresenter presenter=new RateTablePresenter(this);
        presenter.bindRateTable(rateDataList);
        presenter.showTitle(middleTitle);
    }

    /**
     * Releases the bound view references; the null check guards against a destroy that comes
     * before binding happened.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The back area and the left icon each have their own handler, and both simply finish.
     */
    @OnClick({ R.id.back_area }) public void ViewClicked() {
        finish();
    }

    @OnClick(R.id.left_icon) public void onViewClicked() {
        finish();
    }

    public static void platformAdjust42(int i) {}

    public static void platformAdjust43(int i) {}
}
