/*
 * Holds the two inputs of an annual bonus tax calculation, monthly wages and the bonus, as
 * observable strings whose setters notify bound views through their BR ids.
 */
package com.garredor.mylife.models.personrate;

import androidx.databinding.BaseObservable;

import app.BR;

public class PersonAnnualBonusTaxModel extends BaseObservable {

    /**
     * Both start null, and no parsing happens in this class.
     */
    public String preWages;//每月工资
    public String annualBonus;//年终奖

    public PersonAnnualBonusTaxModel() {

    }

    public String getPreWages() {
        return preWages;
    }

    public void setPreWages(String preWages) {
        this.preWages = preWages;
        notifyPropertyChanged(BR.preWages);
    }

    public String getAnnualBonus() {
        return annualBonus;
    }

    public void setAnnualBonus(String annualBonus) {
        this.annualBonus = annualBonus;
        notifyPropertyChanged(BR.annualBonus);
    }

    public static void platformAdjust2(int i) {}
}
