package com.fentador.desktop;

import javax.swing.JComponent;

/**
 * A game screen.
 *
 */
public abstract class Screen {

	/**
	 * The controller.
	 */
	private Controller controller;

	/**
	 * Sets the game controller.
	 * @param controller the controller
	 */
	void setController(Controller controller) {
		// This must be called before goBack, closeWindow, navigateTo or goHome, because they all
		// use this field.
		this.controller = controller;
	}

	/**
	 * Called when the screen becomes visible.
	 */
	public abstract void onEnter();

	/**
	 * Called when the screen is hidden.
	 */
	public abstract void onExit();

	/**
	 * Called when the screen is visible and needs to refresh its content.
	 */
	public abstract void onRefresh();

	/**
	 * Goes back to the previous screen.
	 */
	public void goBack() {
		controller.goBack();
	}

	/**
	 * Closes the applet window.
	 */
	public void closeWindow() {
		controller.closeWindow();
	}

	/**
	 * Navigates to a different screen.
	 * @param screen the screen
	 */
	protected void navigateTo(Screen screen) {
		// Only subclasses can move forward, while back, home and close stay public for button
		// listeners.
		controller.navigateTo(screen);
	}

	/**
	 * Minimizes the window.
	 */
	public void minimize() {
		controller.minimize();
	}

	/**
	 * Returns the panel that shows this screen, or null for a screen that shows nothing itself.
	 * @return the panel
	 */
	public JComponent getPanel() {
		return null;
	}

	/**
	 * Goes back to the home screen.
	 */
	public void goHome() {
		controller.goHome();
	}
}
