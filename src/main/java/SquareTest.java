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
	
	
    ////////////////////////////////////////////////////////////////
    // (2) Les méthodes internes pour les tests (boilerplate dans le désordre...)
    ////////////////////////////////////////////////////////////////
	protected void setUp() {}
	protected void tearDown() {}
}
