package app.game;

import java.io.Serializable;

/**
 * What a running game is: the title of its map, the name of its scenario and the scenario's
 * description.
 */
public class Summary implements Serializable {

	/**
	 * All three stay null until set. Renaming a field changes the serialized form of the class.
	 */
	private String title;
	private String name;
	private String description;

	/** The title of the map. */
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/** The name of the scenario. */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
