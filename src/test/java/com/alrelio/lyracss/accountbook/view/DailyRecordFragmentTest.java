/*
 * Robolectric tests that host the day list fragment in a bare activity and check the rows built
 * from records saved through the repository. Each test follows the same order: save records, open
 * the host, wait until the adapter's list reaches an expected size, act on it (an activity result,
 * a tap, a swipe, a long press or a date-mode change), then wait again and check both the row
 * objects and the texts drawn on screen. setUp empties the book first, so every row count depends
 * only on what the test itself saves. The rows mix month (or year) summaries with record items,
 * and the expected indices in the assertions follow that layout.
 */
package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import jxl.Sheet;
import jxl.Workbook;

import app.bean.AccountItem;
import app.bean.ReportItem;
import app.bean.SummaryItem;
import app.category.adapter.ReportAdapter2;
import app.data.Account;
import app.data.DatedRecord;
import app.ledger.common.RecordConstants.CreateType;
import app.ledger.state.RecordBuilder;
import app.records.RecordRepository;
import app.report.pie.DailyRecordViewModel;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.accountbook.utils.CalcPopUpHelper;
import com.alrelio.lyracss.math.convertor.Num2Voice;
import com.alrelio.lyracss.tts.engine.UcsOfflineEngine;
import com.daimajia.swipe.SwipeLayout;
import com.unisound.client.SpeechSynthesizer;
import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The ledger's day list (job 7): records saved through the repository show newest first under
 * their month's totals, the first record of each day carrying the day's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DailyRecordFragmentTest {
    /**
     * Type codes passed to save; COST also selects category 200 and shows up as a negative money
     * value in the rows, while EARNING uses category 100.
     */
    private static final int EARNING = 0;
    private static final int COST = 1;
    /**
     * Opened in setUp; its id scopes every saved record, the initial removal and the repository
     * query in the swipe test.
     */
    private Account book;

    /** Holds the list as AccountFragment does: the fragment in a container of a plain activity. */
    public static class Host extends AppCompatActivity {
        /**
         * Created with the activity so a test can reach it through get().fragment once setup()
         * returns.
         */
        DailyRecordFragment fragment = new DailyRecordFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The container needs a generated id because the fragment transaction adds by view id.
            FrameLayout area = new FrameLayout(this);
            area.setId(View.generateViewId());
            setContentView(area);
            // commitNow, not commit, so the fragment's view and binding already exist when setup()
            // returns and open() hands the fragment back.
            getSupportFragmentManager().beginTransaction().add(area.getId(), fragment).commitNow();
        }
    }

    @Before
    public void setUp() throws Exception {
        book = AccountTestSupport.openBook();
        // The seeded book starts with a sample record of today; each test saves its own.
        AccountTestSupport.await(RecordRepository.removeRecords(book.id));
    }

    @After
    public void tearDown() {
        AccountTestSupport.close();
    }

    /**
     * clear() zeroes minutes, seconds and milliseconds, so each date is an exact hour; month is
     * 1-based here and shifted for Calendar, e.g. at(2024, 5, 20, 9) gives 20 May 2024 09:00 local
     * time.
     */
    private static Date at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTime();
    }

    /**
     * Category and type come from the same argument; the add is awaited before returning, so a
     * fragment opened afterwards already sees the record.
     */
    private DatedRecord save(Date date, float amount, int type) throws Exception {
        DatedRecord record = new DatedRecord(RecordRepository.nextTimestamp(), date, amount, "", "",
                book.id, type == COST ? 200 : 100, RecordRepository.nextTimestamp(), type);
        AccountTestSupport.await(RecordRepository.addRecords(record));
        return record;
    }

    /**
     * setup() drives the host through create, start and resume, which also commits the fragment.
     */
    private static DailyRecordFragment open() {
        return Robolectric.buildActivity(Host.class).setup().get().fragment;
    }

    private static List<ReportItem> rows(DailyRecordFragment fragment) {
        // The adapter's data list is the source of every row index used in the assertions.
        return ((ReportAdapter2) fragment.mFragBinding.recyclerView.getAdapter()).getDataList();
    }

    /**
     * Polls until the list has exactly count rows; if the size is still different, the assertion
     * then fails with both counts.
     */
    private static List<ReportItem> waitForRows(DailyRecordFragment fragment, int count) throws Exception {
        AccountTestSupport.waitFor(() -> rows(fragment).size() == count);
        assertEquals(count, rows(fragment).size());
        return rows(fragment);
    }

    /** The texts a row shows, in layout order. */
    private static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden subtrees add nothing, so a record row whose day header is hidden starts with its
        // category text.
        if (view.getVisibility() != View.VISIBLE) return texts;
        // Empty texts are skipped; children are walked depth first, so the order follows the
        // layout's nesting.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void assertSummary(ReportItem row, float income, float expense) {
        SummaryItem summary = (SummaryItem) row;
        // Sums are floats, so they are compared with a small tolerance.
        assertEquals(income, summary.getIncome(), 0.001f);
        assertEquals(expense, summary.getExpense(), 0.001f);
    }

    private static void assertRecord(ReportItem row, float money, boolean dayHeader) {
        AccountItem item = (AccountItem) row;
        assertEquals(money, item.getMoney(), 0.001f);
        // isVisible tells whether the row shows its day header; in these tests it is true only on
        // the newest record of each day.
        assertEquals(dayHeader, item.isVisible());
    }

    @Test
    public void savedRecordsShowByDayUnderTheirMonthTotals() throws Exception {
        // Saved out of date order across three days and two months, so the rows below show sorting
        // by date, not by insertion.
        save(at(2024, 5, 19, 18), 8f, COST);
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 5, 20, 10), 12f, COST);
        save(at(2024, 4, 30, 12), 5f, COST);

        DailyRecordFragment fragment = open();
        // Six rows: May summary, three May records, April summary, one April record.
        List<ReportItem> rows = waitForRows(fragment, 6);

        // May totals: income 100, expense 8 + 12 = 20.
        assertSummary(rows.get(0), 100f, 20f);
        // 20 May 10:00 is the newest record, so it comes first and carries the day header;
        // expenses show as negative.
        assertRecord(rows.get(1), -12f, true);
        // Same day as the row above, so it has no header.
        assertRecord(rows.get(2), 100f, false);
        assertRecord(rows.get(3), -8f, true);
        assertSummary(rows.get(4), 0f, 5f);
        assertRecord(rows.get(5), -5f, true);
        RecyclerView list = fragment.mFragBinding.recyclerView;
        // Only the first three texts of the summary row are compared; any later texts in it are
        // ignored.
        assertEquals("[05/2024, ¥100.00, ¥20.00]", shown(list.getChildAt(0)).subList(0, 3).toString());
        assertEquals("[05月20日 星期一, 其它支出, 10:00, ¥-12.00]", shown(list.getChildAt(1)).toString());
        assertEquals("[其它收入, 09:00, ¥100.00]", shown(list.getChildAt(2)).toString());
        assertEquals("05月19日 星期日", shown(list.getChildAt(3)).get(0));
    }

    /** Totals set on a shown month summary, as refreshMonthSummary sets them, are redrawn each in its own place. */
    @Test
    public void changedMonthTotalsAreRedrawnInTheirPlaces() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 5, 19, 18), 8f, COST);
        DailyRecordFragment fragment = open();
        SummaryItem month = (SummaryItem) waitForRows(fragment, 3).get(0);

        // The setters act on the same item the adapter holds; idling the main looper lets the
        // redraw run before the texts are read.
        month.setExpense(30f);
        month.setIncome(150f);
        ShadowLooper.idleMainLooper();
        assertEquals("[05/2024, ¥150.00, ¥30.00]", shown(fragment.mFragBinding.recyclerView.getChildAt(0)).subList(0, 3).toString());
    }

    @Test
    public void addButtonOfTheEmptyListOpensTheRecordScreen() throws Exception {
        DailyRecordFragment fragment = open();
        // The button only shows for an empty list, which setUp guarantees by clearing the book.
        AccountTestSupport.waitFor(() -> fragment.mFragBinding.titleView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.mFragBinding.titleView.getVisibility());

        fragment.mFragBinding.titleView.performClick();

        // This takes the started intent off the shadow's queue.
        ShadowActivity.IntentForResult started = shadowOf(fragment.getActivity()).getNextStartedActivityForResult();
        assertEquals(RecordAccountNewActivity.class.getName(), started.intent.getComponent().getClassName());
        // The fragment's request code, in the low 16 bits the activity passes on.
        assertEquals(CreateType.NEW.ordinal() + 1000, started.requestCode & 0xffff);
        // The extra carries the bare ordinal, without the 1000 offset used in the request code.
        assertEquals(CreateType.NEW.ordinal(), started.intent.getIntExtra("operationstatus", -1));
    }

    /** The ledger's calculator button opens the quick calculator, which works out a sum as it is typed. */
    @Test
    public void calculatorButtonWorksOutTheTypedSum() {
        DailyRecordFragment fragment = open();
        fragment.mFragBinding.addButton.performClick();

        ViewGroup content = (ViewGroup) CalcPopUpHelper.getInstance().popup.getContentView();
        assertTrue(CalcPopUpHelper.getInstance().popup.isShowing());
        ((EditText) content.getChildAt(0)).setText("12+8");
        // The result line updates as the text changes: "12+8" gives "=20.0".
        assertEquals("=20.0", ((TextView) content.getChildAt(1)).getText().toString());
    }

    /** What the record screen hands back for a new record is placed in its day and month. */
    @Test
    public void newRecordJoinsItsDayAndMonthTotals() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 4, 30, 12), 5f, COST);
        DailyRecordFragment fragment = open();
        waitForRows(fragment, 4);

        // The pending list is static and shared, so it is cleared to keep earlier tests from
        // leaking entries into this one.
        RecordBuilder.Companion.getPendingRecords().clear();
        // save both stores the record and returns it, so each pending entry matches a stored
        // record.
        RecordBuilder.Companion.getPendingRecords().add(new RecordBuilder.PendingRecord(save(at(2024, 5, 20, 11), 30f, COST), "其它支出", CreateType.NEW));
        RecordBuilder.Companion.getPendingRecords().add(new RecordBuilder.PendingRecord(save(at(2024, 6, 1, 8), 7f, COST), "其它支出", CreateType.NEW));
        // Calls the result callback directly with the NEW request code, as if the record screen
        // had returned.
        fragment.onActivityResult(CreateType.NEW.ordinal() + 1000, Activity.RESULT_OK, new Intent());

        // Seven rows: June summary and record, May summary and two records, April summary and
        // record.
        List<ReportItem> rows = waitForRows(fragment, 7);
        assertSummary(rows.get(0), 0f, 7f);
        assertRecord(rows.get(1), -7f, true);
        assertSummary(rows.get(2), 100f, 30f);
        assertRecord(rows.get(3), -30f, true);
        assertRecord(rows.get(4), 100f, false);
        assertSummary(rows.get(5), 0f, 5f);
    }

    /** An edited record moves to its new day; a month left empty loses its summary. */
    @Test
    public void editedRecordMovesToItsNewMonth() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        DatedRecord april = save(at(2024, 4, 30, 12), 5f, COST);
        DailyRecordFragment fragment = open();
        waitForRows(fragment, 4);

        // An edit is imitated by deleting the record and adding it back under the same id and
        // eighth field with a new date and amount.
        AccountTestSupport.await(RecordRepository.deleteRecord(april.id));
        DatedRecord edited = new DatedRecord(april.id, at(2024, 5, 21, 8), 6f, "", "", book.id, 200, april.duration, COST);
        AccountTestSupport.await(RecordRepository.addRecords(edited));
        RecordBuilder.Companion.getPendingRecords().clear();
        RecordBuilder.Companion.getPendingRecords().add(new RecordBuilder.PendingRecord(edited, "其它支出", CreateType.MODIFY));
        fragment.onActivityResult(CreateType.MODIFY.ordinal() + 1000, Activity.RESULT_OK, new Intent());

        // Three rows: the April summary is gone because its only record moved to May.
        List<ReportItem> rows = waitForRows(fragment, 3);
        assertSummary(rows.get(0), 100f, 6f);
        assertRecord(rows.get(1), -6f, true);
        // 21 May and 20 May are different days, so both rows carry a header.
        assertRecord(rows.get(2), 100f, true);
    }

    /** By year, one summary holds the whole year's totals and its rows run across the months. */
    @Test
    public void yearModeSumsTheYear() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 4, 30, 12), 5f, COST);
        save(at(2023, 12, 31, 12), 1f, COST);
        DailyRecordFragment fragment = open();
        waitForRows(fragment, 6);
        // May 2024 picked, as the date picker sets it
        DailyRecordViewModel viewModel = ViewModelProviders.of(fragment).get(DailyRecordViewModel.class);
        Calendar may = Calendar.getInstance();
        may.setTime(at(2024, 5, 1, 0));
        viewModel.applyCalendar(may);
        ShadowLooper.idleMainLooper();
        // Stored so the test can later check that month mode comes back to May.
        String monthShown = fragment.mFragBinding.confirmButton.getText().toString();

        // false switches to year mode here and true switches back; refreshReportData then reloads
        // the rows.
        viewModel.switchDateMode(false);
        fragment.refreshReportData();

        // The year summary is told apart by isEnabled being false, so the count check below cannot
        // match the old month rows.
        AccountTestSupport.waitFor(() -> rows(fragment).get(0) instanceof SummaryItem && !((SummaryItem) rows(fragment).get(0)).isEnabled());
        // Five rows: 2024 summary, its May and April records, 2023 summary, its one record.
        List<ReportItem> rows = waitForRows(fragment, 5);
        assertSummary(rows.get(0), 100f, 5f);
        assertRecord(rows.get(1), 100f, true);
        // Different day from the row above, so a header again, although both sit under one
        // summary.
        assertRecord(rows.get(2), -5f, true);
        assertSummary(rows.get(3), 0f, 1f);
        assertTrue(rows.get(4) instanceof AccountItem);
        // a tap on the year's summary exports the whole year
        fragment.mFragBinding.recyclerView.getChildAt(0).performClick();
        // Only 2024 is exported, newest first; the 2023 record is left out.
        assertEquals("[100.0, -5.0]", exportedAmounts(fragment).toString());

        // 按月 again: the month picked before, not January
        viewModel.switchDateMode(true);
        fragment.refreshReportData();
        AccountTestSupport.waitFor(() -> ((SummaryItem) rows(fragment).get(0)).isEnabled());
        assertEquals(monthShown, fragment.mFragBinding.confirmButton.getText().toString());
        // Back in month mode, the first summary is May alone: income 100, expense 0, since April's
        // 5 is in its own month.
        assertSummary(waitForRows(fragment, 6).get(0), 100f, 0f);
    }

    /** The amounts of the sheet a summary tap exported, below its (blank) header row. */
    private static List<String> exportedAmounts(DailyRecordFragment fragment) throws Exception {
        ShadowActivity host = shadowOf(fragment.getActivity());
        // The export starts its chooser asynchronously, so the test polls for it.
        AccountTestSupport.waitFor(() -> host.peekNextStartedActivity() != null);
        Intent chooser = host.getNextStartedActivity();
        // The viewing intent travels wrapped inside the chooser's EXTRA_INTENT.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.ms-excel", view.getType());
        // The sheet is read back from the file the intent points to.
        Workbook book = Workbook.getWorkbook(new File(view.getData().getPath()));
        Sheet sheet = book.getSheet(0);
        List<String> amounts = new ArrayList<>();
        // Row 0 is the header and is skipped; column 4 holds each record's amount.
        for (int r = 1; r < sheet.getRows(); r++) amounts.add(sheet.getCell(4, r).getContents());
        book.close();
        return amounts;
    }

    /** A tap on a month's summary exports that month's records, newest first. */
    @Test
    public void monthSummaryTapExportsTheMonth() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 5, 19, 18), 8f, COST);
        save(at(2024, 4, 30, 12), 5f, COST);
        DailyRecordFragment fragment = open();
        waitForRows(fragment, 5);

        View month = fragment.mFragBinding.recyclerView.getChildAt(0);
        month.performClick();
        // Only May is exported, newest first, with the cost as a negative value.
        assertEquals("[100.0, -8.0]", exportedAmounts(fragment).toString());

        // its calculator button opens the quick calculator; a long press reads the month out
        month.findViewById(R.id.ib_calc).performClick();
        assertTrue(CalcPopUpHelper.getInstance().popup.isShowing());
        UcsOfflineEngine.getInstance().initEngine(fragment.getActivity(), 50, 20, 80, null); // as the app's start does
        // spoken is a static list, cleared so speech from earlier tests cannot satisfy the wait.
        SpeechSynthesizer.spoken.clear();
        month.performLongClick();
        AccountTestSupport.waitFor(() -> !SpeechSynthesizer.spoken.isEmpty());
        // The spoken list is the failure message, showing what was actually said.
        assertTrue(SpeechSynthesizer.spoken.toString(), SpeechSynthesizer.spoken.get(0).startsWith("2024年05月账目，小语播报。第1笔，05月20日"));
    }

    /** A long press on a month's summary ends the read-out with the month's expense and income totals. */
    @Test
    public void monthReadOutNamesEachTotal() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 5, 19, 18), 8f, COST);
        DailyRecordFragment fragment = open();
        waitForRows(fragment, 3);

        UcsOfflineEngine.getInstance().initEngine(fragment.getActivity(), 50, 20, 80, null);
        SpeechSynthesizer.spoken.clear();
        fragment.mFragBinding.recyclerView.getChildAt(0).performLongClick();
        // Waits for the closing phrase so the whole read-out has arrived; chunks are joined
        // because the totals may be split across them.
        AccountTestSupport.waitFor(() -> String.join("", SpeechSynthesizer.spoken).contains("播报结束"));
        String said = String.join("", SpeechSynthesizer.spoken);
        // Expected figures go through the same number-to-speech conversion the read-out uses.
        assertTrue(said, said.contains("当月支出总计：" + Num2Voice.convert("8.0") + ",收入总计：" + Num2Voice.convert("100.0") + ","));
    }

    /** A finger drawn leftwards across the row; the rows slide as the next frames are drawn. */
    private static void swipeLeft(RecyclerView list, SwipeLayout row) {
        // All events share this down time and are stamped 10 ms apart after it.
        long t = android.os.SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of 15 px each take the finger 150 px left from its start 10 px inside the
            // right edge; the up event lands at width minus 160.
            row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 10, android.view.MotionEvent.ACTION_MOVE, row.getWidth() - 10 - i * 15, y, 0));
        }
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 120, android.view.MotionEvent.ACTION_UP, row.getWidth() - 160, y, 0));
        // Three rounds of one-second idling, each followed by a draw.
        for (int i = 0; i < 3; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            list.draw(new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** A record row swiped open (the row open before it closes) and its delete button tapped. */
    @Test
    public void swipedRecordIsDeletedFromTheListAndItsMonth() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 5, 19, 18), 8f, COST);
        DailyRecordFragment fragment = open();
        waitForRows(fragment, 3);
        RecyclerView list = fragment.mFragBinding.recyclerView;
        // Child 0 is the month summary; children 1 and 2 are the two records.
        SwipeLayout first = list.getChildAt(1).findViewById(R.id.swipelayout);
        SwipeLayout second = list.getChildAt(2).findViewById(R.id.swipelayout);

        swipeLeft(list, first);
        swipeLeft(list, second);
        // Opening the second row closed the first.
        assertEquals(SwipeLayout.Status.Close, first.getOpenStatus());
        assertEquals(SwipeLayout.Status.Open, second.getOpenStatus());
        // Deletes the 19 May record with the 8 expense, leaving only the income.
        list.getChildAt(2).findViewById(R.id.delete).performClick();

        List<ReportItem> rows = waitForRows(fragment, 2);
        assertSummary(rows.get(0), 100f, 0f);
        assertEquals("[05/2024, ¥100.00, ¥0.00]", shown(list.getChildAt(0)).subList(0, 3).toString());
        assertRecord(rows.get(1), 100f, true);
        // The repository, queried from the epoch to now, holds only the remaining record.
        assertEquals(1, AccountTestSupport.await(RecordRepository.listRecordsBetween(book.id, new Date(0), new Date(), 10, 0)).size());
    }

    /** A tapped record opens on the record screen (修改账目); the amount changed there shows in its row and month. */
    @Test
    public void tappedRecordIsEditedOnTheRecordScreen() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 5, 19, 18), 8f, COST);
        DailyRecordFragment fragment = open();
        waitForRows(fragment, 3);

        // Child 2 is the 19 May record with the 8.0 expense.
        fragment.mFragBinding.recyclerView.getChildAt(2).findViewById(R.id.ll_item).performClick();
        ShadowActivity host = shadowOf(fragment.getActivity());
        // Peek leaves the intent in the queue; the same intent is used below to deliver the
        // result.
        Intent edit = host.peekNextStartedActivityForResult().intent;
        RecordAccountNewActivity screen = Robolectric.buildActivity(RecordAccountNewActivity.class, edit).setup().get();
        // Waits until the screen has loaded the record's amount into the field.
        AccountTestSupport.waitFor(() -> screen.findViewById(R.id.et_numeric) != null
                && "8.0".equals(((EditText) screen.findViewById(R.id.et_numeric)).getText().toString()));
        assertEquals("修改账目", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_numeric)).setText("12");
        // Lets the typed text be processed before saving.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(R.id.btn_save).performClick();
        AccountTestSupport.waitFor(screen::isFinishing);
        // Delivers the result to the fragment through the host, as the system would after the
        // screen finishes.
        host.receiveResult(edit, Activity.RESULT_OK, null);

        // The row count stays at 3, so the wait is on the changed expense instead.
        AccountTestSupport.waitFor(() -> ((SummaryItem) rows(fragment).get(0)).getExpense() == 12f);
        List<ReportItem> rows = waitForRows(fragment, 3);
        assertSummary(rows.get(0), 100f, 12f);
        assertRecord(rows.get(2), -12f, true);
        assertEquals("[05/2024, ¥100.00, ¥12.00]", shown(fragment.mFragBinding.recyclerView.getChildAt(0)).subList(0, 3).toString());
        // With the header shown, the row's texts are day, category, time and amount, so index 3 is
        // the amount.
        assertEquals("¥-12.00", shown(fragment.mFragBinding.recyclerView.getChildAt(2)).get(3));
    }
}
