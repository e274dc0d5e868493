package app.game;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.border.AbstractBorder;

/**
 * A border of rounded corners in one colour: filled (a rounded backdrop under the content) or
 * only outlined.
 */
public class RoundedBorder extends AbstractBorder {

	private final Color color;
	private final int radius;
	private final boolean filled;

	public RoundedBorder(Color color, int radius, boolean filled) {
		this.color = color;
		this.radius = radius;
		this.filled = filled;
	}

	public Color getColor() {
		return color;
	}

	@Override
	public Insets getBorderInsets(Component c) {
		// The same inset of radius on every side keeps the content clear of the corners.
		return new Insets(radius, radius, radius, radius);
	}

	@Override
	public Insets getBorderInsets(Component c, Insets insets) {
		insets.set(radius, radius, radius, radius);
		return insets;
	}

	@Override
	public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
		// Drawing on a copy that is disposed at the end keeps the hint and colour out of the
		// caller's graphics.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(color);
		int arc = 2 * radius;
		if (filled) {
			// the frame of width radius around the content, with its outer corners rounded
			java.awt.geom.Area area = new java.awt.geom.Area(new java.awt.geom.RoundRectangle2D.Float(x, y, width, height, arc, arc));
			// E.g. 100x40 with radius 3: the hole is 94x34 at (3, 3), leaving a 3-pixel frame.
			area.subtract(new java.awt.geom.Area(new java.awt.Rectangle(x + radius, y + radius, width - arc, height - arc)));
			g2.fill(area);
		} else {
			// One pixel less each way, since the outline reaches a pixel beyond width and height.
			g2.drawRoundRect(x, y, width - 1, height - 1, arc, arc);
		}
		g2.dispose();
	}
}
