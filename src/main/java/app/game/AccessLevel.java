package app.game;

/**
 * A member's standing in a clan: its owner (who edits the members) or a member.
 */
public enum AccessLevel {
	OWNER("label.Owner[i18n]: Owner"), MEMBER("label.Member[i18n]: Member");

	private final String key;

	private AccessLevel(String key) {
		this.key = key;
	}

	/** The name to show. */
	public String getName() {
		// Looked up on each call rather than stored.
		return Messages.get(key);
	}
}
