package app.game;

/**
 * Told when the player blocked or unblocked another player in the profile.
 */
public interface AccountListener {

	/**
	 * Receives the other player whose block state changed.
	 */
	void accountChanged(PlayerSlot account);
}
