package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.ClickSound;

class ListPanelActionListener implements ActionListener {
	
	private final MessageView owner;

	ListPanelActionListener(MessageView owner) {
		this.owner = owner;
	}

	/**
	 * Decline: answers the selected request with no at the end of the turn. Does nothing when no
	 * entry is selected. The cast assumes the list holds only MessageEntry items.
	 */
	public void actionPerformed(ActionEvent event) {
		ListItem selection = owner.listPanel.getSelection();
		if (selection != null) {
			if (NotificationSettings.isSoundEnabled()) ClickSound.play();
			MessageEntry m = (MessageEntry)selection;
			owner.director.addCommand(InquiryCommand.create(owner.director.getGame(), owner.director.getPlayer(), 0, (DiplomaticMessage) m.getMessage(), false));
			// Refreshes after opening so the list shows the entry's changed state.
			owner.listPanel.refresh();
		}
	}
}
