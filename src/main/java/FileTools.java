import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Contient la methode de parcours de fichier.
 **/
public class FileTools {
	
	/** 
	 * Lit les fichiers bisignes
	 *
	 * @param file1 le chemin vers le premier fichier
	 * @param file2 le chemin vers le second fichier
	 * @param pt tableau de p(f/e) a creer
	 * @throws IOException en cas d'erreur de lecture
	 **/
	public static void createTable(String file1, String file2, float pt[][]) throws IOException{
		BufferedReader lecteurAvecBuffer1 = null;
		BufferedReader lecteurAvecBuffer2 = null;
		
		String ligne1;
		String ligne2;
		
		//Creation des tableaux de mots
		ArrayList<ArrayList<String> > e = new ArrayList<ArrayList<String> >();
		ArrayList<ArrayList<String> > f = new ArrayList<ArrayList<String> >();
		
		//Ouverture
		try{
			// If the second file fails to open, the first reader is closed and pt keeps its
			// initial values.
			lecteurAvecBuffer1 = new BufferedReader(new FileReader(file1));
			lecteurAvecBuffer2 = new BufferedReader(new FileReader(file2));
		}
		catch(FileNotFoundException exc){
			System.out.println("Erreur d'ouverture");
			if(lecteurAvecBuffer1 != null)
				lecteurAvecBuffer1.close();
			return;
		}
		
		//Lecture
		while(((ligne1 = lecteurAvecBuffer1.readLine()) != null) && ((ligne2 = lecteurAvecBuffer2.readLine()) != null) ){
			e.add(Algo.decoupe(ligne1)); //Ajout de la liste de mot de la premiere langue
			f.add(Algo.decoupe(ligne2)); //Idem pour la seconde
		}

		//On ferme le fichier
		lecteurAvecBuffer1.close();
		lecteurAvecBuffer2.close();

		// Twenty iterations are fixed here.
		Algo.Alignement(e, f, 20, pt); //On lance l'algorithme
	}
	
}
