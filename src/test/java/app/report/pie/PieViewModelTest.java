/*
 * Checks PieViewModel's category slices, totals and empty state for the current month of book 301.
 * seed() resets and opens AppDatabase and sets BookViewModel's current book to 301. It then saves
 * three expenses and one income, all dated now, and builds a DateRangeData for this month. Each
 * test calls loadPieChart and then idleUntil, which polls the model's pie items while idling the
 * main looper. After each test, closeDatabase drops the database singleton.
 */
package app.report.pie;

import static org.junit.Assert.assertEquals;

import app.category.TransactionType;
import app.data.Account;
import app.data.DateUtil;
import app.data.DatedRecord;
import app.ledger.state.BookViewModel;
import app.ledger.state.CategoryPieData;
import app.ledger.state.DateRangeData;
import app.records.RecordRepository;
import app.util.ThreadPoolManager;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.sqlite.database.AppDatabase;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PieViewModelTest {

    /**
     * The current calendar month, from the first to the last instant DateUtil gives for today.
     */
    private DateRangeData month;

    @Before
    public void seed() throws Exception {
        RecordRepository.context = RuntimeEnvironment.getApplication();
        AppDatabase.instance = null;
        AppDatabase.getInstance(RecordRepository.context).getOpenHelper().getWritableDatabase();
        // Waits, up to 10 seconds, until a task queued on runOnSingle has run, before the records
        // are saved.
        CountDownLatch seeded = new CountDownLatch(1);
        ThreadPoolManager.getInstance().runOnSingle(seeded::countDown);
        seeded.await(10, TimeUnit.SECONDS);
        // The book id 301 here has to match the book id on the seeded records, or the model would
        // find none of them.
        BookViewModel.getInstance().currentBook = new Account(301, true, "工作账本", "300.png", 0);
        Date now = new Date();
        Calendar start = Calendar.getInstance();
        start.setTime(DateUtil.startOfMonth(now));
        Calendar end = Calendar.getInstance();
        end.setTime(DateUtil.endOfMonth(now));
        month = new DateRangeData(0, "", "", start, end);
        long bill = RecordRepository.nextTimestamp();
        // 餐饮 (212) 25 + 50, 交通 (209) 25, and an income of 100
        await(RecordRepository.addRecords(
                new DatedRecord(RecordRepository.nextTimestamp(), now, 25f, "午饭", "", 301, 212, bill, 1),
                new DatedRecord(RecordRepository.nextTimestamp(), now, 50f, "晚饭", "", 301, 212, bill, 1),
                new DatedRecord(RecordRepository.nextTimestamp(), now, 25f, "地铁", "", 301, 209, bill, 1),
                new DatedRecord(RecordRepository.nextTimestamp(), now, 100f, "工资", "", 301, 108, bill, 0)));
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void expensePieGivesEachCategoryItsShareOfTheMonth() throws Exception {
        PieViewModel model = new PieViewModel();
        // The COST load should give two slices, 餐饮 and 交通.
        model.loadPieChart(month, TransactionType.COST);
        List<CategoryPieData> slices = idleUntil(model, 2);

        // The slice key starts with the category name, followed by a space.
        assertEquals("餐饮", slices.get(0).getKey().split(" ")[0]);
        // 餐饮 is 25 + 50 = 75 out of 100 spent, so 75%. 交通 is 25, so 25%.
        assertEquals(75.0, slices.get(0).getPercentage(), 0.001);
        assertEquals(25.0, slices.get(1).getPercentage(), 0.001);
        assertEquals(100f, model.getExpense().get(), 0.001f);
        // The balance is 100 income less 100 expense, so 0.
        assertEquals(0f, model.getBalance().get(), 0.001f);
    }

    @Test
    public void totalPieSplitsIncomeAgainstExpenseAndAnEmptyMonthShowsTheEmptyState() throws Exception {
        PieViewModel model = new PieViewModel();
        model.loadPieChart(month, TransactionType.TOTAL);
        List<CategoryPieData> slices = idleUntil(model, 2);
        // TOTAL gives two slices, income 100 against expense 100, so each is 50%.
        assertEquals(50.0, slices.get(0).getPercentage(), 0.001);

        // A one-day range three years back holds none of the records saved now. The EARNING load
        // there should leave no slices and show the empty view.
        Calendar past = (Calendar) month.start.clone();
        past.add(Calendar.YEAR, -3);
        Calendar pastEnd = (Calendar) past.clone();
        pastEnd.add(Calendar.DAY_OF_MONTH, 1);
        model.loadPieChart(new DateRangeData(1, "", "", past, pastEnd), TransactionType.EARNING);
        idleUntil(model, 0);
        assertEquals(android.view.View.VISIBLE, (int) model.getEmptyVisibility().getValue().get());
    }

    /**
     * Polls at least once, every 5 ms, until the item count reaches size or 10 seconds pass. It
     * then sleeps 50 ms and idles once more, so updates that arrive after the count matches still
     * land. The items are copied before returning.
     */
    private static List<CategoryPieData> idleUntil(PieViewModel model, int size) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        do {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        } while (model.getPieItems().size() != size && System.currentTimeMillis() < end);
        Thread.sleep(50);
        ShadowLooper.idleMainLooper();
        return new ArrayList<>(model.getPieItems());
    }

    /**
     * Errors are not collected here. If no value arrives within 10 seconds, get(0) throws
     * IndexOutOfBoundsException.
     */
    private static <T> T await(Flowable<T> flowable) throws Exception {
        List<T> values = new ArrayList<>();
        flowable.subscribe(values::add);
        long end = System.currentTimeMillis() + 10000;
        while (values.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        return values.get(0);
    }
}
