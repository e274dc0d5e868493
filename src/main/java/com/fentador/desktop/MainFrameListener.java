package com.fentador.desktop;

import app.game.App;
import app.game.Messages;

import java.awt.Frame;

/**
 * Handles notifications from <tt>Controller</tt>.
 *
 */
class MainFrameListener implements ControllerListener {

	/**
	 * The user interface.
	 */
	final MainFrame frame;

	/**
	 * Creates the listener.
	 * @param mainFrame user interface
	 */
	MainFrameListener(MainFrame mainFrame) {
		frame = mainFrame;
	}

	public void onScreenChanged(Screen screen) {
		// The title is read again from the context on every screen change rather than kept from
		// construction.
		frame.setTitle(Messages.get(App.getTitleKey()));
	}

	public void onScreenLeft(Screen screen) {
	}

	public void minimize() {
		frame.setState(Frame.ICONIFIED);
	}

	public void exitApplication() {
		// This ends the whole JVM with status 0.
		System.exit(0);
	}
}
