package game;

import java.awt.Frame;
import java.awt.Rectangle;

/**
 * Places the main window from the bounds kept in the settings.
 */
public final class WindowLayout {

	private WindowLayout() {
		// static only
	}

	/** Gives the frame the bounds' size, centred on the screen or at the bounds' place. */
	public static void restore(Frame frame, boolean center, Rectangle bounds) {
		frame.setBounds(bounds);
		if (center) {
			// Centring uses the size set just above, so it must come after setBounds.
			frame.setLocationRelativeTo(null);
		}
	}

	/** Gives the frame saved bounds (when there are any) and state. */
	public static void restore(Frame frame, Rectangle bounds, int state) {
		// Null bounds leave the frame where and as large as it is; the state is set either way.
		if (bounds != null) {
			frame.setBounds(bounds);
		}
		frame.setExtendedState(state);
	}
}
