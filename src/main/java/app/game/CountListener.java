package app.game;

/**
 * Told how many there are now (the lines of a game's chat).
 */
public interface CountListener {

	/**
	 * Receives the new total, not the change since the last call.
	 */
	void countChanged(int count);
}
