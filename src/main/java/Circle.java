import java.awt.geom.Ellipse2D;

/**
 * Cette classe de base sert à définir des cercles.
 * Vous pouvez utiliser cette classe comme classe de base pour définir des cercles 
 * d'autres tailles...
 */
public class Circle
{
    ////////////////////////////////////////////////////////////////
    // (1) Les attributs
    ////////////////////////////////////////////////////////////////
    
    private int     aXPosition;
    private int     aYPosition;
    private String  aColor;
    private boolean aVisible;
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
        // A new circle always starts invisible, so nothing is drawn until makeVisible is called.
        aXPosition = pX;
        aYPosition = pY;
        aColor = pC;
        aVisible = false;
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
    private void changeSizeSpec(double pCoeff)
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
    private void drawSpec(Canvas pCanv)
    {
        // Ellipse2D.Double takes the top-left corner of its bounding box, so (x, y) is the corner,
        // not the centre. Width and height are both the diameter.
        pCanv.draw(this, getColor(), new Ellipse2D.Double(getX(), getY(), aDiameter, aDiameter));
    }

    
    ////////////////////////////////////////////////////////////////
    // (4) Les méthodes communes au cercle (et au carré)
    ////////////////////////////////////////////////////////////////
    
    /**
     * Rendre le cercle visible. Si le cercle était déjà visible on ne fait rien.
     */
    public void makeVisible()
    {
        // The flag must be set before draw(), because draw() does nothing while the circle is
        // invisible.
        aVisible = true;
        draw();
    }

    /**
     * Rendre le cercle invisible. Si il était déjà invisible on ne fait rien. 
     */
    public void makeInvisible()
    {
        // erase() must run before the flag is cleared, because erase() skips invisible shapes. In
        // the other order nothing would be erased.
        erase();
        aVisible = false;
    }
    
    /**
     * Avoir l'état visible ou invisible du cercle.
     * @return vrai si le cercle est visible (false sinon).
     */
    public boolean isVisible(){
        return aVisible;
    }
    
    /**
     * Accès à l'abscisse du cercle.
     * @return aXPosition  attribut de la classe (abscisse).
     */
    public int getX(){
        return aXPosition;
    }
    /**
     * Accès à l'ordonnée du cercle.
     * @return aYPosition  attribut de la classe (ordonnée).
     */
    public int getY(){
        return aYPosition;
    }
    
    /**
     * Accès à la couleur du cercle.
     * @return aColor  attribut de la classe.
     */
    public String getColor(){
        return aColor;
    }

    /**
     * Déplacer le cercle à droite de 20 pixels.
     */
    public void moveRight()
    {
        moveHorizontal(20);
    }

    /**
     * Déplacer le cercle à gauche de 20 pixels.
     */
    public void moveLeft()
    {
        moveHorizontal(-20);
    }

    /**
     * Déplacer le cercle en haut de 20 pixels.
     */
    public void moveUp()
    {
        moveVertical(-20);
    }
    
    /**
     * Déplacer le cercle en bas de 20 pixels.
     */
    public void moveDown()
    {
        moveVertical(20);
    }
    
    /**
     * Déplacer le cercle de distance pixels horizontalement.
     * @param pDistance  nombre de pixels à déplacer.
     */
    public void moveHorizontal(int pDistance)
    {
        // Erase at the old position, move, then draw at the new one. If the circle is invisible,
        // only the coordinate changes.
        erase();
        aXPosition += pDistance;
        draw();
    }

    /**
     * Déplacer le cercle de distance pixels verticalement.
     * @param pDistance nombre de pixels à déplacer.
     */
    public void moveVertical(int pDistance)
    {
        erase();
        aYPosition += pDistance;
        draw();
    }

    /**
     * Déplacer le cercle de distance pixels horizontalement en douceur.
     * @param pDistance  nombre de pixels à déplacer.
     */
    public void slowMoveHorizontal(int pDistance)
    {
        int vDelta;

        // The sign is moved into vDelta so the loop makes |pDistance| steps of one pixel each.
        // Integer.MIN_VALUE stays negative when negated, so it gives zero steps.
        if (pDistance < 0) {
            vDelta = -1;
            pDistance = -pDistance;
        }
        else {
            vDelta = 1;
        }
            
        // Each visible step calls draw(), which pauses 100 ms, so 20 pixels take about 2 seconds.
        // A distance of 0 does nothing.
        for (int vI = 0; vI < pDistance; vI++) {
            aXPosition += vDelta;
            draw();
        }
    }

    /**
     * Déplacer le cercle de distance pixels verticalement en douceur.
     * @param pDistance  nombre de pixels à déplacer.
     */
    public void slowMoveVertical(int pDistance)
    {
        int vDelta;

        if (pDistance < 0) {
            vDelta = -1;
            pDistance = -pDistance;
        }
        else {
            vDelta = 1;
        }
            
        for (int vI = 0; vI < pDistance; vI++) {
            aYPosition += vDelta;
            draw();
        }
    }

    /**
     * Redimensionner le cercle (public). En fait cette méthode ne s'occupe que :
     * - d'effacer le cercle (s'il est visible)
     * - d'appeler la méthode spécifique : changeSizeSpec(coeff)
     * - de refaire le cercle et de l'afficher (s'il est visible)
     * @param pCoeff  facteur de redimensionnement.
     */
    public void changeSize(double pCoeff)
    {
        // The same erase, change, draw order as a move. The old size is erased before
        // changeSizeSpec alters aDiameter.
        erase();
        changeSizeSpec(pCoeff);
        draw();
    }
    
    /**
     * Changer la couleur du cercle.
     * @param pNewColor  la nouvelle couleur.
     */
    public void changeColor(String pNewColor)
    {
        // The colour is stored even when the circle is invisible, and it is used at the next
        // makeVisible.
        aColor = pNewColor;
        draw();
    }


    /**
     * Dessiner le cercle puis faire une pause.
     * Si le cercle est invisible on ne fait rien.
     */
    protected void draw()
    {
        // Every visible redraw pauses 100 ms, so each public change to a visible circle takes at
        // least that long.
        if(isVisible()) {
            Canvas vCanvas = Canvas.getCanvas();
            drawSpec(vCanvas); 
            vCanvas.wait(100);
        }
    }

    /**
     * Effacer le cercle.
     * Si le cercle est invisible on ne fait rien.
     */
    protected void erase()
    {
        // The circle itself is passed, the same object that drawSpec gives to Canvas.draw.
        if(isVisible()) {
            Canvas vCanvas = Canvas.getCanvas();
            vCanvas.erase(this);
        }
    }
    
}
