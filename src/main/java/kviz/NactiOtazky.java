/*
 * Loads quiz questions and category names from an Excel workbook into caller-supplied lists
 * through one shared static ReadExcel. nactiVsechnyOtazky opens kviz.xlsm from the working
 * directory, or else a bundled resource, and reads the "Data" sheet row by row. nactiKategorie
 * then reads "Kategorie" from that still-open workbook and closes it, so it must run after the
 * question load. uzBylo stops the missing-file dialog after the first completed load.
 */
package kviz;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.poi.ss.usermodel.Cell;

import readexcel.ReadExcel;

public class NactiOtazky {

    static boolean uzBylo = false;
    static InputStream zdroj;
    static FileInputStream fis;
    static ReadExcel ex=new ReadExcel();

    public static void nactiVsechnyOtazky(List<Otazka> otazky) throws Exception {

int rad = 2;
int posledniKat = 0;
int item = 0;
File soubor = new File("kviz.xlsm");
if (soubor.exists()) {
    fis = new FileInputStream(soubor);

    zdroj=fis;

} else {
   zdroj = KvizGUI.class.getResourceAsStream("data/kviz.xlsm");
}

if (zdroj == null && !uzBylo) {
    JOptionPane.showMessageDialog(null, "Soubor dat " + soubor.getName() + "  nenalezen! ", "Read EXCEL", JOptionPane.ERROR_MESSAGE);
}

ex.closeExcelRead();
ex.openExcel(zdroj);
ex.openSheet("Data");

// Rows start at 2 and stop at the first blank question-number cell or at a reader error.
while (!ex.error && ex.readCell(rad, 2) != Cell.CELL_TYPE_BLANK) { //rad, sloupec

    Otazka zaznam = new Otazka();

    zaznam.kat = (int) ex.readCellNumber(rad, 1);

    if (zaznam.kat > 0) {
        posledniKat = zaznam.kat;
    }
    // A zero category inherits the last positive one, so a category written only on a group's
    // first row applies to the rows below it.
    if (zaznam.kat == 0) {
        zaznam.kat = posledniKat;
    }

    zaznam.cislo = (int) ex.readCellNumber(rad, 2);
    zaznam.typ = (int) ex.readCellNumber(rad, 3);
    zaznam.obtiznost = (int) ex.readCellNumber(rad, 4);

    zaznam.otazka = ex.readCellString(rad, 6);
    // Column 7 is 1-based, so 3 becomes index 2.
    zaznam.odpoved = (int) ex.readCellNumber(rad, 7)-1;

    zaznam.var[0] = filtrujN(ex.readCellString(rad, 8));
    zaznam.var[1] = filtrujN(ex.readCellString(rad, 9));
    zaznam.var[2] = filtrujN(ex.readCellString(rad, 10));
    zaznam.var[3] = filtrujN(ex.readCellString(rad, 11));
    // Equal third and fourth variants are read as a two-choice question and both cleared.
    if (zaznam.var[2].equals(zaznam.var[3])) {
        zaznam.var[2] = "";
        zaznam.var[3] = "";
    }
    zaznam.nprimo=(int) ex.readCellNumber(rad, 12);
    if (zaznam.nprimo>0) {
        zaznam.primo = new String[zaznam.nprimo];
        int j=13;
        for (int i=0; i<zaznam.nprimo;i++) {
            zaznam.primo[i]=filtrujN(ex.readCellString(rad, j));
            j++;
        }
    }
    

    // Rows with type 0 or less are skipped without advancing item, so item numbers stay
    // consecutive among added questions.
    if (zaznam.typ > 0)
    {
        zaznam.item = item;
        item++;
        otazky.add(zaznam);
    }
    rad++;
}
uzBylo = true;

    }

    public static void nactiKategorie(List<String> kategorie) throws Exception {
int rad = 2;
kategorie.clear();
ex.openSheet("Kategorie");

while (!ex.error && ex.readCell(rad, 1) != Cell.CELL_TYPE_BLANK) { 
    if (ex.text.equals("")== false) {
    kategorie.add(ex.text);
    }
    rad++;
}
ex.closeExcelRead();
// Added after the sheet entries as the final choice.
kategorie.add("Přes všechny kategorie");
}


    /**
     * Numeric text loses a trailing ".0", so "5.0" becomes "5" and "0.05" stays.
     */
    public static String filtrujN(String tx) {
        String s = tx;
        if (isNumeric(tx)) {
            s = tx.replaceAll("\\.0$", "");
        }
        return s;

    }

    public static boolean isNumeric(String s) {
        // Needs at least one digit after an optional point, so "5." and "" do not match.
        return s.matches("[-+]?\\d*\\.?\\d+");
    }

}
