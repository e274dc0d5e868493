package app.game;

/** Thrown when the application environment can't be set up. */
public class InitializationException extends Exception {

	/**
	 * A checked exception: callers must catch or declare it.
	 */
	public InitializationException(String message) {
		super(message);
	}
}
