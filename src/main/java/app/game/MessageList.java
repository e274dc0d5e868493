package app.game;

import java.util.ArrayList;

/**
 * Messages: an empire's inbox or its open requests (reports), or a player's mails, the latest
 * first.
 */
public class MessageList<T> extends ArrayList<T> {

	/** The reports of the turn. */
	public MessageList<T> messagesAt(int turn) {
		MessageList<T> messages = new MessageList<T>();
		for (T message : this) {
			// Every element must be a Report here, or the cast fails.
			if (((Report) message).getTurn() == turn) {
				messages.add(message);
			}
		}
		return messages;
	}
}
