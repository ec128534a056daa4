/*
 * Plays one game through the real window with the bundled questions: two Zeměpis answers by
 * button, one Historie answer typed into the field, then emptying Historie. It finds the frame
 * opened by main among Frame.getFrames and disposes it in finally.
 */
package kviz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;

import org.junit.Test;

public class KvizGUITest {

    @Test
    public void hraKvizu() throws Exception {
        KvizGUI.main(new String[0]);
        KvizGUI okno = null;
        for (Frame f : Frame.getFrames()) {
            if (f instanceof KvizGUI) {
                okno = (KvizGUI) f;
            }
        }
        try {
            // Zeměpis: jedna odpověď správně, druhá špatně, kliknutím
            Otazka o = okno.aktualni;
            assertEquals(1, o.kat);
            okno.btVar[o.odpoved].doClick();
            assertEquals("Správně!   Skóre: 1 / 1", okno.lbVysledek.getText());
            assertFalse(okno.btVar[o.odpoved].isEnabled());

            okno.btDalsi.doClick();
            o = okno.aktualni;
            // Picks an index other than the correct one: 1 when the answer is 0, otherwise 0.
            int spatna = o.odpoved == 0 ? 1 : 0;
            okno.btVar[spatna].doClick();
            assertEquals("Špatně, správná odpověď je: " + o.var[o.odpoved] + ".   Skóre: 1 / 2",
                    okno.lbVysledek.getText());

            // Historie: odpověď přímo, pak už žádná otázka nezbývá
            okno.cbKategorie.setSelectedIndex(1);
            // Selecting index 1 has already drawn a Historie question through the combo listener;
            // skipping questions without typed answers leaves the score unchanged.
            while (okno.aktualni.primo == null) {
                assertFalse(okno.tfPrimo.isEnabled());
                okno.btDalsi.doClick();
            }
            assertEquals(2, okno.aktualni.kat);
            assertTrue(okno.tfPrimo.isEnabled());
            okno.tfPrimo.setText(" 1918 ");
            okno.tfPrimo.postActionEvent();
            // The score is 2 / 3 because skipped questions count neither way, and the padded text
            // still matches after trimming.
            assertEquals("Správně!   Skóre: 2 / 3", okno.lbVysledek.getText());

            okno.btDalsi.doClick();
            // Historie holds two questions, so at most one draw is left before the list is empty,
            // depending on which one came first.
            if (okno.aktualni != null) {
                okno.btDalsi.doClick();
            }
            assertEquals(null, okno.aktualni);
            assertEquals("V této kategorii už žádná další otázka není.", okno.lbOtazka.getText());
            assertFalse(okno.btVar[0].isVisible());
            assertFalse(okno.tfPrimo.isEnabled());
        } finally {
            okno.dispose();
        }
    }
}
