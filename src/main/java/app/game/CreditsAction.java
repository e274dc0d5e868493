/*
 * Passes a button press on to the start screen, which shows the credits.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import game.StartScreen;

/**
 * The main menu's Credits button: shows the credits.
 */
class CreditsAction implements ActionListener {

	final DashboardPanel menu;

	/**
	 * Receives the request to show the credits.
	 */
	final StartScreen state;

	CreditsAction(DashboardPanel menu, StartScreen state) {
		this.menu = menu;
		this.state = state;
	}

	public void actionPerformed(ActionEvent event) {
		state.showCredits();
	}
}
