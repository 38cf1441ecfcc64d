/*
 * Shows the user's selected currencies with an amount and a refresh control, delegating all
 * behaviour to SelectedExchangeRatePresenter. onCreateView inflates the themed binding, binds the
 * fields to its root, creates the presenter and hands it the views, the add button and the refresh
 * layout. onActivityCreated then sets up the toolbar once the view exists. Activity results
 * forwarded by the host reach the presenter here, and a tap on the amount area asks it for the
 * keypad. ButterKnife bindings are released in onDestroyView.
 */
package com.garredor.mylife.views.exchangerate;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.theme.ThemeManager;
import app.databinding4.ExchangeRateBinding;
import exchangerate.ui.SelectedExchangeRatePresenter;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.alrelio.lyracss.basecomponent.view.BaseFragment;
import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.SlideRecyclerView;

public class MySelectedExchangeRateFragment extends BaseFragment {
    public SelectedExchangeRatePresenter exchangeRatePresenter;
    public Unbinder unbinder;
    public final void setupToolbar() {
        // getView is non-null only after onCreateView returns, which is why this runs from
        // onActivityCreated.
        Toolbar toolbar = (Toolbar) this.getView().findViewById(R.id.toolbar);
        RelativeLayout rlToolbar = (RelativeLayout) this.getView().findViewById(R.id.rl_toolbar);
        TextView mTitle = (TextView) rlToolbar.findViewById(R.id.toolbar_title);
        mTitle.setText("汇率计算");
        ((BaseCompatActivity) getActivity()).initToolbar(toolbar, !isHidden());
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupToolbar();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on onCreateView having run, since the presenter is created there.
        exchangeRatePresenter.onActivityResult(requestCode,resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        ExchangeRateBinding mBinding = ExchangeRateBinding.inflate(inflater, container, false);
        mBinding.setViewModel(ThemeManager.Companion.getInstance());
        mBinding.setLifecycleOwner(this);
        unbinder = ButterKnife.bind(this,mBinding.getRoot());
        // A new presenter is built each time the view is created, so it is handed the current view
        // instances.
        exchangeRatePresenter = new SelectedExchangeRatePresenter(getActivity(),MySelectedExchangeRateFragment.this);
        exchangeRatePresenter.bindViews(exchangeRateUpdateDate, selectedCountryIcon, selectedCountryName, quantityOfMoney, chineseAbbreviation,selectedCountries);
        // The add button is looked up on the root directly because it has no ButterKnife field.
        exchangeRatePresenter.setupAddButton(mBinding.getRoot().findViewById(R.id.right_text));
        exchangeRatePresenter.setupRefresh(swipRefresh);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields when the view goes away; they are bound again on the next
        // onCreateView.
        unbinder.unbind();
    }

    @OnClick(R.id.set_money_number_area)
    public void onViewClicked() {
        // The amount view is passed to the presenter's keypad setup each time the area is tapped.
        exchangeRatePresenter.setupKeypad(quantityOfMoney);
    }

    @BindView(R.id.selected_country_icon)
    public ImageView selectedCountryIcon;
    @BindView(R.id.selected_country_name)
    public TextView selectedCountryName;
    @BindView(R.id.exchange_rate_update_date)
    public TextView exchangeRateUpdateDate;
    @BindView(R.id.quantity_of_money)
    public TextView quantityOfMoney;
    @BindView(R.id.chinese_abbreviation)
    public TextView chineseAbbreviation;
    @BindView(R.id.selected_countries)
    public SlideRecyclerView selectedCountries;
    @BindView(R.id.swip_refresh)
    public SwipeRefreshLayout swipRefresh;
    @BindView(R.id.set_money_number_area)
    public LinearLayout setMoneyNumberArea;

}
