/*
 * Runs Main on file paths and checks what it prints, capturing standard output through affichage,
 * which AlgoTest also uses. The temporary folder rule gives each test fresh files, removed
 * afterwards.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Lance Main comme depuis la ligne de commande.
 **/
public class MainTest {

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	interface Action{
		void execute() throws Exception;
	}

	/**
	 * Execute l'action et renvoie ce qu'elle affiche.
	 **/
	static String affichage(Action action) throws Exception{
		PrintStream sortie = System.out;
		ByteArrayOutputStream capture = new ByteArrayOutputStream();
		// Autoflush sends each print to the buffer straight away, so nothing is lost when it is
		// read.
		System.setOut(new PrintStream(capture, true));
		try{
			action.execute();
		}
		finally{
			// Restoring in finally keeps later tests printing to the console even when the action
			// throws.
			System.setOut(sortie);
		}
		return capture.toString();
	}

	/**
	 * Execute Main et renvoie ce qu'il affiche.
	 **/
	static String lance(String... args) throws Exception{
		return affichage(() -> Main.main(args));
	}

	@Test
	public void fichierIntrouvable() throws Exception{
		assertEquals("Erreur d'ouverture" + System.lineSeparator(), lance("inexistant1.txt", "inexistant2.txt"));
	}

	@Test
	public void alignementDeDeuxFichiers() throws Exception{
		File lang1 = dossier.newFile("lang1.txt");
		File lang2 = dossier.newFile("lang2.txt");
		Files.writeString(lang1.toPath(), "1 2\n1 3\n4 3\n");
		Files.writeString(lang2.toPath(), "5 6\n5 7\n8 7\n");
		// Lines are split on the platform separator because Main ends each line with it.
		String[] lignes = lance(lang1.getPath(), lang2.getPath()).split(System.lineSeparator());
		String[] paires = {"1 5", "1 6", "2 6", "3 7", "3 8", "4 8"};
		double[] valeurs = {1.2E-5, 3.4564, 0.03205, 1.2E-5, 3.4564, 0.03205};
		assertEquals(paires.length, lignes.length);
		for(int i = 0 ; i < paires.length; i++){
			// Only the text before the last space is compared exactly; the value is compared
			// numerically within 1E-4.
			assertEquals(paires[i], lignes[i].substring(0, lignes[i].lastIndexOf(' ')));
			assertEquals(valeurs[i], Double.parseDouble(lignes[i].substring(lignes[i].lastIndexOf(' ') + 1)), 1E-4);
		}
	}
}
