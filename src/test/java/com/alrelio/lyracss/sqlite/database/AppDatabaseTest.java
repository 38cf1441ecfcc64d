/*
 * Tests the app database through RecordRepository's Flowable calls. It covers seeding of a new
 * database, a record round trip with its category and totals, the note lifecycle and notepad
 * removal, unique ledger names, and the upgrade from a hand-built version-1 file. setUp clears the
 * AppDatabase singleton and tearDown closes and clears it again, so each test opens its own
 * instance. openSeeded forces creation, then waits on the single-thread pool behind the queued
 * seeding work. await subscribes, pumps the main looper until a value or an error arrives, and
 * gives up after ten seconds.
 */
package com.alrelio.lyracss.sqlite.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import app.data.Account;
import app.data.DatedRecord;
import app.data.DateUtil;
import app.data.Member;
import app.data.MonthSummary;
import app.data.Order;
import app.data.Schedule;
import app.data.Session;
import app.records.RecordRepository;
import app.util.ThreadPoolManager;

import com.alrelio.lyracss.basecomponent.BaseApplication;

import io.reactivex.Flowable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clearing the static instance makes getInstance build a new database here, rather than
        // reuse one left by an earlier test.
        AppDatabase.instance = null;
        // Set directly so that repository calls in these tests use the Robolectric application.
        RecordRepository.context = context;
    }

    @After
    public void tearDown() {
        // Closing releases the SQLite connection, and nulling the field means the next setUp
        // starts with no instance.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    /** Opens the database (its onCreate seeds on the single thread) and waits for the seeding. */
    private AppDatabase openSeeded() throws Exception {
        AppDatabase db = AppDatabase.getInstance(context);
        // Asking for a writable database forces the file to open, which runs onCreate and queues
        // the seeding.
        db.getOpenHelper().getWritableDatabase();
        CountDownLatch done = new CountDownLatch(1);
        // The single thread runs its tasks in order, so when this countDown runs, the seeding
        // queued before it is done. The assertion fails if that takes over 10 s.
        ThreadPoolManager.getInstance().runOnSingle(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return db;
    }

    /** Subscribes as the screens do and runs the main looper until the first value arrives. */
    private static <T> T await(Flowable<T> flowable) throws Exception {
        List<T> values = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        // Errors are collected instead of thrown in the callback, so they can be rethrown on the
        // test thread after the loop.
        flowable.subscribe(values::add, errors::add);
        long end = System.currentTimeMillis() + 10000;
        // The loop stops at the first value, the first error, or the 10 s deadline, whichever
        // comes first.
        while (values.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        if (!errors.isEmpty()) throw new AssertionError(errors.get(0));
        // A timeout leaves the list empty and fails here. A second emission that arrives before
        // the loop ends also fails.
        assertEquals(1, values.size());
        return values.get(0);
    }

    @Test
    public void newDatabaseHoldsDefaultCategoriesLedgersAndNotepads() throws Exception {
        AppDatabase db = openSeeded();

        List<Member> income = await(RecordRepository.listTagsByType(0));
        List<Member> expense = await(RecordRepository.listTagsByType(1));
        // The seeding provides 9 type-0 tags and 12 type-1 tags.
        assertEquals(9, income.size());
        assertEquals(12, expense.size());
        Member salary = db.getPayCategoryDao().getById(108);
        assertEquals("薪资", salary.getEmail());
        assertEquals("an_xinzi", salary.getLabel());
        // getIdentifier returns 0 when no drawable has that name, so this proves the seeded label
        // names a real drawable.
        assertTrue(context.getResources().getIdentifier(salary.getLabel(), "drawable", context.getPackageName()) != 0);

        List<Account> books = await(RecordRepository.listItems());
        assertEquals(2, books.size());
        assertEquals("家庭账本", books.get(0).getTitle());
        assertEquals("工作账本", books.get(1).getTitle());

        List<Session> notepads = await(RecordRepository.listLinks());
        assertEquals(3, notepads.size());
        assertEquals("未分类", notepads.get(0).getName());

        // The seeding provides two category-0 notes, one category-1 note, and one row listed for
        // 300 up to now.
        assertEquals(2, await(RecordRepository.queryEntriesByRange(0, 10, 0, false)).size());
        assertEquals(1, await(RecordRepository.queryEntriesByRange(1, 10, 0, false)).size());
        assertEquals(1, await(RecordRepository.listRecordsSince(300, new Date(), 10, 0)).size());
    }

    @Test
    public void recordGoesInAndComesBackWithItsCategoryAndTotals() throws Exception {
        openSeeded();
        Date now = new Date();
        // This timestamp is taken before the two row ids and is passed to both rows as their
        // shared parent, so listRecordsByParent(bill) finds both.
        long bill = RecordRepository.nextTimestamp();
        await(RecordRepository.addRecords(
                new DatedRecord(RecordRepository.nextTimestamp(), now, 25.5f, "午饭", "", 301, 212, bill, 1),
                new DatedRecord(RecordRepository.nextTimestamp(), now, 1000f, "", "", 301, 108, bill, 0)));

        List<Order> orders = await(RecordRepository.listRecordsBetween(301,
                DateUtil.startOfMonth(now), DateUtil.endOfMonth(now), 20, 0));
        assertEquals(2, orders.size());
        // The test does not rely on row order: the lunch row is the one whose price is 301 and
        // whose quantity is 212.
        Order lunch = orders.get(0).price == 301 && orders.get(0).quantity == 212 ? orders.get(0) : orders.get(1);
        // memo and reference come from category 212 joined onto the record, not from the values
        // that were inserted.
        assertEquals("餐饮", lunch.memo);
        assertEquals("an_canyin", lunch.reference);
        assertEquals("午饭", lunch.customer);
        assertEquals(1, lunch.status);
        assertEquals(25.5f, lunch.amount, 0.001f);

        MonthSummary month = await(RecordRepository.summarizeTotals(301,
                DateUtil.startOfMonth(now), DateUtil.endOfMonth(now)));
        assertEquals(1000f, month.income, 0.001f);
        assertEquals(25.5f, month.expense, 0.001f);
        // The balance is income minus expense: 1000 − 25.5 = 974.5.
        assertEquals(974.5f, month.balance, 0.001f);

        List<MonthSummary> months = await(RecordRepository.summarizeByItem(301, now, now, false));
        assertEquals(1, months.size());
        // With both bounds set to now, the records fall under one month key.
        assertEquals(DateUtil.monthKey(now), months.get(0).key);

        assertEquals(2, await(RecordRepository.listRecordsByParent(bill)).size());
        Date first = await(RecordRepository.loadSummary(301)).startDate;
        // startDate comes back equal to now, the date given to both records.
        assertEquals(now, first);
    }

    @Test
    public void noteGoesInIsFoundUpdatedAndDeleted() throws Exception {
        openSeeded();
        long id = RecordRepository.nextTimestamp();
        // The fourth argument, 401, is the notepad that queryEntries and removeLinks match on
        // below.
        Schedule note = new Schedule(id, new Date(), null, 401, "买菜", "", "西红柿 鸡蛋", null, "", "买菜",
                0, 0, 0, 0, 0);
        await(RecordRepository.insertEntry(note));

        List<Schedule> found = await(RecordRepository.queryEntries(0, 401, 10, 0, false));
        assertEquals(1, found.size());
        assertEquals("西红柿 鸡蛋", found.get(0).description);
        assertEquals(1, await(RecordRepository.queryEntriesFiltered(0, 401, "买菜", 10, 0, false)).size());

        note.startHour = 1;
        // removeEntry writes the changed startHour: it reports one row, and the reload shows 1.
        assertEquals(1, (int) await(RecordRepository.removeEntry(note)));
        assertEquals(1, await(RecordRepository.loadEntry(id)).startHour);

        // Removing a notepad moves its notes to the default notepad 400.
        await(RecordRepository.removeLinks(new Session(401, true, "个人", "400.png")));
        // After the removal, the note's notepad reads back as 400 through its length field.
        assertEquals(400, await(RecordRepository.loadEntry(id)).length);

        assertEquals(1, (int) await(RecordRepository.removeEntryById(id)));
        // The DAO returns null for an id that is no longer stored.
        assertNull(AppDatabase.getInstance(context).getNoteDao().findById(id));
    }

    @Test
    public void ledgerNamesAreUnique() throws Exception {
        openSeeded();
        // await is not used here because it requires a value. Instead the error callback collects
        // the failure from inserting a duplicate ledger name.
        List<Throwable> errors = new ArrayList<>();
        RecordRepository.addItem(new Account(RecordRepository.nextTimestamp(), false, "家庭账本", ""))
                .subscribe(id -> { }, errors::add);
        long end = System.currentTimeMillis() + 10000;
        while (errors.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, errors.size());
        // The failed insert leaves the two seeded ledgers as the only ones.
        assertEquals(2, await(RecordRepository.listItems()).size());
    }

    @Test
    public void migrationFromVersion1AddsNoteColumnsNotepadAndNotes() throws Exception {
        // The migration runs only if getInstance opens this same file, so the name must match the
        // one the database uses.
        SQLiteDatabase v1 = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("test_accout_01.db"), null);
        v1.execSQL("CREATE TABLE Pay_branch (id INTEGER NOT NULL, icon TEXT, name TEXT, type INTEGER NOT NULL, PRIMARY KEY(id))");
        v1.execSQL("CREATE TABLE Pay_category (id INTEGER NOT NULL, icon TEXT, name TEXT, type INTEGER NOT NULL, pid INTEGER NOT NULL, score INTEGER NOT NULL, PRIMARY KEY(id))");
        v1.execSQL("CREATE TABLE Notepad (id INTEGER NOT NULL, name TEXT, icon TEXT, origin INTEGER NOT NULL, score INTEGER NOT NULL, PRIMARY KEY(id))");
        v1.execSQL("CREATE TABLE Book (id INTEGER NOT NULL, name TEXT, icon TEXT, origin INTEGER NOT NULL, score INTEGER NOT NULL, PRIMARY KEY(id))");
        v1.execSQL("CREATE UNIQUE INDEX index_Book_name ON Book (name)");
        v1.execSQL("CREATE TABLE Note (id INTEGER NOT NULL, dt_start INTEGER, dt_schedule INTEGER, pid INTEGER NOT NULL, message TEXT, ring TEXT, cotent TEXT, image TEXT, icon TEXT, title TEXT, PRIMARY KEY(id))");
        v1.execSQL("CREATE TABLE Record (id INTEGER NOT NULL, date INTEGER, amount REAL NOT NULL, remark TEXT, image TEXT, bid INTEGER NOT NULL, cid INTEGER NOT NULL, pid INTEGER NOT NULL, type INTEGER NOT NULL, day INTEGER NOT NULL, week INTEGER NOT NULL, PRIMARY KEY(id))");
        v1.execSQL("CREATE TABLE History (id INTEGER NOT NULL, expression TEXT, result TEXT, extra TEXT, type INTEGER NOT NULL, PRIMARY KEY(id))");
        v1.execSQL("INSERT INTO Pay_category VALUES (100, '100.png', '其它收入', 0, 0, 1), (230, '230.png', '宠物', 1, 0, 0)");
        v1.execSQL("INSERT INTO Notepad VALUES (400, '默认', '400.png', 1, 0), (401, '生活', '400.png', 1, 1)");
        v1.execSQL("INSERT INTO Note (id, dt_start, dt_schedule, pid, message, title) VALUES (1, 0, 0, 401, '旧笔记', '旧笔记')");
        // Stamping version 1 makes opening at version 2 run the upgrade path instead of onCreate.
        v1.setVersion(1);
        v1.close();

        AppDatabase db = AppDatabase.getInstance(context);
        // The upgrade gives the old categories 230 and 100 new labels in place of their .png icon
        // values.
        assertEquals("an_gouwu", db.getPayCategoryDao().getById(230).getLabel());
        assertEquals("an_qita_sr", db.getPayCategoryDao().getById(100).getLabel());
        List<Session> notepads = db.getNotepadDao().getAll();
        // Two notepads were inserted but three come back. The first is named 未分类 and the third 工作,
        // so the upgrade renames and adds notepads.
        assertEquals(3, notepads.size());
        assertEquals("未分类", notepads.get(0).getName());
        assertEquals("工作", notepads.get(2).getName());

        Schedule old = db.getNoteDao().findById(1);
        assertNotNull(old);
        // The column endHour, which did not exist in version 1, reads 0 on the old note.
        assertEquals(0, old.endHour);
        // Category 0 has 3 notes and category 1 has 1, so the upgrade adds notes beside the one
        // inserted above.
        assertEquals(3, db.getNoteDao().findByCategory(0, 10, 0, 0).size());
        assertEquals(1, db.getNoteDao().findByCategory(1, 10, 0, 0).size());
        assertEquals(2, db.getOpenHelper().getReadableDatabase().getVersion());
    }
}
