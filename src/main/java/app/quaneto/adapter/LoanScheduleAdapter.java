/*
 * Fills one repayment schedule row per month: period, total payment, principal, interest and
 * remaining loan. The period is set as is, and the other values are turned into text with
 * String.valueOf and not rounded.
 */
package app.quaneto.adapter;

import app.binding.BaseBindingAdapter;
import app.binding.BaseBindingViewHolder;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.QuaneToResutlModel;

import java.util.List;

/**
 * 返回的月供信息
 */
public class LoanScheduleAdapter extends BaseBindingAdapter<QuaneToResutlModel.mounthSupplyDetailBean> {

    public LoanScheduleAdapter(int layoutResId, List<QuaneToResutlModel.mounthSupplyDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseBindingViewHolder helper, QuaneToResutlModel.mounthSupplyDetailBean item) {
        helper.setText(R.id.number_of_periods, (item.getRepaymentPeriod()));
        // String.valueOf shows the full value, so no rounding happens here, unlike the mixed-loan
        // adapter.
        helper.setText(R.id.monthly_supply, String.valueOf(item.getMounthSupplyall()));
        helper.setText(R.id.principal, String.valueOf(item.getRepaymentOfPrincipal()));
        helper.setText(R.id.interest, String.valueOf(item.getRepaymentOfInterest()));
        helper.setText(R.id.residue_loan, String.valueOf(item.getResidualLoans()));
    }
}
