package app.game;

import java.io.Serializable;

/**
 * A message in an empire's inbox: a report of something that happened, a message from another
 * empire or a request. A notice an empire gets about its own doings comes from itself.
 */
public class Report implements Serializable {

	protected Empire sender;
	protected Empire recipient;
	private String text;
	private int turn;

	public Empire getSender() {
		return sender;
	}

	public void setSender(Empire sender) {
		this.sender = sender;
	}

	public Empire getRecipient() {
		return recipient;
	}

	public void setRecipient(Empire recipient) {
		this.recipient = recipient;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/** The turn the message belongs to. */
	public int getTurn() {
		return turn;
	}

	public void setTurn(int turn) {
		this.turn = turn;
	}

	/** Puts a report of the game's turn from the sender into the recipient's inbox. */
	static void send(Game game, Empire sender, Empire recipient, String text) {
		Report report = new Report();
		report.setSender(sender);
		report.setRecipient(recipient);
		report.setText(text);
		// The turn is the game's turn at sending, not when the report is read.
		report.setTurn(game.getTurn());
		// Added at the end of the recipient's inbox. The sender's inbox is not touched.
		recipient.getInbox().add(report);
	}
}
