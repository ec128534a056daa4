/*
 * Round-trips a workbook through ReadExcel. A temporary .xlsx is prepared with Apache POI and
 * error paths are exercised while a timer closes dialogs. Values are then written by A1 address
 * and by (row, column) and read back. The default time zone is replaced for the run and restored
 * in finally.
 */
package readexcel;

import static org.junit.Assert.assertEquals;

import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.util.TimeZone;

import javax.swing.JDialog;
import javax.swing.Timer;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ReadExcelTest {

    @Rule
    public TemporaryFolder slozka = new TemporaryFolder();

    @Test
    public void zapisACteni() throws Exception {
        TimeZone puvodni = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            File f = slozka.newFile("Pokus.xlsx");
            try (XSSFWorkbook wb = new XSSFWorkbook(); FileOutputStream fos = new FileOutputStream(f)) {
                org.apache.poi.ss.usermodel.Row r = wb.createSheet("Pokus_List1").createRow(4);
                // Row index 4 with columns 1 and 2 gives cells B5 and C5 in A1 notation: B5 holds
                // a text formula and C5 a boolean, both read back at the end.
                r.createCell(1).setCellFormula("\"ab\"&\"c\"");
                r.createCell(2).setCellValue(true);
                // Evaluating before writing stores the formula's cached result in the file.
                wb.getCreationHelper().createFormulaEvaluator().evaluateAll();
                wb.write(fos);
            }
            String sesit = f.getPath();

            // Error dialogs are closed as they appear.
            Timer zavri = new Timer(200, e -> {
                // Runs every 200 ms on the event thread and is stopped once the failing calls
                // below have returned.
                for (Window w : Window.getWindows()) if (w instanceof JDialog) w.dispose();
            });
            zavri.start();
            ReadExcel ex = new ReadExcel();
            long delka = f.length();
            ex.openExcelWrite(sesit);
            ex.openSheet("Neni");
            // Opening a sheet that does not exist must leave the file untouched.
            assertEquals(delka, f.length());
            ex.writeExcel();
            ex.closeExcelWrite();
            ReadExcel chyba = new ReadExcel();
            chyba.openExcel(new File(slozka.getRoot(), "nic.xlsx").getPath());
            // A workbook that does not exist makes reads return -1, or "-1" as text.
            assertEquals(-1, chyba.readCell(1, 1));
            assertEquals("-1", chyba.readCellTextForm(1, 1));
            chyba.openExcelWrite(new File(slozka.getRoot(), "nic.xlsx").getPath());
            chyba.writeExcel();
            zavri.stop();

            ex.openExcelWrite(sesit);
            ex.openSheet("Pokus_List1");
            ex.insertToCell("I wrote", "A2");
            ex.insertToCell(3.1418, "B2");
            ex.insertToCell(123456789012L, "AB3");
            ex.insertToCell("druhy", 4, 1);
            ex.insertToCell(-8888.0, 2, 5);
            ex.insertToCell(7L, 4, 3);
            ex.insertToCellDate("1.1.2017", "B6");
            ex.writeExcel();
            ex.closeExcelWrite();
            ex.closeExcelRead();

            ex.openExcel(sesit);
            ex.openSheet(1);
            assertEquals("Pokus_List1", ex.listName);
            ex.openSheet("Pokus_List1");
            assertEquals(Cell.CELL_TYPE_STRING, ex.readCell("A2"));
            assertEquals("I wrote", ex.readCellString("A2"));
            assertEquals(3.1418, ex.readCellNumber("B2"), 0);
            assertEquals(123456789012L, ex.readCellLong("AB3"));
            // Index forms take (row, column) counted from 1, so AB3 is read as row 3, column 28.
            assertEquals(123456789012L, ex.readCellLong(3, 28));
            assertEquals("druhy", ex.readCellTextForm(4, 1));
            assertEquals(-8888.0, ex.readCellNumber(2, 5), 0);
            assertEquals(7L, ex.readCellLong(4, 3));
            // B6 holds the spreadsheet day serial for the date, not text; readCellDate formats it
            // back.
            assertEquals(42736.0, ex.readCellNumber("B6"), 0);
            assertEquals("1.01.2017", ex.readCellDate("B6"));
            assertEquals("1.01.2017", ex.readCellDate(6, 2));
            // readCell0 returns the cell type of B2 and leaves its number in the numeric field.
            assertEquals(Cell.CELL_TYPE_NUMERIC, ex.readCell0(2, 2));
            assertEquals(3.1418, ex.numeric, 0);
            // Empty cells read as an empty string or as 0.0.
            assertEquals("", ex.readCellString(9, 9));
            assertEquals(0.0, ex.readCellNumber("I9"), 0);
            // The boolean in C5 reads as the string "true", and the text formula in B5 reads as
            // -9999.0 when asked for a number.
            assertEquals("true", ex.readCellString("C5"));
            assertEquals(-9999.0, ex.readCellNumber("B5"), 0);
            ex.closeExcelRead();
        } finally {
            TimeZone.setDefault(puvodni);
        }
    }
}
