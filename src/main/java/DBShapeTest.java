/*
 * Checks DBShape, the base class of Square and Circle, first by reflection on its declared members
 * and then by drawing squares. The drawing tests pin down two rules the subclasses rely on:
 * changes made while a shape is hidden paint nothing but are kept for makeVisible, and erasing one
 * shape repaints what lay beneath it.
 */
import java.awt.Color;
import junit.framework.TestCase;

/**
 * La classe des tests pour DBShape.
 *
 */
public class DBShapeTest extends TestCase
{

    /**
     * Used for test2DBShape's checks and for every message; test1Step names DBShape.class
     * directly.
     */
    private Class aClasse = DBShape.class;
    
    ////////////////////////////////////////////////////////////////
    // (1) les tests unitaires sur DBShape (les tests de structure)
    ////////////////////////////////////////////////////////////////

	public void test1Step()
	{
	    // The code "psf" leaves access unchecked but requires static and final.
	    assertTrue(aClasse.getSimpleName()+": constante STEP non trouvee !",
            TestUtil.hasField(DBShape.class, "psf", "int", "STEP"));
	    // Reads the value through reflection, so a STEP of any other int fails.
	    assertTrue(aClasse.getSimpleName()+": mauvaise valeur de la constante STEP !",
            TestUtil.hasConstantInt(DBShape.class, "psf", "int", "STEP", 10));
	}

	public void test2DBShape() {
		// All four state fields must be private ("i") and be declared in DBShape itself.
		assertTrue(aClasse.getSimpleName()+": il manque au moins un attribut !",
				TestUtil.hasField(aClasse, "i", "int", "aXPosition") && TestUtil.hasField(aClasse, "i", "int", "aYPosition")
		 	 && TestUtil.hasField(aClasse, "i", "String", "aColor") && TestUtil.hasField(aClasse, "i", "boolean", "aVisible"));
	
        assertTrue(aClasse.getSimpleName()+": il manque au moins un constructeur !",
                TestUtil.hasConstructor(aClasse, "u", 3) && TestUtil.hasConstructor(aClasse, "u", 0));
	
		// Here "u" requires public; the subclass tests then forbid redeclaring these same names.
		assertTrue(aClasse.getSimpleName()+": il manque au moins une methode de visibilite !",
				 TestUtil.hasMethod(aClasse, "u", "makeVisible", 0) && TestUtil.hasMethod(aClasse, "u", "makeInvisible", 0) && TestUtil.hasMethod(aClasse, "u", "isVisible", 0));
		 
		assertTrue(aClasse.getSimpleName()+": il manque au moins un accesseur !",
				TestUtil.hasMethod(aClasse, "u", "getX", 0) && TestUtil.hasMethod(aClasse, "u", "getY", 0) && TestUtil.hasMethod(aClasse, "u", "getColor", 0));

	
		assertTrue(aClasse.getSimpleName()+": il manque au moins une methode de deplacement !",
				 TestUtil.hasMethod(aClasse, "u", "moveRight", 0) && TestUtil.hasMethod(aClasse, "u", "moveLeft", 0) && TestUtil.hasMethod(aClasse, "u", "moveUp", 0) && TestUtil.hasMethod(aClasse, "u", "moveDown", 0) &&
				TestUtil.hasMethod(aClasse, "u", "moveHorizontal", 1) && TestUtil.hasMethod(aClasse, "u", "moveVertical", 1) &&
				 TestUtil.hasMethod(aClasse, "u", "slowMoveHorizontal", 1) && TestUtil.hasMethod(aClasse, "u", "slowMoveVertical", 1));

	
		assertTrue(aClasse.getSimpleName()+": il manque au moins un modificateur !",
				 TestUtil.hasMethod(aClasse, "u", "changeSize", 1) && TestUtil.hasMethod(aClasse, "u", "changeColor", 1));
	
		// draw and erase, like the two hooks below, are checked with "p", so any access level
		// passes.
		assertTrue(aClasse.getSimpleName()+": il manque au moins une methode de \"dessin\" !",
				 TestUtil.hasMethod(aClasse, "p", "draw", 0) && TestUtil.hasMethod(aClasse, "p", "erase", 0));
	
		assertTrue(aClasse.getSimpleName()+": il manque au moins une methode specifique (bidon) !",
				TestUtil.hasMethod(aClasse, "p", "changeSizeSpec", 1) && TestUtil.hasMethod(aClasse, "p", "drawSpec", 1));
	}


    ////////////////////////////////////////////////////////////////
    // (1b) les règles communes du dessin (x 300-399, y 205-299, où aucun autre test ne dessine)
    ////////////////////////////////////////////////////////////////

	public void test3InvisibleChanges()
	{
		// Picture's draw moves, resizes and recolours its shapes before makeVisible.
		Square vS = new Square(310, 210, "red", 10);
		vS.moveHorizontal(20);
		vS.moveVertical(10);
		vS.changeSize(2.0);
		vS.changeColor("blue");
		// A hidden shape still updates its position: 330 plus 2 gives the 332 checked below.
		vS.slowMoveHorizontal(2);
		// The start spot and a spot inside the final square are both white, so none of the hidden
		// changes painted.
		assertEquals(Color.WHITE, TestUtil.canvasPixel(315, 215));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(340, 230));

		// Now at (332, 220), side 20: x and y 332 to 351, 220 to 239.
		vS.makeVisible();
		assertEquals(Color.BLUE, TestUtil.canvasPixel(332, 220));
		assertEquals(Color.BLUE, TestUtil.canvasPixel(351, 239));
		// A Rectangle of width 20 from x 332 fills columns up to 351, so this is the first column
		// past the edge.
		assertEquals(Color.WHITE, TestUtil.canvasPixel(352, 239));
		// Leaves the region white for later tests.
		vS.makeInvisible();
	}

	public void test4EraseOne()
	{
		// The squares overlap in x 320 to 329, y 270 to 279; vOver is made visible last and lies
		// on top there.
		Square vUnder = new Square(310, 260, "red", 20);
		Square vOver = new Square(320, 270, "blue", 20);
		vUnder.makeVisible();
		vOver.makeVisible();

		// Erasing the upper square uncovers the one it hid.
		vOver.makeInvisible();
		// Inside the overlap, the red of vUnder must be repainted once vOver is erased; at (335,
		// 285) only vOver was painted, so white is expected.
		assertEquals(Color.RED, TestUtil.canvasPixel(325, 275));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(335, 285));
		vUnder.makeInvisible();
		assertEquals(Color.WHITE, TestUtil.canvasPixel(315, 265));
	}
	
    ////////////////////////////////////////////////////////////////
    // (2) Les méthodes internes pour les tests (boilerplate dans le désordre...)
    ////////////////////////////////////////////////////////////////

	protected void setUp() {}
	protected void tearDown() {}
}
