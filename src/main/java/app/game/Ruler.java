/*
 * Holds only a name, which toString returns as the ruler's display text.
 */
package app.game;

import java.io.Serializable;

/**
 * The ruler of an empire.
 */
public class Ruler implements Serializable {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
