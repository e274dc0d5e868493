package app.game;

import java.util.ArrayList;

/**
 * Region rankings, best first.
 */
public class RegionRankingList extends ArrayList<RegionRanking> {
}
