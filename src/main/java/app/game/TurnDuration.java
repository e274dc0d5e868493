package app.game;

import java.io.Serializable;

/**
 * The time a turn of an online game lasts, in seconds; a day unless set.
 */
public class TurnDuration implements Serializable {

	/** The turn times a new game can have, in seconds: 5 and 15 minutes, 1, 6 and 12 hours, 1, 2 and 3 days. */
	public static final int[] SECONDS = {5 * 60, 15 * 60, 60 * 60, 6 * 60 * 60, 12 * 60 * 60, 24 * 60 * 60, 2 * 24 * 60 * 60, 3 * 24 * 60 * 60};

	/**
	 * A day, 86,400 seconds, until set; setValue accepts any number, not only one of SECONDS.
	 */
	private int value = 24 * 60 * 60;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
