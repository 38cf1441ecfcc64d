/*
 * Fills each summary row with the period, principal, interest and monthly payment, set directly
 * from the bean's getters. Remaining loan is not shown.
 */
package app.quaneto.summary;

import app.binding.BaseBindingAdapter;
import app.binding.BaseBindingViewHolder;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.QuaneToResutlModel;

import java.util.List;

/**
 * 月供信息的列表
 */
public class LoanSummaryAdapter extends BaseBindingAdapter<QuaneToResutlModel.mounthSupplyDetailBean> {
    public LoanSummaryAdapter(int layoutResId, List<QuaneToResutlModel.mounthSupplyDetailBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseBindingViewHolder helper, QuaneToResutlModel.mounthSupplyDetailBean item) {
        helper.setText(R.id.number_of_periods, item.getRepaymentPeriod());
        // These values go to setText as returned, unlike the schedule adapters, which turn them
        // into text with String.valueOf.
        helper.setText(R.id.principal, item.getRepaymentOfPrincipal());
        helper.setText(R.id.interest, item.getRepaymentOfInterest());
        helper.setText(R.id.monthly_supply, item.getMounthSupplyall());
    }
}
