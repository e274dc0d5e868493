package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import game.StartScreen;

/**
 * The main menu's Account button: opens My Account.
 */
class AccountAction implements ActionListener {

	final DashboardPanel menu;

	final StartScreen state;

	AccountAction(DashboardPanel menu, StartScreen state) {
		this.menu = menu;
		this.state = state;
	}

	public void actionPerformed(ActionEvent event) {
		state.showAccount();
	}
}
