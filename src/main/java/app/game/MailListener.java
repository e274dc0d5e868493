package app.game;

/**
 * Told when a mail was sent.
 */
public interface MailListener {

	/**
	 * Called with the mail once it has been sent.
	 */
	void mailSent(Mail mail);
}
