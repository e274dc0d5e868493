package app.game;

/**
 * A player's game rating: the rating, how much it moves, and the games it counts.
 */
public class Rating {

	private final long rating;
	/**
	 * How far the rating moves. Rating is immutable, so a new value needs a new object.
	 */
	private final double volatility;
	private final long competitions;

	public Rating(long rating, double volatility, long competitions) {
		this.rating = rating;
		this.volatility = volatility;
		this.competitions = competitions;
	}

	public long getRating() {
		return rating;
	}

	public double getVolatility() {
		return volatility;
	}

	public long getCompetitions() {
		return competitions;
	}
}
