package app.game;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on a mail's row selects the mail; a double click opens it.
 */
class MessageClickListener extends MouseAdapter {

	final MessagePanel panel;

	MessageClickListener(MessagePanel panel) {
		this.panel = panel;
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		Mail mail = ((MessageInfoPanel) event.getSource()).getMail();
		// Selects first, so a double click opens a mail that is already selected.
		panel.selectMessage(mail);
		if (event.getClickCount() == 2) {
			panel.fireMessageEvent(mail);
		}
	}
}
