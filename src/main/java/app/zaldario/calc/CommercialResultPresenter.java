/*
 * Reads the HouseCommercialBean from the launching intent and builds a repayment plan on a
 * background thread. It then fills the result screen's text views and schedule list. The call
 * order is setCallback, then loadBean, then bindResult after calculateComplete fires. bindResult
 * reads result and bean with no null checks, so calling it earlier, or when no bean arrived,
 * throws. The listener is invoked on the worker thread, so it must move to the main thread before
 * bindResult touches any views.
 */
package app.zaldario.calc;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.progress.CalculateCompleteListener;
import app.common.QuaneToCalculator;
import app.common.IntentHelper;
import app.quaneto.adapter.LoanScheduleAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.HouseCommercialBean;
import com.garredor.mylife.models.quaneto.QuaneToResutlModel;

import java.math.BigDecimal;

public class CommercialResultPresenter {
    public Context context;
    public HouseCommercialBean bean;
    /**
     * Written by the worker thread and read by bindResult; it stays null until the calculation
     * ends.
     */
    public QuaneToResutlModel result;
    public CalculateCompleteListener callback;

    public CommercialResultPresenter(Context context){
        this.context = context;
    }

    public void setCallback(CalculateCompleteListener callback){
        this.callback = callback;
    }

    public void loadBean(Intent intent)
    {
        bean = (HouseCommercialBean) intent.getSerializableExtra(IntentHelper.getInstance().dataKey);
        if(bean!=null) {
            // The bean holds the amount in units of ten thousand, shown with the 万元 label in
            // bindResult, so 100 becomes 1,000,000 before the calculator sees it.
            float amount = bean.getLoanAmount() * 10000;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Type 1 comes from the equal principal-and-interest option on the form; any
                    // other value takes the equal-principal branch.
                    if(bean.getLoanType()==1)
                    {
                        result = QuaneToCalculator.getInstance().buildEqualInstallmentPlan(amount, bean.getLoanTerms(), bean.getLoanRate());
                    }
                    else
                    {
                        result = QuaneToCalculator.getInstance().buildEqualPrincipalPlan(amount,bean.getLoanTerms(),bean.getLoanRate());
                    }
                    if (callback != null) {
                        callback.calculateComplete();
                    }
                }
            }).start();
        }
    }

    public void bindResult(TextView tvSupply, TextView tvAmount, TextView tvPriceRate, TextView tvYearRate, TextView tvInterest, TextView tvAmountRate, RecyclerView recyclerView)
    {
        tvSupply.setText("￥" + result.getMounthSupply());
        tvAmount.setText(bean.getLoanAmount()+"万元");
        tvPriceRate.setText(bean.getLoanRate()+"%");
        tvYearRate.setText(bean.getLoanTerms()+"年");
        // Totals are rounded half-up to two decimals for display, so 1234.5678 shows as 1234.57.
        tvInterest.setText(new BigDecimal(result.getAccumulatedInterest()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        tvAmountRate.setText(new BigDecimal(result.getTotalAccumulatedRepayment()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        // Each call creates a new adapter and layout manager, replacing any list already attached.
        LoanScheduleAdapter adapter = new LoanScheduleAdapter(R.layout.adapter_housing_load_detail,result.getMounthSupplyDetailList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void showTitle(TextView tvTitle)
    {
        tvTitle.setText(context.getResources().getString(R.string.calculate_result));
    }
    
}
