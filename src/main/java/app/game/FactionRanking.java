package app.game;

import java.io.Serializable;

/**
 * The score of one faction and its rank among the others (tied scores share a rank).
 */
public class FactionRanking implements Serializable {

	private Empire faction;
	private float score;
	private int rank;

	public Empire getFaction() {
		return faction;
	}

	public void setFaction(Empire faction) {
		this.faction = faction;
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
