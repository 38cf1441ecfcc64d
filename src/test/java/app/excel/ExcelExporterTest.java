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

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExcelExporterTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void exportsRecordsBelowTheHeaderRowAndReadsBack() throws Exception {
        String path = new File(tmp.getRoot(), "records.xls").getPath();
        ExcelExporter.createSheet(path, new String[] {"序号", "日期", "备注", "类型", "金额"}, "账本");
        List<ArrayList<String>> rows = new ArrayList<>();
        rows.add(new ArrayList<>(Arrays.asList("0", "2026-12-01", "午饭", "支出", "-25.0")));
        rows.add(new ArrayList<>(Arrays.asList("1", "2026-12-02", "工资", "收入", "8000.0")));

        Uri uri = ExcelExporter.writeRows(rows, path, RuntimeEnvironment.getApplication());

        assertNotNull(uri);
        Workbook book = Workbook.getWorkbook(new File(path));
        Sheet sheet = book.getSheet(0);
        assertEquals("账本", sheet.getName());
        assertEquals(3, sheet.getRows());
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
}
