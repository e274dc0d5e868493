package app.game;

/**
 * What a province can have built (also called the construction type), with the action points the
 * building takes.
 */
public enum BuildingType {

	/**
	 * The points are fixed per type: a town takes 10, twice what a fortification takes.
	 */
	FORTIFICATION(5),

	TOWER(3),

	TOWN(10);

	private int points;

	private BuildingType(int points) {
		this.points = points;
	}

	/** The action points the building takes. */
	public int getPoints() {
		return points;
	}
}
