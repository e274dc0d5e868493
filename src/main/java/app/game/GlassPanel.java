package app.game;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Covers the layered pane under an overlay with the overlay's veil colour.
 */
class GlassPanel extends JPanel {
	final OverlayPanel overlay;

	GlassPanel(OverlayPanel overlay) {
		this.overlay = overlay;
	}

	@Override
	public void paintComponent(Graphics g) {
		// The colour is read at every paint, so a change shows on the next repaint.
		g.setColor(overlay.getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
