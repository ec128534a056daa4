/*
 * Runs a Swing multiple-choice quiz. The constructor loads every question and category name
 * through NactiOtazky, builds the window and draws the first question. dalsiOtazka picks a random
 * unused question from the shared list for the selected category and fills the buttons and the
 * text field. A button click or Enter in the field ends in vyhodnot, which updates the counters
 * and locks the inputs until the next draw.
 */
package kviz;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import lorvetor.LorveTor;

/**
 * Hlavni okno kvizu: vyber kategorie, otazka, tlacitka odpovedi, odpoved primo a skore.
 */
public class KvizGUI extends JFrame {

    List<Otazka> otazky = new ArrayList<>();
    List<String> kategorie = new ArrayList<>();
    /**
     * Question on screen; it is null once the selected category has run out, and then every answer
     * input is disabled so no handler reads it.
     */
    Otazka aktualni;
    /**
     * spravne counts correct answers and polozeno evaluated answers; a question skipped with the
     * next button adds to neither, so the score reads correct / answered.
     */
    int spravne = 0;
    int polozeno = 0;
    Random nahoda = new Random();

    JComboBox<String> cbKategorie;
    JLabel lbOtazka = new JLabel();
    JButton[] btVar = new JButton[4];
    JTextField tfPrimo = new JTextField(20);
    JLabel lbVysledek = new JLabel(" ");
    JButton btDalsi = new JButton("Další otázka");

    public KvizGUI() throws Exception {
        super("Kvíz");
        NactiOtazky.nactiVsechnyOtazky(otazky);
        NactiOtazky.nactiKategorie(kategorie);

        // The combo is filled before its listener is attached, so building it draws no question;
        // after that, each selection change draws a new one.
        cbKategorie = new JComboBox<>(kategorie.toArray(new String[0]));
        cbKategorie.addActionListener(e -> dalsiOtazka());

        JPanel pnOdpovedi = new JPanel(new GridLayout(0, 1, 5, 5));
        for (int i = 0; i < 4; i++) {
            final int cislo = i;
            btVar[i] = new JButton();
            // Button i is right only when its index equals aktualni.odpoved; a negative odpoved
            // makes every button wrong.
            btVar[i].addActionListener(e -> vyhodnot(cislo == aktualni.odpoved));
            pnOdpovedi.add(btVar[i]);
        }
        tfPrimo.setToolTipText("Odpověď přímo, potvrďte klávesou Enter");
        tfPrimo.addActionListener(e -> odpovedPrimo(tfPrimo.getText()));
        btDalsi.addActionListener(e -> dalsiOtazka());

        JPanel pnStred = new JPanel(new BorderLayout(5, 5));
        pnStred.add(lbOtazka, BorderLayout.NORTH);
        pnStred.add(pnOdpovedi, BorderLayout.CENTER);
        pnStred.add(tfPrimo, BorderLayout.SOUTH);

        JPanel pnDole = new JPanel(new BorderLayout(5, 5));
        pnDole.add(lbVysledek, BorderLayout.CENTER);
        pnDole.add(btDalsi, BorderLayout.EAST);

        JPanel pnOkno = new JPanel(new BorderLayout(10, 10));
        pnOkno.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        pnOkno.add(cbKategorie, BorderLayout.NORTH);
        pnOkno.add(pnStred, BorderLayout.CENTER);
        pnOkno.add(pnDole, BorderLayout.SOUTH);
        setContentPane(pnOkno);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(500, 400);
        setLocationRelativeTo(null);
        dalsiOtazka();
    }

    // Vylosuje dosud nepolozenou otazku z vybrane kategorie; posledni polozka = vsechny kategorie.
    void dalsiOtazka() {
        int vyber = cbKategorie.getSelectedIndex();
        List<Otazka> zbyva = new ArrayList<>();
        for (Otazka o : otazky) {
            // A combo index maps to category number plus one, e.g. index 1 keeps kat 2. The last
            // index keeps every category: with 4 entries, that is index 3.
            if (!o.byla && (vyber == kategorie.size() - 1 || o.kat == vyber + 1)) {
                zbyva.add(o);
            }
        }
        tfPrimo.setText("");
        lbVysledek.setText(skore());
        if (zbyva.isEmpty()) {
            aktualni = null;
            lbOtazka.setText("V této kategorii už žádná další otázka není.");
            for (JButton bt : btVar) {
                bt.setVisible(false);
            }
            povolOdpovedi(false);
            return;
        }
        aktualni = zbyva.get(nahoda.nextInt(zbyva.size()));
        // Marking byla on draw, not on answer, means a skipped question never returns either.
        aktualni.byla = true;
        lbOtazka.setText("<html>" + aktualni.otazka + "</html>");
        for (int i = 0; i < 4; i++) {
            btVar[i].setText(aktualni.var[i]);
            // Empty variants hide their button, so a two-option question shows only two buttons.
            btVar[i].setVisible(!aktualni.var[i].equals(""));
        }
        povolOdpovedi(true);
        // This must follow povolOdpovedi(true), which enables the field; it turns the field back
        // off when the question has no accepted typed answers.
        tfPrimo.setEnabled(aktualni.primo != null);
    }

    void odpovedPrimo(String tx) {
        boolean dobre = false;
        for (String p : aktualni.primo) {
            // The comparison ignores surrounding spaces and letter case, so " 1918 " matches
            // "1918"; any one accepted form is enough.
            if (p.trim().equalsIgnoreCase(tx.trim())) {
                dobre = true;
            }
        }
        vyhodnot(dobre);
    }

    void vyhodnot(boolean dobre) {
        polozeno++;
        String verdikt;
        if (dobre) {
            spravne++;
            verdikt = "Správně!";
        } else {
            verdikt = "Špatně, správná odpověď je: "
                    + (aktualni.odpoved >= 0 ? aktualni.var[aktualni.odpoved] : aktualni.primo[0]) + ".";
        }
        // Disabling the inputs keeps one question from being scored twice; only the next draw
        // enables them again.
        povolOdpovedi(false);
        lbVysledek.setText(verdikt + "   " + skore());
    }

    void povolOdpovedi(boolean povol) {
        for (JButton bt : btVar) {
            bt.setEnabled(povol);
        }
        tfPrimo.setEnabled(povol);
    }

    String skore() {
        return "Skóre: " + spravne + " / " + polozeno;
    }

    /**
     * Volitelne argumenty: index [shade [font]] vzhledu pro LorveTor.setLook.
     */
    public static void main(String[] args) throws Exception {
        // Missing arguments default to 0 and empty strings; a non-numeric first argument makes
        // parseInt throw before any window appears.
        int index = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String shade = args.length > 1 ? args[1] : "";
        String font = args.length > 2 ? args[2] : "";
        LorveTor.setLook(index, shade, font);
        new KvizGUI().setVisible(true);
    }
}
