/*
 * Computes the compound growth of a deposit for a data-bound screen from an amount, a term, the
 * term's unit, a rate and a repeat count. Every input setter stores its value and reruns
 * startCaculate. startCaculate hands the parsed inputs to LoanCalculator.compoundAmount and
 * publishes that total, along with the interest found as total minus amount. Term and unit changes
 * always select a rate from a table matching BankFinancingModel's, so a typed rate holds only
 * until one of them changes with a whole-number term. Any empty, zero or unparsable input resets
 * both outputs to "0".
 */
package com.garredor.mylife.models.manageMoneyMatters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.calc.binding.BindingIds;
import app.callback.status.SingleStatusCallback;
import app.common.LoanCalculator;
import app.ui.tax.DialogLauncher;

public class CompoundInterestFinancingModel extends BaseObservable {


    public LoanCalculator conductFinancialTransactionsUtil;
    public Activity activity;

    /**
     * Field initializers run before this body, so the starting rate is already "1.5" and the
     * repeat count "1".
     */
    public CompoundInterestFinancingModel(Activity activity) {
        this.activity = activity;
        this.conductFinancialTransactionsUtil = new LoanCalculator();
    }

    public String compoundBankFinancingInterest = "0";//利息
    public String compoundBankFinancingInterestAndPrincipal = "0";//本息

    /**
     * 活期存款利率；0.35%
     */
    public double compoundDemandDepositsRate = 0.35;
    /**
     * Widens exactly to 1.5, so depositRate starts as "1.5" rather than the demand rate.
     */
    public double compoundTimeDepositsRate = 1.5f;//定存利率，只是默认值，1.5%
    public String compoundDepositTime = "1";//存款时间
    public String compoundDepositTimeType = "年";//存款时间单位
    public String depositRate = String.valueOf(compoundTimeDepositsRate);//存款利率
    public String compoundDepositAmount;//存款金额
    /**
     * Passed as the last argument to compoundAmount. It must parse as a whole number, so "0", ""
     * or "2.5" all zero the outputs.
     */
    public String repeatTimes = "1";

    /**
     * Same mapping as the lookup in BankFinancingModel. For "年", 1 gives "1.5", 2 gives "2.1", and
     * 3 and above give "2.75"; any other unit gives "1.5". The chosen rate goes through
     * setDepositRate, which recalculates.
     */
    private void getRateByYearTime(String dataType, int time) {
        if (TextUtils.equals(dataType, "年")) {
            if (time == 0) {
                setDepositRate("1.5");
                return;
            }
            switch (time) {
                case 1:
                    setDepositRate("1.5");
                    break;

                case 2:
                    setDepositRate("2.1");
                    break;

                case 3:
                    setDepositRate("2.75");
                    break;

                default:
                    setDepositRate("2.75");
                    break;
            }
        } else {
            setDepositRate("1.5");
        }
    }


    /**
     * There is no mode check here, so the lookup runs for any unit. setCompoundDepositTimeType
     * already runs the same lookup and a recalculation, so the second lookup writes the same rate
     * again and recalculates once more with unchanged inputs.
     */
    public void showSelectDateTypeDialog(View view) {
        DialogLauncher.getInstance().showDateTypeDialog(activity, new SingleStatusCallback() {
            @Override
            public void onStatus(String type) {
                setCompoundDepositTimeType(type);
                if (!TextUtils.isEmpty(getCompoundDepositTime()) && BankFinancingModel.parseWholeTerm(getCompoundDepositTime()) != 0) {
                    getRateByYearTime(type, BankFinancingModel.parseWholeTerm(getCompoundDepositTime()));
                }
            }
        });
    }


    public double getCompoundDemandDepositsRate() {
        return compoundDemandDepositsRate;
    }

    public void setCompoundDemandDepositsRate(double compoundDemandDepositsRate) {
        this.compoundDemandDepositsRate = compoundDemandDepositsRate;
    }

    public double getCompoundTimeDepositsRate() {
        return compoundTimeDepositsRate;
    }

    public void setCompoundTimeDepositsRate(double compoundTimeDepositsRate) {
        this.compoundTimeDepositsRate = compoundTimeDepositsRate;
    }


    @Bindable
    public String getCompoundBankFinancingInterest() {
        return compoundBankFinancingInterest;
    }

    public void setCompoundBankFinancingInterest(String compoundBankFinancingInterest) {

        this.compoundBankFinancingInterest = compoundBankFinancingInterest;
        notifyPropertyChanged(BindingIds.COMPOUND_BANK_FINANCING_INTEREST);

    }

    @Bindable
    public String getCompoundBankFinancingInterestAndPrincipal() {
        return compoundBankFinancingInterestAndPrincipal;
    }

    public String getRepeatTimes() {
        return repeatTimes;
    }

    public void setRepeatTimes(String repeatTimes) {
        this.repeatTimes = repeatTimes;
        startCaculate();
        notifyPropertyChanged(BindingIds.REPEAT_TIMES);
    }

    public void setCompoundBankFinancingInterestAndPrincipal(String compoundBankFinancingInterestAndPrincipal) {
        this.compoundBankFinancingInterestAndPrincipal = compoundBankFinancingInterestAndPrincipal;
        notifyPropertyChanged(BindingIds.COMPOUND_BANK_FINANCING_INTEREST_AND_PRINCIPAL);
    }

    @Bindable
    public String getCompoundDepositAmount() {
        return compoundDepositAmount;
    }

    /**
     * Stores the text as typed. Only startCaculate parses it, so an invalid amount shows up as
     * zero outputs rather than as an error.
     */
    public void setCompoundDepositAmount(String depositAmount) {
        this.compoundDepositAmount = depositAmount;
        startCaculate();
        notifyPropertyChanged(BindingIds.COMPOUND_DEPOSIT_AMOUNT);
    }

    @Bindable
    public String getCompoundDepositTime() {
        return compoundDepositTime;
    }

    /**
     * A non-integer term such as "1.5" keeps the current rate; the calculation still runs.
     */
    public void setCompoundDepositTime(String compoundDepositTime) {
        this.compoundDepositTime = compoundDepositTime;
        if (!TextUtils.isEmpty(getCompoundDepositTime()) && BankFinancingModel.parseWholeTerm(getCompoundDepositTime()) != 0) {
            getRateByYearTime(getCompoundDepositTimeType(), BankFinancingModel.parseWholeTerm(getCompoundDepositTime()));
        }

        startCaculate();
        notifyPropertyChanged(BindingIds.COMPOUND_DEPOSIT_TIME);
    }

    @Bindable
    public String getCompoundDepositTimeType() {
        return compoundDepositTimeType;
    }

    /**
     * Looks up the rate with the new unit before recalculating, so the outputs reflect both the
     * unit and its rate. A term such as "1.5" keeps the current rate.
     */
    public void setCompoundDepositTimeType(String compoundDepositTimeType) {
        this.compoundDepositTimeType = compoundDepositTimeType;
        if (!TextUtils.isEmpty(getCompoundDepositTime()) && BankFinancingModel.parseWholeTerm(getCompoundDepositTime()) != 0) {
            getRateByYearTime(compoundDepositTimeType, BankFinancingModel.parseWholeTerm(getCompoundDepositTime()));
        }
        startCaculate();
        notifyPropertyChanged(BindingIds.COMPOUND_DEPOSIT_TIME_TYPE);
    }

    @Bindable
    public String getDepositRate() {
        return depositRate;
    }

    /**
     * A rate set here, whether typed or from the lookup, stays until the term or unit changes with
     * a whole-number term, which overwrites it.
     */
    public void setDepositRate(String depositRate) {
        this.depositRate = depositRate;
        startCaculate();
        notifyPropertyChanged(BindingIds.DEPOSIT_RATE);
    }


    /**
     * Any empty field, an amount or term of exactly "0", a rate that parses to 0 or a repeat count
     * that parses to 0 zeroes both outputs, as does any parse failure caught below. The amount and
     * term are parsed as float, the rate as double and the repeat count as int.
     */
    private void startCaculate() {
        double x;
        float periods;
        try {
            if (TextUtils.isEmpty(getCompoundDepositAmount())) {
                clearInterestAndTotalAmount();
                return;
            }
            if (TextUtils.equals("0", getCompoundDepositAmount())) {
                clearInterestAndTotalAmount();
                return;
            }

            if (TextUtils.isEmpty(getDepositRate())) {
                clearInterestAndTotalAmount();
                return;
            }
            if (Double.valueOf(getDepositRate()) == 0) {
                clearInterestAndTotalAmount();
                return;
            }

            if (TextUtils.isEmpty(getCompoundDepositTime())) {
                clearInterestAndTotalAmount();
                return;
            }
            if (TextUtils.equals("0", getCompoundDepositTime())) {
                clearInterestAndTotalAmount();
                return;
            }

            if (TextUtils.isEmpty(getRepeatTimes())) {
                clearInterestAndTotalAmount();
                return;
            }
            if (Integer.parseInt(getRepeatTimes()) == 0) {
                clearInterestAndTotalAmount();
                return;
            }
            // The unit text becomes a code through LoanCalculator. compoundAmount receives the
            // amount, term, unit code, rate and repeat count in that order.
            int dateTypeCode = conductFinancialTransactionsUtil.periodUnitCode(getCompoundDepositTimeType());

            int i = Integer.parseInt(getRepeatTimes());
            periods = Float.valueOf(getCompoundDepositTime());
            double rate = Double.valueOf(getDepositRate());
            float s_money = Float.valueOf(getCompoundDepositAmount());
            x = conductFinancialTransactionsUtil.compoundAmount(s_money, periods, dateTypeCode, rate, i);
        } catch (Exception e) {
            clearInterestAndTotalAmount();
            return;
        }

        try {
            // The interest comes from the unrounded total, so both strings are rounded separately,
            // using the default locale. For example, a total of 10302.257 on an amount of "10000"
            // shows interest "302.26" and total "10302.26".
            setCompoundBankFinancingInterest(String.format("%.2f", (x - Float.valueOf(getCompoundDepositAmount()))));
            setCompoundBankFinancingInterestAndPrincipal(String.format("%.2f", (x)));
        } catch (Exception e) {
            clearInterestAndTotalAmount();
        }
    }

    /**
     * Resets both outputs to "0", each with its own notification.
     */
    private void clearInterestAndTotalAmount() {
        setCompoundBankFinancingInterest("0");
        setCompoundBankFinancingInterestAndPrincipal("0");
    }

    // No-op hook.
    public static void platformAdjust2(int i) {}
}
