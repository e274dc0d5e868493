package app.game;

import java.io.Serializable;

/**
 * A player's account slot.
 */
public class PlayerSlot implements Serializable {

	/**
	 * Written along with the slot, so a Bond must be serializable for a slot to be written.
	 */
	private final Bond player;

	public PlayerSlot(Bond player) {
		this.player = player;
	}

	/** The player as others see it. */
	public Bond getPlayer() {
		return player;
	}
}
