/*
 * Checks ExcelExporter's sheet creation and row writing against a jxl read-back, and
 * RecordRepository's export of a month's records to an xls file. The first two tests work in a
 * temporary folder. The third needs a fresh AppDatabase: it resets the singleton, opens it, saves
 * records through the repository and waits on the returned Flowables. closeDatabase then drops the
 * singleton after each test, so the next test builds its database anew.
 */
package app.excel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

import app.data.DateUtil;
import app.data.DatedRecord;
import app.data.Order;
import app.records.RecordRepository;
import app.util.ThreadPoolManager;

import com.alrelio.lyracss.basecomponent.BaseApplication;
import com.alrelio.lyracss.sqlite.database.AppDatabase;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ExcelExporterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exportsRecordsBelowTheHeaderRowAndReadsBack() throws Exception {
        String path = new File(tmp.getRoot(), "records.xls").getPath();
        // createSheet has to come first. It writes the header row and names the sheet, and
        // writeRows later copies that workbook.
        ExcelExporter.createSheet(path, new String[] {"序号", "日期", "备注", "类型", "金额"}, "账本");
        List<ArrayList<String>> rows = new ArrayList<>();
        rows.add(new ArrayList<>(Arrays.asList("0", "2026-12-01", "午饭", "支出", "-25.0")));
        rows.add(new ArrayList<>(Arrays.asList("1", "2026-12-02", "工资", "收入", "8000.0")));

        // The returned Uri is the only success signal checked; null means nothing was written.
        Uri uri = ExcelExporter.writeRows(rows, path, RuntimeEnvironment.getApplication());

        assertNotNull(uri);
        Workbook book = Workbook.getWorkbook(new File(path));
        Sheet sheet = book.getSheet(0);
        assertEquals("账本", sheet.getName());
        // Three rows means the header plus the two written rows, so the data starts at row 1.
        assertEquals(3, sheet.getRows());
        // jxl's getCell takes the column first and then the row.
        assertEquals("序号", sheet.getCell(0, 0).getContents());
        assertEquals("午饭", sheet.getCell(2, 1).getContents());
        assertEquals("8000.0", sheet.getCell(4, 2).getContents());
        book.close();
    }

    @Test
    public void nothingToExportOrNoSheetGivesNoUri() throws Exception {
        String path = new File(tmp.getRoot(), "none.xls").getPath();
        assertNull(ExcelExporter.writeRows(new ArrayList<ArrayList<String>>(), path, RuntimeEnvironment.getApplication()));
        List<ArrayList<String>> rows = new ArrayList<>();
        rows.add(new ArrayList<>(Arrays.asList("0")));
        // the sheet was never created, so the copy of the workbook fails
        assertNull(ExcelExporter.writeRows(rows, path, RuntimeEnvironment.getApplication()));
    }

    @After
    public void closeDatabase() {
        // Closes and nulls the singleton so no open database leaks into the next test.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
            AppDatabase.instance = null;
        }
    }

    @Test
    public void monthRecordsExportToAnXlsFileAndReadBack() throws Exception {
        RecordRepository.context = RuntimeEnvironment.getApplication();
        // Nulls the singleton so getInstance builds a database for this test's application, and
        // getWritableDatabase opens it at once.
        AppDatabase.instance = null;
        AppDatabase.getInstance(RecordRepository.context).getOpenHelper().getWritableDatabase();
        // Waits, up to 10 seconds, until a task queued on runOnSingle has run, before any records
        // are added.
        CountDownLatch seeded = new CountDownLatch(1);
        ThreadPoolManager.getInstance().runOnSingle(seeded::countDown);
        seeded.await(10, TimeUnit.SECONDS);
        Date now = new Date();
        long bill = RecordRepository.nextTimestamp();
        // Both records share one bill id. The last argument 1 marks the lunch as an expense and 0
        // marks the wage as income.
        await(RecordRepository.addRecords(
                new DatedRecord(RecordRepository.nextTimestamp(), now, 25f, "午饭", "", 301, 212, bill, 1),
                new DatedRecord(RecordRepository.nextTimestamp(), now, 8000f, "工资", "", 301, 108, bill, 0)));
        List<Order> orders = await(RecordRepository.listRecordsBetween(301,
                DateUtil.startOfMonth(now), DateUtil.endOfMonth(now), 20, 0));

        Uri uri = RecordRepository.exportCsv(orders);

        assertNotNull(uri);
        Workbook book = Workbook.getWorkbook(new File(uri.getPath()));
        Sheet sheet = book.getSheet(0);
        // Row 0 is the header. Rows 1 and 2 hold amounts in column 4 and notes in column 5, in an
        // order the test does not fix. So it only checks that each note sits on the same row as
        // its amount.
        assertEquals(3, sheet.getRows());
        List<String> amounts = new ArrayList<>();
        List<String> notes = new ArrayList<>();
        for (int r = 1; r < 3; r++) {
            amounts.add(sheet.getCell(4, r).getContents());
            notes.add(sheet.getCell(5, r).getContents());
        }
        // expenses are written as negative amounts
        assertEquals(notes.indexOf("午饭"), amounts.indexOf("-25.0"));
        assertEquals(notes.indexOf("工资"), amounts.indexOf("8000.0"));
        book.close();
    }

    /**
     * Subscribes, then polls every 5 ms for up to 10 seconds, idling the main looper so results
     * posted there are delivered. A received error becomes an AssertionError. If nothing arrives
     * in time, get(0) throws IndexOutOfBoundsException.
     */
    private static <T> T await(Flowable<T> flowable) throws Exception {
        List<T> values = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        flowable.subscribe(values::add, errors::add);
        long end = System.currentTimeMillis() + 10000;
        while (values.isEmpty() && errors.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            ShadowLooper.idleMainLooper();
        }
        if (!errors.isEmpty()) throw new AssertionError(errors.get(0));
        return values.get(0);
    }
}
