package app.game;

import java.util.Comparator;

/**
 * Puts the higher score first.
 */
public class RankingComparator implements Comparator<Ranking> {

	public int compare(Ranking first, Ranking second) {
		return Float.compare(second.getScore(), first.getScore());
	}
}
