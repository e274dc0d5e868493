package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClanListener implements ActionListener {
	
	private final ClanView owner;

	ClanListener(ClanView owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		// create dialog
		ClanDialog dialog = new ClanDialog(owner, owner.clan);
		// forward the game listeners to the dialog
		for (int i = 0; i < owner.listeners.size(); i++) {
			// Forwards the view's listeners so the dialog's events reach them. They are added
			// before setVisible, which blocks if the dialog is modal.
			dialog.addListener((GameListener)owner.listeners.get(i));
		}
		// show
		dialog.setVisible(true);
	}
}
