/*
 * Checks the monthly pie breakdown on the statistics screen. setUp selects book 301 and adds three
 * expenses and one income for the current month. The test then reads each detail row's category
 * name and percentage share. It switches to the income side and opens the detail screen for one
 * category. The fixed screen qualifiers give the views a known size so that the rows get laid out.
 */
package com.alrelio.lyracss.accountbook.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.data.Account;
import app.data.DatedRecord;
import app.ledger.state.BookViewModel;
import app.records.RecordRepository;

import com.alrelio.lyracss.accountbook.R;
import com.alrelio.lyracss.basecomponent.BaseApplication;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = "w360dp-h800dp")
public class StatisticsActivityTest {

    @Before
    public void setUp() throws Exception {
        AccountTestSupport.openBook();
        // the work book (301) holds no starting records
        Account book = new Account(301, true, "工作账本", "300.png", 0);
        // Selecting book 301 makes the statistics screen read only the four records added below.
        BookViewModel.getInstance().setCurrentBook(book);
        Date now = new Date();
        // The same bill value goes into all four records; the last argument is 1 for the expenses
        // and 0 for the income.
        long bill = RecordRepository.nextTimestamp();
        // 餐饮 (212) 25 + 50 and 交通 (209) 25 spent, 薪资 (108) 100 earned this month
        AccountTestSupport.await(RecordRepository.addRecords(
                new DatedRecord(RecordRepository.nextTimestamp(), now, 25f, "午饭", "", book.id, 212, bill, 1),
                new DatedRecord(RecordRepository.nextTimestamp(), now, 50f, "晚饭", "", book.id, 212, bill, 1),
                new DatedRecord(RecordRepository.nextTimestamp(), now, 25f, "地铁", "", book.id, 209, bill, 1),
                new DatedRecord(RecordRepository.nextTimestamp(), now, 100f, "工资", "", book.id, 108, bill, 0)));
    }

    @After
    public void tearDown() {
        AccountTestSupport.close();
    }

    @Test
    public void monthPieListsEachCategoryShareAndTheIncomeTabSwitchesIt() throws Exception {
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.detail_recycler_view);
        AccountTestSupport.waitFor(() -> rows.getChildCount() >= 2);

        // 餐饮 is 25 + 50 = 75 of the 100 spent, giving 75.0%; 交通 is 25 of 100, giving 25.0%.
        assertEquals("餐饮 75.0%", rowText(rows, 0));
        assertEquals("交通 25.0%", rowText(rows, 1));

        ((RadioButton) activity.findViewById(R.id.rb_incoming)).performClick();
        AccountTestSupport.waitFor(() -> rowText(rows, 0).startsWith("薪资"));
        // 薪资 is the only income category, so its share is 100.0%.
        assertEquals("薪资 100.0%", rowText(rows, 0));

        // Tapping a category row opens PayCategoryDetailActivity.
        rows.getChildAt(0).performClick();
        Intent detail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(PayCategoryDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    private static String rowText(RecyclerView rows, int index) {
        // The name and the share are a row's third and fourth children, joined by one space to
        // match the expected strings.
        ViewGroup row = (ViewGroup) rows.getChildAt(index);
        // title (binding_1) and share (binding_3) of item_reportsummary
        return ((TextView) row.getChildAt(2)).getText() + " " + ((TextView) row.getChildAt(3)).getText();
    }
}
