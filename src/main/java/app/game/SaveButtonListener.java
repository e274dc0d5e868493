package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Save in the create-game screen: the game server makes a new game with its own choices and keeps
 * it (SaveGameTask). The lite version shows the upgrade notice instead, as Create does.
 */
class SaveButtonListener implements ActionListener {

	final ClientSession owner;

	SaveButtonListener(ClientSession owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent e) {
		// The lite check comes first, so the lite version never starts SaveGameTask.
		if (App.isLiteVersion()) {
			UpgradeActionListener.showUpgradeNotice(owner.getPanel());
		} else {
			new SaveGameTask(this, owner.getPanel()).start();
		}
	}
}
