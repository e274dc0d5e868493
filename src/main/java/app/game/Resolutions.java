package app.game;

import java.awt.Dimension;
import java.awt.DisplayMode;
import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

/**
 * The screen sizes that the screen device offers.
 */
final class Resolutions {

	private Resolutions() {
		// static only
	}

	/**
	 * The sizes of the screen's display modes at least as large as the minimum, each once, in the
	 * order the screen lists them.
	 */
	static Dimension[] getAvailable(Dimension minimum) {
		DisplayMode[] modes = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDisplayModes();
		List sizes = new ArrayList();
		for (int i = 0; i < modes.length; i++) {
			Dimension size = new Dimension(modes[i].getWidth(), modes[i].getHeight());
			// Dimension equality is by width and height, so modes differing only in depth or
			// refresh rate, e.g. 1920x1080 at 60 and 75 Hz, give one entry.
			if (size.width >= minimum.width && size.height >= minimum.height && !sizes.contains(size)) {
				sizes.add(size);
			}
		}
		return (Dimension[]) sizes.toArray(new Dimension[sizes.size()]);
	}
}
