/*
 * Checks what NactiOtazky loads from the bundled questions and how filtrujN formats numbers.
 */
package kviz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class NactiOtazkyTest {

    @Test
    public void nactiBalenySesit() throws Exception {
        List<Otazka> otazky = new ArrayList<>();
        List<String> kategorie = new ArrayList<>();
        NactiOtazky.nactiVsechnyOtazky(otazky);
        NactiOtazky.nactiKategorie(kategorie);

        // The last entry is the all-categories item that KvizGUI selects by index size - 1.
        assertEquals(Arrays.asList("Zeměpis", "Historie", "Matematika", "Přes všechny kategorie"), kategorie);
        // otázka č. 3 má typ 0 a vypadne, item čísluje jen ponechané
        int[] cisla = new int[otazky.size()];
        int[] kat = new int[otazky.size()];
        for (int i = 0; i < otazky.size(); i++) {
            cisla[i] = otazky.get(i).cislo;
            kat[i] = otazky.get(i).kat;
            // item must run 0, 1, 2 over the kept questions, matching their list positions.
            assertEquals(i, otazky.get(i).item);
        }
        assertArrayEquals(new int[] {1, 2, 4, 5, 6, 7, 8}, cisla);
        // kategorie 0 dědí kategorii z řádku nad ní
        assertArrayEquals(new int[] {1, 1, 1, 2, 2, 3, 3}, kat);

        Otazka prvni = otazky.get(0);
        assertEquals(0, prvni.odpoved);
        assertNull(prvni.primo);
        // Unused variants come back as empty strings, which the window turns into hidden buttons.
        assertArrayEquals(new String[] {"Ano", "Ne", "", ""}, otazky.get(2).var);

        Otazka rok = otazky.get(3);
        assertEquals("1918", rok.var[rok.odpoved]);
        // Both typed forms are accepted for this question, while the button answer is still the
        // variant at odpoved.
        assertArrayEquals(new String[] {"1918", "v roce 1918"}, rok.primo);
        assertArrayEquals(new String[] {"0.05", "0.5", "5", "10.05"}, otazky.get(5).var);
    }

    @Test
    public void filtrujN() {
        // A trailing .0 is dropped only from a plain number; text that contains a number, like
        // "Praha 1.0", stays as it is, and other decimals are kept.
        assertEquals("5", NactiOtazky.filtrujN("5.0"));
        assertEquals("0.05", NactiOtazky.filtrujN("0.05"));
        assertEquals("10.05", NactiOtazky.filtrujN("10.05"));
        assertEquals("Praha 1.0", NactiOtazky.filtrujN("Praha 1.0"));
    }
}
