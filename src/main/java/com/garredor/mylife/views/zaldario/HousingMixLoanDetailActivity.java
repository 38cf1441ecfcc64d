/*
 * Shows the result of a combined loan calculation split into a provident-fund part and a
 * commercial part. onCreate inflates the themed layout and binds the views, then hands the
 * launching Intent to a MixedResultPresenter. The presenter reports back through
 * calculateComplete, which fills the monthly payment, each part's amount, rate and term, the
 * interest and repayment totals, and the repayment list. Tapping the back area closes the screen.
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

import app.databinding4.SummaryBinding;
import app.callback.progress.CalculateCompleteListener;
import app.zaldario.calc.MixedResultPresenter;
import app.theme.ThemeManager;

import com.garredor.mylife.R;
import com.garredor.mylife.R2;
import com.garredor.mylife.views.BaseActivity;

/**
 * 组合贷款详情界面
 *
 */
public class HousingMixLoanDetailActivity extends BaseActivity  implements CalculateCompleteListener{
    @BindView(R2.id.back_area) public FrameLayout backArea;
    @BindView(R2.id.left_icon) public TextView leftIcon;
    @BindView(R2.id.middle_title) public TextView middleTitle;
    @BindView(R2.id.right_text) public TextView rightText;
    @BindView(R2.id.title_hole_background) public RelativeLayout titleHoleBackground;
    @BindView(R2.id.show_monthly_supply) public TextView showMonthlySupply;
    @BindView(R2.id.total_loan_provident_fund) public TextView totalLoanProvidentFund;
    @BindView(R2.id.loan_rate_provident_fund) public TextView loanRateProvidentFund;
    @BindView(R2.id.loan_time_of_year_provident_fund) public TextView loanTimeOfYearProvidentFund;
    @BindView(R2.id.total_loan_commercial_loan) public TextView totalLoanCommercialLoan;
    @BindView(R2.id.loan_rate_commercial_loan) public TextView loanRateCommercialLoan;
    @BindView(R2.id.loan_time_of_year_commercial_loan) public TextView loanTimeOfYearCommercialLoan;
    @BindView(R2.id.accumulated_interest) public TextView accumulatedInterest;
    @BindView(R2.id.total_accumulated_repayment) public TextView totalAccumulatedRepayment;
    @BindView(R2.id.repayment_list) public RecyclerView repaymentList;
    public SummaryBinding mBinding;
    public Unbinder unbinder;
    /**
     * Kept as a field because calculateComplete reads it again after onCreate has returned.
     */
    public MixedResultPresenter houseMixedLoanDetailViewModel;

    /**
     * As on the commercial detail screen, the callback is set before loadBean starts the worker
     * thread, so a completion that comes at once is not lost.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, since binding looks each annotated id up
        // in the inflated content view.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_house_mixed_loan_detial);
        mBinding.setSummaryModel(ThemeManager.Companion.getInstance());
        mBinding.setActivity(this);
        unbinder = ButterKnife.bind(this);
        // The presenter is created only after binding, because showTitle and bindResult write into
        // the bound views, which are still null before the bind call.
        houseMixedLoanDetailViewModel = new MixedResultPresenter(this);
        houseMixedLoanDetailViewModel.setCallback(this);
        houseMixedLoanDetailViewModel.loadBean(getIntent());
        houseMixedLoanDetailViewModel.showTitle(middleTitle);
    }



    /**
     * Releases the view references ButterKnife holds for this screen; the null check covers a
     * destroy that comes before onCreate reached the bind call.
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
     * This callback may arrive on a thread other than the main one, and Android views may only be
     * touched on the main thread, so the update is posted with runOnUiThread. bindResult takes the
     * views by position: monthly payment, then provident-fund amount, rate and years, then the
     * commercial ones, then the two totals and the list.
     */
    @Override public void calculateComplete() {
        runOnUiThread(new Runnable() {
            @Override public void run() {
                houseMixedLoanDetailViewModel.bindResult(showMonthlySupply,totalLoanProvidentFund,loanRateProvidentFund,loanTimeOfYearProvidentFund,totalLoanCommercialLoan,loanRateCommercialLoan
                ,loanTimeOfYearCommercialLoan,accumulatedInterest,totalAccumulatedRepayment,repaymentList);
            }
        });
    }

    public static void platformAdjust42(int i) {}
}
