/*
 * Maps an integer index plus optional shade and font strings to a Swing look and feel and installs
 * it for the whole application through UIManager. setLook first folds shade and font into a single
 * theme name. A switch then either hands that theme to one of twelve JTattoo families, after
 * expanding a few one-letter shortcuts, or, for indices 12 to 15, ignores the theme and searches
 * the installed look and feels by name. The empty main only shows where setLook is meant to be
 * called: at the start of main, before any components are built.
 */
package lorvetor;

import com.jtattoo.plaf.acryl.AcrylLookAndFeel;
import com.jtattoo.plaf.aero.AeroLookAndFeel;
import com.jtattoo.plaf.aluminium.AluminiumLookAndFeel;
import com.jtattoo.plaf.bernstein.BernsteinLookAndFeel;
import com.jtattoo.plaf.fast.FastLookAndFeel;
import com.jtattoo.plaf.graphite.GraphiteLookAndFeel;
import com.jtattoo.plaf.hifi.HiFiLookAndFeel;
import com.jtattoo.plaf.luna.LunaLookAndFeel;
import com.jtattoo.plaf.mcwin.McWinLookAndFeel;
import com.jtattoo.plaf.mint.MintLookAndFeel;
import com.jtattoo.plaf.noire.NoireLookAndFeel;
import com.jtattoo.plaf.smart.SmartLookAndFeel;

import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

/**
 * A simple demonstration how to use JTattoo look and feels
 */
public class LorveTor {

    /**
     * This example demonstrates how to use the look and feels of the
     * JTattoo library. The arguments 'shade' and 'font' are
     * optional parameters for some look and feels.
     *
     * @param index The index of the look and feel to be enabled
     * @param shade The shade of the look and feel
     * @param font The optional font, i.e. Large or Extra Large
     */
    public static void setLook(int index, String shade, String font) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
        // Examples: shade "Blue" with font "Large" gives "Blue-Large-Font"; an empty shade with
        // font "Large" gives "Large-Font"; an empty font gives the shade unchanged.
        String theme = "";
        // font must not be null, because calling equals on a null font throws
        // NullPointerException. An empty font passes the shade through even when the shade is
        // empty too.
        if (font.equals("")) {
            theme = shade;
        } else if (!shade.equals("")) {
            theme = shade + "-" + font + "-Font";
        } else {
            theme = font + "-Font";
        }

        // An index outside 0 to 15 matches no case, so the call returns without changing the look
        // and feel.
        switch (index) {
            case 0: // Acryl
                // A shortcut matches only when the whole theme is that letter, in any case. Once a
                // font suffix is appended it never matches: shade "l" with font "Large" stays
                // "l-Large-Font".
                if (theme.equalsIgnoreCase("l")) {
                    theme = "Lemmon";
                }
                // Both "l" and "lemon" map to the spelling "Lemmon".
                if (theme.equalsIgnoreCase("lemon")) {
                    theme = "Lemmon";
                }
                if (theme.equalsIgnoreCase("r")) {
                    theme = "Red";
                }
                if (theme.equalsIgnoreCase("g")) {
                    theme = "Green";
                }
                // The theme goes to the family's static setTheme, together with two more strings,
                // before the class is installed by its fully qualified name.
                AcrylLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                // setLookAndFeel(String) loads and instantiates the class reflectively, which is
                // where the declared ClassNotFoundException, InstantiationException and
                // IllegalAccessException come from. It throws UnsupportedLookAndFeelException when
                // the look and feel reports it is unsupported on this platform.
                UIManager.setLookAndFeel("com.jtattoo.plaf.acryl.AcrylLookAndFeel");
                break;
            case 1: // Aero
                // In Aero "g" means Gold, whereas in Acryl and Graphite it means Green.
                if (theme.equalsIgnoreCase("g")) {
                    theme = "Gold";
                }
                AeroLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.aero.AeroLookAndFeel");
                break;
            case 2: // Aluminium
                // Families with no shortcut handling get the combined theme string exactly as
                // built above.
                AluminiumLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.aluminium.AluminiumLookAndFeel");
                break;
            case 3: // Bernstein
                BernsteinLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.bernstein.BernsteinLookAndFeel");
                break;
            case 4: // Fast
                FastLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.fast.FastLookAndFeel");
                break;
            case 5: // Graphite
                // "b" and "g" are expanded only when the theme is that single letter, in any case.
                if (theme.equalsIgnoreCase("b")) {
                    theme = "Blue";
                }
                if (theme.equalsIgnoreCase("g")) {
                    theme = "Green";
                }
                GraphiteLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.graphite.GraphiteLookAndFeel");
                break;
            case 6: // HiFi
                HiFiLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.hifi.HiFiLookAndFeel");
                break;
            case 7: // Luna
                LunaLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.luna.LunaLookAndFeel");
                break;
            case 8: // McWin
                McWinLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.mcwin.McWinLookAndFeel");
                break;
            case 9: // Mint
                MintLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.mint.MintLookAndFeel");
                break;
            case 10: // Noire
                NoireLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.noire.NoireLookAndFeel");
                break;
            case 11: // Smart
                if (theme.equalsIgnoreCase("l")) {
                    theme = "Lemmon";
                }
                if (theme.equalsIgnoreCase("lemon")) {
                    theme = "Lemmon";
                }
                // In Smart "b" means Brown, while in Graphite it means Blue.
                if (theme.equalsIgnoreCase("b")) {
                    theme = "Brown";
                }
                SmartLookAndFeel.setTheme(theme, "INSERT YOUR LICENSE KEY HERE", "my company");
                UIManager.setLookAndFeel("com.jtattoo.plaf.smart.SmartLookAndFeel");
                break;
            case 12: // Metal
                // The theme is ignored here. The first installed look and feel whose display name
                // contains "Metal" wins.
                UIManager.LookAndFeelInfo looks[] = UIManager.getInstalledLookAndFeels();
                for (UIManager.LookAndFeelInfo look : looks) {
                    if (look.getName().indexOf("Metal") > -1) {
                        UIManager.setLookAndFeel(look.getClassName());
                        // This break leaves only the for loop; the break after the loop leaves the
                        // switch. If no name matches, the current look and feel stays.
                        break;
                    }
                }
                break;
            case 13: // Nimbus
                // looks was declared in case 12; all cases share one scope, and every case assigns
                // it before reading it.
                looks = UIManager.getInstalledLookAndFeels();
                for (UIManager.LookAndFeelInfo look : looks) {
                    if (look.getName().indexOf("Nimbus") > -1) {
                        UIManager.setLookAndFeel(look.getClassName());
                        break;
                    }
                }
                break;
            case 14: // Motif
                looks = UIManager.getInstalledLookAndFeels();
                for (UIManager.LookAndFeelInfo look : looks) {
                    // Matching is a case-sensitive substring test on the display name, not on the
                    // class name.
                    if (look.getName().indexOf("Motif") > -1) {
                        UIManager.setLookAndFeel(look.getClassName());
                        break;
                    }
                }
                break;
            case 15: // Windows
                looks = UIManager.getInstalledLookAndFeels();
                for (UIManager.LookAndFeelInfo look : looks) {
                    // Where no installed look and feel has "Windows" in its name, the loop finds
                    // nothing and nothing changes.
                    if (look.getName().indexOf("Windows") > -1) {
                        UIManager.setLookAndFeel(look.getClassName());
                        break;
                    }
                }
                break;
        }

    }

    /**
     * This empty main method is just for illustration purposes. The look feel
     * is set within the method setLook, which we have to call at the beginning
     * of our main method.
     *
     * @param args Optional command line arguments
     */
    public static void main(String[] args) throws ClassNotFoundException, InstantiationException, IllegalAccessException, UnsupportedLookAndFeelException {
    }

}
