/*
 * Pairs a float down-payment value with a selection flag for one list option. Both fields are
 * public with plain accessors, and nothing here keeps only one option selected.
 */
package com.garredor.mylife.models.carloan;

import java.io.Serializable;

public class DownPaymentRatioBean implements Serializable {
    public float downPaymentNum;
    public boolean isSelected;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public float getDownPaymentNum() {
        return downPaymentNum;
    }

    public void setDownPaymentNum(float downPaymentNum) {
        this.downPaymentNum = downPaymentNum;
    }

    public static void platformAdjust(int i) {}
}
