package com.fentador.desktop;

/**
 * Abstract <tt>Screen</tt> base class.
 *
 */
public abstract class StandardScreen extends Screen {

	/**
	 * Does nothing when the screen is hidden; screens that need to, override it.
	 */
	@Override
	public void onExit() {
	}

	/**
	 * Does nothing on a refresh; screens that need to, override it.
	 */
	@Override
	public void onRefresh() {
	}
}
