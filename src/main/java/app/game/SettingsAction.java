/*
 * Listens to the main menu's Settings button; each click calls showSettings on the start screen it
 * was built with.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import game.StartScreen;

/**
 * The main menu's Settings button: opens the settings.
 */
class SettingsAction implements ActionListener {

	final DashboardPanel menu;

	final StartScreen state;

	SettingsAction(DashboardPanel menu, StartScreen state) {
		this.menu = menu;
		this.state = state;
	}

	public void actionPerformed(ActionEvent event) {
		state.showSettings();
	}
}
