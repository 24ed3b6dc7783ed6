import java.awt.Color;
import junit.framework.TestCase;

/**
 * La classe des tests pour Canvas, à travers les formes qui dessinent dessus.
 *
 */
public class CanvasTest extends TestCase
{

    ////////////////////////////////////////////////////////////////
    // (1) les tests unitaires sur Canvas (x 0-210, y 0-75, où aucun autre test ne dessine)
    ////////////////////////////////////////////////////////////////

	public void test1Order()
	{
		Square vLower = new Square(10, 10, "red", 30);
		Square vUpper = new Square(25, 25, "blue", 30);
		vLower.makeVisible();
		vUpper.makeVisible();
		// (30, 30) lies in both squares; the one made visible last is painted on top.
		assertEquals(Color.BLUE, TestUtil.canvasPixel(30, 30));

		// Drawn again, the lower square keeps its place under the upper one.
		vLower.changeColor("green");
		assertEquals(Color.GREEN, TestUtil.canvasPixel(15, 15));
		assertEquals(Color.BLUE, TestUtil.canvasPixel(30, 30));

		// Erased and drawn again by a move, it comes on top: x 15 to 44 now.
		vLower.moveHorizontal(5);
		assertEquals(Color.GREEN, TestUtil.canvasPixel(30, 30));

		// A colour name the canvas does not know is painted black.
		vUpper.changeColor("purple");
		// (50, 50) is inside the upper square only.
		assertEquals(Color.BLACK, TestUtil.canvasPixel(50, 50));

		// Both are erased, leaving this area white again.
		vLower.makeInvisible();
		vUpper.makeInvisible();
	}
}
