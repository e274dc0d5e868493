package app.game;

/**
 * Told by a Director when the user's orders change and when the turn changes (a turn resolved, or
 * the game over).
 */
public interface DirectorListener {

	/** The orders were added to or removed from. */
	public void ordersChanged(Director director);

	/** A new turn began, or the turn state changed otherwise. */
	public void turnChanged(Director director);
}
