/*
 * Tests Algo's word splitting, that training on a small corpus leaves t(e|f) normalised, and which
 * table entries the display prints.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * Regles sur lesquelles repose l'alignement.
 **/
public class AlgoTest {

	@Test
	public void decoupeEnMots(){
		assertEquals(Arrays.asList("12", "5", "7"), Algo.decoupe("12 5 7"));
		assertEquals(Arrays.asList("12", "5", "7"), Algo.decoupe(" 12  5 7")); //espaces en tete ou doubles
	}

	/**
	 * Pour chaque f, la somme des t(e|f) sur les e vus avec lui vaut 1.
	 **/
	@Test
	public void probabilitesNormalisees(){
		ArrayList<ArrayList<String>> e = new ArrayList<ArrayList<String>>();
		ArrayList<ArrayList<String>> f = new ArrayList<ArrayList<String>>();
		String[][] corpus = {{"1 2 3", "4 5"}, {"2 3", "5 6 4"}, {"3", "6"}, {"1 3 1", "4 7"}};
		for(String[] paire : corpus){
			e.add(Algo.decoupe(paire[0]));
			f.add(Algo.decoupe(paire[1]));
		}
		// Words are numbered from 1 and read as pt[e - 1][f - 1].
		float[][] pt = new float[10][10];
		Algo.initPt(pt, 0.0001f);
		Algo.Alignement(e, f, 20, pt);
		// Each row is an f word, then every e word sharing a pair with it; f 4 occurs in pairs 1,
		// 2 and 4, giving e words 1, 2 and 3.
		int[][] vus = {{4, 1, 2, 3}, {5, 1, 2, 3}, {6, 2, 3}, {7, 1, 3}};
		for(int[] mots : vus){
			float somme = 0;
			for(int i = 1 ; i < mots.length; i++)
				somme += pt[mots[i] - 1][mots[0] - 1];
			assertEquals(1f, somme, 1E-4f);
		}
		assertEquals(0.0001f, pt[0][5], 0f); //1 et 6 jamais vus ensemble
	}

	@Test
	public void affichageAuDessusDuSeuil() throws Exception{
		// 0.0009 must be left out while 0.002 is printed; each line gives row, column (both from
		// 1) and -log of the value, so 1 gives -0.0.
		float[][] pt = {{0.5f, 0.0009f}, {0.002f, 1f}};
		String n = System.lineSeparator();
		assertEquals("1 1 " + (-Math.log(0.5f)) + n + "2 1 " + (-Math.log(0.002f)) + n + "2 2 " + (-0.0) + n,
			MainTest.affichage(() -> Algo.diplayPt(pt)));
	}
}
