package app.game;

import java.io.Serializable;

/**
 * The border between two neighbouring lands: its points.
 */
public class Zone implements Serializable {

	/**
	 * Null until setPoints; the list is kept as given, not copied.
	 */
	private PointList points;

	public PointList getPoints() {
		return points;
	}

	public void setPoints(PointList points) {
		this.points = points;
	}
}
