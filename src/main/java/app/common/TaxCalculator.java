/*
 * Computes personal income tax and a monthly salary breakdown from plain arguments; the single
 * instance from getInstance holds no state. calcSocialInsurance clamps the payment to the
 * social-security and provident-fund base ranges in a TaxDetailBean, while
 * calcSocialInsuranceDetailed takes its bases as arguments. Both apply the bean's percentage rates
 * for person and company, subtract the personal total and the deduction arguments, tax the
 * remainder with bracketTax and fill a new ZenlaLinBean. comprehensiveTax, and monthlyTax with
 * progressiveTax, are separate schedules that the two breakdown methods do not call.
 */
package app.common;

import com.garredor.mylife.models.personrate.ZenlaLinBean;
import com.garredor.mylife.models.personrate.TaxDetailBean;

// 计算个税帮助类
public class TaxCalculator {
    public static TaxCalculator instance;

    public static TaxCalculator getInstance() {
        if (instance == null) {
            instance = new TaxCalculator();
        }
        return instance;
    }

    /**
     * Taxes a single payment: nothing up to 800, then 20% of the amount above 800 up to 4000, then
     * 80% of the payment taxed at 20%, 30% or 40% less a quick deduction; for example 3000 gives
     * 440, 10000 gives 1600 and 30000 gives 30000*0.8*0.3-2000 = 5200.
     */
    public double comprehensiveTax(float payment) {
        //综合所得
        double paymentAfterTax;
        if (payment <= 800) {
            paymentAfterTax = 0;
        } else if (payment > 800 && payment <= 4000) {
            paymentAfterTax = (payment - 800) * 0.2;
        } else if (payment > 4000 && payment <= 25000) {
            paymentAfterTax = payment * 0.8 * 0.2;
        } else if (payment > 25000 && payment <= 62500) {
            paymentAfterTax = payment * 0.8 * 0.3 - 2000;
        } else if (payment > 62500) {
            paymentAfterTax = payment * 0.8 * 0.4 - 7000;
        } else {
            // Reached only when payment is NaN, because every comparison above is false for NaN.
            paymentAfterTax = 0;
        }
        return paymentAfterTax;
    }

    // 计算工资扣减以及个税
    // @payment 月薪；@childNum：子女个数；@preferential 专项附加
    public ZenlaLinBean calcSocialInsurance(float payment, int childNum, int preferential, TaxDetailBean taxDetailBean) {
        ZenlaLinBean zenlaLinBean = new ZenlaLinBean();

        // 最低基数与最高基数
        float socialSecurityBase = payment;
        // Clamps the base into the bean's min and max; for example a payment of 3000 with a
        // minimum of 5000 is charged on 5000, so contributions can exceed what the payment alone
        // would give.
        if (payment < taxDetailBean.getMinSocialSecurityBase()) {
            socialSecurityBase = taxDetailBean.getMinSocialSecurityBase();
        } else if (payment > taxDetailBean.getMaxSocialSecurityBase()) {
            socialSecurityBase = taxDetailBean.getMaxSocialSecurityBase();
        }
        // 公积金 基数
        float fundBase = payment;
        // The provident-fund base is clamped separately with its own limits, so the two bases can
        // differ for the same payment.
        if (payment < taxDetailBean.getMinBaseOfProvidentFund()) {
            fundBase = taxDetailBean.getMinBaseOfProvidentFund();
        } else if (payment > taxDetailBean.getMaxBaseOfProvidentFund()) {
            fundBase = taxDetailBean.getMaxBaseOfProvidentFund();
        }

        // 养老个人缴纳
        double personOldAge = socialSecurityBase * (taxDetailBean.getPersonPension() / 100.0);
        double companyOldAge = socialSecurityBase * (taxDetailBean.getCompanyPension() / 100.0);
        double personMedical = socialSecurityBase * (taxDetailBean.getPersonMedical() / 100.0);
        double companyMedical = socialSecurityBase * (taxDetailBean.getCompanyMedical() / 100.0);
        double personUnemployment = socialSecurityBase * (taxDetailBean.getPersonUnemployment() / 100.0);
        double companyUnemploymen = socialSecurityBase * (taxDetailBean.getCompanyUnemployment() / 100.0);
        double personInjuryOnTheJob = socialSecurityBase * (taxDetailBean.getPersonInjuryOnTheJob() / 100.0);
        double companyInjuryOnTheJob = socialSecurityBase * (taxDetailBean.getCompanyInjuryOnTheJob() / 100.0);
        double personBirth = socialSecurityBase * (taxDetailBean.getPersonBirth() / 100.0);
        double companyBirth = socialSecurityBase * (taxDetailBean.getCompanyBirth() / 100.0);
        double personProvidentFundP = fundBase * (taxDetailBean.getPersonProvidentFund() / 100.0);
        double companyProvidentFundP = fundBase * (taxDetailBean.getCompanyProvidentFund() / 100.0);



        // 个人月缴纳合计
        double personPension = personOldAge + personMedical + personUnemployment + personInjuryOnTheJob + personBirth;
        // personPension sums the five social-security items without the provident fund, while
        // personTotal adds it; the bean later gets that sum through setPersonPesion and only the
        // old-age part through setPersonPension.
        double personTotal = personPension + personProvidentFundP;

        // Taxable income is the payment minus childNum, preferential and the personal
        // contributions. TaxResultViewModel passes the starting point (起征点) as childNum.
        // A negative result gives zero tax through bracketTax.
        double tax = bracketTax(payment - childNum - preferential - personTotal);

        zenlaLinBean.setGrossPay(payment); //底薪
        // With the figures above, paid wages are 10000 - 2000 - 60 = 7940.
        zenlaLinBean.setPaidWages(payment - personTotal - tax); //税后工资
        zenlaLinBean.setPersonPesion(personPension);
        zenlaLinBean.setPersonProvidentFundPay(personProvidentFundP);
        zenlaLinBean.setZenlaLin(tax);
        zenlaLinBean.setPersonPayForAll(personTotal + tax); // 总代缴

        // The company total includes the company provident-fund share, whereas personPension
        // excludes the personal one.
        zenlaLinBean.setCompanyPayForAll(companyOldAge + companyMedical + companyUnemploymen + companyInjuryOnTheJob + companyBirth + companyProvidentFundP);
        zenlaLinBean.setCompanyProvidentFundPay(companyProvidentFundP);

        zenlaLinBean.setPersonPension(personOldAge); //社保养老
        zenlaLinBean.setPersonMedical(personMedical);
        zenlaLinBean.setPersonUnemployment(personUnemployment);
        zenlaLinBean.setPersonInjuryOnTheJob(personInjuryOnTheJob);
        zenlaLinBean.setPersonBirth(personBirth);
        zenlaLinBean.setCompanyPension(companyOldAge);
        zenlaLinBean.setCompanyMedical(companyMedical);
        zenlaLinBean.setCompanyUnemployment(companyUnemploymen);
        zenlaLinBean.setCompanyInjuryOnTheJob(companyInjuryOnTheJob);
        zenlaLinBean.setCompanyBirth(companyBirth);
        return zenlaLinBean;
    }

    // 计算工资扣减以及个税
    // @payment 月薪；@childNum：子女个数；@preferential 专项附加; personPayBase 社保缴纳的基数 ; companyPayBase 公积金缴纳的基数
    public ZenlaLinBean calcSocialInsuranceDetailed(float payment, int personPayBase, int companyPayBase, int childNum, int preferential, TaxDetailBean taxDetailBean) {
        // No clamping here: personPayBase feeds all ten social-security amounts, person and
        // company alike, and companyPayBase feeds both provident-fund amounts, so the bases are
        // used exactly as passed.
        ZenlaLinBean zenlaLinBean = new ZenlaLinBean();

        // 养老个人缴纳
        double personOldAge = personPayBase * (taxDetailBean.getPersonPension() / 100.0);
        double companyOldAge = personPayBase * (taxDetailBean.getCompanyPension() / 100.0);
        double personMedical = personPayBase * (taxDetailBean.getPersonMedical() / 100.0);
        double companyMedical = personPayBase * (taxDetailBean.getCompanyMedical() / 100.0);
        double personUnemployment = personPayBase * (taxDetailBean.getPersonUnemployment() / 100.0);
        double companyUnemploymen = personPayBase * (taxDetailBean.getCompanyUnemployment() / 100.0);
        double personInjuryOnTheJob = personPayBase * (taxDetailBean.getPersonInjuryOnTheJob() / 100.0);
        double companyInjuryOnTheJob = personPayBase * (taxDetailBean.getCompanyInjuryOnTheJob() / 100.0);
        double personBirth = personPayBase * (taxDetailBean.getPersonBirth() / 100.0);
        double companyBirth = personPayBase * (taxDetailBean.getCompanyBirth() / 100.0);
        double personProvidentFundP = companyPayBase * (taxDetailBean.getPersonProvidentFund() / 100.0);
        double companyProvidentFundP = companyPayBase * (taxDetailBean.getCompanyProvidentFund() / 100.0);



        // 个人月缴纳合计
        double personPension = personOldAge + personMedical + personUnemployment + personInjuryOnTheJob + personBirth;
        double personTotal = personPension + personProvidentFundP;

        // Taxable income is formed exactly as in calcSocialInsurance, so the same deduction
        // arguments mean the same here.
        double tax = bracketTax(payment - childNum - preferential - personTotal);

        zenlaLinBean.setGrossPay(payment); //底薪
        zenlaLinBean.setPaidWages(payment - personTotal - tax); //税后工资
        zenlaLinBean.setPersonPesion(personPension);
        zenlaLinBean.setPersonProvidentFundPay(personProvidentFundP);
        zenlaLinBean.setZenlaLin(tax);
        zenlaLinBean.setPersonPayForAll(personTotal + tax); // 总代缴
        // Totals and per-item setters mirror calcSocialInsurance, so both methods fill the bean
        // the same way.
        zenlaLinBean.setCompanyPayForAll((companyOldAge + companyMedical + companyUnemploymen + companyInjuryOnTheJob + companyBirth + companyProvidentFundP));
        zenlaLinBean.setCompanyProvidentFundPay(companyProvidentFundP);

        zenlaLinBean.setPersonPension(personOldAge); //社保养老
        zenlaLinBean.setPersonMedical(personMedical);
        zenlaLinBean.setPersonUnemployment(personUnemployment);
        zenlaLinBean.setPersonInjuryOnTheJob(personInjuryOnTheJob);
        zenlaLinBean.setPersonBirth(personBirth);
        zenlaLinBean.setCompanyPension(companyOldAge);
        zenlaLinBean.setCompanyMedical(companyMedical);
        zenlaLinBean.setCompanyUnemployment(companyUnemploymen);
        zenlaLinBean.setCompanyInjuryOnTheJob(companyInjuryOnTheJob);
        zenlaLinBean.setCompanyBirth(companyBirth);
        return zenlaLinBean;
    }


    //个人月收入
    public double monthlyTax(float income) {
        // 计算个税
        double payment = income / 12;
        // income/12 only picks the bracket, while rate and deduction apply to the full income:
        // 120000 gives 10000, which selects the 10% row and returns 120000*0.1-210 = 11790.
        return progressiveTax(payment, income);
    }

    //个人月收入
    public double progressiveTax(double payment, float income) {
        // 计算个税
        double paymentAfterTax;
        // Unlike bracketTax there is no zero floor: a zero or negative payment lands in the first
        // row, giving income*0.03.
        if (payment <= 3000) {
            paymentAfterTax = income * 0.03;
        } else if (payment > 3000 && payment <= 12000) {
            paymentAfterTax = income * 0.1 - 210;
        } else if (payment > 12000 && payment <= 25000) {
            paymentAfterTax = income * 0.2 - 1410;
        } else if (payment > 25000 && payment <= 35000) {
            paymentAfterTax = income * 0.25 - 2660;
        } else if (payment > 35000 && payment <= 55000) {
            paymentAfterTax = income * 0.3 - 4410;
        } else if (payment > 55000 && payment <= 80000) {
            paymentAfterTax = income * 0.35 - 7160;
        } else if (payment > 80000) {
            paymentAfterTax = income * 0.45 - 15160;
        } else {
            // Reached only for a NaN payment.
            paymentAfterTax = 0;
        }
        return paymentAfterTax;
    }

    /**
     * Each quick deduction keeps the tax continuous at the bracket edges: 3000 gives 90 from
     * either row and 12000 gives 990, while 20000 gives 20000*0.2-1410 = 2590.
     */
    public double bracketTax(double payment) {
        // 计算个税
        double paymentAfterTax;
        // Non-positive taxable income, as when deductions exceed the payment, yields zero.
        if (payment <= 0) {
            paymentAfterTax = 0;
        } else if (payment > 0 && payment <= 3000) {
            paymentAfterTax = payment * 0.03;
        } else if (payment > 3000 && payment <= 12000) {
            paymentAfterTax = payment * 0.1 - 210;
        } else if (payment > 12000 && payment <= 25000) {
            paymentAfterTax = payment * 0.2 - 1410;
        } else if (payment > 25000 && payment <= 35000) {
            paymentAfterTax = payment * 0.25 - 2660;
        } else if (payment > 35000 && payment <= 55000) {
            paymentAfterTax = payment * 0.3 - 4410;
        } else if (payment > 55000 && payment <= 80000) {
            paymentAfterTax = payment * 0.35 - 7160;
        } else if (payment > 80000) {
            paymentAfterTax = payment * 0.45 - 15160;
        } else {
            // Reached only for NaN input.
            paymentAfterTax = 0;
        }
        return paymentAfterTax;
    }


}
