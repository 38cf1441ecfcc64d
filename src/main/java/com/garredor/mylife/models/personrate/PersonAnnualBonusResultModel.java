/*
 * Holds the three result strings of an annual bonus tax calculation, and each setter stores its
 * value and calls notifyPropertyChanged with the matching BR id so bound views refresh.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;

import app.BR;

public class PersonAnnualBonusResultModel extends BaseObservable {
    /**
     * All three start null until a result is set.
     */
    public String individualIncomeTax;//个人所得税，单位：元
    public String preTaxWages;//税前年终奖
    public String gainWages;//到手年终奖

    public PersonAnnualBonusResultModel() {

    }

    public String getIndividualIncomeTax() {
        return individualIncomeTax;
    }

    public void setIndividualIncomeTax(String individualIncomeTax) {
        this.individualIncomeTax = individualIncomeTax;
        notifyPropertyChanged(BR.individualIncomeTax);
    }

    public String getPreTaxWages() {
        return preTaxWages;
    }

    public void setPreTaxWages(String preTaxWages) {
        this.preTaxWages = preTaxWages;
        notifyPropertyChanged(BR.preTaxWages);
    }

    public String getGainWages() {
        return gainWages;
    }

    public void setGainWages(String gainWages) {
        this.gainWages = gainWages;
        notifyPropertyChanged(BR.gainWages);
    }

    /**
     * Empty body; no effect.
     */
    public static void platformAdjust2(int i) {}
}
