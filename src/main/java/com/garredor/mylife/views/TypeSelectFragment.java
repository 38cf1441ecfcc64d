/*
 * Menu fragment with four entries, each opening one calculator screen through IntentHelper. The
 * layout is inflated with data binding, given ThemeManager and this fragment as lifecycle owner,
 * and the same root is then bound by ButterKnife so the @BindView fields and @OnClick handlers
 * attach to it. The toolbar is handed to the host only after the activity exists, and the
 * ButterKnife binding is released when the view is destroyed.
 */
package com.garredor.mylife.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.theme.ThemeManager;
import app.common.IntentHelper;
import app.mylife.core.databinding.FragmentTypeSelectBinding;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.alrelio.lyracss.basecomponent.view.BaseFragment;
import com.garredor.mylife.R;
import com.garredor.mylife.views.carloan.CarBuyingMainActivity;
import com.garredor.mylife.views.zaldario.ZaldaRioCalculationActivity;
import com.garredor.mylife.views.manageMoneyMatters.ManageMoneyMattersActivity;
import com.garredor.mylife.views.personalIncomeTax.PersonalIncomeTaxActivity;

public class TypeSelectFragment extends BaseFragment {

    public FragmentTypeSelectBinding binding;
    @BindView(R.id.zenlaLin)
    public LinearLayout zenlaLin;
    public Unbinder unbinder;

    @BindView(R.id.zaldaRio)
    public LinearLayout zaldaRio;
    @BindView(R.id.car_loan)
    public LinearLayout carLoan;
    @BindView(R.id.conductFinancialTransactions)
    public LinearLayout conductFinancialTransactions;

    /**
     * Casts the host to BaseCompatActivity, so any other host throws; the toolbar is requested as
     * shown only while this fragment is not hidden.
     */
    public final void setupToolbar(){
        Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        ((TextView)((RelativeLayout)binding.getRoot().findViewById(R.id.rl_toolbar)).findViewById(R.id.toolbar_title)).setText("全能计算");
        ((BaseCompatActivity)getActivity()).initToolbar(toolbar, !isHidden());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is already set when setupToolbar reads the root.
        setupToolbar();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding =FragmentTypeSelectBinding.inflate(inflater, container,false);
        binding.setTheme(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);
        unbinder = ButterKnife.bind(this,binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops ButterKnife's view references; a later onCreateView binds them afresh.
        unbinder.unbind();
    }

    @OnClick(R.id.zenlaLin)
    public void onViewClicked(View view) {
        // The zenlaLin entry opens the personal income tax screen.
        IntentHelper.getInstance().startActivity(getActivity(), PersonalIncomeTaxActivity.class);
    }

    //房贷
    @OnClick(R.id.zaldaRio)
    public void onViewClicked1(View view) {
        IntentHelper.getInstance().startActivity(getActivity(), ZaldaRioCalculationActivity.class);
    }

    //车贷
    @OnClick(R.id.car_loan)
    public void onViewClicked2(View view) {
        IntentHelper.getInstance().startActivity(getActivity(), CarBuyingMainActivity.class);
    }

    //理财
    @OnClick(R.id.conductFinancialTransactions)
    public void onViewClicked4(View view) {
        IntentHelper.getInstance().startActivity(getActivity(), ManageMoneyMattersActivity.class);
    }
}
