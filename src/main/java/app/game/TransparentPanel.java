package app.game;

import javax.swing.JPanel;

/**
 * A panel that paints no background of its own.
 */
class TransparentPanel extends JPanel {

	TransparentPanel() {
		// Non-opaque, so Swing paints what lies behind it first.
		setOpaque(false);
	}
}
