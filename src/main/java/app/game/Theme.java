package app.game;

import java.awt.Color;

/**
 * Colours of the application's panels.
 */
public final class Theme {

	/**
	 * The background of content panels: a light veil over what lies behind.
	 */
	public static final Color background = new Color(0x17FFFFFF, true);

	private Theme() {
		// constants only
	}
}
