/*
 * Passes a click on the main menu's Manual button to the start screen's showManual; the event
 * itself is not read.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import game.StartScreen;

/**
 * The main menu's Manual button: shows the manual.
 */
class ManualAction implements ActionListener {

	final DashboardPanel menu;

	final StartScreen state;

	ManualAction(DashboardPanel menu, StartScreen state) {
		this.menu = menu;
		this.state = state;
	}

	public void actionPerformed(ActionEvent event) {
		state.showManual();
	}
}
