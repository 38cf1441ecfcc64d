/*
 * Takes a HouseMixedLoanBean from the launching intent and, on a background thread, builds one
 * repayment plan for the commercial part and one for the provident-fund part. Both plans use the
 * same term and repayment type from the bean. bindResult then merges the two plans month by month
 * into one schedule and fills the views. Call setCallback before loadBean, and call bindResult
 * only after calculateComplete fires. The listener runs on the worker thread, so it must hand off
 * to the main thread before views are touched.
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
import app.quaneto.adapter.MixedLoanScheduleAdapter;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.QuaneToResutlModel;
import com.garredor.mylife.models.quaneto.HouseMixedLoanBean;
import com.garredor.mylife.models.quaneto.HouseMixedLoanResultBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MixedResultPresenter  {
    public Context context;
    public HouseMixedLoanBean bean;
    /**
     * Both results are written by the worker thread and read by bindResult; either one stays null
     * until the calculation finishes.
     */
    public QuaneToResutlModel commercialResult;
    public QuaneToResutlModel providentResult;
    public CalculateCompleteListener callback;
    /**
     * Created on the first bindResult that gets past the early returns, then kept for later calls.
     */
    public MixedLoanScheduleAdapter adapter;

    public MixedResultPresenter(Context context){
        this.context = context;
    }

    public void setCallback(CalculateCompleteListener callback){
        this.callback = callback;
    }

    public void loadBean(Intent intent)
    {
        bean = (HouseMixedLoanBean) intent.getSerializableExtra(IntentHelper.getInstance().dataKey);
        if(bean!=null) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Amounts are stored in units of ten thousand, matching the 万元 label, so 30
                    // becomes 300,000 before reaching the calculator.
                    float gjAmount = bean.getProvidentLoanAmount() * 10000;
                    float commAmount = bean.getCommercialLoanAmount() * 10000;
                    if(bean.getLoanType()==1)
                    {
                        commercialResult = QuaneToCalculator.getInstance().buildEqualInstallmentPlan(commAmount, bean.getLoanTerms(), bean.getCommercialLoanRate());
                        providentResult  = QuaneToCalculator.getInstance().buildEqualInstallmentPlan(gjAmount, bean.getLoanTerms(), bean.getProvidentLoanRate());
                    }
                    else
                    {
                        commercialResult = QuaneToCalculator.getInstance().buildEqualPrincipalPlan(commAmount,bean.getLoanTerms(),bean.getCommercialLoanRate());
                        providentResult  = QuaneToCalculator.getInstance().buildEqualPrincipalPlan(gjAmount,bean.getLoanTerms(),bean.getProvidentLoanRate());
                    }
                    if (callback != null) {
                        callback.calculateComplete();
                    }
                }
            }).start();
        }
    }

    public void bindResult(TextView tvSupply, TextView tvGjLoanTotal, TextView tvGjLoanRate,
                                TextView tvGjTerms, TextView tvCommLoanTotal, TextView tvCommloanRate,
                                TextView tvCommTerms,TextView tvInterest, TextView tvAllRepayment,
                                RecyclerView recyclerView)
    {
        // Nothing is shown until both plans exist and each has at least one row; otherwise the
        // views keep their earlier text.
        if(commercialResult==null||providentResult==null) return;
        // This local result bean hides the field of the same name. The input amounts, rates and
        // term are read through this.bean further down.
        HouseMixedLoanResultBean bean=new HouseMixedLoanResultBean();
        if(commercialResult.getMounthSupplyDetailList()==null||(
                commercialResult.getMounthSupplyDetailList()!=null&&commercialResult.getMounthSupplyDetailList().size()<=0)) return;
        if(providentResult.getMounthSupplyDetailList()==null||(providentResult.getMounthSupplyDetailList()!=null&&providentResult.getMounthSupplyDetailList().size()==0))
            return;

        // Rows are paired by index, so gjList must have at least as many rows as commList. Both
        // lists come from plans built with the same term.
        List<QuaneToResutlModel.mounthSupplyDetailBean> commList=commercialResult.getMounthSupplyDetailList();
        List<QuaneToResutlModel.mounthSupplyDetailBean> gjList=providentResult.getMounthSupplyDetailList();
        double repaymentOfInterest=0,repaymentOfPrincipal=0,residualLoans=0;
        String commIntero="",gjInterest="",resultRepaymentOfInterest="";
        String commPrincipal="",gjPrincipal="",resultRepaymentOfPrincipal="";
        String commLloans="",gjResidualLoans="",resultResidualLoans="";
        String commmMounthSupplyall="",gjMounthSupplyall="",resultMounthSupplyall="";
        List<HouseMixedLoanResultBean.mounthSupplyDetailBean> resultList=new ArrayList<>();
        for (int index=0;index < commList.size(); index++)
        {
            HouseMixedLoanResultBean.mounthSupplyDetailBean detailBean=new HouseMixedLoanResultBean.mounthSupplyDetailBean();
            // The plan strings may contain grouping commas, which are removed before parsing, so
            // "1,234.56" becomes "1234.56".
            gjMounthSupplyall=gjList.get(index).getMounthSupplyall().replace(",","");
            commmMounthSupplyall=commList.get(index).getMounthSupplyall().replace(",","");

            // Each month's total is the sum of both parts, formatted to 2 decimals. String.format
            // uses Locale.US so the decimal separator is a point for the later
            // Double.valueOf.
            resultMounthSupplyall=String.format(Locale.US,"%.2f",Double.valueOf(gjMounthSupplyall)+Double.valueOf(commmMounthSupplyall));
            // The first month's merged total becomes the headline monthly payment shown in
            // tvSupply.
            if(index==0)
            {
                bean.setMounthSupply(Double.valueOf(resultMounthSupplyall));// 每月应还款
            }
            detailBean.setMounthSupplyall(resultMounthSupplyall);// 每月应还款
            gjInterest=gjList.get(index).getRepaymentOfInterest().replace(",","");
            commIntero=commList.get(index).getRepaymentOfInterest().replace(",","");

            // The month's interest is the sum of both parts, rounded half-up to two decimals:
            // 800.10 plus 1,500.25 gives "2300.35".
            repaymentOfInterest=Double.valueOf(gjInterest)+Double.valueOf(commIntero)*100/100;
            resultRepaymentOfInterest=new BigDecimal(repaymentOfInterest).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            detailBean.setRepaymentOfInterest(resultRepaymentOfInterest);// 每月还利息

            gjPrincipal=gjList.get(index).getRepaymentOfPrincipal().replace(",","");
            commPrincipal=commList.get(index).getRepaymentOfPrincipal().replace(",","");

            repaymentOfPrincipal=Double.valueOf(gjPrincipal) +Double.valueOf(commPrincipal);
            resultRepaymentOfPrincipal=new BigDecimal(repaymentOfPrincipal).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            detailBean.setRepaymentOfPrincipal(resultRepaymentOfPrincipal);// 每月还本金
            // The period label is taken from the provident row, since both rows of a pair share
            // the same index.
            detailBean.setRepaymentPeriod(gjList.get(index).getRepaymentPeriod());
            gjResidualLoans=gjList.get(index).getResidualLoans().replace(",","");
            commLloans=commList.get(index).getResidualLoans().replace(",","");
            // The remaining balance is the sum of both parts, formatted to two decimals with
            // String.format's default locale: 150,000.00 plus 200,000.00 gives 350000.00.
            resultResidualLoans=String.format("%.2f",Double.valueOf(gjResidualLoans)+ Double.valueOf(commLloans));
            detailBean.setResidualLoans(resultResidualLoans); // 剩余
            resultList.add(detailBean);
        }
        // Loan totals and rates in the merged bean come from the calculator results and carry the
        // 万元 and % labels.
        bean.setProvidentloanTotalAmount(providentResult.getLoanTotalAmount()+"万元");
        bean.setProvidentLoanRate(providentResult.getLoanRate()+"%");
        bean.setCommercialloanTotalAmount(commercialResult.getLoanTotalAmount()+"万元");
        bean.setCommercialLoanRate(commercialResult.getLoanRate()+"%");

        // Whole-loan interest and repayment are plain sums of the two plans; they are rounded only
        // when shown below.
        bean.setAccumulatedInterest(providentResult.getAccumulatedInterest()+commercialResult.getAccumulatedInterest());
        bean.setTotalAccumulatedRepayment(providentResult.getTotalAccumulatedRepayment()+commercialResult.getTotalAccumulatedRepayment());//累计支付

        bean.setMounthSupplyDetailList(resultList);

        tvSupply.setText("￥" + bean.getMounthSupply());
        // Input values from the intent are shown as entered, without the 10000 scaling used for
        // the calculation.
        tvGjLoanTotal.setText(this.bean.getProvidentLoanAmount() + "万元");
        tvGjLoanRate.setText(this.bean.getProvidentLoanRate() + "%");
        tvGjTerms.setText(this.bean.getLoanTerms() + "年");
        tvCommLoanTotal.setText(this.bean.getCommercialLoanAmount()+"万元");
        tvCommloanRate.setText(this.bean.getCommercialLoanRate()+"%");
        tvCommTerms.setText(this.bean.getLoanTerms()+"年");
        tvInterest.setText(new BigDecimal(bean.getAccumulatedInterest()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        tvAllRepayment.setText(new BigDecimal(bean.getTotalAccumulatedRepayment()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());

        // The adapter is attached only on the first call. Later calls update the text views, but
        // the list keeps the rows it was created with.
        if(adapter==null) {

            adapter = new MixedLoanScheduleAdapter(R.layout.adapter_housing_load_detail, bean.getMounthSupplyDetailList());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    public void showTitle(TextView tvTitle)
    {
        tvTitle.setText(context.getResources().getString(R.string.person_tax_result));
    }

}
