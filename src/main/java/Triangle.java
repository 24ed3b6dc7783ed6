import java.awt.Polygon;

/**
 * Cette classe sert à définir des triangles (le toit de la maison).
 */
public class Triangle extends DBShape
{
    ////////////////////////////////////////////////////////////////
    // (1) Les attributs
    ////////////////////////////////////////////////////////////////
    
    private int     aHeight;
    private int     aWidth;

    
    ////////////////////////////////////////////////////////////////
    // (2) Les constructeurs
    ////////////////////////////////////////////////////////////////
   
    /**
     * Constructeur d'objets de la classe Triangle permettant de spécifier :
     * - la position initiale du sommet (x et y)
     * - la couleur du triangle (c)
     * - la hauteur (h) et la largeur de la base (w)
     * 
     * @param pX abscisse du sommet.
     * @param pY ordonnée du sommet.
     * @param pC couleur (couleur possible : "red", "yellow", "black"...).
     * @param pH hauteur.
     * @param pW largeur de la base.
     */
    public Triangle(int pX, int pY, String pC, int pH, int pW)
    {
        super(pX, pY, pC);
        aHeight = pH;
        aWidth = pW;
    }

    /**
     * Constructeur d'objets de la classe Triangle avec des paramètres par défaut :
     * - la position initiale = (51, 50)
     * - la couleur = "green"
     * - la hauteur = 20, la largeur = 41
     */
    public Triangle()
    {
        // After Picture's changeSize(3.0), moveHorizontal(70) and moveVertical(30), the base lies
        // on the wall's top edge: y 140, from x 60 to 182.
        this(51, 50, "green", 20, 41);
    }

    
    ////////////////////////////////////////////////////////////////
    // (3) Les méthodes spécifiques du triangle "en mode background"
    ////////////////////////////////////////////////////////////////

    /**
     * Redimensionner le triangle avec le coefficient coeff passé en paramètre.
     * @param pCoeff  facteur de redimensionnement.
     */
    @Override
    protected void changeSizeSpec(double pCoeff)
    { 
        // Both products are truncated toward zero, as for the circle and the square.
        aHeight = (int) (aHeight * pCoeff);
        // With the default triangle and a coefficient of 3.0, 20 and 41 become 60 and 123.
        aWidth = (int) (aWidth * pCoeff);
    }
    
    /**
     * Refaire le triangle en fonction des nouvelles dimensions (mode drawing).
     * @param pCanv  le canvas à utiliser pour le dessin.
     */
    @Override
    protected void drawSpec(Canvas pCanv)
    {
        // (x, y) is the apex. The base runs from x - width/2 to x + width/2, height pixels below.
        int[] vXPoints = { getX(), getX() - aWidth / 2, getX() + aWidth / 2 };
        // Screen y grows downward, so the base lies below the apex.
        int[] vYPoints = { getY(), getY() + aHeight, getY() + aHeight };
        // The polygon is keyed by this triangle, so it replaces the previous one rather than
        // adding a second.
        pCanv.draw(this, getColor(), new Polygon(vXPoints, vYPoints, 3));
    }

}
