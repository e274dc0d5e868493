package app.game;

/**
 * A line of a game's chat: its sender (null for the server) and its text.
 */
public class ChatMessage {

	/**
	 * Null for a line from the server, so check it before reading the sender.
	 */
	private final PlayerSlot sender;
	private final String text;

	public ChatMessage(PlayerSlot sender, String text) {
		this.sender = sender;
		this.text = text;
	}

	public PlayerSlot getSender() {
		return sender;
	}

	public String getText() {
		return text;
	}
}
