package app.game;

import java.io.Serializable;

/**
 * A point of the map: an x and a y coordinate.
 */
public class IntPair implements Serializable {

	private int x;
	private int y;

	public IntPair(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	/** The distance to another point, rounded to whole units. */
	public int distanceTo(IntPair other) {
		return distanceTo(other.x, other.y);
	}

	/** The distance to the point (x, y), rounded to whole units. */
	public int distanceTo(int x, int y) {
		// Example: (0, 0) to (3, 4) gives 5; (0, 0) to (1, 1) is 1.41, rounded to 1.
		return (int) Math.round(Math.hypot(this.x - x, this.y - y));
	}

	/** Moves the point by (dx, dy). */
	public void translate(int dx, int dy) {
		// The point changes in place, so every list holding this instance sees it move.
		x += dx;
		y += dy;
	}

	/** Multiplies both coordinates by the factor, rounded. */
	public void scale(double factor) {
		// Rounding at each step adds up: x 3 scaled by 0.5 becomes 2 (1.5 rounds up), then by 2
		// becomes 4.
		x = (int) Math.round(x * factor);
		y = (int) Math.round(y * factor);
	}
}
