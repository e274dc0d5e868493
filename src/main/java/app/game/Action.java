package app.game;

/**
 * Something the user can do, as a command button does it.
 */
public interface Action {

	/**
	 * Does it, on the event thread.
	 */
	public void perform();
}
