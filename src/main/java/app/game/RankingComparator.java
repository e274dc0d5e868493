/*
 * Orders entries by descending score: swapping the arguments to Float.compare puts a score of 5
 * before 3.
 */
package app.game;

import java.util.Comparator;

/**
 * Puts the higher score first.
 */
public class RankingComparator implements Comparator<RankEntry> {

	public int compare(RankEntry first, RankEntry second) {
		return Float.compare(second.getScore(), first.getScore());
	}
}
