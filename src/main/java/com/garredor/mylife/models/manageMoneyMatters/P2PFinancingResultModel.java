/*
 * Holds the values of a deposit financing result as observable strings plus a details object. Each
 * string setter and setListTitleShow calls notifyPropertyChanged with its BR id so bound views
 * update, while setDetails only stores its value.
 */
package com.garredor.mylife.models.manageMoneyMatters;

import androidx.databinding.BaseObservable;

import app.BR;

import com.garredor.mylife.models.quaneto.QuaneToResutlModel;

public class P2PFinancingResultModel extends BaseObservable {

    //列表标题显示类型
    public int listTitleShow = 4;
    /**
     * All are null until set; the model neither formats nor checks them, so callers supply the
     * final strings.
     */
    public String amount, time, repayWay, rate, interest, interestAndPrinciple;
    public QuaneToResutlModel details;

    public P2PFinancingResultModel() {

    }

    public int getListTitleShow() {
        return listTitleShow;
    }

    public void setListTitleShow(int listTitleShow) {
        this.listTitleShow = listTitleShow;
        notifyPropertyChanged(BR.listTitleShow);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    public String getRepayWay() {
        return repayWay;
    }

    public void setRepayWay(String repayWay) {
        this.repayWay = repayWay;
        notifyPropertyChanged(BR.repayWay);
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
        notifyPropertyChanged(BR.rate);
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
        notifyPropertyChanged(BR.interest);
    }

    public String getInterestAndPrinciple() {
        return interestAndPrinciple;
    }

    public void setInterestAndPrinciple(String interestAndPrinciple) {
        this.interestAndPrinciple = interestAndPrinciple;
        notifyPropertyChanged(BR.interestAndPrinciple);
    }

    public QuaneToResutlModel getDetails() {
        return details;
    }

    /**
     * Binding expressions that read details are not told of this change, because no
     * notifyPropertyChanged is sent.
     */
    public void setDetails(QuaneToResutlModel details) {
        this.details = details;
    }

    /**
     * Both static methods have empty bodies and touch no state.
     */
    public static void platformAdjust(int i) {}

    public static void platformAdjust2(int i) {}
}
