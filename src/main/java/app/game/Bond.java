package app.game;

import java.io.Serializable;

/**
 * A player as other players see it: an id and a name.
 */
public class Bond implements Serializable {

	/**
	 * Set only in the constructor; there are no setters.
	 */
	private long id;
	private String name;

	public Bond(long id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * The player id.
	 */
	public long getId() {
		return id;
	}

	/**
	 * The player name.
	 */
	public String getName() {
		return name;
	}
}
