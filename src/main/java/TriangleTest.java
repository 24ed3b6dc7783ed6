import java.awt.Color;
import junit.framework.TestCase;

/**
 * La classe des tests pour Triangle.
 *
 */
public class TriangleTest extends TestCase
{

    ////////////////////////////////////////////////////////////////
    // (1) les tests unitaires sur Triangle (les tests de dessin)
    ////////////////////////////////////////////////////////////////

	// Painted only in x 200-299, y 205-299, a place no other test paints.
	public void test1Draw()
	{
		// The apex is at (x, y), the base 20 pixels below it and 20 pixels wide.
		Triangle vT = new Triangle(220, 210, "red", 20, 20);
		vT.makeVisible();
		// (220, 225) is 15 pixels below the apex, inside the triangle.
		assertEquals(Color.RED, TestUtil.canvasPixel(220, 225));

		vT.moveRight();
		assertEquals(Color.RED, TestUtil.canvasPixel(240, 225));
		// The old position must be erased, not left painted.
		assertEquals(Color.WHITE, TestUtil.canvasPixel(220, 225));
		vT.moveDown();
		assertEquals(Color.RED, TestUtil.canvasPixel(240, 245));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(240, 225));

		// Left by 3 pixels: (248, 248) was inside the triangle and must not stay painted.
		vT.slowMoveHorizontal(-3);
		// The apex is now at (237, 230) after moving right 20, down 20 and left 3.
		assertEquals(Color.RED, TestUtil.canvasPixel(228, 248));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(248, 248));

		// 20 * 1.58 = 31.6 is truncated to a height of 31: the base lies on y 261, rows 230 to 260.
		vT.changeSize(1.58);
		assertEquals(Color.RED, TestUtil.canvasPixel(237, 260));
		assertEquals(Color.WHITE, TestUtil.canvasPixel(237, 261));

		vT.changeColor("blue");
		assertEquals(Color.BLUE, TestUtil.canvasPixel(237, 250));
		vT.makeInvisible();
		// Once invisible again, the triangle leaves the background white.
		assertEquals(Color.WHITE, TestUtil.canvasPixel(237, 250));
	}
}
