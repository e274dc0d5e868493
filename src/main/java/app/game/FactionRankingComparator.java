package app.game;

import java.util.Comparator;

/**
 * Puts the higher score first.
 */
public class FactionRankingComparator implements Comparator<FactionRanking> {

	public int compare(FactionRanking first, FactionRanking second) {
		return Float.compare(second.getScore(), first.getScore());
	}
}
