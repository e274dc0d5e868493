package com.fentador.desktop;

import java.util.logging.Level;

import app.game.AppEnvironment;
import app.game.InitializationException;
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
			Main.logger.log(Level.SEVERE, "Error initializing application.", e);
		}
		Main.startServices();
		Controller controller = new Controller();
		new MainFrame(controller);
		controller.start(new StartScreen());
		splash.close();
	}
}
