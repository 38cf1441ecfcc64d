/*
 * Serializable holder of three strings: a commercial loan interest rate, a provident-fund loan
 * interest rate and a repayment value, read and written through plain getters and setters.
 */
package com.garredor.mylife.models.quaneto;

import java.io.Serializable;

public class RateBean implements Serializable {

    /**
     * The underscore names are kept in both the fields and the accessors. With no serialVersionUID
     * declared, renaming a field changes the serialized form.
     */
    public String commercial_loan_interest_rate;
    public String interest_rate_of_provident_fund_loan;
    public String repayment;

    public String getCommercial_loan_interest_rate() {
        return commercial_loan_interest_rate;
    }

    public void setCommercial_loan_interest_rate(String commercial_loan_interest_rate) {
        this.commercial_loan_interest_rate = commercial_loan_interest_rate;
    }

    public String getInterest_rate_of_provident_fund_loan() {
        return interest_rate_of_provident_fund_loan;
    }

    public void setInterest_rate_of_provident_fund_loan(String interest_rate_of_provident_fund_loan) {
        this.interest_rate_of_provident_fund_loan = interest_rate_of_provident_fund_loan;
    }

    public String getRepayment() {
        return repayment;
    }

    public void setRepayment(String repayment) {
        this.repayment = repayment;
    }

    // No-op hook.
    public static void platformAdjust(int i) {}
}
