import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Lance Main comme depuis la ligne de commande.
 **/
public class MainTest {

	/**
	 * Execute Main et renvoie ce qu'il affiche.
	 **/
	static String lance(String... args) throws Exception{
		PrintStream sortie = System.out;
		ByteArrayOutputStream capture = new ByteArrayOutputStream();
		System.setOut(new PrintStream(capture, true));
		try{
			Main.main(args);
		}
		finally{
			System.setOut(sortie);
		}
		return capture.toString();
	}

	@Test
	public void fichierIntrouvable() throws Exception{
		assertEquals("Erreur d'ouverture" + System.lineSeparator(), lance("inexistant1.txt", "inexistant2.txt"));
	}
}
