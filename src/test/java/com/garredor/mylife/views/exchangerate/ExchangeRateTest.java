/*
 * Exercises the exchange-rate screen and the full currency list from outside, against a local rate
 * server started before each test and stopped after it. Each test opens Host, which puts
 * MySelectedExchangeRateFragment in a plain frame, and then waits in rows() until the server's
 * rates reach the list. Tests then tap rows, the keypad dialog, the delete buttons and the add
 * button, and check the converted amounts. Every expected figure is the typed amount divided by
 * the base's units per dollar and multiplied by the row's. The last tests reopen the screen after
 * destroying it to check that the choice and amount were kept.
 */
package com.garredor.mylife.views.exchangerate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;
import com.garredor.mylife.R;
import com.garredor.mylife.views.widget.slidebar.ZzLetterSideBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import rates.RateServer;

/**
 * The exchange-rate screen (MySelectedExchangeRateFragment) and the full currency list
 * (AllExchangeRateListActivity), with rates served by the RateServer stand-in from
 * stubs/rates/rates.csv (units per US dollar: CNY 7.1, USD 1, EUR 0.92, HKD 7.82, JPY 149.5, SEK 10.4).
 */
@RunWith(RobolectricTestRunner.class)
public class ExchangeRateTest {
    /**
     * Holds the server started in startRateServer; each test gets a fresh one, so no rates carry
     * over between tests.
     */
    private RateServer server;

    /** Hosts the screen as MainActivity does: a BaseCompatActivity (the fragment sets up its toolbar through it). */
    public static class Host extends BaseCompatActivity {
        /**
         * Builds the view tree the fragment expects: a frame carrying R.id.fragment_area, with the
         * fragment added into it.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout area = new FrameLayout(this);
            area.setId(R.id.fragment_area);
            setContentView(area);
            // commitNow rather than commit, so the fragment's view exists as soon as setup()
            // returns and the tests can look up its views at once.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_area, new MySelectedExchangeRateFragment()).commitNow();
        }

        /**
         * Does nothing, so the toolbar call the fragment makes through BaseCompatActivity has no
         * effect in these tests.
         */
        @Override
        public void initToolbar(Toolbar toolbar, boolean show) {
        }
    }

    @Before
    public void startRateServer() throws Exception {
        // Reads the rates table from a path relative to the working directory, so tests must run
        // from the module root.
        server = RateServer.start(Paths.get("stubs/rates/rates.csv"));
    }

    @After
    public void stopRateServer() {
        // Runs after every test, including failed ones, so the next test's server can start.
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so the fragment is attached and
     * showing when this returns.
     */
    private static Host open() {
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks up the id from the window's decor view, so it also finds views outside the fragment's
     * own layout, such as the list screen's title.
     */
    private static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** "code amount" of each row of the chosen currencies, once the rates have come in. */
    public static List<String> rows(Activity activity) throws InterruptedException {
        // The rates arrive from the server asynchronously, so this polls: up to 500 rounds with a
        // 10 ms sleep each, roughly five seconds in all.
        RecyclerView list = activity.findViewById(R.id.selected_countries);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 500; i++) {
            // Runs the posted main-thread work, such as adapter updates from a finished fetch,
            // before the rows are read.
            ShadowLooper.idleMainLooper();
            // Robolectric does not lay views out by itself; a fixed 1080 by 1920 pass makes the
            // RecyclerView bind and attach its child rows.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            rows.clear();
            for (int c = 0; c < list.getChildCount(); c++) {
                View row = list.getChildAt(c);
                rows.add(text(row, R.id.selected_country_name) + " " + text(row, R.id.quantity_of_money));
            }
            // Rows count as ready only when there is at least one row, the first row no longer
            // shows " 0.00" (the value before rates arrive) and the swipe-refresh spinner has
            // stopped.
            if (!rows.isEmpty() && !rows.get(0).endsWith(" 0.00") && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
                    activity.findViewById(R.id.swip_refresh)).isRefreshing()) {
                return rows;
            }
            // Sleeps rather than only idling the looper, giving the server's thread time to
            // answer.
            Thread.sleep(10);
        }
        // On timeout the last reading is returned, possibly empty, so the caller's assertion
        // prints what was on screen.
        return rows;
    }

    /**
     * Searches only the rows currently attached to the RecyclerView, so rows() or a layout pass
     * must have run first.
     */
    private static View row(Activity activity, String code) {
        RecyclerView list = activity.findViewById(R.id.selected_countries);
        for (int c = 0; c < list.getChildCount(); c++) {
            if (text(list.getChildAt(c), R.id.selected_country_name).equals(code)) {
                return list.getChildAt(c);
            }
        }
        // Fails the test directly, with the missing code in the message, rather than returning
        // null.
        throw new AssertionError(code + " not listed");
    }

    /**
     * Tapping the amount area opens the keypad; the newest dialog Robolectric has seen is taken to
     * be it.
     */
    private static Dialog keypad(Activity activity) {
        activity.findViewById(R.id.set_money_number_area).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps +, and in the full list the row of this code (reached through the letter side bar); the pick comes back. */
    private static void addFromFullList(Host activity, String code) {
        activity.findViewById(R.id.right_text).performClick();
        // Takes the intent the fragment started for a result; it is reused below both to build the
        // list screen and to deliver the result back.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The full list runs as its own activity, built from that intent, while the host stays
        // open.
        AllExchangeRateListActivity list = Robolectric.buildActivity(AllExchangeRateListActivity.class, request).setup().get();
        assertEquals("添加货币", shown(list, R.id.middle_title));
        ShadowLooper.idleMainLooper();
        RecyclerView all = list.findViewById(R.id.show_all_exchange);
        // Checks that the code starts out off screen, so reaching it really depends on the letter
        // side bar scrolling the list.
        assertFalse(code + " is not on the first page", listRow(all, code) != null);

        ZzLetterSideBar sidebar = list.findViewById(R.id.sidebar);
        int index = java.util.Arrays.asList(ZzLetterSideBar.LETTERS).indexOf(code.substring(0, 1));
        // Aims at the middle of the letter's band: the bar is split evenly among LETTERS, and band
        // i covers i to i+1 of those shares of the height.
        float y = (index + 0.5f) * sidebar.getHeight() / ZzLetterSideBar.LETTERS.length;
        long now = SystemClock.uptimeMillis();
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        // The letter shown in tvDialog while the finger is down proves the touch hit the intended
        // band.
        assertEquals(code.substring(0, 1), shown(list, R.id.tvDialog));
        sidebar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        ShadowLooper.idleMainLooper();
        // After the jump, another exact measure and layout at the list's current size attaches the
        // rows now in view, so listRow can find the target.
        all.measure(View.MeasureSpec.makeMeasureSpec(all.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(all.getHeight(), View.MeasureSpec.EXACTLY));
        all.layout(all.getLeft(), all.getTop(), all.getRight(), all.getBottom());

        listRow(all, code).performClick();
        assertTrue(list.isFinishing());
        // Robolectric does not route results between activities, so the list's result code and
        // intent are handed to the host by hand.
        shadowOf(activity).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** The row of the full list (not of the always-used header) showing this code, or null. */
    private static View listRow(RecyclerView all, String code) {
        // Checks only attached rows and returns the first match.
        for (int c = 0; c < all.getChildCount(); c++) {
            View child = all.getChildAt(c);
            TextView name = child.findViewById(R.id.country_name);
            // A child without country_name is skipped, as is one containing the always-used
            // header, so the header's copy of a code is never picked.
            if (name != null && code.contentEquals(name.getText()) && child.findViewById(R.id.always_use_exchange_items) == null) {
                return child;
            }
        }
        return null;
    }

    @Test
    public void chosenCurrenciesAreConvertedFromTheBase() throws Exception {
        // The default choice is CNY as the base with 100 typed, and USD, EUR and HKD listed.
        Host activity = open();
        // the default choice: 100 yuan, converted at the server's rates
        assertEquals("CNY", shown(activity, R.id.selected_country_name));
        assertEquals("100", shown(activity, R.id.quantity_of_money));
        List<String> rows = rows(activity);
        // 100 CNY at 7.1 per dollar is 14.0845 dollars, shown as 14.08; EUR is 14.0845 × 0.92 =
        // 12.96 and HKD is 14.0845 × 7.82 = 110.14.
        assertTrue(rows.toString(), rows.contains("USD 14.08"));
        assertTrue(rows.toString(), rows.contains("EUR 12.96"));
        assertTrue(rows.toString(), rows.contains("HKD 110.14"));

        // tapping a row makes it the base, keeping the amount typed
        row(activity, "USD").performClick();
        assertEquals("USD", shown(activity, R.id.selected_country_name));
        assertEquals("100", shown(activity, R.id.quantity_of_money));
        // With USD as the base, 100 dollars × 7.1 gives 710.00 yuan.
        assertTrue(rows(activity).toString(), rows(activity).contains("CNY 710.00"));
    }

    @Test
    public void amountTypedOnTheKeypad() throws Exception {
        Host activity = open();
        rows(activity);
        Dialog keypad = keypad(activity);
        // the first key replaces the amount, the next ones append; a second point is ignored
        keypad.findViewById(R.id.key_5).performClick();
        keypad.findViewById(R.id.key_dot).performClick();
        keypad.findViewById(R.id.key_5).performClick();
        keypad.findViewById(R.id.key_dot).performClick();
        assertEquals("5.5", shown(activity, R.id.quantity_of_money));
        // Two presses of the point still give 5.5, and 5.5 ÷ 7.1 = 0.7746, shown as 0.77.
        assertTrue(rows(activity).toString(), rows(activity).contains("USD 0.77"));
    }

    @Test
    public void emptyAmountShowsZero() throws Exception {
        Host activity = open();
        rows(activity);
        // rows() is not used after the clear, because it waits for a first row other than 0.00;
        // the list is laid out by hand below instead.
        keypad(activity).findViewById(R.id.key_clear).performClick();
        assertEquals("0", shown(activity, R.id.quantity_of_money));
        ShadowLooper.idleMainLooper();
        RecyclerView list = activity.findViewById(R.id.selected_countries);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("0.00", text(row(activity, "USD"), R.id.quantity_of_money));
        assertEquals("0.00", text(row(activity, "HKD"), R.id.quantity_of_money));
    }

    @Test
    public void currencyAddedFromTheFullList() throws Exception {
        Host activity = open();
        rows(activity);
        // SEK is added while CNY 100 stays the base: 100 ÷ 7.1 × 10.4 = 146.478, shown as 146.48.
        addFromFullList(activity, "SEK");
        List<String> rows = rows(activity);
        assertTrue(rows.toString(), rows.contains("SEK 146.48"));
        assertTrue(rows.toString(), rows.contains("USD 14.08"));
    }

    @Test
    public void currencyAlreadyChosenIsNotAddedTwice() throws Exception {
        Host activity = open();
        rows(activity);
        addFromFullList(activity, "USD");
        assertEquals("已添加该货币", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the list still holds its three rows: USD, EUR and HKD.
        assertEquals(rows(activity).toString(), 3, rows(activity).size());
    }

    @Test
    public void currencyRemoved() throws Exception {
        Host activity = open();
        rows(activity);
        // Removing EUR leaves USD and HKD, still converted from 100 CNY.
        row(activity, "EUR").findViewById(R.id.txt_delete).performClick();
        List<String> rows = rows(activity);
        assertEquals(rows.toString(), 2, rows.size());
        assertTrue(rows.toString(), rows.contains("USD 14.08") && rows.contains("HKD 110.14"));
    }

    @Test
    public void amountTypedWithOnlyTheBaseChosen() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host activity = controller.get();
        // rows() between deletions lets each removal settle and the list relayout before the next
        // row is looked up.
        rows(activity);
        row(activity, "USD").findViewById(R.id.txt_delete).performClick();
        rows(activity);
        row(activity, "EUR").findViewById(R.id.txt_delete).performClick();
        rows(activity);
        row(activity, "HKD").findViewById(R.id.txt_delete).performClick();
        // Destroying the first screen before opening the second means the new one can only see
        // what the first saved.
        controller.pause().stop().destroy();

        // with no other currency the list stays empty
        Host again = open();
        // rows() is not called on the new screen; with an empty list it would spin through all 500
        // rounds, so only the amount field is checked.
        keypad(again).findViewById(R.id.key_5).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("5", shown(again, R.id.quantity_of_money));
    }

    @Test
    public void choiceAndAmountKeptAcrossRestarts() throws Exception {
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        Host activity = controller.get();
        rows(activity);
        row(activity, "EUR").findViewById(R.id.txt_delete).performClick();
        Dialog keypad = keypad(activity);
        keypad.findViewById(R.id.key_5).performClick();
        keypad.findViewById(R.id.key_0).performClick();
        // Typing 5 then 0 replaces the amount with 50, and the screen is destroyed with EUR
        // already removed.
        controller.pause().stop().destroy();

        Host again = open();
        assertEquals("50", shown(again, R.id.quantity_of_money));
        List<String> rows = rows(again);
        // 50 ÷ 7.1 = 7.042, shown as 7.04, which proves the typed amount was kept.
        assertTrue(rows.toString(), rows.contains("USD 7.04"));
        assertTrue(rows.toString(), rows.stream().noneMatch(r -> r.startsWith("EUR")));
    }
}
