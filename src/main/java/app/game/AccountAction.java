package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import game.StartScreen;

/**
 * The main menu's Account button (online only): opens My Account, after the login wizard when
 * nobody is logged in.
 */
class AccountAction implements ActionListener, LoginListener {

	final DashboardPanel menu;

	final StartScreen state;

	AccountAction(DashboardPanel menu, StartScreen state) {
		this.menu = menu;
		this.state = state;
	}

	public void actionPerformed(ActionEvent event) {
		if (App.getSession().getLogin().isLoggedIn()) {
			state.showAccount();
		} else {
			// Not logged in: the wizard calls loginFinished back, and only a successful login
			// opens My Account.
			WizardHost wizard = new WizardHost(menu);
			wizard.setCallback(this);
			wizard.setVisible(true);
		}
	}

	public void loginFinished(boolean success) {
		if (success) {
			state.showAccount();
		}
	}
}
