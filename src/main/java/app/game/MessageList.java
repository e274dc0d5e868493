package app.game;

import java.util.ArrayList;

/**
 * Messages: an empire's inbox, its open requests, or some of them.
 */
public class MessageList extends ArrayList<Report> {

	/** The messages of the turn. */
	public MessageList messagesAt(int turn) {
		MessageList messages = new MessageList();
		for (Report message : this) {
			if (message.getTurn() == turn) {
				messages.add(message);
			}
		}
		return messages;
	}
}
