package app.game;

import java.io.Serializable;

/**
 * A player's picture, kept as a code: for each part of the avatar layout, the index of its image.
 */
public class Avatar implements Serializable {

	private final long data;

	public Avatar(long data) {
		this.data = data;
	}

	/** The code of the parts. */
	public long getData() {
		return data;
	}
}
