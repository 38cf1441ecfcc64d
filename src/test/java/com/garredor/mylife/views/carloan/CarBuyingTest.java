/*
 * Tests the car purchase calculator: its full-payment and loan pages, the screens for editing
 * required costs and commercial insurance, and the picker dialogs. The small helpers type, read,
 * click and choose, each idling the main looper afterwards so recalculations posted by the pages
 * have run. Child screens are requested for result by the main activity, then built separately
 * from the recorded intent. deliver hands their result back through receiveResult. Every expected
 * figure starts from a bare price of 117000.
 */
package com.garredor.mylife.views.carloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Locale;

import app.common.IntentHelper;

@RunWith(RobolectricTestRunner.class)
public class CarBuyingTest {

    private static CarBuyingMainActivity open() {
        CarBuyingMainActivity activity = Robolectric.buildActivity(CarBuyingMainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Setting the text triggers the page's recalculation, and idling lets any work it posted
     * finish before the next read.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void click(View page, int id) {
        page.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the option with this text in the picker that is showing. */
    private static void choose(String option) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> found = new ArrayList<>();
        // Matches visible text in the dialog's window. found.get(0) throws if no option has that
        // text.
        dialog.getWindow().getDecorView().findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Hands a finished child screen's result back to the purchase screen. */
    private static void deliver(CarBuyingMainActivity main, ShadowActivity.IntentForResult request, Activity child) {
        ShadowActivity shadowChild = shadowOf(child);
        assertTrue(child.isFinishing());
        // Passing back the original request intent lets the main activity match the result to the
        // request that started the child.
        shadowOf(main).receiveResult(request.intent, shadowChild.getResultCode(), shadowChild.getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void fullPaymentBudget() {
        CarBuyingMainActivity activity = open();
        View page = activity.fullCarBuyingFragment.getView();
        type(page, R.id.naked_price, "117000");
        // purchase tax 10000 + vehicle tax 420 + compulsory insurance 950 + plates 500
        assertEquals("11870", text(page, R.id.necessary_cost));
        assertEquals("5397", text(page, R.id.commercial_insurance));
        click(page, R.id.calculation);
        // The total is 117000 + 11870 + 5397 = 134267, shown with two decimals.
        assertEquals("134267.00", text(page, R.id.total_price));

    }

    @Test
    public void fullPaymentRefusesACheapCar() {
        CarBuyingMainActivity activity = open();
        View page = activity.fullCarBuyingFragment.getView();
        // A price of 9000 is refused, and the total stays blank because nothing was calculated.
        type(page, R.id.naked_price, "9000");
        click(page, R.id.calculation);
        assertEquals(activity.getString(R.string.input_naked_price), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(page, R.id.total_price));

        // a lone decimal point is no price either, for the total and for the cost rows
        type(page, R.id.naked_price, ".");
        click(page, R.id.calculation);
        assertEquals(activity.getString(R.string.input_naked_price), ShadowToast.getTextOfLatestToast());
        click(page, R.id.necessary_cost_row);
        // Without a valid price, tapping the cost row starts no child screen.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // nor on the car loan page, where the cost and insurance clear while it is typed
        click(activity.getWindow().getDecorView(), R.id.car_loan);
        View loanPage = activity.carLoanFragment.getView();
        type(loanPage, R.id.naked_price, ".");
        assertEquals("", text(loanPage, R.id.necessary_cost));
        click(loanPage, R.id.calculation);
        assertEquals(activity.getString(R.string.input_naked_price), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void carLoanWithRatioAndTerm() {
        CarBuyingMainActivity activity = open();
        click(activity.getWindow().getDecorView(), R.id.car_loan);
        // Switching to the loan tab makes currentFragment the loan page instance.
        assertTrue(activity.currentFragment == activity.carLoanFragment);
        View page = activity.carLoanFragment.getView();
        type(page, R.id.naked_price, "117000");
        click(page, R.id.down_payment_limit);
        choose("40%");
        click(page, R.id.loan_time);
        choose("2年");
        // The chosen options show as bare numbers: 40 for 40% and 2 for 2年.
        assertEquals("40", text(page, R.id.ratio));
        assertEquals("2", text(page, R.id.loan_term));
        click(page, R.id.calculation);
        // 46800 down + 11870 costs + 5397 insurance; 70200 lent at 5.25% a year for two years
        assertEquals("64067", text(page, R.id.down_payments));
        // The interest is 70200 × 5.25% × 2 = 7371, and 77571 / 24 = 3232.125, shown as 3232.10.
        assertEquals("3232.10", text(page, R.id.monthly_supply));
        // 134267 + 7371 interest = 141638, and the estimated cost is that 7371 interest alone.
        assertEquals("141638.00", text(page, R.id.total_price));
        assertEquals("7371.00", text(page, R.id.estimated_cost));

        // a one-year loan takes the lower 4.85% rate: (70200 + 3404) / 12
        click(page, R.id.loan_time);
        choose("1年");
        click(page, R.id.calculation);
        // 73604 / 12 = 6133.67, shown as 6133.70.
        assertEquals("6133.70", text(page, R.id.monthly_supply));
    }

    @Test
    public void carLoanInACommaDecimalLocale() {
        Locale locale = Locale.getDefault();
        // Under GERMANY the default decimal separator is a comma, yet the same dotted figure is
        // expected. The finally block restores the previous default so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            CarBuyingMainActivity activity = open();
            click(activity.getWindow().getDecorView(), R.id.car_loan);
            View page = activity.carLoanFragment.getView();
            type(page, R.id.naked_price, "117000");
            click(page, R.id.down_payment_limit);
            choose("40%");
            click(page, R.id.loan_time);
            choose("2年");
            click(page, R.id.calculation);
            assertEquals("3232.10", text(page, R.id.monthly_supply));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void necessaryCostsEditedWithinTheTaxRange() {
        CarBuyingMainActivity main = open();
        View page = main.fullCarBuyingFragment.getView();
        type(page, R.id.naked_price, "117000");
        click(page, R.id.necessary_cost_row);
        // Tapping the cost row records a start-for-result, whose intent is then used to build the
        // child screen.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CarNecessaryCostActivity.class.getName(), request.intent.getComponent().getClassName());

        CarNecessaryCostActivity costs = Robolectric.buildActivity(CarNecessaryCostActivity.class, request.intent).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = costs.necessaryCostList;
        assertEquals(4, list.getAdapter().getItemCount());
        // Row index 2 is the vehicle tax at 420. Reading it by index requires all four rows to be
        // laid out.
        EditText tax = list.getChildAt(2).findViewById(R.id.cost_edit_value);
        assertEquals("420", tax.getText().toString());

        tax.setText("59");
        // A tax of 59 is refused on the back key, and 5401 is refused through the back area. Each
        // refusal leaves the screen open.
        costs.onBackPressed();
        assertEquals(costs.getString(R.string.vehicle_and_vessel_tax_error), ShadowToast.getTextOfLatestToast());
        assertFalse(costs.isFinishing());
        tax.setText("5401");
        costs.backArea.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(costs.isFinishing());

        tax.setText("600");
        costs.onBackPressed();
        Intent result = shadowOf(costs).getResultIntent();
        // The result sums the four items with the tax changed to 600: 10000 + 500 + 600 + 950 =
        // 12050.
        assertEquals(10000 + 500 + 600 + 950, result.getIntExtra(IntentHelper.getInstance().dataKey, 0));
        deliver(main, request, costs);
        assertEquals("12050", text(page, R.id.necessary_cost));
    }

    @Test
    public void commercialInsuranceItemsUpdateTheTotal() {
        CarBuyingMainActivity main = open();
        View page = main.fullCarBuyingFragment.getView();
        type(page, R.id.naked_price, "117000");
        click(page, R.id.insurance_row);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();

        CarCommercialInsuranceActivity insurance = Robolectric.buildActivity(CarCommercialInsuranceActivity.class, request.intent).setup().get();
        ShadowLooper.idleMainLooper();
        View form = insurance.getWindow().getDecorView();
        // The form opens with the same 5397 that the main page shows for the bare price.
        assertEquals("5397", text(form, R.id.total_price));
        assertTrue(((CheckBox) form.findViewById(R.id.wading_insurance_check)).isChecked());
        // dropping the wading cover takes its 87 off
        click(form, R.id.wading_insurance_check);
        // 5397 − 87 = 5310.
        assertEquals("5310", text(form, R.id.total_price));
        // a lower third party limit is priced from the table: 1630 becomes 746, and the
        // no-liability and excluding-deductible covers priced from it follow
        click(form, R.id.third_liability_insurance_amount);
        choose("10万");
        assertEquals("10万", text(form, R.id.third_liability_insurance_amount));
        // The total drops by 1238. 884 of that is 1630 − 746, and the other 354 comes from the
        // covers priced from the third-party amount.
        assertEquals("4072", text(form, R.id.total_price));
        // without third party cover there is no no-liability nor excluding-deductible cover
        click(form, R.id.third_liability_insurance_check);
        assertFalse(((CheckBox) form.findViewById(R.id.no_liability_insurance_check)).isChecked());
        assertFalse(((CheckBox) form.findViewById(R.id.excluding_deductible_check)).isChecked());
        click(form, R.id.no_liability_insurance_check);
        // Ticking a dependent cover without third-party cover shows a toast and leaves the box
        // unticked.
        assertEquals(insurance.getString(R.string.select_third_part_first), ShadowToast.getTextOfLatestToast());
        assertFalse(((CheckBox) form.findViewById(R.id.no_liability_insurance_check)).isChecked());

        click(form, R.id.submit_area);
        deliver(main, request, insurance);
        // After the submit, the main page shows the form's final total as its commercial
        // insurance.
        assertEquals(text(form, R.id.total_price), text(page, R.id.commercial_insurance));
    }
}
