package app.game;

import java.io.Serializable;

/**
 * A score and its rank among the others (tied scores share a rank).
 */
public abstract class RankEntry implements Serializable {

	private float score;
	/**
	 * Set from outside; 0 until set, and nothing here checks it against the score.
	 */
	private int rank;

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
