package com.fentador.desktop;

import java.util.logging.Level;

import app.game.App;
import app.game.AppEnvironment;
import app.game.GameType;
import app.game.InitializationException;
import app.game.LicenseVerificationDialog;
import game.Splash;
import game.StartScreen;

/**
 * Sets up the application after the splash screen and opens the main window.
 *
 */
class SplashStartupTask implements Runnable {

	final Splash splash;

	SplashStartupTask(Splash splash) {
		this.splash = splash;
	}

	public void run() {
		try {
			AppEnvironment.initialize();
		} catch (InitializationException e) {
			// A failed initialization is logged, and start-up goes on.
			Main.logger.log(Level.SEVERE, "Error initializing application.", e);
		}
		Main.startServices();
		Controller controller = new Controller();
		MainFrame frame = new MainFrame(controller);
		controller.start(new StartScreen());
		// The splash closes only once the start screen is shown.
		splash.close();
		if (App.getGameType() == GameType.STANDALONE) {
			// the standalone program verifies its licence (modal, over the main menu)
			new LicenseVerificationDialog(frame).setVisible(true);
		}
	}
}
