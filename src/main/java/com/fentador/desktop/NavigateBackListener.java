package com.fentador.desktop;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Generic <tt>ActionListener</tt> that navigates back to the previous screen.
 *
 */
class NavigateBackListener implements ActionListener {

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
	NavigateBackListener(MenuPanel menuPanel, StandardScreen standardScreen) {
		parent = menuPanel;
		screen = standardScreen;
	}

	public void actionPerformed(ActionEvent event) {
		// This forwards to the screen's controller, so the screen must have had setController
		// called first.
		screen.goBack();
	}
}
