/*
 * Checks Circle in two ways: test1Circle inspects its declared members through TestUtil's
 * reflection helpers, and test2Draw drives a real circle through the shape methods and reads
 * canvas pixels back. verifSubclass holds the structural rules for a DBShape subclass, and
 * SquareTest calls it too. It demands that a subclass declare only its own size field, two public
 * constructors and the two protected hooks, leaving position, colour, visibility and movement to
 * DBShape.
 */
import java.awt.Color;
import junit.framework.TestCase;

/**
 * La classe des tests pour Circle.
 *
 */
public class CircleTest extends TestCase
{
	    
    ////////////////////////////////////////////////////////////////
    // (1) les tests unitaires sur Circle (les tests de structure)
    ////////////////////////////////////////////////////////////////
	public void test1Circle()
	{
		Class vClasse = Circle.class;
		
		// The access code "p" accepts any access level, so this only asks that the int field
		// exist; the next check adds that it be private.
		assertTrue(vClasse.getSimpleName()+": il manque au moins un attribut ! (aDiameter)",
				TestUtil.hasField(vClasse, "p", "int", "aDiameter")); 
		assertTrue(vClasse.getSimpleName()+": aDiameter n'est pas prive ??",
				TestUtil.hasField(vClasse, "i", "int", "aDiameter"));
		
		// One extra constructor parameter, the diameter, on top of the three that DBShape takes.
		verifSubclass(vClasse, 1);
	}

	//la méthode générique à la base des tests unitaires
	public static void verifSubclass(Class pClasse, int pNbA) {

		// getDeclaredFields sees only the subclass's own fields, so this fails if the subclass
		// redeclares any of the four DBShape fields, whatever their access.
		assertTrue(pClasse.getSimpleName()+": il y a au moins un attribut de trop ! (aXPosition, aYPosition, aColor, aVisible)",
				!TestUtil.hasField(pClasse, "p", "int", "aXPosition") && !TestUtil.hasField(pClasse, "p", "int", "aYPosition")
		 	 && !TestUtil.hasField(pClasse, "p", "String", "aColor") && !TestUtil.hasField(pClasse, "p", "boolean", "aVisible"));
	
        // pNbA is the count of size parameters; with 1, the public constructors must take 4 and 0
        // arguments.
        assertTrue(pClasse.getSimpleName()+": il manque au moins un des deux constructeurs !",
                TestUtil.hasConstructor(pClasse, "u", 3+pNbA) && TestUtil.hasConstructor(pClasse, "u", 0));
	
		// None of these may be declared in the subclass itself, since getDeclaredMethods ignores
		// what DBShape provides; an override of any of them fails here.
		assertTrue(pClasse.getSimpleName()+": il y a au moins une methode commune de trop ! (3*Visible,move*6,slowMove*2,change*2,draw,erase)",
				!TestUtil.hasMethod(pClasse, "p", "makeVisible", 0) && !TestUtil.hasMethod(pClasse, "p", "makeInvisible", 0) && !TestUtil.hasMethod(pClasse, "p", "isVisible", 0) &&
				 !TestUtil.hasMethod(pClasse, "p", "moveRight", 0) && !TestUtil.hasMethod(pClasse, "p", "moveLeft", 0) && !TestUtil.hasMethod(pClasse, "p", "moveUp", 0) && !TestUtil.hasMethod(pClasse, "p", "moveDown", 0) &&
				 !TestUtil.hasMethod(pClasse, "p", "moveHorizontal", 1) && !TestUtil.hasMethod(pClasse, "p", "moveVertical", 1) &&
				 !TestUtil.hasMethod(pClasse, "p", "slowMoveHorizontal", 1) && !TestUtil.hasMethod(pClasse, "p", "slowMoveVertical", 1) &&
				 !TestUtil.hasMethod(pClasse, "p", "changeSize", 1) && !TestUtil.hasMethod(pClasse, "p", "changeColor", 1) &&
				 !TestUtil.hasMethod(pClasse, "p", "draw", 0) && !TestUtil.hasMethod(pClasse, "p", "erase", 0));

		assertTrue(pClasse.getSimpleName()+": il manque au moins une methode specifique ! (changeSizeSpec, drawSpec)",
				TestUtil.hasMethod(pClasse, "p", "changeSizeSpec", 1) && TestUtil.hasMethod(pClasse, "p", "drawSpec", 1));
	
		// Matched by name and simple type name, so a float or Double parameter fails.
		assertTrue(pClasse.getSimpleName()+": mauvaise redefinition de changeSizeSpec !",
				TestUtil.hasMethodP(pClasse, "p", "void", "changeSizeSpec", new String[]{"double"}));
		assertTrue(pClasse.getSimpleName()+": mauvaise redefinition de drawSpec !",
		    TestUtil.hasMethodP(pClasse, "p", "void", "drawSpec", new String[]{"Canvas"}));
	
		// Looks for @Override in the source file named after the class, not in the compiled class.
		assertTrue(pClasse.getSimpleName()+": une methode redefinie sans @Override !",
				TestUtil.hasMethodOver(pClasse, "changeSizeSpec", 1) && TestUtil.hasMethodOver(pClasse, "drawSpec", 1));
	
	
		// The code "o" rejects a public method and accepts only a protected one.
		assertTrue(pClasse.getSimpleName()+": au moins une methode specifique est publique ! (changeSizeSpec, drawSpec)",
				TestUtil.hasMethod(pClasse, "o", "changeSizeSpec", 1) && TestUtil.hasMethod(pClasse, "o", "drawSpec", 1));
		assertTrue(pClasse.getSimpleName()+": au moins une methode specifique est publique ! (changeSizeSpec, drawSpec)",
				TestUtil.hasMethod(pClasse, "o", "changeSizeSpec", 1) && TestUtil.hasMethod(pClasse, "o", "drawSpec", 1));
	}

    
	// Painted only in x 200-299, y 110-200, a place no other test paints.
	public void test2Draw()
	{
		Circle vC = new Circle(210, 120, "red", 20);
		vC.makeVisible();
		assertEquals(Color.RED, TestUtil.canvasPixel(220, 130));

		// Each move is checked at a point of the new position and at one that only the old
		// position covered, which shows the old image was erased.
		vC.moveRight();
		assertEquals(Color.RED, TestUtil.canvasPixel(240, 130));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(220, 130));
		vC.moveDown();
		assertEquals(Color.RED, TestUtil.canvasPixel(240, 150));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(240, 130));

		// Left by 3 pixels: (248, 150) was inside the circle and must not stay painted.
		vC.slowMoveHorizontal(-3);
		assertEquals(Color.RED, TestUtil.canvasPixel(229, 150));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(248, 150));

		// 20 * 1.58 = 31.6 is truncated to 31: the circle spans x 227 to 258, not to 259.
		vC.changeSize(1.58);
		assertEquals(Color.RED, TestUtil.canvasPixel(256, 155));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(258, 155));

		// Recolouring a visible circle shows at the next pixel read, and makeInvisible turns the
		// same pixel back to white.
		vC.changeColor("blue");
		assertEquals(Color.BLUE, TestUtil.canvasPixel(242, 155));
		vC.makeInvisible();
		assertEquals(Color.WHITE, TestUtil.canvasPixel(242, 155));
	}

    ////////////////////////////////////////////////////////////////
    // (2) Les méthodes internes pour les tests (boilerplate dans le désordre...)
    ////////////////////////////////////////////////////////////////
	protected void setUp() {}
	/**
	 * Empty: each test builds its own shapes and relies on its own canvas region instead of
	 * cleanup.
	 */
	protected void tearDown() {}
}
