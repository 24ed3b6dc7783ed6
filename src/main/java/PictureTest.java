import java.awt.Color;
import junit.framework.TestCase;

/**
 * La classe des tests pour Picture.
 * Chaque test dessine une nouvelle maison par-dessus les précédentes, à la même place.
 */
public class PictureTest extends TestCase
{

    ////////////////////////////////////////////////////////////////
    // (1) les tests unitaires sur Picture (les tests de dessin)
    ////////////////////////////////////////////////////////////////

	public void test1House()
	{
		new Picture();
		assertEquals("mur", Color.BLUE, TestUtil.canvasPixel(100, 230));
		assertEquals("fenetre", Color.BLACK, TestUtil.canvasPixel(97, 177));
		assertEquals("toit", Color.GREEN, TestUtil.canvasPixel(121, 120));
		// aSun (240, 50) is partly under aSun2 (220, 50), both of diameter 52.
		assertEquals("soleil", Color.YELLOW, TestUtil.canvasPixel(285, 76));
		// (256, 76) lies in both suns, so it shows the one on top.
		assertEquals("soleil 2", Color.GREEN, TestUtil.canvasPixel(256, 76));
		// A point outside every shape stays the white background.
		assertEquals("fond", Color.WHITE, TestUtil.canvasPixel(30, 200));
	}

	public void test2Colors()
	{
		Picture vP = new Picture();
		vP.setBlackAndWhite();
		assertEquals("mur", Color.BLACK, TestUtil.canvasPixel(100, 230));
		assertEquals("fenetre", Color.WHITE, TestUtil.canvasPixel(97, 177));
		assertEquals("toit", Color.BLACK, TestUtil.canvasPixel(121, 120));
		assertEquals("soleil", Color.BLACK, TestUtil.canvasPixel(285, 76));
		assertEquals("soleil 2", Color.BLACK, TestUtil.canvasPixel(256, 76));

		vP.setColor();
		// setColor does not bring back the first colours: the wall is red now, and the overlap of
		// the suns is yellow.
		assertEquals("mur", Color.RED, TestUtil.canvasPixel(100, 230));
		assertEquals("fenetre", Color.BLACK, TestUtil.canvasPixel(97, 177));
		assertEquals("toit", Color.GREEN, TestUtil.canvasPixel(121, 120));
		assertEquals("soleil", Color.YELLOW, TestUtil.canvasPixel(285, 76));
		assertEquals("soleil 2", Color.YELLOW, TestUtil.canvasPixel(256, 76));

		// nanoTime is monotonic, so it suits elapsed time; 200 ms is 200_000_000 ns.
		long vStart = System.nanoTime();
		Picture.pause(200);
		// Only a lower bound is checked, since a sleep may run longer.
		assertTrue("pause trop courte", System.nanoTime() - vStart >= 200_000_000L);
	}
}
