/*
 * Turns a click into a yes answer to the diplomatic message selected in the owner's list. The
 * answer is queued as an inquiry command with the director, and the list is redrawn. With nothing
 * selected it does nothing.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.ClickSound;

/**
 * Accept: answers the selected request with yes at the end of the turn.
 */
class AcceptActionListener implements ActionListener {

	private final MessageView owner;

	AcceptActionListener(MessageView owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		MessageEntry m = (MessageEntry) owner.listPanel.getSelection();
		if (m != null) {
			if (NotificationSettings.isSoundEnabled()) ClickSound.play();
			Director director = owner.director;
			director.addCommand(InquiryCommand.create(director.getGame(), director.getPlayer(), 0, (DiplomaticMessage) m.getMessage(), true));
			owner.listPanel.refresh();
		}
	}
}
