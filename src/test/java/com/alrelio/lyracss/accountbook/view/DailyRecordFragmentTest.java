package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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

import app.bean.AccountItem;
import app.bean.ReportItem;
import app.bean.SummaryItem;
import app.category.adapter.ReportAdapter;
import app.data.Account;
import app.data.DatedRecord;
import app.ledger.common.RecordConstants.CreateType;
import app.ledger.state.RecordBuilder;
import app.records.RecordRepository;
import app.report.pie.DailyRecordViewModel;

import com.alrelio.lyracss.accountbook.utils.CalcPopUpHelper;
import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The ledger's day list (job 7): records saved through the repository show newest first under
 * their month's totals, the first record of each day carrying the day's header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DailyRecordFragmentTest {
    private static final int EARNING = 0;
    private static final int COST = 1;
    private Account book;

    /** Holds the list as AccountFragment does: the fragment in a container of a plain activity. */
    public static class Host extends AppCompatActivity {
        DailyRecordFragment fragment = new DailyRecordFragment();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout area = new FrameLayout(this);
            area.setId(View.generateViewId());
            setContentView(area);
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

    private static Date at(int year, int month, int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, 0);
        return c.getTime();
    }

    private DatedRecord save(Date date, float amount, int type) throws Exception {
        DatedRecord record = new DatedRecord(RecordRepository.nextTimestamp(), date, amount, "", "",
                book.id, type == COST ? 200 : 100, RecordRepository.nextTimestamp(), type);
        AccountTestSupport.await(RecordRepository.addRecords(record));
        return record;
    }

    private static DailyRecordFragment open() {
        return Robolectric.buildActivity(Host.class).setup().get().fragment;
    }

    private static List<ReportItem> rows(DailyRecordFragment fragment) {
        return ((ReportAdapter) fragment.mFragBinding.recyclerView.getAdapter()).getList();
    }

    private static List<ReportItem> waitForRows(DailyRecordFragment fragment, int count) throws Exception {
        AccountTestSupport.waitFor(() -> rows(fragment).size() == count);
        assertEquals(count, rows(fragment).size());
        return rows(fragment);
    }

    /** The texts a row shows, in layout order. */
    private static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(shown(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void assertSummary(ReportItem row, float income, float expense) {
        SummaryItem summary = (SummaryItem) row;
        assertEquals(income, summary.getIncome(), 0.001f);
        assertEquals(expense, summary.getExpense(), 0.001f);
    }

    private static void assertRecord(ReportItem row, float money, boolean dayHeader) {
        AccountItem item = (AccountItem) row;
        assertEquals(money, item.getMoney(), 0.001f);
        assertEquals(dayHeader, item.isVisible());
    }

    @Test
    public void savedRecordsShowByDayUnderTheirMonthTotals() throws Exception {
        save(at(2024, 5, 19, 18), 8f, COST);
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 5, 20, 10), 12f, COST);
        save(at(2024, 4, 30, 12), 5f, COST);

        DailyRecordFragment fragment = open();
        List<ReportItem> rows = waitForRows(fragment, 6);

        assertSummary(rows.get(0), 100f, 20f);
        assertRecord(rows.get(1), -12f, true);
        assertRecord(rows.get(2), 100f, false);
        assertRecord(rows.get(3), -8f, true);
        assertSummary(rows.get(4), 0f, 5f);
        assertRecord(rows.get(5), -5f, true);
        RecyclerView list = fragment.mFragBinding.recyclerView;
        assertEquals("[05/2024, ¥100.00, ¥20.00]", shown(list.getChildAt(0)).subList(0, 3).toString());
        assertEquals("[05月20日 星期一, 其它支出, 10:00, ¥-12.00]", shown(list.getChildAt(1)).toString());
        assertEquals("[其它收入, 09:00, ¥100.00]", shown(list.getChildAt(2)).toString());
        assertEquals("05月19日 星期日", shown(list.getChildAt(3)).get(0));
    }

    @Test
    public void addButtonOfTheEmptyListOpensTheRecordScreen() throws Exception {
        DailyRecordFragment fragment = open();
        AccountTestSupport.waitFor(() -> fragment.mFragBinding.titleView.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.mFragBinding.titleView.getVisibility());

        fragment.mFragBinding.titleView.performClick();

        ShadowActivity.IntentForResult started = shadowOf(fragment.getActivity()).getNextStartedActivityForResult();
        assertEquals(RecordAccountNewActivity.class.getName(), started.intent.getComponent().getClassName());
        // The fragment's request code, in the low 16 bits the activity passes on.
        assertEquals(CreateType.NEW.ordinal() + 1000, started.requestCode & 0xffff);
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
        assertEquals("=20.0", ((TextView) content.getChildAt(1)).getText().toString());
    }

    /** What the record screen hands back for a new record is placed in its day and month. */
    @Test
    public void newRecordJoinsItsDayAndMonthTotals() throws Exception {
        save(at(2024, 5, 20, 9), 100f, EARNING);
        save(at(2024, 4, 30, 12), 5f, COST);
        DailyRecordFragment fragment = open();
        waitForRows(fragment, 4);

        RecordBuilder.Companion.getPendingRecords().clear();
        RecordBuilder.Companion.getPendingRecords().add(new RecordBuilder.PendingRecord(save(at(2024, 5, 20, 11), 30f, COST), "其它支出", CreateType.NEW));
        RecordBuilder.Companion.getPendingRecords().add(new RecordBuilder.PendingRecord(save(at(2024, 6, 1, 8), 7f, COST), "其它支出", CreateType.NEW));
        fragment.onActivityResult(CreateType.NEW.ordinal() + 1000, Activity.RESULT_OK, new Intent());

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

        AccountTestSupport.await(RecordRepository.deleteRecord(april.id));
        DatedRecord edited = new DatedRecord(april.id, at(2024, 5, 21, 8), 6f, "", "", book.id, 200, april.duration, COST);
        AccountTestSupport.await(RecordRepository.addRecords(edited));
        RecordBuilder.Companion.getPendingRecords().clear();
        RecordBuilder.Companion.getPendingRecords().add(new RecordBuilder.PendingRecord(edited, "其它支出", CreateType.MODIFY));
        fragment.onActivityResult(CreateType.MODIFY.ordinal() + 1000, Activity.RESULT_OK, new Intent());

        List<ReportItem> rows = waitForRows(fragment, 3);
        assertSummary(rows.get(0), 100f, 6f);
        assertRecord(rows.get(1), -6f, true);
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

        DailyRecordViewModel viewModel = ViewModelProviders.of(fragment).get(DailyRecordViewModel.class);
        viewModel.switchDateMode(false);
        fragment.refreshReportData();

        AccountTestSupport.waitFor(() -> rows(fragment).get(0) instanceof SummaryItem && !((SummaryItem) rows(fragment).get(0)).isEnabled());
        List<ReportItem> rows = waitForRows(fragment, 5);
        assertSummary(rows.get(0), 100f, 5f);
        assertRecord(rows.get(1), 100f, true);
        assertRecord(rows.get(2), -5f, true);
        assertSummary(rows.get(3), 0f, 1f);
        assertTrue(rows.get(4) instanceof AccountItem);
    }
}
