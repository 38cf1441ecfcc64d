/*
 * Fills each row of a loan rate table with the repayment term, the commercial loan rate and the
 * provident fund loan rate, passing the getter values to setText unchanged.
 */
package app.quaneto.adapter;

import app.binding.BaseBindingAdapter;
import app.binding.BaseBindingViewHolder;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.RateBean;

import java.util.List;

/**
 * 返回的是利率列表
 */
public class LoanRateAdapter extends BaseBindingAdapter<RateBean> {

    public LoanRateAdapter(int layoutResId, List<RateBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseBindingViewHolder helper, RateBean item) {
        // No formatting is applied, so the text appears exactly as the bean holds it.
        helper.setText(R.id.loan_time, item.getRepayment());
        helper.setText(R.id.loan_rate, item.getCommercial_loan_interest_rate());
        helper.setText(R.id.loan_provident_rate, item.getInterest_rate_of_provident_fund_loan());
    }
}
