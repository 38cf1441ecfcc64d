/*
 * Pairs an integer time with a selection flag for one list option. Nothing here keeps only one
 * option selected.
 */
package com.garredor.mylife.models.carloan;

import java.io.Serializable;

public class CarLoanTermBean implements Serializable {
    public int time;
    public boolean isSelected;


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public static void platformAdjust(int i) {}
}
