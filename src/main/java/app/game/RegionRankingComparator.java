package app.game;

import java.util.Comparator;

/**
 * Puts the higher score first.
 */
public class RegionRankingComparator implements Comparator<RegionRanking> {

	public int compare(RegionRanking first, RegionRanking second) {
		return Float.compare(second.getScore(), first.getScore());
	}
}
