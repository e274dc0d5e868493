package app.game;

/**
 * A mail between two players: its sender, recipient, subject, text and date, and whether the
 * recipient has read it.
 */
public class Mail {

	private final long id;
	private final Bond sender;
	private final Bond recipient;
	private final String subject;
	private final String text;
	private final CurrentDate date;
	private boolean read;

	public Mail(long id, Bond sender, Bond recipient, String subject, String text, CurrentDate date) {
		this.id = id;
		this.sender = sender;
		this.recipient = recipient;
		this.subject = subject;
		this.text = text;
		this.date = date;
	}

	public long getId() {
		return id;
	}

	public Bond getSender() {
		return sender;
	}

	public Bond getRecipient() {
		return recipient;
	}

	public String getSubject() {
		return subject;
	}

	public String getText() {
		return text;
	}

	public CurrentDate getDate() {
		return date;
	}

	public boolean isRead() {
		return read;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	/** Mails are equal where their numbers are. */
	@Override
	public boolean equals(Object other) {
		return other instanceof Mail && ((Mail) other).id == id;
	}

	@Override
	public int hashCode() {
		return (int) id;
	}
}
