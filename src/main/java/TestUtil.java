/*
 * Gives the test classes reflection checks on fields, constructors and methods, a source scan for
 * @Override, and a reader of canvas pixels. The is methods test one member; each has method loops
 * over the members a class declares itself and returns true on the first match. Modifiers are
 * given as a string of letters read by the three hasModifiers overloads: "p" skips the access
 * check, otherwise the member's access must be listed as "u" public, "o" protected, "i" private or
 * "a" package, while "f" and "s" further require final and static on fields and methods.
 */
import java.awt.Color;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Scanner;
import javax.swing.JFrame;

public class TestUtil {
	
	//////////////////////////////////////////////////////////////
	// un attribut ou une constante...
	//////////////////////////////////////////////////////////////

	//indique si le champ est une constante entière
	public static boolean isConstantInt(Field pF, String pL, String pT, String pN, int pV) {

		boolean vR;
		try 
		 {
		    // Lets a private constant be read; get(null) reads a static value, and with "s" in pL
		    // isField is checked first, so a non-static field never reaches it.
		    pF.setAccessible(true);
		    vR = isField(pF, pL, pT, pN) && pV == ((Integer) pF.get(null)).intValue();
          } catch (IllegalAccessException iae) 
            {
            System.out.println("pb d'acces a la constante" + pN);
            vR = false;
            }
            return vR;
		}
	
	//indique si le champ correspond aux paramètres (particularisables) 
	public static boolean isField(Field pF, String pL, String pT, String pN) {
		
		// "any" acts as a wildcard for type and name; types compare by simple name, such as "int"
		// or "String".
		return hasModifiers(pF, pL) && (pT.equals("any") || pF.getType().getSimpleName().equals(pT)) &&
				(pN.equals("any") || pF.getName().equals(pN));
	}
	
	//////////////////////////////////////////////////////////////
	// le constructeur
	//////////////////////////////////////////////////////////////
	
	//indique si le constructeur correspond aux paramètres
	public static boolean isConstructor(Constructor pC, String pL, int pN) {

		// Only the parameter count is compared, not the types.
		return hasModifiers(pC, pL) && pC.getParameterTypes().length==pN;
	}	
	
	//////////////////////////////////////////////////////////////
	// une méthode...
	//////////////////////////////////////////////////////////////
	
	//indique si la méthode correspond aux paramètres
	public static boolean isMethod(Method pM, String pL, String pN, int pP) {
		
		return hasModifiers(pM, pL) && pM.getName().equals(pN) && pM.getParameterTypes().length==pP;
	}
	
	//indique si la méthode correspond aux paramètres
	public static boolean isMethodP(Method pM, String pL, String pT, String pN, String[] pP) {
	
		boolean vR = pM.getName().equals(pN);
		
		if (pL.contains("r")){
			pL = pL.replace("r","");
		}
		
		// The return type is compared with getName, which for void and primitives is the plain
		// keyword; for a class type it includes any package, unlike the parameters below.
		vR = vR && hasModifiers(pM, pL) && pM.getReturnType().getName().equals(pT);
		Class[] vP = pM.getParameterTypes();
			
		vR = vR && vP.length==pP.length;
		// When the lengths differ vR is already false, so the && never evaluates pP[vI] and no
		// index past the end of pP is read.
		for (int vI=0; vI<vP.length;vI++){
			vR = vR && vP[vI].getSimpleName().equals(pP[vI]);
		}

		return vR;
	}
	
	//////////////////////////////////////////////////////////////
	// la même chose mais pour une classe complète
	//////////////////////////////////////////////////////////////
	
	public static boolean hasConstantInt(Class pC, String pL, String pT, String pN, int pV) {
		
		// getDeclaredFields lists only this class's own fields, not inherited ones; the loops
		// below work the same way.
		for (Field vF : pC.getDeclaredFields()) {
			if (isConstantInt(vF, pL, pT, pN, pV)){
				return true;
			}
		}
		
		return false;
	}

	public static boolean hasField(Class pC, String pL, String pT, String pN) {
		
		for (Field vF : pC.getDeclaredFields()) {
			if (isField(vF, pL, pT, pN)){
				return true;
			}
		}
		
		return false;
	}
	
	public static boolean hasConstructor(Class pC, String pL, int pN) {
		
		for (Constructor vC : pC.getDeclaredConstructors()) {
			if (isConstructor(vC, pL, pN)){
				return true;
			}
		}
		
		return false;
	}
	
	public static boolean hasMethod(Class pC, String pL, String pN, int pP) {
	
		for (Method vM : pC.getDeclaredMethods()) {
			if (isMethod(vM, pL, pN, pP)){
				return true;
			}
		}
		
		return false;
	}
	
	public static boolean hasMethodP(Class pC, String pL, String pT, String pN, String[] pP) {
		
		for (Method vM : pC.getDeclaredMethods()) {
			if (isMethodP(vM, pL, pT, pN, pP)){
				return true;
			}
		}
		
		return false;
	}
	
	//////////////////////////////////////////////////////////////
	// les méthodes annexes...
	//////////////////////////////////////////////////////////////
	
	public static boolean hasModifiers(Field pF, String pL) {
		
		boolean vR = true;
		int vM = pF.getModifiers();
		
		// The member's access level must appear in pL; with "o", a protected member passes and a
		// public one fails because "u" is missing.
		if (!pL.contains("p")){
			if(Modifier.isPublic(vM)){vR = vR && pL.contains("u");}
			if(Modifier.isProtected(vM)){vR = vR && pL.contains("o");}
			if(Modifier.isPrivate(vM)){vR = vR && pL.contains("i");}
			if(!Modifier.isPublic(vM) && !Modifier.isProtected(vM) && !Modifier.isPrivate(vM)){vR = vR && pL.contains("a");}
		}
		
		if (pL.contains("f")){vR = vR && Modifier.isFinal(vM);}
		if (pL.contains("s")){vR = vR && Modifier.isStatic(vM);}
		
		return vR;
	}
	
	public static boolean hasModifiers(Constructor pC, String pL) {
		
		boolean vR = true;
		int vM = pC.getModifiers();
		
		// No final or static check here: only the access letters apply to constructors.
		if (!pL.contains("p")){
			if(Modifier.isPublic(vM)){vR = vR && pL.contains("u");}
			if(Modifier.isProtected(vM)){vR = vR && pL.contains("o");}
			if(Modifier.isPrivate(vM)){vR = vR && pL.contains("i");}
			if(!Modifier.isPublic(vM) && !Modifier.isProtected(vM) && !Modifier.isPrivate(vM)){vR = vR && pL.contains("a");}
		}
		
		return vR;
	}
	
	
	public static boolean hasModifiers(Method pM, String pL) {
		
		boolean vR = true;
		int vM = pM.getModifiers();
		
		if (!pL.contains("p")){
			if(Modifier.isPublic(vM)){vR = vR && pL.contains("u");}
			if(Modifier.isProtected(vM)){vR = vR && pL.contains("o");}
			if(Modifier.isPrivate(vM)){vR = vR && pL.contains("i");}
			if(!Modifier.isPublic(vM) && !Modifier.isProtected(vM) && !Modifier.isPrivate(vM)){vR = vR && pL.contains("a");}
		}
		
		if (pL.contains("f")){vR = vR && Modifier.isFinal(vM);}
		if (pL.contains("s")){vR = vR && Modifier.isStatic(vM);}
		
		return vR;
	}
	
	public static boolean hasMethodOver(Class pC, String pN, int pP) {

		// The source is looked up as ClassName.java relative to the working directory; if it is
		// not there the error is printed and false is returned.
		String vName = pC.getSimpleName() + ".java";
		
		for (Method vM : pC.getDeclaredMethods()) {
			if (isMethod(vM, "p", pN, pP)){
				
				boolean vR = false;
				
				Scanner vSc = null;
				
				try {
					vSc = new Scanner(new File(vName));
					while (vSc.hasNext() && ! vR) {
						String vWord = vSc.next();
						if (vWord.equals("@Override")) {
							// Keeps the third token after @Override, taking modifier, return type,
							// then name: "protected void drawSpec(Canvas" yields
							// "drawSpec(Canvas", cut to "drawSpec" below.
							vWord = vSc.next();
							vWord = vSc.next();
							vWord = vSc.next();
							int vI = vWord.indexOf("(");
							// With no "(" in the token, as in "drawSpec (Canvas", the token is
							// compared whole.
							if(vI > 0){
								vWord = vWord.substring(0, vI);
							}
							if (vWord.equals(pN)) return true;
					}
				}
				
				} catch (FileNotFoundException fnfe) {System.err.println("hasMethodOver: " + vName + " not found !?");}
				  catch (Exception e){System.err.println("hasMethodOver: syntaxe incorrecte !");}
				  finally{ if (vSc != null){vSc.close();}	}
			}
		}
		
		return false;
	}

	//////////////////////////////////////////////////////////////
	// ce que montre le canvas...
	//////////////////////////////////////////////////////////////

	//la couleur du pixel (x, y) du canvas
	public static Color canvasPixel(int pX, int pY) {

		// The content of the canvas window is painted into an image, so the pixel is read from
		// what the canvas paints, whether or not the screen has been refreshed yet.
		Canvas.getCanvas();
		// Takes the first visible JFrame found as the canvas window.
		for (Frame vF : Frame.getFrames()) {
			if (vF.isVisible() && vF instanceof JFrame) {
				Container vC = ((JFrame) vF).getContentPane();
				// The image matches the content pane size; a pixel outside it makes getRGB throw.
				BufferedImage vI = new BufferedImage(vC.getWidth(), vC.getHeight(), BufferedImage.TYPE_INT_RGB);
				Graphics vG = vI.getGraphics();
				vC.paint(vG);
				vG.dispose();
				return new Color(vI.getRGB(pX, pY));
			}
		}
		// No visible JFrame: null, which makes the tests' assertEquals fail.
		return null;
	}
}
