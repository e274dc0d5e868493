package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The main menu's Games button: opens the games (local, or online after the login).
 */
class GamesAction implements ActionListener {

	final DashboardPanel menu;

	GamesAction(DashboardPanel menu) {
		this.menu = menu;
	}

	public void actionPerformed(ActionEvent event) {
		// Whether local or online games open is up to the menu.
		menu.playGame();
	}
}
