/*
 * Turns the reply area's text into a ReplyMessage order for the sender of the selected message,
 * queues it with the owner's director and clears the area.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.ClickSound;

/**
 * Reply: sends the text written as a message to the other empire of the selected message.
 */
class ReplyActionListener implements ActionListener {

	private final MessageView owner;

	ReplyActionListener(MessageView owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		MessageEntry selection = (MessageEntry) owner.listPanel.getSelection();
		// Does nothing without a selection or with blank text; only this check trims, and the sent
		// text keeps its spaces.
		if (selection != null && owner.replyArea.getText().trim().length() > 0) {
			if (NotificationSettings.isSoundEnabled()) ClickSound.play();
			Game game = owner.director.getGame();
			ReplyMessage reply = new ReplyMessage();
			reply.setText(owner.replyArea.getText());
			MessageAction order = new MessageAction();
			// The order names its recipient by index in the game's empire list.
			order.setRecipient(game.getEntities().indexOf(selection.getMessage().getSender()));
			order.setMessage(reply);
			owner.director.addCommand(order);
			owner.replyArea.setText("");
		}
	}
}
