/**
 * Builds a simple house scene: the constructor calls draw, which creates five shapes with their
 * default constructors, then places, resizes and recolours each while it is still hidden, and only
 * then makes it visible. setBlackAndWhite and setColor recolour the five shapes afterwards, doing
 * nothing while aWall is null. pause hands a delay in milliseconds to the canvas.
 */
public class Picture
{
    private Square aWall;
    private Square aWindow;
    private Triangle aRoof;
    private Circle aSun;
    private Circle aSun2;

    public Picture()
    {
        draw();
    }

    /**
     * Lancer le programme : créer la maison, que le constructeur dessine.
     * @param pArgs  inutilisés.
     */
    public static void main(String[] pArgs)
    {
        new Picture();
    }

    /**
     * dessiner la maison.
     */
    public void draw()
    {
        aWall = new Square();
        aWall.moveVertical(80);
        // The default side of 35 becomes (int)(35 * 3.5) = 122, so the wall spans x 60 to 181 from
        // y 140.
        aWall.changeSize(3.5);
        aWall.makeVisible();
        
        aWindow = new Square();
        aWindow.changeColor("black");
        aWindow.moveHorizontal(20);
        aWindow.moveVertical(100);
        aWindow.makeVisible();
        
        aRoof = new Triangle();
        aRoof.changeSize(3.0);
        aRoof.moveHorizontal(70);
        aRoof.moveVertical(30);
        aRoof.makeVisible();
        
        aSun = new Circle();
        aSun.moveHorizontal(180);
        // Both suns end at y 50 with diameter (int)(35 * 1.5) = 52; aSun at x 240 and aSun2 at x
        // 220 overlap, and aSun2, shown last, covers part of aSun.
        aSun.moveVertical(-10);
        aSun.changeSize(1.5);
        aSun.makeVisible();

        
        aSun2 = new Circle();
        aSun2.moveHorizontal(160);
        aSun2.moveVertical(-10);
        aSun2.changeColor("green");
        aSun2.changeSize(1.5);
        aSun2.makeVisible();
    }

    /**
     * Mettre la maison en noir et blanc
     */
    public void setBlackAndWhite()
    {
        if(aWall != null) {   // vérifier si la maison a été dessinée
            aWall.changeColor("black");
            aWindow.changeColor("white");
            aRoof.changeColor("black");
            aSun.changeColor("black");
            aSun2.changeColor("black");
        }
    }
    
    /**
     * Couleurs amusantes
     */
    public void setColor()
    {
        if(aWall != null) {   // vérifier si la maison a été dessinée
            aWall.changeColor("red");
            aWindow.changeColor("black");
            aRoof.changeColor("green");
            aSun.changeColor("yellow");
            aSun2.changeColor("yellow");
        }
    }
    
    public static void pause(int ms)
    {
        Canvas.getCanvas().wait(ms);
    }
}
