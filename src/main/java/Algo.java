import java.util.ArrayList;

/**
 * Contient la methode de creation de la matrice TF
 * Contient aussi la methode pour decouper une phrase en une liste de mots
 **/
public class Algo {
	

	/**
	 *Affichage de la matrice sous la forme:
	 *mot1(int) mot2(int) -log(p(mot1/mot2))
	 *pour les probabilites superieures a 0.001
	 **/
	public static void diplayPt(float pt[][]){
		// Natural log. The 0.001 threshold is above the 0.0001 starting value, so pairs that were
		// never updated are not printed.
		for(int i = 0 ; i < pt.length; i++){
			for(int j = 0 ; j < pt[i].length; j++){
				if(pt[i][j] > 0.001)
					System.out.println((i+1) + " " + (j+1) + " " + (-Math.log(pt[i][j])));
			}
		}
	}

	/**
	 * Initialise la matrice.
	 **/
	public static void initPt(float pt[][], float defaut){
		for(int i = 0 ; i < pt.length ; i++){
			for(int j = 0 ; j < pt[i].length; j++){
				pt[i][j] = defaut;
			}
		}
	}

	/**
	  *Alignements successifs Evi-Fi
	  *
	  *@param sentences1 : liste de phrases de la langue1
	  *@param sentences2 : liste de phrases de la langue2
	  *@param nbItt : nombres d'iterations pour l'algo
	  *@param pt : matrice des probabilites a mettre a jour
	  **/
	public static void Alignement(ArrayList<ArrayList<String>> sentences1,ArrayList<ArrayList<String>> sentences2, int nbItt, float[][] pt){
		// One slot per sentence pair. The slots are reallocated on every iteration, so the counts
		// start from zero each pass.
		float[][][] nb = new float[sentences1.size()][][];
		float[][] total = new float[sentences1.size()][];
		float[][] s_total = new float[sentences1.size()][];

		while(nbItt > 0){
			//set 0 foreach nbreC(alignement, ei, fj)
			for(int i = 0 ; i < sentences1.size(); i++){
				nb[i] = new float[sentences1.get(i).size()][sentences1.get(i).size()];
				for(int j = 0 ; j < nb[i].length; j++){
					nb[i][j] = new float[sentences2.get(i).size()];
					for(int k = 0 ; k < nb[i][j].length; k++){
						nb[i][j][k] = 0;
					}
				}
			}
			
			//set 0 foreach total(ei)
			for(int i = 0 ; i < total.length ; i++){
				total[i] = new float[sentences2.get(i).size()];
				for(int j = 0 ; j < total[i].length; j++){
					total[i][j] = 0;	
				}
			}
			
			//set 0 foreach s_total(longueurPhrase)
			for(int i = 0 ; i < sentences1.size(); i++){
				s_total[i] = new float[sentences1.get(i).size()];
				
				for(int j = 0 ; j < sentences1.get(i).size(); j++){
					s_total[i][j] = 0;
					for(int k = 0 ; k < sentences2.get(i).size(); k++){
						// Normalizer over the second sentence. It stays positive while pt entries
						// are positive, such as the 0.0001 starting value.
						s_total[i][j] += pt[indice(sentences1, i, j)][indice(sentences2, i, k)];
					}
				}
				for(int m = 0 ; m < sentences1.get(i).size(); m++){
					for(int k = 0 ; k < sentences2.get(i).size(); k++){
						// This only runs when the second sentence has words, so an empty sentence
						// never divides by s_total.
						nb[i][m][k] += pt[indice(sentences1, i, m)][indice(sentences2, i, k)] / s_total[i][m];
						total[i][k] += nb[i][m][k];
					}
				}
			}
			//set pt foreach pt(f,e)
			float[] totalMot = new float[pt[0].length]; //total(f) sur tout le corpus
			// All pairs seen in the corpus are cleared before any are refilled. A pair recurs
			// across sentences, so clearing inside the next loop would erase sums already added.
			// Unseen pairs keep their old value.
			for(int i = 0 ; i < sentences2.size(); i++){
				for(int k = 0 ; k < sentences2.get(i).size(); k++){
					totalMot[indice(sentences2, i, k)] += total[i][k];
					for(int r = 0 ; r < sentences1.get(i).size(); r++){
						pt[indice(sentences1, i, r)][indice(sentences2, i, k)] = 0; //count(e,f) remis a 0
					}
				}
			}
			for(int i = 0 ; i < sentences2.size(); i++){
				for(int k = 0 ; k < sentences2.get(i).size(); k++){
					for(int r = 0 ; r < sentences1.get(i).size(); r++){
						pt[indice(sentences1, i, r)][indice(sentences2, i, k)] += nb[i][r][k] / totalMot[indice(sentences2, i, k)];
					}
				}
			}
			nbItt--;
		}
	}
	
	/**
	 * Indice du mot dans la matrice pt (les mots sont numerotes a partir de 1)
	 **/
	public static int indice(ArrayList<ArrayList<String>> sentences, int i, int j){
		// Words must be numeric ids starting at 1, for example "5" gives row 4. Any other token
		// throws NumberFormatException.
		return Integer.parseInt(sentences.get(i).get(j)) - 1;
	}
	
	/**
	 * Decoupe la phrase en mots
	 * 
	 * @param String sentence
	 * @return ArrayList<String>
	 **/
	public static ArrayList<String> decoupe(String sentence){
		int j = 0;
		ArrayList<String> temp = new ArrayList<String>();
		for(int i = 0 ; i < sentence.length() ; i = j){
			// Scanning resumes after the previous space. For "a  b", "a" is added, the empty gap
			// between the two spaces is skipped, then "b" is added.
			for(j = j ; j < sentence.length() && sentence.charAt(j)!= ' ' ; j++); //Jusqu'a la fin ou jusqu'a l'espace
			if(j > i) temp.add(sentence.substring(i, j)); // [Fin-Debut] = longueur du mot, aucun mot vide
			j++; //Position de debut du prochain mot
		}
		return temp;
	}
	
}
