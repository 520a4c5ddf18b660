import java.io.IOException;

/**
 * Main executant IBM1.
 *
 *@param lang1.txt premiere langue
 *@param lang2.txt seconde langue
 **/

public class Main {
	
	public static void main(String args[]) throws IOException{
		// Word ids in both files must lie between 1 and 3882.
		float pt[][] = new float[3882][3882]; //Definit une matrice de pt et l'initialise entre toutes les combinaisons
		
		Algo.initPt(pt, 0.0001f);
		FileTools.createTable(args[0], args[1], pt);
		Algo.diplayPt(pt);
	}
	
}
