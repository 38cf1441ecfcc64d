/*
 * Serializable result of a single-loan calculation: a float rate, double interest, monthly payment
 * and total repayment, an int term, an int total amount, and a list of per-period rows. The rows
 * use the nested mounthSupplyDetailBean type, whose fields are all strings, and every accessor
 * stores and returns values unchanged.
 */
package com.garredor.mylife.models.quaneto;

import java.io.Serializable;
import java.util.List;

public class QuaneToResutlModel implements Serializable {

    /**
     * A float here while HouseCommercialBean keeps its rate as a double, so copying a rate across
     * needs an explicit (float) cast.
     */
    public float loanRate;
    public double accumulatedInterest;
    public double mounthSupply;
    public double totalAccumulatedRepayment;
    public int loanTerms;
    /**
     * An int, so any fraction must be dropped before setLoanTotalAmount is called; (int) 150000.75
     * gives 150000.
     */
    public int loanTotalAmount;
    /**
     * Null until set, and the getter hands back the same list reference, not a copy.
     */
    public List<mounthSupplyDetailBean> mounthSupplyDetailList;
    public float getLoanRate() {
        return loanRate;
    }

    public void setLoanRate(float loanRate) {
        this.loanRate = loanRate;
    }

    public double getAccumulatedInterest() {
        return accumulatedInterest;
    }

    public void setAccumulatedInterest(double accumulatedInterest) {
        this.accumulatedInterest = accumulatedInterest;
    }

    public double getMounthSupply() {
        return mounthSupply;
    }

    public void setMounthSupply(double mounthSupply) {
        this.mounthSupply = mounthSupply;
    }

    public double getTotalAccumulatedRepayment() {
        return totalAccumulatedRepayment;
    }

    public void setTotalAccumulatedRepayment(double totalAccumulatedRepayment) {
        this.totalAccumulatedRepayment = totalAccumulatedRepayment;
    }

    public int getLoanTerms() {
        return loanTerms;
    }

    public void setLoanTerms(int loanTerms) {
        this.loanTerms = loanTerms;
    }

    public int getLoanTotalAmount() {
        return loanTotalAmount;
    }

    public void setLoanTotalAmount(int loanTotalAmount) {
        this.loanTotalAmount = loanTotalAmount;
    }

    public List<mounthSupplyDetailBean> getMounthSupplyDetailList() {
        return mounthSupplyDetailList;
    }

    public void setMounthSupplyDetailList(List<mounthSupplyDetailBean> mounthSupplyDetailList) {
        this.mounthSupplyDetailList = mounthSupplyDetailList;
    }

    public static void platformAdjust(int i) {}


    /**
     * A separate type from HouseMixedLoanResultBean.mounthSupplyDetailBean despite the same name
     * and fields, so a list of one cannot be assigned to the other without copying each row.
     */
    public static class mounthSupplyDetailBean implements Serializable {
        /**
         * Text like every field in the row, so numeric ordering or totals require parsing each
         * string first.
         */
        public String repaymentPeriod;
        public String mounthSupplyall;
        public String repaymentOfInterest;
        public String repaymentOfPrincipal;
        public String residualLoans;

        public String getRepaymentPeriod() {
            return repaymentPeriod;
        }

        public void setRepaymentPeriod(String repaymentPeriod) {
            this.repaymentPeriod = repaymentPeriod;
        }

        public String getMounthSupplyall() {
            return mounthSupplyall;
        }

        public void setMounthSupplyall(String mounthSupplyall) {
            this.mounthSupplyall = mounthSupplyall;
        }

        public String getRepaymentOfInterest() {
            return repaymentOfInterest;
        }

        public void setRepaymentOfInterest(String repaymentOfInterest) {
            this.repaymentOfInterest = repaymentOfInterest;
        }

        public String getRepaymentOfPrincipal() {
            return repaymentOfPrincipal;
        }

        public void setRepaymentOfPrincipal(String repaymentOfPrincipal) {
            this.repaymentOfPrincipal = repaymentOfPrincipal;
        }

        public String getResidualLoans() {
            return residualLoans;
        }

        public void setResidualLoans(String residualLoans) {
            this.residualLoans = residualLoans;
        }
    }
}
