package app.game;

import java.awt.event.MouseAdapter;

/**
 * Registered on an overlay's cover, it makes the cover the target of the mouse, so the
 * components below it get no clicks while the overlay shows.
 */
class InputBlocker extends MouseAdapter {
	/**
	 * Holds the overlay only; no mouse method is overridden, being registered alone takes the
	 * clicks.
	 */
	final OverlayPanel overlay;

	InputBlocker(OverlayPanel overlay) {
		this.overlay = overlay;
	}
}
