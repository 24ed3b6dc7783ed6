import java.awt.Color;
import junit.framework.TestCase;

/**
 * La classe des tests pour Square.
 *
 */
public class SquareTest extends TestCase
{
	    
    ////////////////////////////////////////////////////////////////
    // (1) les tests unitaires sur Square (les tests de structure)
    ////////////////////////////////////////////////////////////////	
	public void test1Square()
	{
		Class vClasse = Square.class;
		
		assertTrue(vClasse.getSimpleName()+": il manque au moins un attribut ! (aSide)",
				TestUtil.hasField(vClasse, "p", "int", "aSide")); 
		assertTrue(vClasse.getSimpleName()+": aSide n'est pas prive ??",
				TestUtil.hasField(vClasse, "i", "int", "aSide"));
		
		// This reuses the Circle checks. The 1 means the side, so a four-argument constructor is
		// required.
		CircleTest.verifSubclass(Square.class, 1);
	}
	
	
	// Painted only in x 300-399, y 110-200, a place no other test paints.
	public void test2Draw()
	{
		Square vS = new Square(310, 120, "red", 20);
		vS.makeVisible();
		assertEquals(Color.RED, TestUtil.canvasPixel(320, 130));

		vS.moveRight();
		assertEquals(Color.RED, TestUtil.canvasPixel(345, 130));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(320, 130));
		vS.moveDown();
		assertEquals(Color.RED, TestUtil.canvasPixel(345, 150));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(345, 130));

		// Left by 3 pixels: the square covered x 330 to 349, now 327 to 346.
		vS.slowMoveHorizontal(-3);
		assertEquals(Color.RED, TestUtil.canvasPixel(327, 150));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(348, 150));

		// 20 * 1.58 = 31.6 is truncated to a side of 31: x 327 to 357.
		vS.changeSize(1.58);
		assertEquals(Color.RED, TestUtil.canvasPixel(357, 170));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(358, 170));

		vS.changeColor("blue");
		assertEquals(Color.BLUE, TestUtil.canvasPixel(340, 155));
		vS.makeInvisible();
		assertEquals(Color.WHITE, TestUtil.canvasPixel(340, 155));
	}

    ////////////////////////////////////////////////////////////////
    // (2) Les méthodes internes pour les tests (boilerplate dans le désordre...)
    ////////////////////////////////////////////////////////////////
	protected void setUp() {}
	protected void tearDown() {}
}
