package com.fentador.desktop;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Generic <tt>ActionListener</tt> that closes the window.
 *
 */
class NavigateCancelListener implements ActionListener {

	/**
	 * The screen.
	 */
	final StandardScreen screen;

	/**
	 * The panel that holds the button.
	 */
	final MenuPanel parent;

	/**
	 * Creates the listener.
	 * @param menuPanel panel that holds the button
	 * @param standardScreen screen
	 */
	NavigateCancelListener(MenuPanel menuPanel, StandardScreen standardScreen) {
		parent = menuPanel;
		screen = standardScreen;
	}

	public void actionPerformed(ActionEvent event) {
		// The event's details are ignored. Any action on the button closes the window through the
		// screen's controller.
		screen.closeWindow();
	}
}
