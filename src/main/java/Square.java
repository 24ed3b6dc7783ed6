import java.awt.Rectangle;

/**
 * Cette classe de base sert à définir des carrés.
 */
public class Square
{
    ////////////////////////////////////////////////////////////////
    // (1) les attributs 
    ////////////////////////////////////////////////////////////////
    private int     aXPosition;
    private int     aYPosition;
    private String  aColor;
    private boolean aVisible;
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
        // A new square always starts invisible, so nothing is drawn until makeVisible is called.
        aXPosition = pX;
        aYPosition = pY;
        aColor = pC;
        aVisible = false;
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
    private void changeSizeSpec(double pCoeff)
    { 
        // The product is truncated toward zero: 35 * 3.5 = 122.5 gives a side of 122. A
        // coefficient below 1 / aSide gives 0.
        aSide = (int) (aSide * pCoeff);
    }
    
    /**
     * Refaire le carré en fonction des nouvelles dimensions (mode drawing).
     * @param pCanv  le canvas à utiliser pour le dessin.
     */
    private void drawSpec(Canvas pCanv)
    {
        // Rectangle takes its top-left corner first, so (x, y) is the corner and both sides are
        // aSide.
        pCanv.draw(this, getColor(), new Rectangle(getX(), getY(), aSide, aSide));
    }
    
    ////////////////////////////////////////////////////////////////
    // (4) Les méthodes communes au cercle (et au carré)
    ////////////////////////////////////////////////////////////////
    /**
     * Rendre le carré visible. Si le carré était déjà visible on ne fait rien
     */
    public void makeVisible()
    {
        // The flag must be set before draw(), because draw() does nothing while the square is
        // invisible.
        aVisible = true;
        draw();
    }

    /**
     * Rendre le carré invisible. Si il était déjà invisible on ne fait rien.
     */
    public void makeInvisible()
    {
        // erase() must run before the flag is cleared, because erase() skips invisible shapes.
        erase();
        aVisible = false;
    }
    
    /**
     * Avoir l'état visible ou invisible du carré.
     * @return vrai si le carré est visible (false sinon).
     */
    public boolean isVisible(){
        return aVisible;
    }

    /**
     * Accès à l'abscisse du carré.
     * @return aXPosition  attribut de la classe (abscisse).
     */
    public int getX(){
        return aXPosition;
    }
    /**
     * Accès à l'ordonnée du carré.
     * @return aYPosition  attribut de la classe (ordonnée).
     */
    public int getY(){
        return aYPosition;
    }
    
    /**
     * Accès à la couleur du carré.
     * @return aColor  attribut de la classe.
     */
    public String getColor(){
        return aColor;
    }


    /**
     * Déplacer le carré à droite de 20 pixels.
     */
    public void moveRight()
    {
        moveHorizontal(20);
    }

    /**
     * Déplacer le carré à gauche de 20 pixels.
     */
    public void moveLeft()
    {
        moveHorizontal(-20);
    }

    /**
     * Déplacer le carré en haut de 20 pixels.
     */
    public void moveUp()
    {
        moveVertical(-20);
    }
    
    /**
     * Déplacer le carré en bas de 20 pixels.
     */
    public void moveDown()
    {
        moveVertical(20);
    }
    
    
    /**
     * Déplacer le carré horizontalement de distance pixels.
     * @param pDistance  nombre de pixels à déplacer.
     */
    public void moveHorizontal(int pDistance)
    {
        // Erase at the old position, move, then draw at the new one. If the square is invisible,
        // only the coordinate changes.
        erase();
        aXPosition += pDistance;
        draw();
    }

    /**
     * Déplacer le carré verticalement de distance pixels.
     * @param pDistance nombre de pixels à déplacer.
     */
    public void moveVertical(int pDistance)
    {
        erase();
        aYPosition += pDistance;
        draw();
    }

    /**
     * Déplacer le carré horizontalement de distance pixels en douceur.
     * @param pDistance  nombre de pixels à déplacer.
     */
    public void slowMoveHorizontal(int pDistance)
    {
        int vDelta;

        // The sign is moved into vDelta so the loop makes |pDistance| one-pixel steps.
        // Integer.MIN_VALUE stays negative when negated, so it gives zero steps.
        if (pDistance < 0) {
            vDelta = -1;
            pDistance = -pDistance;
        }
        else {
            vDelta = 1;
        }
            
        // Each visible step pauses 100 ms in draw(), so 20 pixels take about 2 seconds. A distance
        // of 0 does nothing.
        for (int vI = 0; vI < pDistance; vI++) {
            aXPosition += vDelta;
            draw();
        }
    }

    /**
     * Déplacer le carré verticalement de distance pixels en douceur.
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
     * Redimensionner le carre (public). En fait cette méthode ne s'occupe que :
     * - d'effacer le carre (s'il est visible)
     * - d'appeler la méthode spécifique : changeSizeSpec(coeff)
     * - de refaire le carré et de l'afficher (s'il est visible)
     * @param pCoeff  facteur de redimensionnement.
     */
    public void changeSize(double pCoeff)
    {
        // The old size is erased before changeSizeSpec alters aSide, then the square is drawn at
        // the new size.
        erase();
        changeSizeSpec(pCoeff);
        draw();
    }
    
    /**
     * Changer la couleur du carré.
     * @param pNewColor  la nouvelle couleur.
     */
    public void changeColor(String pNewColor)
    {
        // The colour is stored even when the square is invisible, and it is used at the next
        // makeVisible.
        aColor = pNewColor;
        draw();
    }

    
    /**
     * Dessiner le carré puis faire une pause.
     * Si le carré est invisible on ne fait rien.
     */
    protected void draw()
    {
        // Every visible redraw pauses 100 ms, so each change to a visible square takes at least
        // that long.
        if(isVisible()) {
            Canvas vCanvas = Canvas.getCanvas();
            drawSpec(vCanvas); 
            vCanvas.wait(100);
        }
    }

    /**
     * Effacer le carré.
     * Si le carré est invisible on ne fait rien.
     */
    protected void erase()
    {
        // The square itself is passed, the same object that drawSpec gives to Canvas.draw.
        if(isVisible()) {
            Canvas vCanvas = Canvas.getCanvas();
            vCanvas.erase(this);
        }
    }
    
}
