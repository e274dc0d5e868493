package app.game;

/**
 * The score of one region and its rank among the others.
 */
public class RegionRanking extends RankEntry {

	/**
	 * Null until setRegion is called.
	 */
	private Region region;

	public Region getRegion() {
		return region;
	}

	public void setRegion(Region region) {
		this.region = region;
	}
}
