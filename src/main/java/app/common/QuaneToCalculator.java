/*
 * A lazily created singleton that builds monthly repayment schedules for a loan term given in
 * years with an annual rate in percent, returning a QuaneToResutlModel. Here the term is always
 * years × 12 months and the monthly rate always annual / 12 / 100. Row amounts use a US-locale
 * "#,###.00" pattern, so values of 1000 or more get grouping commas. The final row's remaining
 * balance is written as "0" rather than computed.
 */
package app.common;

import com.garredor.mylife.models.quaneto.QuaneToResutlModel;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QuaneToCalculator {

    public static QuaneToCalculator instance;
    public static QuaneToCalculator getInstance(){
        if(instance==null){
            instance = new QuaneToCalculator();
        }
        return instance;
    }

    public QuaneToResutlModel buildEqualPrincipalPlan(float amount,int years,double lv1) {
        QuaneToResutlModel model = new QuaneToResutlModel();
        List<QuaneToResutlModel.mounthSupplyDetailBean> beans = new ArrayList<QuaneToResutlModel.mounthSupplyDetailBean>();
        String mounthSupply = "";
        //月利率
        double lv = (lv1 / 100) / 12.0;
        /**
         * 等额本金：每月偿还相同本金，利息按剩余本金计算
         * a是贷款本金, i是每月利息*/
        double a = amount * 1;
        double i;
        double ze = 0;//总额
        double yglxze = 0;//已还本金累计（用于剩余贷款）
        double ybjze = 0;//已还本金总额

        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        // Zero years gives no rows and leaves mounthSupply empty, so Double.valueOf at the end
        // throws NumberFormatException.
        int d =years * 12;
        String bj[] = new String[d+1];
        String lx[] = new String[d+1];
        String zjlx[] = new String[d+1];

        for (int k = 1; k <= d; k++) {
            QuaneToResutlModel.mounthSupplyDetailBean bean = new QuaneToResutlModel.mounthSupplyDetailBean();
            // The "#,###.00" pattern prints 1000 as "1,000.00" and a value below 1 with no leading
            // zero, for example ".50".
            bj[k] = df.format(amount / d);
            // Interest is charged on principal not yet repaid; ybjze and yglxze grow by the same
            // amount each month.
            i = (a * 1 - ybjze) * lv;
            lx[k] = df.format(i);
            if (k == 1) {
                // Example: 120000 over 10 years at 6% gives 120 months, with 1000 principal and
                // 600 interest in month 1, so 1600.00.
                mounthSupply = String.format(Locale.US, "%.2f", amount / d + i);
            }
            zjlx[k] = df.format(amount / d + i);
            ybjze += amount / d;
            yglxze += amount / d;
            ze += (amount / d) + i;
            bean.setMounthSupplyall(zjlx[k]);
            bean.setRepaymentPeriod(k + "期");
            bean.setRepaymentOfPrincipal(bj[k]);
            bean.setRepaymentOfInterest(lx[k]);
            //最后一期剩余贷款为0
            if (k == d)
                bean.setResidualLoans("0");
            else
                bean.setResidualLoans(String.format(Locale.US, "%.2f", a * 1 - yglxze));
            beans.add(bean);

        }
        model.setTotalAccumulatedRepayment(Double.valueOf(String.format(Locale.US, "%.2f", ze)));
        // Total interest is the summed payments minus the principal.
        double totallx = ze - a * 1;
        model.setAccumulatedInterest(Double.valueOf(String.format(Locale.US, "%.2f", totallx)));
        model.setMounthSupply(Double.valueOf(mounthSupply));
        model.setMounthSupplyDetailList(beans);
        return model;
    }

    public QuaneToResutlModel buildEqualInstallmentPlan(float amount,int years,double lv1){
        QuaneToResutlModel model = new QuaneToResutlModel();
        List<QuaneToResutlModel.mounthSupplyDetailBean> beans = new ArrayList<QuaneToResutlModel.mounthSupplyDetailBean>();
        double lv = (lv1/100) / 12.0;//月利率
        double a = amount * 1; //本金
        double n = years * 12;
        // A zero rate is repaid in equal parts of the amount.
        double hj = lv == 0 ? a / n : a*1*lv*Math.pow(1 + lv, n)/(Math.pow(1 + lv, n)-1);
        double yhbj=0;

        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        int d = years * 12;
        String bj1[] = new String[d+1];
        String lx1[] = new String[d+1];
        String hj1[] = new String[d+1];

        // The loop compares an int with the double n; it runs the same 12 × years times as d.
        for (int k = 1; k <= n; k++) {
            QuaneToResutlModel.mounthSupplyDetailBean bean = new QuaneToResutlModel.mounthSupplyDetailBean();
            bj1[k] =  df.format(lv == 0 ? a / n : a*1*lv*Math.pow(1 + lv, k - 1)/(Math.pow(1 + lv, n)-1));
            lx1 [k] =  df.format(lv == 0 ? 0 : a*1*lv*(Math.pow(1 + lv, n)-Math.pow(1 + lv, k - 1))/(Math.pow(1 + lv, n)-1));
            hj1[k] =   df.format(hj);
            // The running principal uses unrounded values, so the remaining balance on each row
            // comes from exact sums rather than the formatted strings.
            yhbj = yhbj + (lv == 0 ? a / n : a*1*lv*Math.pow(1 + lv, k - 1)/(Math.pow(1 + lv, n)-1));

            bean.setRepaymentPeriod(k + "期");
            bean.setMounthSupplyall(hj1[k]);
            bean.setRepaymentOfPrincipal(bj1[k]);
            bean.setRepaymentOfInterest(lx1[k]);
            if (k == d)
                bean.setResidualLoans("0");
            else
                bean.setResidualLoans(String.format(Locale.US, "%.2f", a - yhbj));
            beans.add(bean);
        }

        model.setMounthSupply(Double.valueOf(String.format(Locale.US, "%.2f", hj)));
        // The total is payment × months, about 1332.25 × 120 ≈ 159870 in the example, which leaves
        // about 39870 in interest.
        double totalRepay = hj * (n);
        model.setTotalAccumulatedRepayment(Double.valueOf(String.format(Locale.US, "%.2f", totalRepay)));
        model.setAccumulatedInterest(Double.valueOf(String.format(Locale.US, "%.2f", totalRepay - a)));
        model.setMounthSupplyDetailList(beans);
        return model;
    }

}
