package app.game;

import java.awt.Dimension;

/**
 * Told of the display mode picked in a ResolutionPanel.
 */
interface ResolutionListener {

	/**
	 * A display mode was picked: full screen (at the size, or null to keep the screen's size) or
	 * windowed. Keep is true where the mode is also to be kept for the next start.
	 */
	void onResolution(boolean fullscreen, Dimension size, boolean keep);
}
