package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import game.StartScreen;

/**
 * The main menu's Map Manager button: opens the map manager.
 */
class MapManagerAction implements ActionListener {

	final DashboardPanel menu;

	final StartScreen state;

	MapManagerAction(DashboardPanel menu, StartScreen state) {
		this.menu = menu;
		this.state = state;
	}

	public void actionPerformed(ActionEvent event) {
		// The start screen does the switch to the map manager screen.
		state.showMapManager();
	}
}
