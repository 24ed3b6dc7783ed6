import java.awt.geom.Ellipse2D;

/**
 * Cette classe de base sert à définir des cercles.
 * Vous pouvez utiliser cette classe comme classe de base pour définir des cercles 
 * d'autres tailles...
 */
public class Circle extends DBShape
{
    ////////////////////////////////////////////////////////////////
    // (1) Les attributs
    ////////////////////////////////////////////////////////////////
    
    private int     aDiameter;

    
    ////////////////////////////////////////////////////////////////
    // (2) Le constructeur (et éventuellement les autres constructeurs)
    //     (utilisation de surcharge)
    ////////////////////////////////////////////////////////////////
   
    /**
     * Constructeur d'objets de la classe Circle permettant de spécifier :
     * - la position initiale du cercle (x et y)
     * - la couleur du cercle (c)
     * - le diamètre initial (d)
     * 
     * @param pX abscisse de départ.
     * @param pY ordonnée de départ.
     * @param pC couleur (couleur possible : "red", "yellow", "black"...).
     * @param pD diamètre.
     */
    public Circle(int pX, int pY, String pC, int pD)
    {
        super(pX, pY, pC);
        aDiameter = pD;
    }

    /**
     * Constructeur d'objets de la classe Circle avec des paramètres par défaut :
     * - la position initiale = (60, 60)
     * - la couleur = "yellow"
     * - le diamètre initial = 35 
     */
    public Circle()
    {
        //appeler l'autre constructeur avec des paramètres par défaut
        this(60, 60, "yellow", 35);
    }

    
    ////////////////////////////////////////////////////////////////
    // (3) Les méthodes spécifiques de l'objet (Circle) "en mode background"
    ////////////////////////////////////////////////////////////////
    /**
     * Redimensionner le cercle avec le coefficient coeff passé en paramètre.
     * @param pCoeff  facteur de redimensionnement.
     */
    @Override
    protected void changeSizeSpec(double pCoeff)
    { 
        // The product is truncated toward zero, not rounded: 35 * 1.5 = 52.5 becomes 52. A
        // coefficient below 1 / aDiameter gives 0, and a negative coefficient gives a negative
        // diameter.
        aDiameter = (int) (aDiameter * pCoeff);
    }
    
    /**
     * Refaire le cercle en fonction des nouvelles dimensions (mode drawing).
     * @param pCanv  le canvas à utiliser pour le dessin.
     */
    @Override
    protected void drawSpec(Canvas pCanv)
    {
        // Ellipse2D.Double takes the top-left corner of its bounding box, so (x, y) is the corner,
        // not the centre. Width and height are both the diameter.
        pCanv.draw(this, getColor(), new Ellipse2D.Double(getX(), getY(), aDiameter, aDiameter));
    }

}
