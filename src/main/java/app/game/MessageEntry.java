package app.game;

/**
 * A message as an entry of the message list.
 */
public class MessageEntry extends ListItem {

	/**
	 * Fixed for the entry's life; there is no setter.
	 */
	private final Report message;

	public MessageEntry(Report message) {
		this.message = message;
	}

	public Report getMessage() {
		return message;
	}
}
