package app.game;

/**
 * What a mail's row tells its list: the mail was read, or is to be removed.
 */
public interface GameListener {

	/**
	 * Sent when the row's mail has been read.
	 */
	void fireChanged(Mail mail);

	/**
	 * Sent when the row asks for its mail to be removed.
	 */
	void fireRemoved(Mail mail);
}
