package app.game;

/**
 * Keeps the players known so far.
 */
public interface PlayerRegistry {

	/** The players known so far. */
	public PlayerList getPlayers();
}
