/*
 * Fills its area with one colour, with the given text component over it filling the space inside
 * an 8-pixel margin.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Shows a text over a translucent backdrop of one colour.
 */
class TextOverlayPanel extends JPanel {

	final DashboardPanel owner;

	private final Color overlayColor;

	TextOverlayPanel(DashboardPanel owner, JComponent text, Color overlayColor) {
		super(new BorderLayout());
		this.owner = owner;
		this.overlayColor = overlayColor;
		// Not opaque, so Swing paints the parent first and a translucent fill blends with it;
		// children paint after, above the fill.
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		add(text, BorderLayout.CENTER);
	}

	@Override
	protected void paintComponent(Graphics g) {
		g.setColor(overlayColor);
		g.fillRect(0, 0, getWidth(), getHeight());
	}
}
