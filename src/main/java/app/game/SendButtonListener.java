/*
 * Each click of Send starts a new SendMessageTask for the compose dialog this listener holds.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends the mail of a compose dialog.
 */
class SendButtonListener implements ActionListener {

	final MailComposeHandler dialog;

	SendButtonListener(MailComposeHandler dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent event) {
		new SendMessageTask(this, dialog).start();
	}
}
