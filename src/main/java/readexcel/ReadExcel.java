package readexcel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TimeZone;

import javax.swing.JOptionPane;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.poifs.filesystem.OfficeXmlFileException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Wraps one open workbook and one chosen sheet. Results pass through the public fields text,
 * numeric, logic and type, so each read or insert overwrites what the previous call left there.
 */
public class ReadExcel {

    public final String VERZE = "V1.1";
    public String text; 
    public double numeric; 
    public boolean logic; 
    /**
     * Set by any failed open or sheet lookup and reset only by the open methods. While it is true,
     * the read and insert methods return -1, -1.0 or "-1" without touching the sheet.
     */
    public boolean error=false;
    public String listName; 
    String fileName; 
    String fileExt; 
    boolean blank=false;
    File sesit; 
    InputStream fis=null; 
    FileOutputStream fos=null; 
    Workbook workbook; 
    Sheet sheet; 
    Row row; 
    Cell cell;
    Iterator rows; 
    Iterator cells;
    public int type; 
    
     public ReadExcel(String fileName){
         this.fileName=fileName;
         blank=false;
     }
      public ReadExcel(){
         blank=false;
    }
   // otevre konkretni sesit excel  k cteni a  zpracovani  
   // vstup: konkretni File
   // vystup: nemá
    public void openExcel(File sesit) throws Exception {
        // The stream stays open after the workbook is built; closeExcelRead closes it.
        error=false;   this.sesit=sesit; 
        try {
         fis = new FileInputStream(sesit);
         workbook = WorkbookFactory.create(fis);
        } catch (FileNotFoundException e) {
               JOptionPane.showMessageDialog(null, "Soubor "+sesit.toString()+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
               error=true;}
        catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Soubor "+sesit.toString()+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
            error=true;}
    }
    // otevre konkretni sesit excel  k cteni a  zpracovani  
   // vstup: jmeno souboru
   // vystup: nemá
  public void openExcel(String fileName) throws Exception {  
        error=false;
          sesit = new File(fileName);
        try {
         fis = new FileInputStream(sesit);
         workbook = WorkbookFactory.create(fis);
        } catch (FileNotFoundException e) {
             JOptionPane.showMessageDialog(null, "Soubor "+fileName+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
             error=true;
         }
        catch (OfficeXmlFileException e) {
             JOptionPane.showMessageDialog(null, "Soubor "+fileName+"  problémn! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
             error=true;
         }
        catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Soubor "+fileName+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
            error=true;}
    }
 // otevre konkretni sesit excel  k cteni a  zpracovani  
   // vstup: InputStream
   // vystup: nemá
    public void  openExcel(InputStream sesit) throws Exception {
        // The caller's stream is kept in fis, so closeExcelRead will close the caller's stream
        // too.
        error=false;   fis=sesit; 
        try {
         workbook = WorkbookFactory.create(fis);
        } catch (FileNotFoundException e) {
               JOptionPane.showMessageDialog(null, "Soubor "+sesit.toString()+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
               error=true;}
        catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Soubor "+sesit.toString()+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
            error=true;}
    }
    // otevre soubor podle nastaveni fileName pro cteni 
    public void  openExcel() throws IOException  
    {   error=false;
        sesit = new File(this.fileName);
	try {
             fis = new FileInputStream(sesit);
             workbook = WorkbookFactory.create(fis);
         } 
         catch (FileNotFoundException e) {
             JOptionPane.showMessageDialog(null, "Soubor "+sesit.toString()+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
             error=true;
         }
         catch (InvalidFormatException e) {
              JOptionPane.showMessageDialog(null, "Soubor "+sesit.toString()+"  špatný formát! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
              error=true;
         }
         catch (IOException e) {
             JOptionPane.showMessageDialog(null, "Soubor "+sesit.toString()+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
             error=true;
         }
    }
     //otevre list  k cteni a  zpracovani  
   //vstup: cislo - poradi listu v souboru (prvni = 1)
   // vystup: nic
    public void  openSheet(int list)  throws Exception {
        // Sheet numbers start at 1, so sheet 1 is index 0. A number out of range raises
        // IllegalArgumentException, which is caught below.
        if (error) return;
        try {
                sheet = workbook.getSheetAt(list-1); 
                listName=sheet.getSheetName();
           
        }  
        catch (IllegalArgumentException e) { 
            System.out.println("e "+e.getMessage());
            JOptionPane.showMessageDialog(null, "List č. "+list+"  neexistuje! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
            error=true;
        } 
    }
        //otevre list  k cteni a  zpracovani  
   //vstup: text = jmeno listu
   // vystup: nic
    public void  openSheet(String listName) throws Exception {
        if (error) return;
        // getSheet gives null for an unknown name, so getSheetName then throws
        // NullPointerException, which is caught below.
        try { sheet = workbook.getSheet(listName);
              this.listName=sheet.getSheetName();
        }
        catch (IllegalArgumentException e) { 
            JOptionPane.showMessageDialog(null, "List  "+listName+"  neexistuje! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
            error=true;
        } 
         catch (NullPointerException e) { 
            JOptionPane.showMessageDialog(null, "List  "+listName+"  neexistuje! "+String.format("%n")+e.getMessage()+" Null pointer", "Read EXCEL", JOptionPane.ERROR_MESSAGE);
            error=true;
        } 
    }
    // precte bunku pruchodem radku a bunek; radek i sloupec od 1, sloupec 1 = A atd.
    public int readCell0(int radek, int sloupec){ 
        if (error) return -1;
        // blank starts true, so finding no match at all ends as CELL_TYPE_BLANK.
        radek=radek-1; sloupec=sloupec-1; blank=true;
        rows = sheet.rowIterator();
        while (rows.hasNext()) {
            row = (Row) rows.next();
                if (radek == row.getRowNum()){
                    cells = row.cellIterator();
                    while (cells.hasNext()) {
                        cell = (Cell) cells.next();
                        if (sloupec == cell.getColumnIndex()){
                             type=cell.getCellType();
                             if (type == Cell.CELL_TYPE_STRING) { text = cell.getRichStringCellValue().toString(); blank=false;}
                             else if (type == Cell.CELL_TYPE_NUMERIC) { numeric = cell.getNumericCellValue(); blank=false;}
                             else if (type == Cell.CELL_TYPE_FORMULA) { 
                                 System.out.println("form "+cell.getCellFormula());
                                 text = cell.getCellFormula(); blank=false;}              
                             else if (type == Cell.CELL_TYPE_BOOLEAN) { logic = cell.getBooleanCellValue();blank=false;}
                             else if (type == Cell.CELL_TYPE_BLANK) { blank=true;}
                            if (blank) type=Cell.CELL_TYPE_BLANK;
                            return type;
                        }
                     }
                }
                else if (radek < row.getRowNum()){
                    if (blank) type=Cell.CELL_TYPE_BLANK;    // prazdná buňka
                    return type;
                }
        } 
        if (blank) type=Cell.CELL_TYPE_BLANK;    // prazdná buňka
        return type;
    }
    
    //vrátí kód pro typ obsahu bunky  adr - adresa bunky (např B4) - pro další použit readCellNumber nebo readCellString
    public int readCell(String adr){ 
        if (error) return -1;
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        // A second character below 'A' is a digit, which means the column is a single letter.
        if (adr.charAt(1)< 'A'){ 
            // 'A' is 65, so subtracting 64 makes A = 1.
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else{
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        }               
        return readCell(radek, sloupec);
    }
    // načte bunku jako String: adr- adresa bunky 
    // - co přečte jako string, obsahuje odpovídající string i pro numerické typy
    public String readCellString(String adr){ 
     if (error) return "-1";
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else{
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        }               
        int typ=readCell(radek, sloupec);
        // A boolean cell comes back as "true" or "false". Any other non-string, non-blank cell
        // comes back as String.valueOf(numeric), so 2.0 becomes "2.0".
        if (typ ==Cell.CELL_TYPE_BLANK) return "";
        else if (typ ==Cell.CELL_TYPE_STRING || typ ==Cell.CELL_TYPE_BOOLEAN)  return text;
        else return String.valueOf(numeric);
    }
   public  String readCellString(int radek, int sloupec){ 
       if (error) return "-1";
       int typ=readCell(radek, sloupec);
       if (typ ==Cell.CELL_TYPE_BLANK) return "";
       else if (typ ==Cell.CELL_TYPE_STRING || typ ==Cell.CELL_TYPE_BOOLEAN)  return text;
       else return String.valueOf(numeric);
    }
  
    // nacte bunku jako cislo (adresa bunky adr)
    // prazdna bunka = 0, jiny nez ciselny typ nebo vzorec = -9999
    public double  readCellNumber(String adr)  
    { 
        if (error) return -1.0;
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else{
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        }               
        int typ =readCell(radek, sloupec);
        // A blank cell reads as 0. The -1.0 returned on error and the -9999.0 returned for other
        // types are indistinguishable from real cell values.
        if (blank) numeric=0;
        if (typ ==Cell.CELL_TYPE_NUMERIC || typ ==Cell.CELL_TYPE_BLANK || typ ==Cell.CELL_TYPE_FORMULA) return numeric; return -9999.0;
    }
    //nacti bunku jako cislo
    public double readCellNumber(int radek, int sloupec)  
    { if (error) return -1.0;
    int typ=readCell(radek, sloupec);
    if (blank) numeric=0;
    if (typ ==Cell.CELL_TYPE_NUMERIC || typ ==Cell.CELL_TYPE_BLANK || typ ==Cell.CELL_TYPE_FORMULA ) return numeric;
    else return -9999.0;
    }
         //  nacti bunku jako long
    public long readCellLong(int radek, int sloupec)  
    {   if (error ) return -1;
        int typ=readCell(radek, sloupec);
        if (blank) numeric=0;
        // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        if (typ ==Cell.CELL_TYPE_NUMERIC || typ ==Cell.CELL_TYPE_BLANK || typ ==Cell.CELL_TYPE_FORMULA) return (long) numeric;
        else return -9999;
    }
         //  nacti bunku jako long
    public long readCellLong(String adr)  
    {   if (error ) return -1;
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else{
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        }               
        
        int typ=readCell(radek, sloupec);
        if (blank) numeric=0;
        if (typ ==Cell.CELL_TYPE_NUMERIC || typ ==Cell.CELL_TYPE_BLANK || typ ==Cell.CELL_TYPE_FORMULA) return (long) numeric;
        else return -9999;
    }
      // Daný je řádek, sloupec   
    public String  readCellDate(int radek, int sloupec)  
    {   if (error ) return "-1";
        int typ=readCell(radek, sloupec);
        if (blank) numeric=0;
        // The value is taken as a whole-day serial number, and any fraction of a day is cut off by
        // the cast.
        if (typ ==Cell.CELL_TYPE_NUMERIC || typ ==Cell.CELL_TYPE_BLANK || typ ==Cell.CELL_TYPE_FORMULA) return excelDate((long) numeric);
        else return "-9999";
    }
       // daný je adresa B4
    public String  readCellDate(String adr)  
    {   if (error ) return "-1";
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else{
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        }               
        
        int typ=readCell(radek, sloupec);
        if (blank) numeric=0;
        if (typ ==Cell.CELL_TYPE_NUMERIC || typ ==Cell.CELL_TYPE_BLANK || typ ==Cell.CELL_TYPE_FORMULA) return excelDate((long) numeric);
        else return "-9999";
    }
     String excelDate(long dt){
         Calendar kal= new GregorianCalendar();
         SimpleDateFormat simpleFormatter = new SimpleDateFormat("d.MM.yyyy");
         long od;
         // Turns a day serial into milliseconds. 25569 gives 0 ms and 25570 gives 86,400,000 ms.
         // od is midnight UTC of that day, so it is formatted in UTC too.
         simpleFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
         od = (dt - 25569) * 24 * 3600 * 1000;
         kal.setTimeInMillis(od);
         return (simpleFormatter.format(kal.getTime()));
     } 
     
            // precte bunku; radek i sloupec od 1, sloupec 1 = A atd.
    public int readCell(int radek, int sloupec){ 
        if (error) return -1;
        row = sheet.getRow(radek-1); 
        if (null == row) { row = sheet.createRow(radek-1);} // je li nuto, vytvoreno radek
        cell = row.getCell(sloupec-1); 
        if (null == cell) { blank=true;  type=Cell.CELL_TYPE_BLANK;
                
            }             // prazdná bunka
        else{ type=cell.getCellType(); blank=false;
            }                     
        
        if (type == Cell.CELL_TYPE_STRING) { text = cell.getRichStringCellValue().toString(); blank=false;}
        else if (type == Cell.CELL_TYPE_NUMERIC) { numeric = cell.getNumericCellValue(); blank=false;
             // %g uses six significant digits in the default locale, so 3.1418 becomes "3.14180"
             // (with a decimal comma in locales that use one).
             text=String.format("%g", numeric);} 
        else if (type == Cell.CELL_TYPE_FORMULA) { 
            // For a formula, text holds the formula itself and numeric holds the cached result,
            // or -9999 when that result is not a number.
            text = cell.getCellFormula(); 
            numeric = (cell.getCachedFormulaResultType() == Cell.CELL_TYPE_NUMERIC) ? cell.getNumericCellValue() : -9999.0; 
            
            blank=false;}              
        else if (type == Cell.CELL_TYPE_BOOLEAN) { logic = cell.getBooleanCellValue(); if (logic) text="true"; else text="false"; blank=false;}
        else if (type == Cell.CELL_TYPE_BLANK) { blank=true; text="blank cell"; }
        if (blank) type=Cell.CELL_TYPE_BLANK;
        return type;
    }
    
     /**
      * Returns whatever readCell left in text. For a formula cell this is the formula, not its
      * result.
      */
     public String  readCellTextForm(int radek, int sloupec){ 
        if (error) return "-1";
        readCell(radek, sloupec);
        return text;
    }
    public String  readCellTextForm(String adr){ 
        if (error) return "-1";
        readCell(adr);
        return text; 
    } 
    
    
 // otevre konkretni sesit excel  k zapisu 
   // vstup: jmeno sesitu
   // vystup: nemá
    public void  openExcelWrite(String fileName) throws Exception {
        error=false;
        sesit = new File(fileName);
        try {
            // The workbook is read in full here. The output stream, which empties the file when it
            // opens, is opened only by writeExcel, so the file stays whole until then.
            fis = new FileInputStream(sesit);
            workbook =   WorkbookFactory.create(fis);
            // fis is left open. The file is rewritten only by writeExcel; closeExcelWrite closes
            // both streams.
        }
        catch (FileNotFoundException e) {
            JOptionPane.showMessageDialog(null, "Soubor "+fileName+"  nenalezen nebo už otevřen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
            error=true;} 
        catch (IOException e) {
            JOptionPane.showMessageDialog(null, "Soubor "+fileName+"  nenalezen! "+String.format("%n")+e.getMessage(), "Read EXCEL", JOptionPane.ERROR_MESSAGE);
            error=true;} 
        
    }
    
 // vlozi obsah do bunky 
   // vstup: typ - 1 text, 0 double, 4 boolean, radek, sloupec
   // vystup: typ, -1 pri chybe
    public int insertToCell(int type, int radek, int sloupec)
    { 
        if (error) return -1;
         row = sheet.getRow(radek-1); // pukud null
        if (null == row) { sheet.createRow(radek-1);   row = sheet.getRow(radek-1); }  // pukud null
        // createCell replaces any cell already at that position, so even the blank type leaves an
        // empty cell in place of the old content.
        row.createCell(sloupec-1); 
        // The value written comes from the field text, numeric or logic, whichever matches type;
        // the overloads below fill that field first.
        if (type ==Cell.CELL_TYPE_STRING) {  row.createCell(sloupec-1).setCellValue(  text); blank=false;}
        else if (type ==Cell.CELL_TYPE_NUMERIC)  { row.createCell(sloupec-1).setCellValue(numeric); blank=false; } 
        else if (type ==Cell.CELL_TYPE_BOOLEAN)  { row.createCell(sloupec-1).setCellValue(logic); blank=false; } 
       else if (type ==Cell.CELL_TYPE_BLANK) { blank=true; }
        if (blank) type=Cell.CELL_TYPE_BLANK;
        return type;
    }
    
    // Vloží obsah do bunky -  adr je např f25, typ 1 text, typ 0 číslo
    // Výstup: typ, -1 pri chybe
    public int insertToCell(int typ, String adr)  
    {   if (error) return -1;
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else{
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        }               
        return insertToCell( typ,  radek,  sloupec);
    }
    
      // Vloží text do bunky -  adr je např f25, 
    // Výstup: typ, -1 pri chybe
    public int insertToCell(String txt, String adr)  
    {   if (error) return -1;
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else  { sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
                radek=Integer.parseInt(adr.substring(2));  }              
        text=txt;
        return insertToCell(Cell.CELL_TYPE_STRING, radek,  sloupec);
    }
    // vloží obsah do bunky - obsah je text
    // radek je první = 1
    // sloupec je první = 1
    public int insertToCell(String txt, int radek, int sloupec)  
    {   if (error) return -1;
        text=txt; 
        return insertToCell(Cell.CELL_TYPE_STRING, radek,  sloupec);
    }
    
    // vloží číslo do bunky -  adr je např B5
    // Výstup: typ, -1 pri chybe
    public int insertToCell(double xx, String adr)  
    {   if (error) return -1;
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else{
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        }               
        numeric=xx; 
        return insertToCell(Cell.CELL_TYPE_NUMERIC, radek,  sloupec);
    }

    
    // vloží obsah do bunky
    // radek je první = 1
    // sloupec je první = 1
    public int insertToCell(double xx, int radek, int sloupec){ 
        if (error) return -1;
        numeric=xx; 
        return insertToCell(Cell.CELL_TYPE_NUMERIC, radek, sloupec);
    }
   public int insertToCell(long xx, int radek, int sloupec){ 
        if (error) return -1;
        // The long widens to double, so values above 2^53 lose precision.
        numeric=xx; 
        return insertToCell(Cell.CELL_TYPE_NUMERIC, radek, sloupec);
    }
         // vloží obsah do bunky -  daný je adr, např B5
   public int insertToCell(long xx, String adr)  
    {   if (error) return -1;
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else {
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        }               
        numeric=xx; 
        return insertToCell(Cell.CELL_TYPE_NUMERIC, radek,  sloupec);
    }
   
             // zapise datum do bunky, daný je řádek, sloupec
     public long insertToCellDate(String dat, int radek, int sloupec)  
    {   if (error) return -1;
        // A date that cannot be parsed is still written, as the number -9999.0.
        try  { numeric=toExcelDate(stringToCalendar(dat));}
        catch (ParseException ex) {numeric=-9999.0;}
        return insertToCell(Cell.CELL_TYPE_NUMERIC, radek,  sloupec);
    }
    
     // zapise datum do bunky, daná je adresa, např B4
     public long insertToCellDate(String dat, String adr)  
    {   if (error) return -1;
        int radek=0; int sloupec=0;
        adr=adr.toUpperCase();
        if (adr.charAt(1)< 'A'){ 
            sloupec=adr.charAt(0)-64;
            radek=Integer.parseInt(adr.substring(1));
        }
        else {
            sloupec=(adr.charAt(0)-64)*26+(adr.charAt(1)-64);
            radek=Integer.parseInt(adr.substring(2));  
        } 
        try  { numeric=toExcelDate(stringToCalendar(dat));}
        catch (ParseException ex) {numeric=-9999.0;}
        return insertToCell(Cell.CELL_TYPE_NUMERIC, radek,  sloupec);
    }
    
   // --- uloz soubor podle nastaveni fos
    public void writeExcel(){
        // Opens the stream to the file that openExcelWrite read and writes the workbook to it.
        if (error) return;
        try { fos = new FileOutputStream(sesit); workbook.write(fos); } 
        catch (IOException e) {JOptionPane.showMessageDialog(null, "Soubor "+fileName+"  nenalezen!", "Write EXCEL", JOptionPane.ERROR_MESSAGE);
        error=true;}
        }
    
   // zavri soubor po cteni 
   public void closeExcelRead() throws Exception{
         if (fis!=null) fis.close(); 
         }
   // zavri soubor po zapisu
   public void closeExcelWrite() throws Exception{
         if (fis!=null) fis.close(); 
         if (fos!=null) fos.close(); 
         }
   
      //--- zjisti koncovku souboru jmeno 
    public String fileExtension(String jmeno){
        // Without a dot, lastIndexOf returns -1 and the whole name is returned. "a.b.xlsx" gives
        // "xlsx".
        return jmeno.substring(jmeno.lastIndexOf(".")+1);
    }
        // zmena z cisla excelDate na string
    public String excelDateToString(long dt){
         Calendar kal= new GregorianCalendar();
         SimpleDateFormat simpleFormatter = new SimpleDateFormat("d.MM.yyyy");
         long od;
         simpleFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
         od = (dt - 25569) * 24 * 3600 * 1000;
         kal.setTimeInMillis(od);
         return (simpleFormatter.format(kal.getTime()));
     }  
    //--- prevede caleendar na cislo pro excell --------------
    public long toExcelDate(java.util.Calendar kal){ 
        // The zone and daylight offsets are added, so the days count from 1970-01-01 local time.
        long x=kal.getTimeInMillis()+kal.get(Calendar.ZONE_OFFSET)+kal.get(Calendar.DST_OFFSET);
        // Integer division drops the part of the day. For times before 1970 it rounds toward zero.
        x = x / 1000 / 3600 / 24 ;
        // 25569 is the serial of 1970-01-01, the same base that excelDate subtracts.
        x=x+25569;
        return x;
    }
    
    public java.util.Calendar stringToCalendar(String tx) throws ParseException{
          SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
          // The parsed Date is discarded. The result is the formatter's own calendar, which parse
          // leaves set to the parsed time. The "dd" pattern also accepts a single digit, so
          // "1.1.2017" parses.
          sdf.parse(tx);
         return sdf.getCalendar();
    }    
    public static void main(String args []) throws Exception{
        String sesit="D://Data//Java//Pokus.xlsx";
         ReadExcel ex=new ReadExcel();
         ex.openExcel(sesit);
         ex.openSheet("Pokus_List1");
         int typ=ex.readCell(3, 2);
         System.out.println(""+ex.text+" : typ "+typ);
         System.out.println(""+ex.numeric+" : typ "+typ);
         String x=ex.readCellString("B3");
         System.out.println("cti String: "+x );
         double xx=ex.readCellNumber("B2");
         System.out.println("cti Number: "+xx );
         xx=ex.readCellNumber("A4");
         System.out.println("cti formuli: "+xx );
         xx=ex.readCellNumber("B4");
         System.out.println("cti blank B4: "+xx+" : "+ex.type);
         xx=ex.readCellNumber("A5");
         System.out.println("cti blank A5: "+xx+" : "+ex.type);
         String dt=ex.readCellDate("B7");
         System.out.println("cti datum B7: "+dt+" : "+ex.type);
         // The read stream is closed before the same file is reopened for writing.
         ex.closeExcelRead();
         // zapis do exelu
                   ex.openExcelWrite(sesit);
                   ex.openSheet("Pokus_List1");
                   ex.insertToCell("I wrote", "A2");
                   ex.insertToCell(3.1418, "B2");
                   ex.insertToCell(-8888.0, 2, 5);
                   ex.insertToCellDate("1.1.2017", "B6");
                   ex.writeExcel(); ex.closeExcelWrite();
                   
               System.out.println("Konec");  
    }    
}
