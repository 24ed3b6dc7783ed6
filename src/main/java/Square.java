import java.awt.Rectangle;

/**
 * Cette classe de base sert à définir des carrés.
 */
public class Square extends DBShape
{
    ////////////////////////////////////////////////////////////////
    // (1) les attributs 
    ////////////////////////////////////////////////////////////////
    private int     aSide;
    
    ////////////////////////////////////////////////////////////////
    // (2) Le constructeur
    ////////////////////////////////////////////////////////////////
 
    /**
     * Constructeur d'objets de la classe Square permettant de spécifier :
     * - la position initiale du carré (x et y)
     * - la couleur du carré (c)
     * - le côté initial (s)
     * 
     * @param pX abscisse de départ du carré.
     * @param pY ordonnée de départ du carré.
     * @param pC couleur du carré(couleurs possible : red, yellow, black).
     * @param pS côté du carré.
     */
    public Square(int pX, int pY, String pC, int pS)
    {
        super(pX, pY, pC);
        aSide = pS;
    }

    /**
     * Constructeur d'objets de la classe Square avec des paramètres par défaut :
     * - la position initiale = (60, 60)
     * - la couleur = blue
     * - le côté initial = 35 
     */
    public Square()
    {
        this(60, 60, "blue", 35);
    }

    
    ////////////////////////////////////////////////////////////////
    // (3) les méthodes spécifiques "en background" au carré
    ////////////////////////////////////////////////////////////////
    
    /**
     * Redimensionner le carré avec le coefficient coeff passé en paramètre.
     * @param pCoeff  facteur de redimensionnement.
     */
    @Override
    protected void changeSizeSpec(double pCoeff)
    { 
        // The product is truncated toward zero: 35 * 3.5 = 122.5 gives a side of 122. A
        // coefficient below 1 / aSide gives 0.
        aSide = (int) (aSide * pCoeff);
    }
    
    /**
     * Refaire le carré en fonction des nouvelles dimensions (mode drawing).
     * @param pCanv  le canvas à utiliser pour le dessin.
     */
    @Override
    protected void drawSpec(Canvas pCanv)
    {
        // Rectangle takes its top-left corner first, so (x, y) is the corner and both sides are
        // aSide.
        pCanv.draw(this, getColor(), new Rectangle(getX(), getY(), aSide, aSide));
    }
    
}
