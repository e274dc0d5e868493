package com.fentador.desktop;

import app.game.AppEnvironment;
import app.game.InitializationException;
import game.StartScreen;

import java.util.logging.Level;

/**
 * Initializes the application and shows the start screen in the applet.
 *
 */
class AppStartupTask implements Runnable {

	/**
	 * The main game object.
	 */
	final Main app;

	/**
	 * Creates the object with a calling applet.
	 * @param main the applet
	 */
	AppStartupTask(Main main) {
		app = main;
	}

	public void run() {
		try {
			AppEnvironment.initializeForApplet(app);
		} catch (InitializationException e) {
			// Failed environment setup is only logged. Services and the start screen are still set
			// up.
			Main.logger.log(Level.SEVERE, "Error initializing application.", e);
		}
		Main.startServices();
		Controller controller = new Controller();
		MainPanel panel = new MainPanel(controller);
		// The panel is sized to the applet before it becomes the content pane.
		panel.setSize(app.getSize());
		app.setContentPane(panel);
		// Runs last, once services are running and the panel is the content pane.
		controller.start(new StartScreen());
	}
}
