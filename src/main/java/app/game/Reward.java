package app.game;

/**
 * How many rewards of a kind a player won.
 */
public class Reward {

	private final RewardType type;
	/**
	 * The count of this one kind, not a total over kinds.
	 */
	private final long count;

	public Reward(RewardType type, long count) {
		this.type = type;
		this.count = count;
	}

	public RewardType getType() {
		return type;
	}

	public long getCount() {
		return count;
	}
}
