/*
 * Robolectric tests drive the housing-loan calculator from its forms to the screens it opens. Each
 * test types into a form and clicks, then takes the Intent that the click started and builds the
 * target activity from it. It then checks that activity's texts and list rows. A refused input is
 * checked through the latest toast and the absence of any started activity. Every click is
 * followed by idling the main looper, so work the click posted has run before anything is read.
 */
package com.garredor.mylife.views.zaldario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HousingLoanTest {

    /**
     * setup() takes the activity through create, start and resume. Idling afterwards runs whatever
     * it posted while starting, before the test types into it.
     */
    private ZaldaRioCalculationActivity openCalculator() {
        ZaldaRioCalculationActivity activity = Robolectric.buildActivity(ZaldaRioCalculationActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * performClick runs the listener at once; the idle that follows runs anything that listener
     * posted.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity the click asked for and waits for its plan, worked out off the main thread. */
    private static <T extends Activity> T openResult(Activity from, Class<T> type) throws InterruptedException {
        // Each call takes the next queued Intent off the shadow, or null if none was started; the
        // refusal tests rely on that null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails at once if the click opened a different screen than expected.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Passing the Intent hands its extras to the result screen, as a real start would.
        T result = Robolectric.buildActivity(type, intent).setup().get();
        // Waits at most 500 × 10 ms, about five seconds, and does not fail by itself; a plan that
        // never arrives shows up as an empty text in the next assertion.
        for (int i = 0; i < 500 && text(result, R.id.show_monthly_supply).isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        return result;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter's items rather than laid-out rows, so no layout pass is needed.
     */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.repayment_list)).getAdapter().getItemCount();
    }

    @Test
    public void commercialLoanInEqualInstalments() throws Exception {
        ZaldaRioCalculationActivity calculator = openCalculator();
        assertEquals("房贷计算", text(calculator, R.id.middle_title));
        // Amounts are typed in units of 10,000: "100" gives the 1,000,000 principal behind
        // "100.0万元" and the figures below. The rate is left at its 4.9% default.
        type(calculator, R.id.loan_amount, "100");
        type(calculator, R.id.loan_term, "30");
        click(calculator, R.id.calculation);

        ZaldaRioDetailActivity detail = openResult(calculator, ZaldaRioDetailActivity.class);
        // At r = 0.049/12 and n = 360, P·r(1+r)^n/((1+r)^n−1) is 5307.2672. 360 times that is
        // 1910616.19, and subtracting 1,000,000 leaves the 910616.19 of interest, so the totals
        // use the unrounded payment.
        assertEquals("￥5307.27", text(detail, R.id.show_monthly_supply));
        assertEquals("100.0万元", text(detail, R.id.total_loan));
        assertEquals("4.9%", text(detail, R.id.loan_rate));
        assertEquals("30年", text(detail, R.id.loan_time_of_year));
        assertEquals("910616.19", text(detail, R.id.accumulated_interest));
        assertEquals("1910616.19", text(detail, R.id.total_accumulated_repayment));
        assertEquals(360, rows(detail));
    }

    @Test
    public void commercialLoanInEqualPrincipal() throws Exception {
        ZaldaRioCalculationActivity calculator = openCalculator();
        type(calculator, R.id.loan_amount, "100");
        type(calculator, R.id.loan_term, "30");
        // Switches from the default equal instalments to equal principal before calculating.
        click(calculator, R.id.equivalent_principal);
        click(calculator, R.id.calculation);

        ZaldaRioDetailActivity detail = openResult(calculator, ZaldaRioDetailActivity.class);
        // The first payment is 1,000,000/360 = 2777.78 of principal plus 1,000,000 × 0.049/12 =
        // 4083.33 of interest. Total interest is 4083.33 × (360+1)/2 = 737041.67.
        assertEquals("￥6861.11", text(detail, R.id.show_monthly_supply));
        assertEquals("737041.67", text(detail, R.id.accumulated_interest));
        // the schedule's first month: equal principal, interest on the whole amount
        RecyclerView list = detail.findViewById(R.id.repayment_list);
        // findViewByPosition only returns rows that have been laid out, so the list is measured
        // with unspecified specs and laid out in a 1000 × 2000 box first.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("1期", ((TextView) first.findViewById(R.id.number_of_periods)).getText().toString());
        assertEquals("2,777.78", ((TextView) first.findViewById(R.id.principal)).getText().toString());
        assertEquals("4,083.33", ((TextView) first.findViewById(R.id.interest)).getText().toString());
        // The remaining balance is 1,000,000 − 2777.78. Unlike the principal and interest cells,
        // it is shown without a grouping separator.
        assertEquals("997222.22", ((TextView) first.findViewById(R.id.residue_loan)).getText().toString());
    }

    @Test
    public void emptyAmountIsRefused() {
        ZaldaRioCalculationActivity calculator = openCalculator();
        type(calculator, R.id.loan_term, "30");
        click(calculator, R.id.calculation);
        assertEquals("请输入贷款金额", ShadowToast.getTextOfLatestToast());
        // No activity may start when the amount is empty.
        assertNull(shadowOf(calculator).getNextStartedActivity());

        // a term past 100 years is refused too, before anything is worked out
        type(calculator, R.id.loan_amount, "100");
        // 100 years is the largest accepted term; 101 must be refused.
        type(calculator, R.id.loan_term, "101");
        click(calculator, R.id.calculation);
        assertEquals("贷款年限不能超过100年", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).getNextStartedActivity());
    }

    @Test
    public void providentFundLoan() throws Exception {
        ZaldaRioCalculationActivity calculator = openCalculator();
        click(calculator, R.id.provident_fund_loans);
        // The provident fund form is read through the fragment's own view. The same ids also exist
        // in the commercial form, so a lookup through the activity could reach the wrong field.
        View form = calculator.providentFundLoanFragment.getView();
        assertEquals("3.25", ((EditText) form.findViewById(R.id.loan_rate)).getText().toString());
        ((EditText) form.findViewById(R.id.loan_amount)).setText("50");
        ((EditText) form.findViewById(R.id.loan_term)).setText("20");
        // The button sits inside the fragment, so the click and idle are done by hand rather than
        // through click().
        form.findViewById(R.id.calculation).performClick();
        ShadowLooper.idleMainLooper();

        ZaldaRioDetailActivity detail = openResult(calculator, ZaldaRioDetailActivity.class);
        // 500000 at 3.25% over 240 months
        assertEquals("￥2835.98", text(detail, R.id.show_monthly_supply));
        assertEquals("3.25%", text(detail, R.id.loan_rate));
        // 20 years give 240 monthly rows.
        assertEquals(240, rows(detail));
    }

    @Test
    public void mixedLoanAddsBothParts() throws Exception {
        ZaldaRioCalculationActivity calculator = openCalculator();
        click(calculator, R.id.portfolio_loan);
        View form = calculator.fragmentHouseMixedLoan.getView();
        ((EditText) form.findViewById(R.id.mix_provident_fund_amount)).setText("30");
        ((EditText) form.findViewById(R.id.mix_commercial_loan_amount)).setText("70");
        ((EditText) form.findViewById(R.id.loan_time)).setText("30");
        form.findViewById(R.id.mix_calculation).performClick();
        ShadowLooper.idleMainLooper();

        // A mixed loan opens its own detail screen, which shows each part separately.
        HousingMixLoanDetailActivity detail = openResult(calculator, HousingMixLoanDetailActivity.class);
        // 300000 at 3.25% (1305.62) plus 700000 at 4.9% (3715.09) a month
        assertEquals("￥5020.71", text(detail, R.id.show_monthly_supply));
        assertEquals("30.0万元", text(detail, R.id.total_loan_provident_fund));
        assertEquals("70.0万元", text(detail, R.id.total_loan_commercial_loan));
        assertEquals("4.9%", text(detail, R.id.loan_rate_commercial_loan));
        assertEquals(360, rows(detail));
    }

    @Test
    public void mixedLoanInACommaDecimalLocale() throws Exception {
        Locale locale = Locale.getDefault();
        // Germany writes decimals with a comma. The result must still show a point, which the test
        // checks with the same figure as the default-locale test.
        Locale.setDefault(Locale.GERMANY);
        try {
            ZaldaRioCalculationActivity calculator = openCalculator();
            click(calculator, R.id.portfolio_loan);
            View form = calculator.fragmentHouseMixedLoan.getView();
            ((EditText) form.findViewById(R.id.mix_provident_fund_amount)).setText("30");
            ((EditText) form.findViewById(R.id.mix_commercial_loan_amount)).setText("70");
            ((EditText) form.findViewById(R.id.loan_time)).setText("30");
            form.findViewById(R.id.mix_calculation).performClick();
            ShadowLooper.idleMainLooper();

            HousingMixLoanDetailActivity detail = openResult(calculator, HousingMixLoanDetailActivity.class);
            assertEquals("￥5020.71", text(detail, R.id.show_monthly_supply));
        } finally {
            // The default is restored even on failure, so later tests in the same JVM keep their
            // locale.
            Locale.setDefault(locale);
        }
    }

    @Test
    public void mixedLoanWithoutCommercialAmountIsRefused() {
        ZaldaRioCalculationActivity calculator = openCalculator();
        click(calculator, R.id.portfolio_loan);
        View form = calculator.fragmentHouseMixedLoan.getView();
        ((EditText) form.findViewById(R.id.mix_provident_fund_amount)).setText("30");
        ((EditText) form.findViewById(R.id.loan_time)).setText("30");
        form.findViewById(R.id.mix_calculation).performClick();
        ShadowLooper.idleMainLooper();
        // The commercial part is required even when a provident fund amount is given.
        assertEquals("请输入商业贷款金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calculator).getNextStartedActivity());
    }

    @Test
    public void rateTable() {
        ZaldaRioCalculationActivity calculator = openCalculator();
        assertEquals("利率表", text(calculator, R.id.right_text));
        click(calculator, R.id.right_text);
        Intent intent = shadowOf(calculator).getNextStartedActivity();
        // The started class is not asserted here; the Intent is simply built into the rate screen.
        ZaldaRioShowRateActivity table = Robolectric.buildActivity(ZaldaRioShowRateActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = table.findViewById(R.id.rate_data_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first of the five rows carries the same 4.90 and 3.25 rates the calculator uses by
        // default.
        assertEquals(5, list.getAdapter().getItemCount());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("5年以上", ((TextView) first.findViewById(R.id.loan_time)).getText().toString());
        assertEquals("4.90", ((TextView) first.findViewById(R.id.loan_rate)).getText().toString());
        assertEquals("3.25", ((TextView) first.findViewById(R.id.loan_provident_rate)).getText().toString());
        // The back area must finish the rate screen.
        click(table, R.id.back_area);
        assertTrue(table.isFinishing());
    }
}
