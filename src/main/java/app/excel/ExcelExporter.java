/*
 * Writes lists of strings into an .xls file with the jxl library in two steps: createSheet builds
 * a new workbook whose first sheet holds a styled header row, and writeRows reopens that file,
 * appends one styled row per list below the header and returns the path as a Uri. Both share the
 * static fonts and formats built by initStyles. Errors are printed and swallowed; only writeRows
 * reports failure, by returning null.
 */
package app.excel;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExcelExporter {

    /**
     * Shared by both export steps and null until initStyles runs; writeRows reads cellFormat
     * without calling it, so createSheet or initStyles must run first in the process.
     */
    public static WritableFont titleFont;
    public static WritableCellFormat titleFormat;

    public static WritableFont headerFont;
    public static WritableCellFormat headerFormat;

    public static WritableFont cellFont;
    public static WritableCellFormat cellFormat;

    /**
     * Rebuilds all six styles on each call, replacing earlier ones; a WriteException stops the
     * remaining assignments, leaving those fields as they were.
     */
    public static void initStyles() {
        try {
            titleFont = new WritableFont(WritableFont.ARIAL, 14, WritableFont.BOLD);
            titleFont.setColour(Colour.LIGHT_BLUE);

            titleFormat = new WritableCellFormat(titleFont);
            titleFormat.setAlignment(Alignment.CENTRE);
            titleFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            titleFormat.setBackground(Colour.VERY_LIGHT_YELLOW);

            headerFont = new WritableFont(WritableFont.ARIAL, 10, WritableFont.BOLD);

            headerFormat = new WritableCellFormat(headerFont);
            headerFormat.setAlignment(Alignment.CENTRE);
            headerFormat.setBorder(Border.ALL, BorderLineStyle.THIN);
            headerFormat.setBackground(Colour.GRAY_25);

            cellFont = new WritableFont(WritableFont.ARIAL, 10);

            cellFormat = new WritableCellFormat(cellFont);
            cellFormat.setAlignment(Alignment.CENTRE);
            cellFormat.setBorder(Border.ALL, BorderLineStyle.THIN);

        } catch (WriteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the file if missing, then writes a fresh workbook over it with one sheet at index 0.
     * Exceptions are only printed, so the caller cannot tell whether the sheet was made.
     */
    public static void createSheet(String filePath, String[] headers, String title) {
        initStyles();
        WritableWorkbook workbook = null;
        try {
            File dest = new File(filePath);
            if (!dest.exists()) {
                dest.createNewFile();
            }
            workbook = Workbook.createWorkbook(dest);
            WritableSheet sheet = workbook.createSheet(title, 0);
            // The path label and headers[0] both target cell (0,0); the headers then fill columns
            // 0 to headers.length-1 of row 0.
            sheet.addCell(new Label(0, 0, filePath, titleFormat));
            for (int j = 0; j < headers.length; ++j) {
                sheet.addCell(new Label(j, 0, headers[j], headerFormat));
            }
            sheet.setRowView(0, 340);
            workbook.write();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (workbook != null) {
                try {
                    workbook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将数据源逐行写入指定路径的excel文件的第一个工作表，成功时返回该文件的Uri
     */
    public static <T>Uri writeRows(List<T> dataList,String filePath, Context context){
        // Stays true unless the main try block throws, and alone decides between the Uri and null.
        boolean isDone = true;
        // Null or empty input returns null without opening the file.
        if(dataList ==null ||dataList.size()<=0){
            return null;
        }
        //定义输入流
        InputStream is = null;

        //创建可写入的Excel工作簿对象
        WritableWorkbook colWorkBook =null;

        try {
            WorkbookSettings ws = new WorkbookSettings();
            ws.setEncoding("UTF-8");

            is = new FileInputStream(new File(filePath));

            // The file must already exist as a readable .xls, such as one made by createSheet; the
            // read copy is passed to createWorkbook so the writable workbook keeps its content
            // when written back to the same path.
            Workbook rwb = Workbook.getWorkbook(is);
            colWorkBook = Workbook.createWorkbook(new File(filePath), rwb);

            WritableSheet ws1 = colWorkBook.getSheet(0);
            for (int i = 0; i < dataList.size(); i++) {
                // Each element must be an ArrayList of Strings; another type throws
                // ClassCastException, which the catch turns into a null result. Element i goes to
                // row i+1, leaving row 0 for the headers.
                ArrayList<String> m = (ArrayList<String>) dataList.get(i);
                for (int j = 0; j < m.size(); j++) {
                    ws1.addCell(new Label((int) j, i+1, (String) m.get(j), cellFormat));
                    // Width follows text length: 3 chars gives 3+8=11, 8 chars gives 8+5=13. Each
                    // row resets the width, so the last row's value in a column decides it.
                    if(((String) m.get(j)).length()<=5)
                        ws1.setColumnView ((int) j,((String) m.get(j)).length()+8);
                    else
                        ws1.setColumnView ((int) j,((String) m.get(j)).length()+5);
                }
                ws1.setRowView(i+1,350);
            }
            colWorkBook.write();

            // 提示失败不影响导出结果
            try {
                Toast.makeText(context, "导出到手机存储中文件夹" + filePath + "成功", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            isDone = false;
            e.printStackTrace();
        }finally {
            //关闭工作簿和输入流
            if (colWorkBook != null) {
                try {
                    colWorkBook.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        if(isDone){
            // The Uri is parsed straight from filePath, so a plain path yields a Uri without a
            // scheme.
            return Uri.parse(filePath);
        }else{
            return null;
        }
    }
}
