/*
 * Fills one mixed-loan repayment row per month, the same as the plain schedule rows except that
 * principal and interest are rounded half-up to two decimals. Monthly payment and remaining loan
 * are shown unrounded.
 */
package app.quaneto.adapter;

import app.binding.BaseBindingAdapter;
import app.binding.BaseBindingViewHolder;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.HouseMixedLoanResultBean;

import java.math.BigDecimal;
import java.util.List;

public class MixedLoanScheduleAdapter
        extends BaseBindingAdapter<HouseMixedLoanResultBean.mounthSupplyDetailBean> {
    public MixedLoanScheduleAdapter(int layoutId, List<HouseMixedLoanResultBean.mounthSupplyDetailBean> datas) {
        super(layoutId, datas);
    }

    @Override
    public void convert(
            BaseBindingViewHolder helper,
            HouseMixedLoanResultBean.mounthSupplyDetailBean item) {
        helper.setText(R.id.number_of_periods, (item.getRepaymentPeriod()));
        helper.setText(R.id.monthly_supply, String.valueOf(item.getMounthSupplyall()));
        // Rounds the principal to two decimals, half-up: 812.3456 becomes 812.35.
        BigDecimal pbd = new BigDecimal(item.getRepaymentOfPrincipal()).setScale(2,
                BigDecimal.ROUND_HALF_UP);
        // toPlainString prints the digits without exponent notation.
        helper.setText(R.id.principal, String.valueOf(pbd.toPlainString()));
        BigDecimal inbd = new BigDecimal(item.getRepaymentOfInterest()).setScale(2,
                BigDecimal.ROUND_HALF_UP);
        helper.setText(R.id.interest, String.valueOf(inbd.toPlainString()));
        // Remaining loan is not rounded, so it can show more decimals than the columns next to it.
        helper.setText(R.id.residue_loan, String.valueOf(item.getResidualLoans()));
    }
}
