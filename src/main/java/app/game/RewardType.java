package app.game;

/**
 * The kinds of rewards a player wins, by the ids the rewards panel reads.
 */
public enum RewardType {
	/**
	 * Ids start at 2 and must match what the rewards panel reads.
	 */
	CONTEST_FIRST(2), CONTEST_SECOND(3), CONTEST_THIRD(4), CHAMPION(5), TOP_RATED(6);

	private final long id;

	private RewardType(long id) {
		this.id = id;
	}

	public long getId() {
		return id;
	}
}
