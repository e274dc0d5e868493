package app.game;

/**
 * Repaints the blinking active count of a realm panel.
 */
class BlinkUpdater implements Runnable {

	final RealmPanel panel;

	BlinkUpdater(RealmPanel panel) {
		this.panel = panel;
	}

	public void run() {
		// Only repaints; the label reads the blink state from the panel when it paints.
		panel.activeLabel.repaint();
	}
}
