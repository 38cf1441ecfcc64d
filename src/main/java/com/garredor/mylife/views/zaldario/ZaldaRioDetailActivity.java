/*
 * Shows the result of a commercial loan calculation. onCreate inflates the themed layout and binds
 * the views, then passes the launching Intent to a CommercialResultPresenter and lets it set the
 * title. When the presenter calls calculateComplete, the monthly payment, loan amount, rate, term,
 * interest and repayment totals, and the repayment list are filled on the main thread.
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

import app.databinding4.ListTitleBinding;
import app.callback.progress.CalculateCompleteListener;
import app.zaldario.calc.CommercialResultPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.R2;
import com.garredor.mylife.views.BaseActivity;

/**
 * 商业贷款详情界面
 *
 */
public class ZaldaRioDetailActivity extends BaseActivity implements CalculateCompleteListener {
    @BindView(R2.id.back_area) public FrameLayout backArea;
    @BindView(R2.id.left_icon) public TextView leftIcon;
    @BindView(R2.id.middle_title) public TextView middleTitle;
    @BindView(R2.id.right_text) public TextView rightText;
    @BindView(R2.id.title_hole_background) public RelativeLayout titleHoleBackground;
    @BindView(R2.id.show_monthly_supply) public TextView showMonthlySupply;
    @BindView(R2.id.total_loan) public TextView totalLoan;
    @BindView(R2.id.loan_time_of_year) public TextView loanTimeOfYear;
    @BindView(R2.id.accumulated_interest) public TextView accumulatedInterest;
    @BindView(R2.id.total_accumulated_repayment) public TextView totalAccumulatedRepayment;
    @BindView(R2.id.repayment_list) public RecyclerView repaymentList;
    @BindView(R2.id.loan_rate) public TextView loanRate;
    public Unbinder unbinder;
    /**
     * Held as a field so that calculateComplete can use it after onCreate returns.
     */
    public CommercialResultPresenter quaneToDetailViewModel;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListTitleBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_show_interest_result);
        binding.setViewModel(ThemeManager.Companion.getInstance());
        binding.setActivity(this);
        unbinder = ButterKnife.bind(this);
        // Created after ButterKnife.bind, because showTitle and bindResult need the bound views to
        // be non-null.
        quaneToDetailViewModel = new CommercialResultPresenter(this);
        quaneToDetailViewModel.setCallback(this);
        quaneToDetailViewModel.loadBean(getIntent());
        quaneToDetailViewModel.showTitle(middleTitle);
    }
    /**
     * Unbinds the ButterKnife view references; the null check covers a destroy that arrives before
     * the bind call ran.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }



    @OnClick({ R.id.back_area }) public void onViewClicked() {
        finish();
    }

    /**
     * The view update is posted with runOnUiThread, because the callback may come from a
     * background thread. The argument order, with rate before term here, must match bindResult's
     * parameter list.
     */
    @Override
    public void calculateComplete() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                quaneToDetailViewModel.bindResult(showMonthlySupply,totalLoan,loanRate,loanTimeOfYear,accumulatedInterest,totalAccumulatedRepayment,repaymentList);
            }
        });
    }

    public static void platformAdjust42(int i) {}
}
