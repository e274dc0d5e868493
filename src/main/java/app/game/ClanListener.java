package app.game;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Opens the clan manager over a screen's panel.
 */
class ClanListener implements ActionListener {
	
	private final Component owner;

	ClanListener(Component owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		// create dialog
		ClanCenterDialog dialog = new ClanCenterDialog(owner);
		// show
		dialog.setVisible(true);
	}
}
