/*
 * Fills the P2P financing result screen from an Intent. The first extra is a P2PFinancingInfoBean
 * copied into the result model, and the second, optional extra is an installment plan. For the
 * monthly-interest type the per-period schedule is built here. For the two installment types the
 * plan from the Intent is shown. setupList attaches either list to a RecyclerView, and a
 * background thread then scrolls the page back to the top. setResultModel must be called before
 * loadResult.
 */
package loan.p2p;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.BaseObservable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.IntentHelper;
import app.quaneto.summary.LoanSummaryAdapter;
import app.util.ToastHelper;

import com.garredor.mylife.R;
import com.garredor.mylife.models.quaneto.QuaneToResutlModel;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingInfoBean;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class P2PFinancingResultPresenter extends BaseObservable {
    public Activity activity;
    public P2PFinancingResultModel resultModel;
    public LoanSummaryAdapter adapter;

    public P2PFinancingResultPresenter(Activity activity) {
        this.activity = activity;
    }

    public P2PFinancingResultModel getResultModel() {
        return resultModel;
    }

    public void setResultModel(P2PFinancingResultModel resultModel) {
        this.resultModel = resultModel;
    }

    public void loadResult(Intent intent, RecyclerView recycle, final NestedScrollView scrollView) {
        Serializable serializable = intent.getSerializableExtra(IntentHelper.getInstance().dataKey);
        final QuaneToResutlModel resultModel = (QuaneToResutlModel) intent.getSerializableExtra(IntentHelper.getInstance().dataTwoKey);
        if (serializable != null) {
            P2PFinancingInfoBean bean = (P2PFinancingInfoBean) serializable;
            this.resultModel.setAmount(bean.getAmount());
            // Time and unit are joined directly into one display string, and the rate gets a "%"
            // suffix, so a rate of "8" shows as "8%".
            this.resultModel.setTime(bean.getTime() + bean.getTimeType());
            this.resultModel.setRate(bean.getRate() + "%");
            this.resultModel.setRepayWay(bean.getRepayWay());
            this.resultModel.setInterest(bean.getInterest());
            this.resultModel.setInterestAndPrinciple(bean.getInterestAndPrinciple());
        }

        // The schedule is built only for the monthly-interest type with a unit other than "日". The
        // bean is cast again here, so the first extra must be present.
        if (TextUtils.equals(this.resultModel.getRepayWay(), "按月付息到期还本") && !TextUtils.equals(((P2PFinancingInfoBean) serializable).getTimeType(), "日")) {
            int numberOfMonths = Integer.parseInt(((P2PFinancingInfoBean) serializable).getTime());
            // A "年" unit is converted to periods by multiplying by 12, so 2 gives 24. Any other
            // unit uses the count as is.
            if (TextUtils.equals(((P2PFinancingInfoBean) serializable).getTimeType(), "年")) {
                numberOfMonths = numberOfMonths * 12;
            }
            List<QuaneToResutlModel.mounthSupplyDetailBean> list = new ArrayList<>();
            QuaneToResutlModel monthlyModel = new QuaneToResutlModel();
            for (int i = 0; i < numberOfMonths; i++) {
                QuaneToResutlModel.mounthSupplyDetailBean seperateDetailBean = new QuaneToResutlModel.mounthSupplyDetailBean();
                seperateDetailBean.setRepaymentPeriod((i + 1) + "期");
                // The total interest is split evenly across the periods: 500.00 over 4 periods is
                // 125.00 each. The displayed parts are rounded to two places, so they may not add
                // back exactly to the total.
                double monthInterest = Double.valueOf(((P2PFinancingInfoBean) serializable).getInterest()) / numberOfMonths;
                String monthInterestString = String.format("%.2f", monthInterest);
                // Only the last period repays the principal, so its payment is that period's
                // interest plus the full amount: 125.00 + 10000 gives 10125.00. Earlier periods
                // pay interest only.
                if (i == numberOfMonths - 1) {
                    seperateDetailBean.setRepaymentOfInterest(monthInterestString);
                    String monthSupply = String.format("%.2f", (monthInterest + Double.valueOf(((P2PFinancingInfoBean) serializable).getAmount())));
                    seperateDetailBean.setMounthSupplyall(monthSupply);
                    seperateDetailBean.setRepaymentOfPrincipal(((P2PFinancingInfoBean) serializable).getAmount());
                } else {
                    seperateDetailBean.setRepaymentOfInterest(monthInterestString);
                    seperateDetailBean.setMounthSupplyall(monthInterestString);
                    seperateDetailBean.setRepaymentOfPrincipal("0");
                }
                list.add(seperateDetailBean);
            }
            monthlyModel.setMounthSupplyDetailList(list);
            setupList(recycle, list);
            // The list header is shown only when at least one period was built, so a time of 0
            // leaves it hidden.
            if (list.size() > 0) {
                this.resultModel.setListTitleShow(View.VISIBLE);
            }
        }

        if (TextUtils.equals(((P2PFinancingInfoBean) serializable).getRepayWay(), "等额本息") || TextUtils.equals(((P2PFinancingInfoBean) serializable).getRepayWay(), "等额本金")) {
            // Without the plan extra the installments cannot be listed, so the screen shows an
            // error toast and closes.
            if (resultModel == null) {
                ToastHelper.INSTANCE.showToast("计算结果错误，请重新输入", Toast.LENGTH_SHORT);
                activity.finish();
                return;
            }

            setupList(recycle, resultModel.getMounthSupplyDetailList());
            this.resultModel.setListTitleShow(View.VISIBLE);
        }

        // The scroll runs on the UI thread about 100 ms after the list has been attached. An
        // interruption is logged and the scroll is skipped.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                try {
                    // Wait briefly, then scroll back to the top
                    Thread.sleep(100);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.scrollTo(0, 0);
                        }
                    });

                }
                catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        ).start();
    }

    public void setupList(RecyclerView recycle, List<QuaneToResutlModel.mounthSupplyDetailBean> detailBeanlist) {
        // Each call replaces both the adapter and the layout manager, so the list passed last is
        // the one shown.
        adapter = new LoanSummaryAdapter(R.layout.adapter_p2p_financing_result, detailBeanlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(layoutManager);
        recycle.setAdapter(adapter);
    }

    public void onCloseClick(View view) {
        activity.finish();
    }
}
