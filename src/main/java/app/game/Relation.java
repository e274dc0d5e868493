package app.game;

import java.io.Serializable;
import java.util.List;

/**
 * A zone of a map: a named group of lands, kept as land indexes.
 */
public class Relation implements Serializable {

	private String name;
	/**
	 * Kept as given, not copied.
	 */
	private List<Integer> zones;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** The indexes of the lands in the zone. */
	public List<Integer> getZones() {
		return zones;
	}

	public void setZones(List<Integer> zones) {
		this.zones = zones;
	}

	@Override
	public String toString() {
		return name;
	}
}
