/*
 * Checks TaxCalculator's Chinese income tax rules on fixed amounts. It covers the annual bonus
 * spread over the monthly table, labour remuneration taxed on 80% of the amount, and a salary
 * whose social insurance and housing fund bases are clamped before tax. Every case works on one
 * shared TaxCalculator singleton.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garredor.mylife.models.personrate.TaxDetailBean;
import com.garredor.mylife.models.personrate.ZenlaLinBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IncomeTaxRulesTest {
    /**
     * Is the singleton, so every test here uses the same calculator.
     */
    private final TaxCalculator tax = TaxCalculator.getInstance();

    @Test
    public void annualBonusUsesEveryBandOfTheMonthlyTable() {
        // 720000 / 12 = 60000 falls in the 35% band (quick deduction 7160)
        assertEquals(244840, tax.monthlyTax(720000f), 0.01);
        // 1200000 / 12 = 100000 falls in the 45% band (quick deduction 15160)
        assertEquals(524840, tax.monthlyTax(1200000f), 0.01);
        // 36000 / 12 = 3000 falls in the 3% band with no quick deduction, so 36000 × 0.03 = 1080.
        assertEquals(36000 * 0.03, tax.monthlyTax(36000f), 0.01);
    }

    @Test
    public void serviceRemunerationBandsApplyToTaxableEightyPercent() {
        // 800 is at or below the threshold, so no tax. For 25000, 80% is 20000, and 20000 × 20% =
        // 4000.
        assertEquals(0, tax.comprehensiveTax(800), 0.001);
        assertEquals(4000, tax.comprehensiveTax(25000), 0.001);
        // One more unit moves into the 30% band with quick deduction 2000: 25001 × 0.8 = 20000.8,
        // and 20000.8 × 0.3 − 2000 = 4000.24.
        assertEquals(4000.24, tax.comprehensiveTax(25001), 0.01);
        // 62500 × 0.8 = 50000 and 100000 × 0.8 = 80000 both fall in the 40% band with quick
        // deduction 7000.
        assertEquals(13000, tax.comprehensiveTax(62500), 0.001);
        assertEquals(25000, tax.comprehensiveTax(100000), 0.001);
    }

    @Test
    public void salaryBasesAreClampedAndDeductionsTaken() {
        TaxDetailBean rates = new TaxDetailBean();
        rates.setPersonPension(8);
        rates.setPersonMedical(2);
        rates.setPersonUnemployment(0.5f);
        rates.setPersonProvidentFund(12);
        rates.setCompanyPension(16);
        rates.setCompanyProvidentFund(12);
        rates.setMinSocialSecurityBase(5000);
        rates.setMaxSocialSecurityBase(20000);
        rates.setMinBaseOfProvidentFund(2000);
        rates.setMaxBaseOfProvidentFund(30000);
        // 30000 pay: social base clamped to 20000 -> 2100, fund on 30000 -> 3600
        ZenlaLinBean bean = tax.calcSocialInsurance(30000f, 5000, 1000, rates);
        // The personal figure is 8 + 2 + 0.5 = 10.5% of the social base clamped to 20000.
        assertEquals(2100, bean.getPersonPesion(), 0.01);
        assertEquals(3600, bean.getPersonProvidentFundPay(), 0.01);
        // 5700 is the personal 2100 plus the fund's 3600. After the 5000 threshold and the 1000
        // extra deduction, 18300 remains, which is taxed at 20% less 1410, giving 2250.
        double taxable = 30000 - 5000 - 1000 - 5700;
        assertEquals(taxable * 0.2 - 1410, bean.getZenlaLin(), 0.01);
        assertEquals(30000 - 5700 - bean.getZenlaLin(), bean.getPaidWages(), 0.01);
        // company: 24.1% of 20000 plus 12% of 30000
        assertEquals(4820 + 3600, bean.getCompanyPayForAll(), 0.01);
        // a pay below the threshold owes no tax
        assertEquals(0, tax.calcSocialInsurance(4000f, 5000, 0, rates).getZenlaLin(), 0.001);
    }
}
