/*
 * Shows peer-to-peer financing results. A fresh result model is attached to a presenter, and both
 * are bound into the layout together with the theme. The presenter then reads the launching intent
 * and fills the recycler and scroll views. If that load throws, the stack trace is printed, a
 * short error toast is shown and the screen closes.
 */
package com.garredor.mylife.views.manageMoneyMatters;

import androidx.databinding.DataBindingUtil;

import android.os.Bundle;

import app.databinding4.FinancingBindingBase;
import loan.p2p.P2PFinancingResultPresenter;
import app.theme.ThemeManager;
import app.util.ToastHelper;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingResultModel;
import com.garredor.mylife.views.BaseActivity;

public class P2PFinancingResultActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        P2PFinancingResultModel resultModel = new P2PFinancingResultModel();
        P2PFinancingResultPresenter presenter = new P2PFinancingResultPresenter(this);
        presenter.setResultModel(resultModel);

        FinancingBindingBase binding = DataBindingUtil.setContentView(this, R.layout.activity_p2p_financing_result);
        // The binding takes the model back from the presenter, so the layout and the presenter
        // work on one instance.
        binding.setModel(presenter.getResultModel());
        binding.setPresenter(presenter);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setLifecycleOwner(this);

        try {
            // Loading runs last, once the binding holds the model, presenter and theme.
            presenter.loadResult(getIntent(), binding.recyclerView, binding.scrollView);
        }catch (Exception e){
            e.printStackTrace();
            ToastHelper.INSTANCE.showToast("输入数据有误", 0);
            finish();
        }
    }

    public static void platformAdjust42(int i) {}
}
