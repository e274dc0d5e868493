package app.game;

/**
 * Told of the mails of a message list: one selected (null for none), one opened, and the
 * changes of a mail.
 */
public interface MessageListener {

	void messageSelected(Mail mail);

	void messageActivated(Mail mail);

	void topicOpened(Mail mail);

	void topicClosed(Mail mail);

	void topicChanged(Mail mail);

	void topicRemoved(Mail mail);
}
