package app.game;

import java.util.logging.Logger;

/**
 * The session's messenger: it sends messages to players as mail from the player logged in. A
 * message sent is a Task posted in the background (BackgroundTask).
 */
public class Messenger {

	static Logger logger = Logger.getLogger("com.elvovex.lib");

	private final Session session;

	Messenger(Session session) {
		this.session = session;
	}

	/** The player logged in, who sends the messages. */
	public PlayerSlot getSender() {
		return session.getLogin().getUser();
	}

	/** Sends the message to the players, in the background. */
	public void sendMessage(BondSet recipients, String subject, String text) {
		new BackgroundTask(this, new Task(recipients, subject, text)).start();
	}

	/** Sends the task's message to each of its players. */
	public void post(Task task) throws ServiceException {
		MailService mail = session.getMail();
		for (int i = 0; i < task.getRecipients().size(); i++) {
			// Each recipient gets its own mail. A ServiceException ends the loop, so the players
			// after the failing one get nothing.
			mail.send(new PlayerSlot((Bond) task.getRecipients().get(i)), task.getSubject(), task.getText());
		}
	}
}
