/*
 * Loan and interest arithmetic that builds full repayment schedules into a QuaneToResutlModel,
 * either with equal principal each period or with equal installments, and computes simple and
 * compound interest totals. Each method takes an annual rate in percent and a period-type code of
 * the kind periodUnitCode returns: 1 for day, 2 for month, 3 for year. That code sets how the
 * annual rate is split into a per-period rate. In the schedule builders it also sets whether years
 * is turned into months. The class holds no state between calls.
 */
package app.common;

import android.text.TextUtils;
import android.util.Log;

import com.garredor.mylife.models.quaneto.QuaneToResutlModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LoanCalculator {

    /**
     * Maps a unit label for day, month or year to its period-type code; any other input, including
     * null, falls back to 3.
     */
    public int periodUnitCode(String unit) {
        if (TextUtils.equals(unit, "日")) {
            return 1;
        } else if (TextUtils.equals(unit, "月")) {
            return 2;
        } else if (TextUtils.equals(unit, "年")) {
            return 3;
        }
        return 3;
    }

    public QuaneToResutlModel buildEqualPrincipalPlan(float amount, int years, double annualRatePct, int periodType) {
        QuaneToResutlModel result = new QuaneToResutlModel();
        List<QuaneToResutlModel.mounthSupplyDetailBean> detailList = new ArrayList<QuaneToResutlModel.mounthSupplyDetailBean>();
        String firstMonthTotal = "";
        double totalRepayment = 0.0;
        double accumulatedPrincipal = 0.0;
        double repaidPrincipal = 0.0;
        double monthlyRate = 0.0;
        // For types 1 and 2, years is used directly as the number of periods, and only type 3
        // multiplies it by 12; any other type leaves the rate at 0.
        int totalMonths = years;
        if (periodType == 1) {
            monthlyRate = annualRatePct / 365.0 / 100.0;
        } else if (periodType == 2) {
            monthlyRate = annualRatePct / 12.0 / 100.0;
        } else if (periodType == 3) {
            monthlyRate = annualRatePct / 12.0 / 100.0;
            totalMonths = years * 12;
        }
        int periods = totalMonths;
        // The arrays are sized periods + 1 and indexed from 1, so slot 0 stays unused. A period
        // count of 0 adds no rows and leaves firstMonthTotal empty, so Double.valueOf on it at the
        // end throws NumberFormatException.
        double[] principal = new double[periods + 1];
        double[] interest = new double[periods + 1];
        double[] mounthsupply = new double[periods + 1];
        for (int period = 1; period <= periods; period++) {
            QuaneToResutlModel.mounthSupplyDetailBean mounthSupplyDetailBean = new QuaneToResutlModel.mounthSupplyDetailBean();
            principal[period] = amount / periods;
            // Principal is the same each period, and interest is charged only on principal not yet
            // repaid. Example: 12000 over one year with type 3 at 12% gives 1000 principal each
            // month, with interest of 120 in period 1 and 110 in period 2.
            interest[period] = (amount * 1.0D - accumulatedPrincipal) * monthlyRate;
            if (period == 1) {
                // The first payment is the largest because interest falls each period. It is
                // rounded to one decimal with Locale.US so the dot separator parses back through
                // Double.valueOf.
                firstMonthTotal = String.format(Locale.US, "%.1f", principal[period] + interest[period]);
            }
            mounthsupply[period] = principal[period] + interest[period];
            Log.e("info", "每月应该还:" + mounthsupply[period]);
            // Both running sums grow by the same principal; the first sets the next period's
            // interest, the second the remaining balance shown on this row.
            accumulatedPrincipal = accumulatedPrincipal + principal[period];
            repaidPrincipal = repaidPrincipal + principal[period];
            totalRepayment = (principal[period] + totalRepayment) + interest[period];
            // Row strings are formatted without a locale, so their decimal separator follows the
            // device default, unlike the Locale.US totals below.
            mounthSupplyDetailBean.setMounthSupplyall(String.format("%.2f", mounthsupply[period]));
            mounthSupplyDetailBean.setRepaymentPeriod(period + "期");
            mounthSupplyDetailBean.setRepaymentOfPrincipal(String.format("%.2f", principal[period]));
            mounthSupplyDetailBean.setRepaymentOfInterest(String.format("%.2f", interest[period]));
            mounthSupplyDetailBean.setResidualLoans(String.format("%.2f", amount * 1.0D - repaidPrincipal));
            detailList.add(mounthSupplyDetailBean);
        }
        // Totals are rounded to one decimal, and interest is the total minus the amount. For the
        // 12000 example, interest is 120 + 110 + … + 10 = 780, so the total is 12780.
        result.setTotalAccumulatedRepayment(Double.valueOf(String.format(Locale.US, "%.1f", new Object[]{totalRepayment})));
        result.setAccumulatedInterest(Double.valueOf(String.format(Locale.US, "%.1f", new Object[]{Double.valueOf(totalRepayment - amount * 1.0D)})));
        result.setMounthSupply(Double.valueOf(firstMonthTotal));
        result.setMounthSupplyDetailList(detailList);
        return result;
    }

    /**
     * Simple interest total: amount × (1 + per-period rate% / 100 × count). With type 3, 10000 at
     * 5% over 2 gives 10000 × 1.10 = 11000.
     */
    public double totalWithSimpleInterest(float amount, int years, double annualRatePct, int periodType) {
        double periodRatePct = periodRate(annualRatePct, periodType);
        return amount * 1.0D * (1.0D + (periodRatePct / 100.0 * years));
    }

    /**
     * Returns interest only, with no principal, and takes a float count. Type 2 at 12% over 6
     * gives 12 / 12 × 6 = 6%, so 10000 earns 600.
     */
    public double simpleInterest(float amount, float years, double annualRatePct, int periodType) {
        double rateTimes = periodRateTimes(annualRatePct, periodType, years);
        return amount * 1.0D * (rateTimes / 100.0);
    }

    /**
     * Returns the rate percent for the whole count after splitting the annual rate by type; an
     * unknown type gives 0.
     */
    public double periodRateTimes(double annualRatePct, int periodType, float times) {
        double tempFloat = 0.0D;
        switch (periodType) {
            case 1:
                tempFloat = annualRatePct / 365.0D * times;
                break;
            case 2:
                tempFloat = annualRatePct / 12.0D * times;
                break;
            case 3:
                tempFloat = annualRatePct * times;
                break;
            default:
                break;
        }
        return tempFloat;
    }

    public double compoundAmount(float amount, float years, int periodType, double annualRatePct, int compounds) {
        double period = periodRate(annualRatePct, periodType);
        // Splits the per-period rate into `compounds` parts, turns that into an effective
        // per-period rate, then compounds it over years. With type 3 at 12% and compounds 12,
        // (1.01)^12 − 1 ≈ 0.1268, so 1000 over one year grows to about 1126.8. If compounds is 0,
        // Math.pow(x, 0) is 1, so the effective rate is 0 and the amount comes back unchanged.
        double annual = Math.pow(1.0D + period / 100.0D / compounds, compounds) - 1.0D;
        return amount * 1.0D * Math.pow(1.0D + annual, years);
    }

    public QuaneToResutlModel buildEqualInstallmentPlan(float amount, int years, double annualRatePct, int periodType) {
        QuaneToResutlModel result = new QuaneToResutlModel();
        List<QuaneToResutlModel.mounthSupplyDetailBean> detailList = new ArrayList<QuaneToResutlModel.mounthSupplyDetailBean>();
        double totalRepayment = 0.0D;
        double accumulatedPrincipal = 0.0D;
        double monthlyRate = 0.0D;
        int totalMonths = years;
        if (periodType == 1) {
            monthlyRate = annualRatePct / 365.0D / 100.0D;
        } else if (periodType == 2) {
            monthlyRate = annualRatePct / 12.0D / 100.0D;
        } else if (periodType == 3) {
            monthlyRate = annualRatePct / 12.0D / 100.0D;
            totalMonths = years * 12;
        }
        int periods = totalMonths;
        double[] principal = new double[periods + 1];
        double[] interest = new double[periods + 1];
        double[] bxze = new double[periods + 1];
        DecimalFormat df = new DecimalFormat("#,###.0");

        for (int period = 1; period <= periods; period++) {
            QuaneToResutlModel.mounthSupplyDetailBean detail = new QuaneToResutlModel.mounthSupplyDetailBean();
            double tempA = amount * 1.0D * monthlyRate;
            // Principal in period k is A·r·(1+r)^(k−1) / ((1+r)^n − 1) and grows each period.
            // Interest is A·r·((1+r)^n − (1+r)^(k−1)) / ((1+r)^n − 1) and falls each period. The
            // two always add up to the fixed payment in bxze. Example: 1200 with type 2, years = 2
            // and 12% gives r = 0.01. Period 1 is 597.01 + 12.00 and period 2 is 602.99 + 6.03,
            // each about 609.01.
            double tempB = tempA * Math.pow(monthlyRate + 1.0D, period - 1.0D);
            // A zero rate makes this denominator zero, so a zero rate is repaid in equal parts of
            // the amount instead.
            double tempC = Math.pow(monthlyRate + 1.0D, periods) - 1.0D;
            principal[period] = monthlyRate == 0 ? amount * 1.0D / periods : tempB / tempC;
            double tempD = tempA;
            double tempE = Math.pow(1.0D + monthlyRate, periods) - Math.pow(1.0D + monthlyRate, period - 1.0D);

            interest[period] = monthlyRate == 0 ? 0 : tempA * tempE / tempC;
            bxze[period] = monthlyRate == 0 ? amount * 1.0D / periods : tempA * Math.pow(1.0D + monthlyRate, periods) / tempC;
            detail.setRepaymentPeriod(period + "期");
            detail.setMounthSupplyall(String.format("%.2f", bxze[period]));
            detail.setRepaymentOfPrincipal(String.format("%.2f", principal[period]));
            detail.setRepaymentOfInterest(String.format("%.2f", interest[period]));
            accumulatedPrincipal = accumulatedPrincipal + principal[period];
            // The remaining balance subtracts unrounded principal, so in the example it drops from
            // 602.99 to about 0.00.
            detail.setResidualLoans(String.format("%.2f", amount * 1.0D - accumulatedPrincipal));
            Math.pow(monthlyRate + 1.0D, periods);
            Math.pow(monthlyRate + 1.0D, period - 1.0D);
            Math.pow(monthlyRate + 1.0D, periods);
            Math.pow(monthlyRate + 1.0D, periods);
            Math.pow(monthlyRate + 1.0D, periods);
            detailList.add(detail);
        }
        // The fixed payment is A·r·(1+r)^n / ((1+r)^n − 1). A zero rate instead uses amount /
        // periods, which keeps the denominator from being zero.
        double tempmou = monthlyRate == 0 ? amount * 1.0D / periods : (amount * 1.0D * monthlyRate * Math.pow(monthlyRate + 1.0D, periods)) / (Math.pow(monthlyRate + 1.0D, periods) - 1.0D);
        result.setMounthSupply(Double.valueOf(String.format(Locale.US, "%.2f", tempmou)));
        // The total is payment × periods, and interest is that minus the amount. In the example
        // that is about 1218.03 − 1200 = 18.03.
        totalRepayment = tempmou * periods;
        result.setTotalAccumulatedRepayment(Double.valueOf(String.format(Locale.US, "%.2f", totalRepayment)));
        result.setAccumulatedInterest(Double.valueOf(String.format(Locale.US, "%.2f", totalRepayment - amount * 1.0D)));
        result.setMounthSupplyDetailList(detailList);
        return result;
    }

    /**
     * Returns the per-period rate in percent: annual / 365 for type 1, annual / 12 for type 2,
     * unchanged for type 3, and 0 for any other type. A 0 rate makes both the simple and the
     * compound results equal the plain amount.
     */
    public double periodRate(double annualRatePct, int periodType) {
        double period = annualRatePct;
        switch (periodType) {
            case 1:
                period = annualRatePct / 365.0D;
                break;
            case 2:
                period = annualRatePct / 12.0D;
                break;
            case 3:
                period = annualRatePct;
                break;
            default:
                period = 0.0D;
                break;
        }
        return period;
    }
}
