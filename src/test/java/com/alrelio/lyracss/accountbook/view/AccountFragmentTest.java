/*
 * Runs AccountFragment, the ledger screen, in a bare BaseCompatActivity and checks what it shows
 * after records are saved. It covers the month's summary row, each record's row in the child
 * DailyRecordFragment's RecyclerView, the remembered book and the toolbar's record screen. Records
 * are saved through RecordRepository, and Flowables are awaited through AccountTestSupport, which
 * also opens the book and closes things after each test. Month totals are read before the records
 * are added, so the checks add to whatever the database already holds. The view checks wait with
 * waitFor until the rows appear, because the lists fill after the data loads.
 */
package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.data.Account;
import app.data.DateUtil;
import app.data.DatedRecord;
import app.data.Member;
import app.data.MonthSummary;
import app.databinding.AccountFragmentBinding;
import app.ledger.state.BookViewModel;
import app.format.CurrencyFormatter;
import app.model.currency.CurrencyType;
import app.records.RecordRepository;
import app.util.PreferenceHelper;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.basecomponent.view.BaseCompatActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountFragmentTest {

    /** A bare BaseCompatActivity, the host type the ledger casts its activity to (MainActivity's). */
    public static class Host extends BaseCompatActivity {
        /**
         * No toolbar is shown in the test, so this does nothing.
         */
        @Override
        public void initToolbar(Toolbar toolbar, boolean show) {}
    }

    @After
    public void tearDown() {
        AccountTestSupport.close();
    }

    /** Saves a record as the record screen builds it (RecordBuilder): count 1 an expense, 0 an income. */
    private static void save(Account book, float amount, String note, int count) throws Exception {
        // Takes the first category of that type. The next timestamp serves once as the record id
        // and again as its bill id.
        Member category = AccountTestSupport.await(RecordRepository.listTagsByType(count)).get(0);
        DatedRecord record = new DatedRecord(RecordRepository.nextTimestamp(), new Date(), amount, note, "",
                book.id, category.id, RecordRepository.nextTimestamp(), count);
        AccountTestSupport.await(RecordRepository.addRecords(record));
    }

    private static AccountFragment open() {
        // setup() takes the host through create, start and resume. commitNow attaches the fragment
        // at once, so its child fragments and views exist when this returns.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AccountFragment ledger = new AccountFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ledger).commitNow();
        return ledger;
    }

    /** After a rotation the restored ledger keeps its one day list instead of adding a second over it. */
    @Test
    public void aRotatedLedgerKeepsOneDayList() throws Exception {
        AccountTestSupport.openBook();
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AccountFragment()).commitNow();

        // recreate destroys the activity and builds a new one, whose fragment manager restores the
        // ledger from saved state.
        controller.recreate();
        AccountFragment ledger = (AccountFragment) controller.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(1, ledger.getChildFragmentManager().getFragments().size());
    }

    /**
     * Walks the view tree depth first and collects the text of every visible TextView, EditText
     * included. Views that are invisible or gone are skipped, but their children are still walked.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Only rows the RecyclerView has attached are searched. An empty list means no attached row
     * holds the text.
     */
    private static List<String> rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = texts(list.getChildAt(i), new ArrayList<>());
            if (row.contains(text)) return row;
        }
        return new ArrayList<>();
    }

    @Test
    public void savedRecordsShowInTheMonthTotalsAndTheDayList() throws Exception {
        Account book = AccountTestSupport.openBook();
        Date now = new Date();
        // The totals are read before saving, so the checks below hold even if the month already
        // had records.
        MonthSummary before = AccountTestSupport.await(
                RecordRepository.summarizeTotals(book.id, DateUtil.monthStart(now), DateUtil.monthEnd(now)));
        save(book, 20f, "午饭", 1);
        save(book, 100f, "工资", 0);

        AccountFragment ledger = open();
        DailyRecordFragment days = (DailyRecordFragment) ledger.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = days.getMFragBinding().recyclerView;
        // Waits until both new rows are laid out, since the list fills only after the records
        // load.
        AccountTestSupport.waitFor(() -> !rowWith(list, "午饭").isEmpty() && !rowWith(list, "工资").isEmpty());

        // the month's summary row heads the list: its income and expense take in the new records
        List<String> month = texts(list.getChildAt(0), new ArrayList<>());
        assertTrue(month.toString(), month.contains(CurrencyFormatter.formatAmount(before.income + 100f, CurrencyType.RMB)));
        assertTrue(month.toString(), month.contains(CurrencyFormatter.formatAmount(before.expense + 20f, CurrencyType.RMB)));
        // each record shows in the day list, the expense as a negative amount
        assertTrue(rowWith(list, "午饭").contains("¥-20.00"));
        assertTrue(rowWith(list, "工资").contains("¥100.00"));
    }

    @Test
    public void theRememberedBookIsOpenedAndNamedOnTheBookButton() throws Exception {
        AccountTestSupport.openBook();
        // The new book's id comes from nextTimestamp. Storing it under LASTESTBID in
        // APP_PREFERENCES makes it the book to open.
        long id = RecordRepository.nextTimestamp();
        AccountTestSupport.await(RecordRepository.addItem(new Account(id, false, "旅行", "")));
        PreferenceHelper.getInstance().selectFile("APP_PREFERENCES").putLong("LASTESTBID", id);

        AccountFragment ledger = open();
        // Waits until the view model's current book switches to the stored id, then checks that
        // its name is on the incomeButton.
        AccountTestSupport.waitFor(() -> BookViewModel.getInstance().getCurrentBook().id == id);

        assertEquals(id, BookViewModel.getInstance().getCurrentBook().id);
        AccountFragmentBinding binding = androidx.databinding.DataBindingUtil.getBinding(ledger.requireView());
        assertEquals("旅行", binding.incomeButton.getText().toString());
    }

    /**
     * Waits until the amount field exists and the record list has its 5 rows. Row 3 holds the note
     * field. Idling for a second lets the typed text settle before a button is pressed.
     */
    private static void type(RecordAccountNewActivity screen, String amount, String note) throws Exception {
        AccountTestSupport.waitFor(() -> screen.findViewById(R.id.et_numeric) != null
                && ((RecyclerView) screen.findViewById(R.id.recyclerview)).getChildCount() == 5);
        ((EditText) screen.findViewById(R.id.et_numeric)).setText(amount);
        ((EditText) ((RecyclerView) screen.findViewById(R.id.recyclerview)).getChildAt(3).findViewById(R.id.et_note)).setText(note);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * Counts the attached rows whose visible texts contain the text, so a record shown twice would
     * give 2.
     */
    private static int rowsWith(RecyclerView list, String text) {
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i), new ArrayList<>()).contains(text)) n++;
        }
        return n;
    }

    /** The toolbar's 记一笔: one record saved with 再记一笔, one with 保存; each shows once, the month's total takes both in. */
    @Test
    public void recordsFromTheToolbarShowOnceInTheDayListAndTheMonthTotal() throws Exception {
        Account book = AccountTestSupport.openBook();
        save(book, 20f, "午饭", 1);
        AccountFragment ledger = open();
        DailyRecordFragment days = (DailyRecordFragment) ledger.getChildFragmentManager().getFragments().get(0);
        RecyclerView list = days.getMFragBinding().recyclerView;
        AccountTestSupport.waitFor(() -> !rowWith(list, "午饭").isEmpty());
        Date now = new Date();
        // Read after the lunch is saved, so the expected expense later is this total plus 30 + 8 =
        // 38.
        MonthSummary before = AccountTestSupport.await(
                RecordRepository.summarizeTotals(book.id, DateUtil.monthStart(now), DateUtil.monthEnd(now)));

        AccountFragmentBinding binding = androidx.databinding.DataBindingUtil.getBinding(ledger.requireView());
        binding.expenseButton.performClick();
        ShadowActivity host = shadowOf(ledger.requireActivity());
        // The expense button starts the record screen for a result. Its intent is taken from the
        // shadow and the screen is built from that same intent.
        Intent started = host.peekNextStartedActivityForResult().intent;
        RecordAccountNewActivity screen = Robolectric.buildActivity(RecordAccountNewActivity.class, started).setup().get();
        type(screen, "30", "晚饭");
        screen.findViewById(R.id.btn_record_again).performClick();
        // 再记一笔 saves the record and clears the amount field. Waiting for the empty field makes
        // sure the first save is done before the second amount is typed.
        AccountTestSupport.waitFor(() -> ((EditText) screen.findViewById(R.id.et_numeric)).getText().length() == 0);
        type(screen, "8", "水果");
        screen.findViewById(R.id.btn_save).performClick();
        AccountTestSupport.waitFor(screen::isFinishing);
        // Hands RESULT_OK for the started intent back to the host, as happens when the record
        // screen returns.
        host.receiveResult(started, Activity.RESULT_OK, null);

        String expense = CurrencyFormatter.formatAmount(before.expense + 38f, CurrencyType.RMB);
        AccountTestSupport.waitFor(() -> texts(list.getChildAt(0), new ArrayList<>()).contains(expense));
        List<String> month = texts(list.getChildAt(0), new ArrayList<>());
        assertTrue(month.toString(), month.contains(expense));
        // Each record from the record screen shows in exactly one row.
        assertEquals(1, rowsWith(list, "晚饭"));
        assertEquals(1, rowsWith(list, "水果"));
    }
}
