/*
 * Serializable result of a mixed loan calculation. The two rates and the two total amounts are
 * kept as preformatted strings, while accumulated interest, total repayment and the monthly
 * payment stay doubles. A per-period breakdown is held as a list of the nested
 * mounthSupplyDetailBean rows, whose fields are all strings. The outer bean and the row type both
 * implement Serializable, so a populated result serializes in one piece as long as the list
 * implementation is itself serializable, as ArrayList is.
 */
package com.garredor.mylife.models.quaneto;

import java.io.Serializable;
import java.util.List;

public class HouseMixedLoanResultBean implements Serializable {

    /**
     * A String here, unlike the double rates in HouseMixedLoanBean, so the text is kept exactly as
     * formatted and is never parsed back by this class.
     */
    public String commercialLoanRate;
    public String providentLoanRate;
    public double accumulatedInterest;
    public double totalAccumulatedRepayment;
    /**
     * A single double, separate from the per-row text in mounthSupplyall; this class does not keep
     * the two in step.
     */
    public double mounthSupply;
    public String commercialloanTotalAmount;
    /**
     * Null until setMounthSupplyDetailList is called. The getter returns the stored reference
     * rather than a copy, so changes made through it alter this bean's list.
     */
    public List<mounthSupplyDetailBean> mounthSupplyDetailList;

    public String providentloanTotalAmount;

    public double getAccumulatedInterest() {
        return accumulatedInterest;
    }

    public void setAccumulatedInterest(double accumulatedInterest) {
        this.accumulatedInterest = accumulatedInterest;
    }

    public String getCommercialLoanRate() {
        return commercialLoanRate;
    }

    public void setCommercialLoanRate(String commercialLoanRate) {
        this.commercialLoanRate = commercialLoanRate;
    }

    public String getCommercialloanTotalAmount() {
        return commercialloanTotalAmount;
    }

    public void setCommercialloanTotalAmount(String commercialloanTotalAmount) {
        this.commercialloanTotalAmount = commercialloanTotalAmount;
    }

    public int getLoanTerms() {
        return loanTerms;
    }

    public void setLoanTerms(int loanTerms) {
        this.loanTerms = loanTerms;
    }

    /**
     * An int, unlike the String totals above, so callers can do arithmetic on the term without
     * parsing it.
     */
    public int loanTerms;

    public double getMounthSupply() {
        return mounthSupply;
    }

    public void setMounthSupply(double mounthSupply) {
        this.mounthSupply = mounthSupply;
    }

    public List<mounthSupplyDetailBean> getMounthSupplyDetailList() {
        return mounthSupplyDetailList;
    }

    public void setMounthSupplyDetailList(List<mounthSupplyDetailBean> mounthSupplyDetailList) {
        this.mounthSupplyDetailList = mounthSupplyDetailList;
    }

    public String getProvidentLoanRate() {
        return providentLoanRate;
    }

    public void setProvidentLoanRate(String providentLoanRate) {
        this.providentLoanRate = providentLoanRate;
    }

    public String getProvidentloanTotalAmount() {
        return providentloanTotalAmount;
    }

    public void setProvidentloanTotalAmount(String providentloanTotalAmount) {
        this.providentloanTotalAmount = providentloanTotalAmount;
    }

    public double getTotalAccumulatedRepayment() {
        return totalAccumulatedRepayment;
    }

    public void setTotalAccumulatedRepayment(double totalAccumulatedRepayment) {
        this.totalAccumulatedRepayment = totalAccumulatedRepayment;
    }

    public static void platformAdjust(int i) {}


    /**
     * Serializable, like the row class in QuaneToResutlModel, so a non-empty list of these
     * can be serialized along with the outer bean.
     */
    public static class mounthSupplyDetailBean implements Serializable {

        /**
         * Period label stored as text, so under plain string ordering "10" sorts before "9";
         * compare rows numerically only after parsing.
         */
        public String repaymentPeriod;
        public String mounthSupplyall;
        public String repaymentOfInterest;
        public String repaymentOfPrincipal;
        /**
         * Kept as text, and nothing here ties it to the principal column or to neighboring rows.
         */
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
