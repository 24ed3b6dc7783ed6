import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * La fenêtre de dessin unique, partagée par toutes les formes.
 * Elle garde une forme et une couleur par objet et les repeint toutes sur un fond blanc.
 */
public class Canvas
{
    ////////////////////////////////////////////////////////////////
    // (1) Les attributs
    ////////////////////////////////////////////////////////////////

    private static Canvas sCanvas;

    private JPanel aPanel;
    // Insertion order is painting order: put() on a key already there keeps its place, and an
    // object erased then drawn again goes last, on top of the others.
    private Map<Object, Shape> aShapes = new LinkedHashMap<Object, Shape>();
    /**
     * Kept in step with aShapes: draw and erase always change both maps together, so every key of
     * aShapes has a colour here.
     */
    private Map<Object, String> aColors = new LinkedHashMap<Object, String>();

    ////////////////////////////////////////////////////////////////
    // (2) Le constructeur et l'accès au canvas partagé
    ////////////////////////////////////////////////////////////////

    /**
     * Crée la fenêtre de 400 x 300 pixels et l'affiche.
     */
    private Canvas()
    {
        aPanel = new JPanel() {
            @Override
            protected void paintComponent(Graphics pG)
            {
                // Clears the panel to its white background first; without it, shapes that were
                // moved or erased would stay on screen.
                super.paintComponent(pG);
                paintShapes((Graphics2D) pG);
            }
        };
        aPanel.setBackground(Color.WHITE);
        aPanel.setPreferredSize(new Dimension(400, 300));
        JFrame vFrame = new JFrame("Canvas");
        vFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        vFrame.setContentPane(aPanel);
        vFrame.pack();
        vFrame.setVisible(true);
    }

    /**
     * Accès au canvas partagé, créé et affiché la première fois.
     * @return le canvas unique.
     */
    public static synchronized Canvas getCanvas()
    {
        // The method is synchronized, so two threads calling it at once still open one window
        // only.
        if (sCanvas == null) {
            sCanvas = new Canvas();
        }
        return sCanvas;
    }

    ////////////////////////////////////////////////////////////////
    // (3) Les méthodes de dessin
    ////////////////////////////////////////////////////////////////

    /**
     * Dessiner une forme pour un objet : elle remplace celle que l'objet avait déjà.
     * @param pObject  l'objet à qui appartient la forme.
     * @param pColor   le nom de la couleur ("red", "yellow", "blue"...).
     * @param pShape   la forme à remplir.
     */
    public synchronized void draw(Object pObject, String pColor, Shape pShape)
    {
        aShapes.put(pObject, pShape);
        aColors.put(pObject, pColor);
        // repaint only schedules painting on the event thread and returns at once; paintShapes
        // runs later.
        aPanel.repaint();
    }

    /**
     * Effacer la forme d'un objet.
     * @param pObject  l'objet dont la forme est oubliée.
     */
    public synchronized void erase(Object pObject)
    {
        aShapes.remove(pObject);
        aColors.remove(pObject);
        aPanel.repaint();
    }

    /**
     * Faire une pause.
     * @param pMilliseconds  durée de la pause en millisecondes.
     */
    public void wait(int pMilliseconds)
    {
        try {
            // An int argument picks this overload rather than Object.wait(long), which would need
            // the monitor held. It is not synchronized, so the canvas lock stays free during the
            // sleep.
            Thread.sleep(pMilliseconds);
        }
        catch (InterruptedException pE) {
            // Restores the interrupt flag for the caller; the pause just ends early.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Remplir chaque forme gardée dans sa couleur, dans l'ordre où les objets ont été dessinés.
     * @param pG  le contexte graphique du panneau.
     */
    private synchronized void paintShapes(Graphics2D pG)
    {
        // Synchronized with draw and erase, so the maps cannot change while the event thread
        // iterates them.
        for (Map.Entry<Object, Shape> vEntry : aShapes.entrySet()) {
            pG.setColor(toColor(aColors.get(vEntry.getKey())));
            pG.fill(vEntry.getValue());
        }
    }

    /**
     * Traduire un nom de couleur ; un nom inconnu donne le noir.
     * @param pColor  le nom de la couleur.
     * @return la couleur AWT correspondante.
     */
    private static Color toColor(String pColor)
    {
        // String.valueOf turns null into "null", so a null name falls to black instead of throwing
        // in the switch.
        switch (String.valueOf(pColor)) {
            case "red":    return Color.RED;
            case "yellow": return Color.YELLOW;
            case "blue":   return Color.BLUE;
            case "green":  return Color.GREEN;
            case "white":  return Color.WHITE;
            default:       return Color.BLACK;
        }
    }
}
