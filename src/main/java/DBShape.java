/**
 * Cette classe abstraite est la base des formes (cercle, carré, triangle) :
 * elle contient tout ce qui leur est commun.
 */
public abstract class DBShape
{
    ////////////////////////////////////////////////////////////////
    // (1) Les attributs
    ////////////////////////////////////////////////////////////////

    public static final int STEP = 10;

    private int     aXPosition;
    private int     aYPosition;
    private String  aColor;
    /**
     * Only while this is true do draw and erase touch the canvas.
     */
    private boolean aVisible;


    ////////////////////////////////////////////////////////////////
    // (2) Les constructeurs
    ////////////////////////////////////////////////////////////////

    /**
     * Constructeur permettant de spécifier :
     * - la position initiale de la forme (x et y)
     * - la couleur de la forme (c)
     *
     * @param pX abscisse de départ.
     * @param pY ordonnée de départ.
     * @param pC couleur (couleur possible : "red", "yellow", "black"...).
     */
    public DBShape(int pX, int pY, String pC)
    {
        // A new shape always starts invisible, so nothing is drawn until makeVisible is called.
        aXPosition = pX;
        aYPosition = pY;
        aColor = pC;
        aVisible = false;
    }

    /**
     * Constructeur avec des paramètres par défaut :
     * - la position initiale = (60, 60)
     * - la couleur = "black"
     */
    public DBShape()
    {
        this(60, 60, "black");
    }


    ////////////////////////////////////////////////////////////////
    // (3) Les méthodes spécifiques de chaque forme "en mode background"
    ////////////////////////////////////////////////////////////////

    /**
     * Redimensionner la forme avec le coefficient coeff passé en paramètre.
     * @param pCoeff  facteur de redimensionnement.
     */
    protected abstract void changeSizeSpec(double pCoeff);

    /**
     * Refaire la forme en fonction des nouvelles dimensions (mode drawing).
     * @param pCanv  le canvas à utiliser pour le dessin.
     */
    protected abstract void drawSpec(Canvas pCanv);


    ////////////////////////////////////////////////////////////////
    // (4) Les méthodes communes à toutes les formes
    ////////////////////////////////////////////////////////////////
    
    /**
     * Rendre la forme visible. Si la forme était déjà visible on ne fait rien.
     */
    public void makeVisible()
    {
        // The flag must be set before draw(), because draw() does nothing while the shape is
        // invisible.
        aVisible = true;
        // If the shape is already visible, it is drawn again in place and the 100 ms pause still
        // happens.
        draw();
    }

    /**
     * Rendre la forme invisible. Si elle était déjà invisible on ne fait rien. 
     */
    public void makeInvisible()
    {
        // erase() must run before the flag is cleared, because erase() skips invisible shapes. In
        // the other order nothing would be erased.
        erase();
        aVisible = false;
    }
    
    /**
     * Avoir l'état visible ou invisible de la forme.
     * @return vrai si la forme est visible (false sinon).
     */
    public boolean isVisible(){
        return aVisible;
    }
    
    /**
     * Accès à l'abscisse de la forme.
     * @return aXPosition  attribut de la classe (abscisse).
     */
    public int getX(){
        return aXPosition;
    }
    /**
     * Accès à l'ordonnée de la forme.
     * @return aYPosition  attribut de la classe (ordonnée).
     */
    public int getY(){
        return aYPosition;
    }
    
    /**
     * Accès à la couleur de la forme.
     * @return aColor  attribut de la classe.
     */
    public String getColor(){
        return aColor;
    }

    /**
     * Déplacer la forme à droite de 20 pixels.
     */
    public void moveRight()
    {
        moveHorizontal(20);
    }

    /**
     * Déplacer la forme à gauche de 20 pixels.
     */
    public void moveLeft()
    {
        moveHorizontal(-20);
    }

    /**
     * Déplacer la forme en haut de 20 pixels.
     */
    public void moveUp()
    {
        // Screen y grows downward, so up is a negative distance.
        moveVertical(-20);
    }
    
    /**
     * Déplacer la forme en bas de 20 pixels.
     */
    public void moveDown()
    {
        moveVertical(20);
    }
    
    /**
     * Déplacer la forme de distance pixels horizontalement.
     * @param pDistance  nombre de pixels à déplacer.
     */
    public void moveHorizontal(int pDistance)
    {
        // Erase at the old position, move, then draw at the new one. If the shape is invisible,
        // only the coordinate changes.
        erase();
        aXPosition += pDistance;
        draw();
    }

    /**
     * Déplacer la forme de distance pixels verticalement.
     * @param pDistance nombre de pixels à déplacer.
     */
    public void moveVertical(int pDistance)
    {
        // Same erase, move, draw order as moveHorizontal.
        erase();
        aYPosition += pDistance;
        draw();
    }

    /**
     * Déplacer la forme de distance pixels horizontalement en douceur.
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
            // No erase here: Canvas.draw replaces the shape stored under this object, so the old
            // position vanishes. The shape also keeps its painting place instead of coming on top
            // as it does after moveHorizontal.
            aXPosition += vDelta;
            draw();
        }
    }

    /**
     * Déplacer la forme de distance pixels verticalement en douceur.
     * @param pDistance nombre de pixels à déplacer.
     */
    public void slowMoveVertical(int pDistance)
    {
        int vDelta;

        // Same sign handling as slowMoveHorizontal, with the same zero steps for
        // Integer.MIN_VALUE.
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
     * Redimensionner la forme (public). En fait cette méthode ne s'occupe que :
     * - d'effacer la forme (si elle est visible)
     * - d'appeler la méthode spécifique : changeSizeSpec(coeff)
     * - de refaire la forme et de l'afficher (si elle est visible)
     * @param pCoeff  facteur de redimensionnement.
     */
    public void changeSize(double pCoeff)
    {
        // The same erase, change, draw order as a move. The old size is erased before
        // changeSizeSpec alters it.
        erase();
        // Subclasses decide the rounding; Triangle truncates, so 20 * 1.58 gives 31.
        changeSizeSpec(pCoeff);
        draw();
    }
    
    /**
     * Changer la couleur de la forme.
     * @param pNewColor  la nouvelle couleur.
     */
    public void changeColor(String pNewColor)
    {
        // The colour is stored even when the shape is invisible, and it is used at the next
        // makeVisible.
        aColor = pNewColor;
        // There is no erase first, so the shape keeps its place in the painting order, under any
        // shape drawn after it.
        draw();
    }


    /**
     * Dessiner la forme puis faire une pause.
     * Si la forme est invisible on ne fait rien.
     */
    protected void draw()
    {
        // Every visible redraw pauses 100 ms, so each public change to a visible shape takes at
        // least that long.
        if(isVisible()) {
            // The first visible draw opens the shared window.
            Canvas vCanvas = Canvas.getCanvas();
            // drawSpec must pass this shape as the key to Canvas.draw, or erase(this) would not
            // find it.
            drawSpec(vCanvas); 
            vCanvas.wait(100);
        }
    }

    /**
     * Effacer la forme.
     * Si la forme est invisible on ne fait rien.
     */
    protected void erase()
    {
        // The shape itself is passed, the same object that drawSpec gives to Canvas.draw.
        if(isVisible()) {
            Canvas vCanvas = Canvas.getCanvas();
            // Removing the entry also drops its painting place; the next draw puts the shape on
            // top.
            vCanvas.erase(this);
        }
    }
    
}
