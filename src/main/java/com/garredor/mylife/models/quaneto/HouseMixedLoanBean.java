/*
 * Serializable input for a mixed loan that joins a provident-fund part and a commercial part, each
 * with its own rate and amount, under one shared term and type. All accessors store and return
 * values unchanged.
 */
package com.garredor.mylife.models.quaneto;

import java.io.Serializable;

public class HouseMixedLoanBean implements Serializable {

    /**
     * One term value covers both parts, so the two portions cannot be given different lengths.
     */
    public int loanTerms;
    /**
     * Unlike HouseCommercialBean, nothing here has a default, so an unset type is 0 and unset
     * rates are 0.0.
     */
    public int loanType;
    public double providentLoanRate;
    public double commercialLoanRate;
    /**
     * Amounts are floats while rates are doubles; in an expression such as amount * rate, Java
     * widens the float to double before multiplying.
     */
    public float commercialLoanAmount;
    public float providentLoanAmount;

    public float getCommercialLoanAmount() {
        return commercialLoanAmount;
    }

    public double getCommercialLoanRate() {
        return commercialLoanRate;
    }

    public int getLoanTerms() {
        return loanTerms;
    }

    public int getLoanType() {
        return loanType;
    }

    public float getProvidentLoanAmount() {
        return providentLoanAmount;
    }

    public double getProvidentLoanRate() {
        return providentLoanRate;
    }

    public void setCommercialLoanAmount(float commercialLoanAmount) {
        this.commercialLoanAmount = commercialLoanAmount;
    }

    public void setCommercialLoanRate(double commercialLoanRate) {
        this.commercialLoanRate = commercialLoanRate;
    }

    public void setLoanTerms(int loanTerms) {
        this.loanTerms = loanTerms;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public void setProvidentLoanAmount(float providentLoanAmount) {
        this.providentLoanAmount = providentLoanAmount;
    }

    public void setProvidentLoanRate(double providentLoanRate) {
        this.providentLoanRate = providentLoanRate;
    }

    public static void platformAdjust(int i) {}
}
