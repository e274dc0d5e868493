package app.game;

/** Thrown when the data files can't be written. */
public class DataException extends Exception {

	/**
	 * Only wraps a cause; the message is taken from the cause.
	 */
	public DataException(Throwable cause) {
		super(cause);
	}
}
