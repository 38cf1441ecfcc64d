/*
 * Checks QuaneToCalculator's two mortgage plans and TaxCalculator's bracket and remuneration
 * taxes. Each case uses one loan of 1,000,000 over 30 years at 4.9%, or one fixed income.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.garredor.mylife.models.quaneto.QuaneToResutlModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LifeRulesTest {

    @Test
    public void housingLoanEqualInstalments() {
        // Equal instalments over 30 years give 360 monthly rows. The last row's remaining loan is
        // the string "0".
        QuaneToResutlModel model = QuaneToCalculator.getInstance().buildEqualInstallmentPlan(1000000f, 30, 4.9);
        assertEquals(5307.27, model.getMounthSupply(), 0.001);
        assertEquals(910616.19, model.getAccumulatedInterest(), 0.001);
        assertEquals(360, model.getMounthSupplyDetailList().size());
        assertEquals("0", model.getMounthSupplyDetailList().get(359).getResidualLoans());
    }

    @Test
    public void housingLoanEqualPrincipal() {
        QuaneToResutlModel model = QuaneToCalculator.getInstance().buildEqualPrincipalPlan(1000000f, 30, 4.9);
        // The first equal-principal payment is 1000000 / 360 = 2777.78 plus one month's interest
        // 1000000 × 0.049 / 12 = 4083.33, which gives 6861.11.
        assertEquals(6861.11, model.getMounthSupply(), 0.001);
        assertEquals(737041.67, model.getAccumulatedInterest(), 0.001);
        assertEquals(1737041.67, model.getTotalAccumulatedRepayment(), 0.001);
    }

    @Test
    public void incomeTaxBrackets() {
        TaxCalculator tax = TaxCalculator.getInstance();
        // The monthly table is applied to the amount directly: 5000 × 10% − 210 = 290 and 20000 ×
        // 20% − 1410 = 2590. A negative amount gives 0.
        assertEquals(290, tax.bracketTax(5000), 0.001);
        assertEquals(2590, tax.bracketTax(20000), 0.001);
        assertEquals(0, tax.bracketTax(-1), 0.001);
        // Below 4000 a flat 800 is deducted: (3000 − 800) × 20% = 440.
        assertEquals(440, tax.comprehensiveTax(3000), 0.001);
    }
}
