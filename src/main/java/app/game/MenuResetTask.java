package app.game;

// task to reset the menu, clear the wait screen and refresh...
class MenuResetTask implements Runnable {

	final GamePlayScreen mainWindow;
	
	MenuResetTask(GamePlayScreen mainWindow) {
		this.mainWindow = mainWindow;
	}
	
	/**
	 * Passing null clears the date the wait view shows.
	 */
	@Override
	public void run() {
		// reset the menu...
		mainWindow.app.menuView.reset();

		// clear the wait screen...
		mainWindow.app.waitView.setDate(null);

		// display...
		mainWindow.app.director.refresh();
	}

}
