package app.game;

import java.util.ArrayList;

/**
 * Faction rankings, best first.
 */
public class FactionRankingList extends ArrayList<FactionRanking> {
}
