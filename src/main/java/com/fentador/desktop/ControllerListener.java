package com.fentador.desktop;

/**
 * Told of the changes of a <tt>Controller</tt>.
 *
 */
public interface ControllerListener {

	/** A screen is shown. */
	void onScreenChanged(Screen screen);

	/** A screen was left. */
	void onScreenLeft(Screen screen);

	/** The window is to be minimized. */
	void minimize();

	/** The program is to end. */
	void exitApplication();
}
