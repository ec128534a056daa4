/*
 * Checks which look and feel LorveTor.setLook installs for three index, shade and font
 * combinations, reading the result back from UIManager.
 */
package lorvetor;

import static org.junit.Assert.assertEquals;

import javax.swing.UIManager;

import org.junit.Test;

public class LorveTorTest {

    @Test
    public void setLook() throws Exception {
        LorveTor.setLook(5, "g", "");
        assertEquals("com.jtattoo.plaf.graphite.GraphiteLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
        LorveTor.setLook(12, "", "");
        assertEquals("Metal", UIManager.getLookAndFeel().getName());
        LorveTor.setLook(16, "Green", "Large");
        assertEquals("Metal", UIManager.getLookAndFeel().getName());
    }
}
