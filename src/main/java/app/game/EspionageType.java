package app.game;

/**
 * What a spy reports on, with the action points the spying takes.
 */
public enum EspionageType {

	WEALTH(5),

	MILITARY(5),

	MESSAGES(10),

	RULER(10);

	/**
	 * Set only by the constructor, so each constant's cost is fixed.
	 */
	private int points;

	private EspionageType(int points) {
		this.points = points;
	}

	/** The action points the spying takes. */
	public int getPoints() {
		return points;
	}
}
