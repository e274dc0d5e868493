package app.game;

/**
 * A message to post to players through the session's messenger: its recipients, subject and
 * text.
 */
public class Task {

	private final BondSet recipients;
	private final String subject;
	private final String text;

	/**
	 * Nothing is checked here; recipients, subject and text are kept as given, null included.
	 */
	public Task(BondSet recipients, String subject, String text) {
		this.recipients = recipients;
		this.subject = subject;
		this.text = text;
	}

	public BondSet getRecipients() {
		return recipients;
	}

	public String getSubject() {
		return subject;
	}

	public String getText() {
		return text;
	}
}
