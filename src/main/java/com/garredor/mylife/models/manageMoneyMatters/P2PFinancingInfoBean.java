/*
 * Carries one P2P financing record as plain strings: the amount, the term and its unit, the annual
 * rate, the repayment method, and the interest and total due at maturity. Nothing here validates,
 * parses or computes; values are stored as given.
 */
package com.garredor.mylife.models.manageMoneyMatters;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the runtime derives one from the class
 * shape. Adding or renaming fields then stops previously serialized objects from being read back.
 */
public class P2PFinancingInfoBean implements Serializable {
    public String amount;  //P2P理财金额
    public String time;    //P2P理财时间
    public String timeType;    //P2P理财时间单位
    public String rate;    //P2P理财年化收益率
    public String repayWay;    //还款方式
    public String interest;    //到期利息
    public String interestAndPrinciple;    //到期本息

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeType() {
        return timeType;
    }

    public void setTimeType(String timeType) {
        this.timeType = timeType;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getRepayWay() {
        return repayWay;
    }

    public void setRepayWay(String repayWay) {
        this.repayWay = repayWay;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getInterestAndPrinciple() {
        return interestAndPrinciple;
    }

    public void setInterestAndPrinciple(String interestAndPrinciple) {
        this.interestAndPrinciple = interestAndPrinciple;
    }

    // No-op hook.
    public static void platformAdjust2(int i) {}
}
