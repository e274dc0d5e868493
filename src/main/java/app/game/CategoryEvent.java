package app.game;

/**
 * A typed event of an event stream that carries a number and a building type (type 13).
 */
public class CategoryEvent extends SingleEvent {

	/**
	 * Null until setCategory is called.
	 */
	private BuildingType category;

	public BuildingType getCategory() {
		return category;
	}

	public void setCategory(BuildingType category) {
		this.category = category;
	}
}
