/*
 * Serializable input for a commercial loan calculation: term, type, rate and amount, with setters
 * that store values as given.
 */
package com.garredor.mylife.models.quaneto;

import java.io.Serializable;

public class HouseCommercialBean implements Serializable {

    public int loanTerms;
    /**
     * Defaults to 1, so an instance that never has setLoanType called still reports type 1, not 0.
     */
    public int loanType = 1;
    /**
     * Rate kept as a fraction: 0.049 is 4.9 divided by 100, matching the "4.9" text default in
     * HouseCommercialLoanModel.
     */
    public double loanRate = 0.049;
    /**
     * A float, so very large amounts keep only about seven significant digits.
     */
    public float loanAmount;
    public float getLoanAmount() {
        return loanAmount;
    }

    public double getLoanRate() {
        return loanRate;
    }

    public int getLoanTerms() {
        return loanTerms;
    }

    public int getLoanType() {
        return loanType;
    }

    public void setLoanAmount(float loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanRate(double loanRate) {
        this.loanRate = loanRate;
    }

    public void setLoanTerms(int loanTerms) {
        this.loanTerms = loanTerms;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public static void platformAdjust(int i) {}
}
