package app.game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A horizontal line of a thickness and colour across the component, in the middle of its height:
 * square or rounded at the ends, plain or shaded (a lighter top half), and over a filled
 * background or none.
 */
public class SeparatorLine extends JComponent {

	private final int thickness;
	private final Color color;
	private boolean rounded = true;
	private boolean shaded = true;

	public SeparatorLine(int thickness, Color color) {
		this.thickness = thickness;
		this.color = color;
		// The background is filled unless setFilled(false) is called.
		setOpaque(true);
	}

	/** Whether the background is filled first. */
	public void setFilled(boolean filled) {
		setOpaque(filled);
	}

	public void setRounded(boolean rounded) {
		this.rounded = rounded;
	}

	public void setShaded(boolean shaded) {
		this.shaded = shaded;
	}

	@Override
	public Dimension getPreferredSize() {
		// The preferred size is square, one thickness each way; the layout decides the real width.
		return new Dimension(thickness, thickness);
	}

	@Override
	protected void paintComponent(Graphics g) {
		if (isOpaque()) {
			g.setColor(getBackground());
			g.fillRect(0, 0, getWidth(), getHeight());
		}
		// This centres the line vertically. For example, height 10 and thickness 4 give y = 3, so
		// rows 3 to 6 are painted.
		int y = (getHeight() - thickness) / 2;
		g.setColor(color);
		if (rounded) {
			// Arcs equal to the thickness make the ends fully round.
			g.fillRoundRect(0, y, getWidth(), thickness, thickness, thickness);
		} else {
			g.fillRect(0, y, getWidth(), thickness);
		}
		if (shaded && thickness > 1) {
			g.setColor(color.brighter());
			// The light band is inset by half the thickness at each end so it stays inside round
			// caps. Thickness 6 leaves 3 pixels at each side and lightens the top 3 rows.
			g.fillRect(thickness / 2, y, getWidth() - thickness, thickness / 2);
		}
	}
}
