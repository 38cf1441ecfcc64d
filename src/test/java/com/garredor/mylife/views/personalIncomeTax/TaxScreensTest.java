/*
 * Checks the personal income tax screens: the salary page with its deduction, city-rate and
 * threshold pickers, and the annual bonus and service remuneration pages. setUp opens the tax
 * screen before each test. Sub-screens are opened by hand from the intents the tax screen
 * recorded, filled in, and their results handed back through returnTo, since Robolectric does not
 * deliver results between activities. Calculations are checked on result activities opened from
 * the recorded intents, through their data-binding objects. Expected figures are traced in the
 * comments beside the asserts.
 */
package com.garredor.mylife.views.personalIncomeTax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding4.BonusBaseBinding;
import app.databinding4.ZenlaLinBinding;
import app.databinding4.ZenlaLinResultBinding;

import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaxScreensTest {
    /**
     * Opened fresh in setUp for each test, so recorded intents and toasts from one test never
     * reach another.
     */
    private PersonalIncomeTaxActivity tax;

    @Before
    public void setUp() {
        tax = open(PersonalIncomeTaxActivity.class, null);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // visible() attaches the window so views are measured and get real sizes; the side-bar
        // touch positions below depend on the bar's height.
        T activity = Robolectric.buildActivity(type, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Idles after setting text so the screen's listeners have run before anything is read.
     */
    private static void type(TextView view, String text) {
        view.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles after each click so dialogs, toasts and recorded intents exist before the next step.
     */
    private static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The salary form is data-bound; this returns the binding attached to the view of
     * fragmentFiveSocialInsurance.
     */
    private ZenlaLinBinding salary() {
        return DataBindingUtil.getBinding(tax.fragmentFiveSocialInsurance.getView());
    }

    /** Hands a finished screen's result back to the tax screen, as the system does. */
    private void returnTo(int requestCode, Activity from) {
        // Takes the tax screen's next recorded intent as the request, so the screen that was
        // opened must still be queued: the callers open it with peekNextStartedActivity, which
        // leaves the intent in place.
        shadowOf(tax).receiveResult(shadowOf(tax).getNextStartedActivity(),
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static TextView findText(View view, String text) {
        // Searches depth first and returns the first TextView whose whole text equals the given
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void emptySalaryIsRefused() {
        // Tapping the button with no salary entered shows the input_total_pay toast and starts
        // nothing.
        click(salary().childLabel);
        assertEquals(tax.getString(R.string.input_total_pay), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(tax).getNextStartedActivity());
    }

    @Test
    public void salaryWithSpecialDeductionAndCustomRatesShowsTaxDetail() {
        // special deductions: children's education 1000 and support for the elderly 2000
        click(tax.findViewById(R.id.special_additional_deduction));
        // The special-items screen is built without an intent, directly.
        ShowSpecialItemsActivity special = open(ShowSpecialItemsActivity.class, null);
        click(special.findViewById(R.id.children_education_check));
        type((EditText) special.findViewById(R.id.children_education_amount), "1000");
        click(special.findViewById(R.id.support_elderly_check));
        type((EditText) special.findViewById(R.id.support_elderly_amount), "2000");
        click(special.findViewById(R.id.show_special_instructions));
        // The two deductions, 1000 and 2000, come back as a total of 3000 on the salary form.
        returnTo(9, special);
        assertEquals("3000", salary().taxLabel.getText().toString());

        // custom rates, reached through the city list: pension 8% -> 10%
        click(tax.findViewById(R.id.pay_the_city));
        // peek rather than get, so returnTo can still take this intent from the queue later.
        TaxCitySelectActivity cities = open(TaxCitySelectActivity.class, shadowOf(tax).peekNextStartedActivity());
        click(cities.findViewById(R.id.city_name_custom));
        // This intent is consumed here; the rate screen's result goes to the city screen below and
        // not to the tax screen.
        Intent toRates = shadowOf(cities).getNextStartedActivity();
        ShowZenlaLinCustomRateActivity rates = open(ShowZenlaLinCustomRateActivity.class, toRates);
        // The binding is taken from the first child of android.R.id.content, the root of the
        // inflated layout.
        app.databinding4.PersonCustomTaxRateBinding rateForm = DataBindingUtil.getBinding(
                ((ViewGroup) rates.findViewById(android.R.id.content)).getChildAt(0));
        type(rateForm.personPensionInput, "10");
        click(rateForm.titleText);
        // The result is chained back by hand: first from the rate screen to the city screen, then
        // from the city screen to the tax screen.
        shadowOf(cities).receiveResult(toRates, shadowOf(rates).getResultCode(), shadowOf(rates).getResultIntent());
        returnTo(11, cities);
        // A custom rate set shows the hout_city_custom label instead of a city name.
        assertEquals(tax.getString(R.string.hout_city_custom), salary().rateLabel.getText().toString());

        type(salary().rentInput, "10000");
        click(salary().childLabel);
        Intent toResult = shadowOf(tax).getNextStartedActivity();
        assertEquals(ShowPersionalIncomeTaxResultActivity.class.getName(), toResult.getComponent().getClassName());

        ShowPersionalIncomeTaxResultActivity result = open(ShowPersionalIncomeTaxResultActivity.class, toResult);
        ZenlaLinResultBinding shown = DataBindingUtil.getBinding(
                ((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0));
        // personal: 10000 * (10 + 2 + 0.4 + 0 + 0 + 5)% = 1740; taxable 10000 - 5000 - 3000 - 1740 = 260 at 3% = 7.8
        assertEquals("1000.0", shown.deductionText.getText().toString());
        // 1740 in contributions plus 7.8 tax gives 1747.8.
        assertEquals("1747.8", shown.insuranceText.getText().toString()); // contributions and tax
        assertEquals("7.8", shown.allowanceText.getText().toString());
        // 10000 − 1740 − 7.8 = 8252.2.
        assertEquals("8252.2", shown.summaryText.getText().toString());
    }

    /** Taxable pay is after the threshold picked in the dialog; partial payment needs both bases. */
    @Test
    public void thresholdFromDialogAndBasesOfPartialPaymentAreApplied() {
        click(tax.findViewById(R.id.starting_point_of_individual_income_tax));
        // Each dialog option is found by its exact label.
        View row = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "8000（外籍或港澳台人员）");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // The click goes to the list item, the ancestor directly under the RecyclerView, not to
        // the label inside it.
        click(row);
        assertEquals("8000", salary().loanLabel.getText().toString());

        click(salary().radioYes);
        type(salary().rentInput, "10000");
        click(salary().childLabel);
        // Partial payment with no social security base is refused with this toast; the next tap,
        // with both bases filled in, goes through.
        assertEquals(tax.getString(R.string.input_social_security_base), ShadowToast.getTextOfLatestToast());
        type(salary().otherInput, "6000");
        type(salary().socialInsuranceInput, "4000");
        click(salary().childLabel);

        ShowPersionalIncomeTaxResultActivity result = open(ShowPersionalIncomeTaxResultActivity.class,
                shadowOf(tax).getNextStartedActivity());
        ZenlaLinResultBinding shown = DataBindingUtil.getBinding(
                ((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0));
        // Chengdu: 10.4% of the 6000 social base = 624, 5% of the 4000 fund base = 200;
        // taxable 10000 - 8000 - 824 = 1176 at 3%
        assertEquals("624.0", shown.footerValueText.getText().toString());
        assertEquals("200.0", shown.footerText.getText().toString());
        // 1176 × 3% = 35.28, shown as 35.3.
        assertEquals("35.3", shown.allowanceText.getText().toString());
    }

    @Test
    public void cityPickedFromLetteredListFillsItsRates() {
        click(tax.findViewById(R.id.pay_the_city));
        TaxCitySelectActivity cities = open(TaxCitySelectActivity.class, shadowOf(tax).peekNextStartedActivity());
        ZzLetterSideBar bar = cities.findViewById(R.id.sidebar);
        // Touches the middle of band 'S' − 'A' = 18 (counting from 0) of a bar split evenly among
        // LETTERS.
        float y = bar.getHeight() * (("S".charAt(0) - 'A') + 0.5f) / ZzLetterSideBar.LETTERS.length;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("S", ((TextView) cities.findViewById(R.id.tv_Dialog)).getText().toString());
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5, y, 0));
        ShadowLooper.idleMainLooper();

        // the list now starts at the S cities; tap Shanghai's row
        ViewGroup list = cities.findViewById(R.id.cities_list);
        // The custom entry is gone from the attached rows, showing that the list scrolled away
        // from its top.
        assertNull(list.findViewById(R.id.city_name_custom));
        // The label's parent, the row, is clicked rather than the label itself.
        click((View) findText(list, "上海").getParent());
        returnTo(11, cities);
        assertEquals("上海", salary().rateLabel.getText().toString());
    }

    @Test
    public void annualBonusShowsItsTaxOnTheResultScreen() {
        View page = tax.fragmentAnnualBonus.getView();
        type((EditText) page.findViewById(R.id.annual_bonus), "36000");
        type((EditText) page.findViewById(R.id.pre_tax_wages), "8000");
        click(page.findViewById(R.id.next_button));
        BonusBaseBinding shown = resultTwo();
        // 3% of 36000 = 1080, leaving 34920.
        assertEquals("1080.0", shown.individualIncomeTaxText.getText().toString());
        assertEquals("34920.0", shown.gainWagesText.getText().toString());
    }

    @Test
    public void serviceRemunerationShowsItsTaxOnTheResultScreen() {
        tax.taxItems.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View page = tax.fragmentServiceRemuneration.getView();
        type((EditText) page.findViewById(R.id.service_remuneration), "5000");
        click(page.findViewById(R.id.next_button));
        BonusBaseBinding shown = resultTwo();
        // 5000 less 20% is 4000, and 20% of 4000 is 800, leaving 4200.
        assertEquals("800.0", shown.individualIncomeTaxText.getText().toString());
        assertEquals("4200.0", shown.gainWagesText.getText().toString());
    }

    private BonusBaseBinding resultTwo() {
        // Both the bonus and service pages send their results to this second result screen; the
        // target class is asserted before it is opened.
        Intent intent = shadowOf(tax).getNextStartedActivity();
        assertEquals(ShowPersonalIncomeTaxResultTwoActivity.class.getName(), intent.getComponent().getClassName());
        Activity result = open(ShowPersonalIncomeTaxResultTwoActivity.class, intent);
        return DataBindingUtil.getBinding(((ViewGroup) result.findViewById(android.R.id.content)).getChildAt(0));
    }
}
