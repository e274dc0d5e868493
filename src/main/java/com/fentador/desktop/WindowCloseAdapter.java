package com.fentador.desktop;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Called when window is closing.
 *
 */
class WindowCloseAdapter extends WindowAdapter {

	/**
	 * The controller.
	 */
	final Controller controller;

	/**
	 * Main frame.
	 */
	final MainFrame frame;

	/**
	 * Creates the listener.
	 * @param mainFrame main frame
	 * @param mainController controller
	 */
	WindowCloseAdapter(MainFrame mainFrame, Controller mainController) {
		frame = mainFrame;
		controller = mainController;
	}

	@Override
	public void windowClosing(WindowEvent event) {
		// The frame uses DO_NOTHING_ON_CLOSE, so the window stays open unless the controller
		// closes it.
		controller.closeWindow();
	}
}
