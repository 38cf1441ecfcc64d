/*
 * Serializable row for one repayment period: float monthly payment, remaining balance, principal
 * and interest, plus a String period label. The snake_case field names carry through to the
 * getters and setters.
 */
package com.garredor.mylife.models.quaneto;

import java.io.Serializable;

public class LoanDetailItemBean implements Serializable {

    /**
     * Floats hold about seven significant digits, so a figure such as 1234567.89 is stored as
     * 1234567.875.
     */
    public float monthly_supply;
    public float residue_loan;
    /**
     * The only String field, so the period value is not limited to a number.
     */
    public String number_of_periods;
    public float principal;
    public float interest;

    public float getInterest() {
        return interest;
    }

    public float getMonthly_supply() {
        return monthly_supply;
    }

    public String getNumber_of_periods() {
        return number_of_periods;
    }

    public float getPrincipal() {
        return principal;
    }

    public float getResidue_loan() {
        return residue_loan;
    }

    public void setInterest(float interest) {
        this.interest = interest;
    }

    public void setMonthly_supply(float monthly_supply) {
        this.monthly_supply = monthly_supply;
    }

    public void setNumber_of_periods(String number_of_periods) {
        this.number_of_periods = number_of_periods;
    }

    public void setPrincipal(float principal) {
        this.principal = principal;
    }

    public void setResidue_loan(float residue_loan) {
        this.residue_loan = residue_loan;
    }

    public static void platformAdjust(int i) {}
}
