package app.game;

import java.io.Serializable;

/**
 * The difficulty of a game, kept as a number.
 */
public class Difficulty implements Serializable {

	/** The easiest level. */
	public static final Difficulty EASY = new Difficulty(0);

	/**
	 * Any int is accepted; 0 is the easiest level, used by EASY and the default.
	 */
	private int value;

	/** The easiest level. */
	public Difficulty() {
		this(0);
	}

	public Difficulty(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
