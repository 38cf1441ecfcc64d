/*
 * Shows the full currency list with a letter side bar for picking a currency to add. onCreate
 * inflates the themed layout, binds the views with ButterKnife and sets the title. Only then does
 * it create AllExchangeRatePresenter and pass it the recycler view, side bar and dialog text, so
 * the presenter receives bound views rather than nulls. List behaviour lives in the presenter;
 * this class only closes itself from either header control and unbinds on destroy.
 */
package com.garredor.mylife.views.exchangerate;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.databinding4.LetterIndexListBinding;

import app.theme.ThemeManager;
import exchangerate.ui.AllExchangeRatePresenter;

import com.garredor.mylife.R;
import com.garredor.mylife.views.BaseActivity;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import me.zhouzhuo.zzletterssidebar.widget.ZzRecyclerView;

public class AllExchangeRateListActivity extends BaseActivity  {
    public AllExchangeRatePresenter allExchangeRateViewModel;
    public Unbinder unbinder;
    public LetterIndexListBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(AllExchangeRateListActivity.this, R.layout.activity_all_exchange_rate_list_layout);
        mBinding.setViewModel(ThemeManager.Companion.getInstance());
        mBinding.setLifecycleOwner(this);
        unbinder = ButterKnife.bind(this);
        rootView = this.getWindow().getDecorView();//获取该activity最顶层窗口的DecorView
        middleTitle.setText(this.getResources().getString(R.string.add_currency));

        allExchangeRateViewModel = new AllExchangeRatePresenter(this);
        // Must follow ButterKnife.bind, since showAllExchange, sidebar and tvDialog are null
        // before it.
        allExchangeRateViewModel.setupViews(showAllExchange, sidebar, tvDialog);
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

    @OnClick(R.id.left_icon)
    public void onViewClicked(View view) {
        // The icon and the wider back area both close the screen the same way, with no result set.
        finish();
    }

    @OnClick(R.id.back_area)
    public void onViewClicked1(View view) {
        finish();
    }

    public static void platformAdjust42(int i) {}

    @BindView(R.id.title_hole_background)
    public RelativeLayout titleHoleBackground;
    @BindView(R.id.left_icon)
    public TextView leftIcon;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.middle_title)
    public TextView middleTitle;
    @BindView(R.id.back_area)
    public FrameLayout backArea;
    @BindView(R.id.show_all_exchange)
    public ZzRecyclerView showAllExchange;
    @BindView(R.id.sidebar)
    public ZzLetterSideBar sidebar;
    @BindView(R.id.tvDialog)
    public TextView tvDialog;

}
