package app.game;

import java.io.Serializable;

/**
 * The score of one region and its rank among the others (tied scores share a rank).
 */
public class RegionRanking implements Serializable {

	private Region region;
	private float score;
	private int rank;

	public Region getRegion() {
		return region;
	}

	public void setRegion(Region region) {
		this.region = region;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

	/** The rank, 1 for the best. */
	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}
}
