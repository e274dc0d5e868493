package app.game;

import javax.swing.JPanel;

/**
 * A panel that is opaque or lets what lies behind show through.
 */
class ShadedPanel extends JPanel {

	ShadedPanel(boolean opaque) {
		// An opaque panel paints its background; a panel that isn't opaque shows its parent.
		setOpaque(opaque);
	}
}
