package app.game;

/**
 * The score of one faction and its rank among the others.
 */
public class FactionRanking extends RankEntry {

	/**
	 * The faction this ranking scores; null until set.
	 */
	private Empire faction;

	public Empire getFaction() {
		return faction;
	}

	public void setFaction(Empire faction) {
		this.faction = faction;
	}
}
