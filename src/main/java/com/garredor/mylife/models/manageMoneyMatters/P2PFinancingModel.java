/*
 * Holds the inputs and two result strings of a deposit financing form as a data-binding model,
 * where each observable setter stores its value and calls notifyPropertyChanged with the matching
 * BR id so bound views refresh. Five input setters also forward the new value to an optional
 * MultiStatusCallback: amount goes to onPhaseA, term unit to onPhaseB, term to onPhaseC, rate to
 * onPhaseD and repayment type to onPhaseE. These changes are only reported once a callback has
 * been registered with setP2PInputInfoChangeCallBack. The rate setter also strips a leading zero
 * and publishes a cursor position for the rate field.
 */
package com.garredor.mylife.models.manageMoneyMatters;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;

import app.BR;
import app.callback.status.MultiStatusCallback;

import com.garredor.mylife.R;

public class P2PFinancingModel extends BaseObservable {

    /**
     * Both result strings start as "0" and only change through their setters.
     */
    public String compoundBankFinancingInterest = "0";//复利内部计算法利息
    public String compoundBankFinancingInterestAndPrincipal = "0";//复利内部计算法本息合计
    /**
     * Left null until setCompoundDepositAmount runs, unlike the other inputs, which have defaults.
     */
    public String compoundDepositAmount;//存款金额
    public String compoundTimeDepositsRate = "8.0";//定期存款利率
    public String compoundDepositTime = "1";//定期存款期限
    public String compoundDepositTimeType = "年";//定期存款期限类型
    /**
     * Field initializers run top to bottom, so this copies the already assigned "8.0". From then
     * on it is a separate field, and setCompoundTimeDepositsRate does not change it.
     */
    public String depositRate = String.valueOf(compoundTimeDepositsRate);//存款利率
    /**
     * -1 is the value setDepositRate passes when it computed no cursor position.
     */
    public int depositRateCusorSelection = -1;//光标位置
    public String repaymentType = "一次性还本付息";//还款方式
    public MultiStatusCallback p2PInputInfoChangeCallBack;//输入信息变化回调
    public int checkBtnTextColor, repayTypeTextColor;
    public Context context;

    /**
     * The Context must be able to resolve colour resources, because ContextCompat.getColor is
     * called here for both text colours.
     */
    public P2PFinancingModel(Context context) {
        this.context = context;
        this.setCheckBtnTextColor(ContextCompat.getColor(context, R.color.color_9B9B9B));
        this.setRepayTypeTextColor(ContextCompat.getColor(context, R.color.color_050505));
    }

    public int getCheckBtnTextColor() {
        return checkBtnTextColor;
    }

    public void setCheckBtnTextColor(int checkBtnTextColor) {
        this.checkBtnTextColor = checkBtnTextColor;
        notifyPropertyChanged(BR.checkBtnTextColor);
    }

    public String getCompoundBankFinancingInterest() {
        return compoundBankFinancingInterest;
    }

    public void setCompoundBankFinancingInterest(String compoundBankFinancingInterest) {
        this.compoundBankFinancingInterest = compoundBankFinancingInterest;
        notifyPropertyChanged(BR.compoundBankFinancingInterest);
    }

    public String getCompoundBankFinancingInterestAndPrincipal() {
        return compoundBankFinancingInterestAndPrincipal;
    }

    public void setCompoundBankFinancingInterestAndPrincipal(String compoundBankFinancingInterestAndPrincipal) {
        this.compoundBankFinancingInterestAndPrincipal = compoundBankFinancingInterestAndPrincipal;
        notifyPropertyChanged(BR.compoundBankFinancingInterestAndPrincipal);
    }

    public String getCompoundDepositAmount() {
        return compoundDepositAmount;
    }

    /**
     * Notifies the binding first, then the callback, which receives the argument unchanged,
     * including null or empty text, since nothing here validates it.
     */
    public void setCompoundDepositAmount(String compoundDepositAmount) {
        this.compoundDepositAmount = compoundDepositAmount;
        notifyPropertyChanged(BR.compoundDepositAmount);
        if (p2PInputInfoChangeCallBack != null)
            p2PInputInfoChangeCallBack.onPhaseA(compoundDepositAmount);
    }

    public String getCompoundTimeDepositsRate() {
        return compoundTimeDepositsRate;
    }

    /**
     * Only stores the value; unlike the other input setters it calls neither notifyPropertyChanged
     * nor the callback.
     */
    public void setCompoundTimeDepositsRate(String compoundTimeDepositsRate) {
        this.compoundTimeDepositsRate = compoundTimeDepositsRate;
    }

    public String getCompoundDepositTime() {
        return compoundDepositTime;
    }

    public void setCompoundDepositTime(String compoundDepositTime) {
        this.compoundDepositTime = compoundDepositTime;
        notifyPropertyChanged(BR.compoundDepositTime);
        if (p2PInputInfoChangeCallBack != null)
            p2PInputInfoChangeCallBack.onPhaseC(compoundDepositTime);
    }

    public String getCompoundDepositTimeType() {
        return compoundDepositTimeType;
    }

    public void setCompoundDepositTimeType(String compoundDepositTimeType) {
        this.compoundDepositTimeType = compoundDepositTimeType;
        notifyPropertyChanged(BR.compoundDepositTimeType);
        if (p2PInputInfoChangeCallBack != null)
            p2PInputInfoChangeCallBack.onPhaseB(compoundDepositTimeType);
    }

    public String getDepositRate() {
        return depositRate;
    }

    /**
     * If the old value is "0" and the new text does not start with "0.", every '0' character is
     * removed and the cursor goes to the end, so "05" becomes "5" with cursor 1, while "0.5" is
     * kept. An empty result becomes "0" with cursor 1, so typing "0" over "0" or deleting all text
     * leaves "0". Otherwise the cursor stays -1. A null argument throws NullPointerException.
     */
    public void setDepositRate(String depositRate) {
        int cursorPosition = -1;
        if (this.depositRate.equalsIgnoreCase("0")) {
            if (!depositRate.startsWith("0.")) {
                depositRate = depositRate.replace("0", "");
                cursorPosition = depositRate.length();
            }
        }
        if (depositRate.isEmpty()) {
            this.depositRate = "0";
            cursorPosition = this.depositRate.length();
        } else {
            this.depositRate = depositRate;
        }
        // The text is published before the cursor position, and the callback then gets the local
        // string, which is "" rather than "0" when the field was reset.
        notifyPropertyChanged(BR.depositRate);
        setDepositRateCusorSelection(cursorPosition);
        if (p2PInputInfoChangeCallBack != null)
            p2PInputInfoChangeCallBack.onPhaseD(depositRate);
    }

    public int getDepositRateCusorSelection() {
        return depositRateCusorSelection;
    }

    public void setDepositRateCusorSelection(int depositRateCusorSelection) {
        this.depositRateCusorSelection = depositRateCusorSelection;
        notifyPropertyChanged(BR.depositRateCusorSelection);
    }

    public String getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(String repaymentType) {
        this.repaymentType = repaymentType;
        notifyPropertyChanged(BR.repaymentType);
        if (p2PInputInfoChangeCallBack != null)
            p2PInputInfoChangeCallBack.onPhaseE(repaymentType);
    }

    public int getRepayTypeTextColor() {
        return repayTypeTextColor;
    }

    public void setRepayTypeTextColor(int repayTypeTextColor) {
        this.repayTypeTextColor = repayTypeTextColor;
        notifyPropertyChanged(BR.repayTypeTextColor);
    }

    /**
     * Stores the callback without notifying; passing null stops all five onPhase calls, since each
     * setter checks for null first.
     */
    public void setP2PInputInfoChangeCallBack(MultiStatusCallback p2PInputInfoChangeCallBack) {
        this.p2PInputInfoChangeCallBack = p2PInputInfoChangeCallBack;
    }

    /**
     * Empty body; calling it has no effect.
     */
    public static void platformAdjust2(int i) {}

}
