package app.game;

/**
 * Told when the current turn of a TurnQueue changes.
 */
public interface TurnListener {

	/**
	 * No argument is passed; the listener looks up the new turn itself.
	 */
	public void turnChanged();
}
