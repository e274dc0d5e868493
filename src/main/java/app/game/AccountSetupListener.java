package app.game;

/**
 * After the login wizard of the main menu's Games button: on success the online games open.
 */
class AccountSetupListener implements LoginListener {

	final DashboardPanel menu;

	AccountSetupListener(DashboardPanel menu) {
		this.menu = menu;
	}

	public void loginFinished(boolean success) {
		if (success) {
			// The menu's music stops before the online games open.
			menu.stopMusic();
			menu.state.showOnlineGames();
		}
	}
}
