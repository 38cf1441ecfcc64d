/*
 * Checks the money calculator screen, whose pager holds three pages: bank deposit (item 0),
 * compound interest (item 1) and P2P lending (item 2). Tests type into a page's fields, idle the
 * main looper so the page recomputes, and read the interest and total fields, with each expected
 * figure traced in the comments beside it. Term units and repayment types are picked from dialogs
 * through choose(). The P2P page's detail button starts a result activity carrying a
 * P2PFinancingInfoBean, which is then opened and checked. A last test opens the rate table from
 * the title bar and closes it.
 */
package com.garredor.mylife.views.manageMoneyMatters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garredor.mylife.R;
import com.garredor.mylife.models.manageMoneyMatters.P2PFinancingInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.common.IntentHelper;

@RunWith(RobolectricTestRunner.class)
public class ManageMoneyMattersTest {

    /**
     * Idles once after setup so work posted while the pager built its pages has run and the page
     * fragments have views.
     */
    private static ManageMoneyMattersActivity open() {
        ActivityController<ManageMoneyMattersActivity> controller = Robolectric.buildActivity(ManageMoneyMattersActivity.class).setup();
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /**
     * setText alone does not update the results; the idle afterwards runs what the text change
     * posted, so the fields are current when read.
     */
    private static void type(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Taps the option with this text in the dialog that is showing. */
    private static void choose(String option) {
        // Works on the newest dialog and first asserts it is showing, so a picker that failed to
        // open fails here instead of clicking a stale dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View root = dialog.getWindow().getDecorView();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches on the view's text; the first match is clicked, and an
        // option that is not found throws from get(0).
        root.findViewsWithText(found, option, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void bankFinancingShowsInterestAndTotal() {
        ManageMoneyMattersActivity activity = open();
        assertEquals("理财计算", activity.middleTitle.getText().toString());
        View page = activity.fragmentBankFinancing.getView();
        // 10000 at the 0.35% demand rate for the default one year gives 35.00 interest and
        // 10035.00 in all.
        type(page, R.id.deposit_amount, "10000");
        // demand deposit at 0.35% for one year
        assertEquals("35.00", text(page, R.id.interest));
        assertEquals("10035.00", text(page, R.id.principal_and_interest));
        // a time deposit of two years takes the 2.1% rate
        page.findViewById(R.id.bank_time_radio).performClick();
        type(page, R.id.time, "2");
        // 10000 × 2.1% × 2 years = 420.00.
        assertEquals("420.00", text(page, R.id.interest));
        assertEquals("10420.00", text(page, R.id.principal_and_interest));
        // two months: months take the 1.5% rate, 10000 * 1.5% / 12 * 2
        page.findViewById(R.id.term_select_area).performClick();
        ShadowLooper.idleMainLooper();
        choose("月");
        // 10000 × 1.5% ÷ 12 × 2 = 25.00.
        assertEquals("25.00", text(page, R.id.interest));
    }

    @Test
    public void emptyOrZeroInputsShowNoInterest() {
        ManageMoneyMattersActivity activity = open();
        View page = activity.fragmentBankFinancing.getView();
        type(page, R.id.deposit_amount, "0");
        // A zero amount gives "0" with no decimals, not "0.00".
        assertEquals("0", text(page, R.id.interest));
        type(page, R.id.deposit_amount, "5000");
        type(page, R.id.time, "0");
        // A term of zero likewise leaves the total at "0".
        assertEquals("0", text(page, R.id.principal_and_interest));
        // Switches to the compound page; the idle lets the pager create its fragment view before
        // it is read.
        activity.manageMoneyItems.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View compound = activity.compoundInterestFinancingFragment.getView();
        type(compound, R.id.deposit_amount, "10000");
        type(compound, R.id.times_of_annual_compound_interest, "0");
        // Zero compounding periods per year gives no interest.
        assertEquals("0", text(compound, R.id.interest));
        type(compound, R.id.times_of_annual_compound_interest, "");
        // An emptied periods field is treated like zero.
        assertEquals("0", text(compound, R.id.principal_and_interest));
    }

    @Test
    public void demandDepositKeepsItsRateWhenTheUnitChanges() {
        ManageMoneyMattersActivity activity = open();
        View page = activity.fragmentBankFinancing.getView();
        type(page, R.id.deposit_amount, "10000");
        page.findViewById(R.id.term_select_area).performClick();
        ShadowLooper.idleMainLooper();
        choose("月");
        // one month of demand deposit: 10000 * 0.35% / 12
        assertEquals("2.92", text(page, R.id.interest));
    }

    @Test
    public void decimalTermKeepsTheRateAndIsComputed() {
        ManageMoneyMattersActivity activity = open();
        View page = activity.fragmentBankFinancing.getView();
        type(page, R.id.deposit_amount, "10000");
        page.findViewById(R.id.bank_time_radio).performClick();
        // one and a half years at the one-year rate of 1.5%
        type(page, R.id.time, "1.5");
        // 10000 × 1.5% × 1.5 = 225.00; the fractional term is used as typed.
        assertEquals("225.00", text(page, R.id.interest));

        activity.manageMoneyItems.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View compound = activity.compoundInterestFinancingFragment.getView();
        type(compound, R.id.deposit_amount, "10000");
        type(compound, R.id.time, "1.5");
        // 10000 * 1.015^1.5
        assertEquals("225.84", text(compound, R.id.interest));
        compound.findViewById(R.id.term_select_area).performClick();
        ShadowLooper.idleMainLooper();
        choose("月");
        // In months, 10000 × ((1 + 0.015 ÷ 12)^1.5 − 1) = 18.756, shown as 18.76.
        assertEquals("18.76", text(compound, R.id.interest));
    }

    @Test
    public void compoundInterestCompoundsEachPeriod() {
        ManageMoneyMattersActivity activity = open();
        activity.manageMoneyItems.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        View page = activity.compoundInterestFinancingFragment.getView();
        type(page, R.id.deposit_amount, "10000");
        // one year at 1.5%, compounded once
        assertEquals("150.00", text(page, R.id.interest));
        // compounded monthly: 10000 * (1 + 0.015 / 12)^12
        type(page, R.id.times_of_annual_compound_interest, "12");
        // (1 + 0.00125)^12 = 1.015104, so interest is 151.04 and the total is 10151.04.
        assertEquals("151.04", text(page, R.id.interest));
        assertEquals("10151.04", text(page, R.id.principal_and_interest));
        // three years take the 2.75% rate: 10000 * (1 + 0.0275 / 12)^36
        type(page, R.id.time, "3");
        assertEquals("858.96", text(page, R.id.interest));
    }

    @Test
    public void p2pFinancingOpensResultWithSchedule() {
        ManageMoneyMattersActivity activity = open();
        activity.manageMoneyItems.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View page = activity.p2PFinancingFragment.getView();
        type(page, R.id.deposit_amount, "10000");
        // one year at 8%, paid back at once
        assertEquals("800.00", text(page, R.id.interest));
        page.findViewById(R.id.repayment_area).performClick();
        ShadowLooper.idleMainLooper();
        // Switching to monthly interest with principal at the end keeps the interest at 800.00,
        // and the total comes to 10800.00.
        choose("按月付息到期还本");
        assertEquals("按月付息到期还本", text(page, R.id.repayment));
        assertEquals("10800.00", text(page, R.id.principal_and_interest));

        page.findViewById(R.id.show_detail).performClick();
        // Robolectric records the started intent without running the target; it is checked and
        // then used to build the result screen by hand.
        Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(P2PFinancingResultActivity.class.getName(), intent.getComponent().getClassName());
        // The bean travels as a Serializable extra under IntentHelper's dataKey.
        P2PFinancingInfoBean bean = (P2PFinancingInfoBean) intent.getSerializableExtra(IntentHelper.getInstance().dataKey);
        assertEquals("800.00", bean.getInterest());

        P2PFinancingResultActivity result = Robolectric.buildActivity(P2PFinancingResultActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("10000", ((TextView) result.findViewById(R.id.result_amount)).getText().toString());
        assertEquals("1年", ((TextView) result.findViewById(R.id.result_time)).getText().toString());
        assertEquals("8.0%", ((TextView) result.findViewById(R.id.result_rate)).getText().toString());
        RecyclerView list = result.findViewById(R.id.result_list);
        // Twelve schedule rows, one for each month of the one-year term.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, result.findViewById(R.id.result_list_title).getVisibility());
    }

    @Test
    public void p2pResultIsNotOpenedOnceTheAmountIsCleared() {
        ManageMoneyMattersActivity activity = open();
        activity.manageMoneyItems.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View page = activity.p2PFinancingFragment.getView();
        type(page, R.id.deposit_amount, "10000");
        assertEquals("800.00", text(page, R.id.interest));
        // Clearing the amount after a result was shown must still stop the detail screen from
        // opening.
        type(page, R.id.deposit_amount, "");
        page.findViewById(R.id.show_detail).performClick();
        // No intent was recorded, so nothing was started.
        assertNull(org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void p2pEqualInstallmentSendsTheScheduleAndDaysPayOnce() {
        ManageMoneyMattersActivity activity = open();
        activity.manageMoneyItems.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        View page = activity.p2PFinancingFragment.getView();
        type(page, R.id.deposit_amount, "12000");
        page.findViewById(R.id.repayment_area).performClick();
        ShadowLooper.idleMainLooper();
        choose("等额本息");
        page.findViewById(R.id.show_detail).performClick();
        Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // With equal installments the intent also carries a second Serializable extra, under
        // dataTwoKey.
        assertNotNull(intent.getSerializableExtra(IntentHelper.getInstance().dataTwoKey));

        // a term in days can only be paid back at once, and the repay type picker stays shut
        page.findViewById(R.id.term_select_area).performClick();
        ShadowLooper.idleMainLooper();
        choose("日");
        // Picking days switches the repayment type to the one-off option.
        assertEquals("一次性还本付息", text(page, R.id.repayment));
        Dialog before = ShadowDialog.getLatestDialog();
        page.findViewById(R.id.repayment_area).performClick();
        ShadowLooper.idleMainLooper();
        // Compares by identity: the newest dialog is still the one from before the tap, so the
        // repayment picker did not open.
        assertTrue(before == ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateTableOpensFromTheTitle() {
        ManageMoneyMattersActivity activity = open();
        // rightText is the title bar's right button.
        activity.rightText.performClick();
        ShadowLooper.idleMainLooper();
        Intent intent = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(InterestRateTableActivity.class.getName(), intent.getComponent().getClassName());
        InterestRateTableActivity table = Robolectric.buildActivity(InterestRateTableActivity.class, intent).setup().get();
        // Compares with the string resource rather than a literal, so the check holds in any
        // locale.
        assertEquals(table.getString(R.string.interest_rate_table), table.middleTitle.getText().toString());
        table.backArea.performClick();
        // ButterKnife takes clicks again once the main looper has run
        ShadowLooper.idleMainLooper();
        assertTrue(table.isFinishing());
    }
}
