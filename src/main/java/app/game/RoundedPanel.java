package app.game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * This is a custom JPanel class containing a Rounded Border. This can be customized.
 */
@SuppressWarnings("serial")
public class RoundedPanel extends JPanel {
	/**
	 * Create a rounded panel with default properties
	 */
	public RoundedPanel() {
		// The alpha 0x17 makes the default white fill mostly transparent, with a 5px radius and
		// the area filled.
		this(new Color(0x17ffffff, true), 5, true);
	}

	/**
	 * Create a rounded panel with the specified exterior color and
	 * radius.
	 *
	 * @param color The color of the border and background the
	 * rectangle is drawn in.
	 * @param radius The radials of the arcs for the edges in
	 * pixels.
	 * @param filled Fill the area of the panel with 
	 * colour specified otherwise only the border
	 * is specified with the specified colour
	 */
	public RoundedPanel(Color color, int radius, boolean filled) {
		setOpaque(false);
		setBorder(new RoundedBorder(color, radius, filled));
		// The panel is non-opaque, so Swing paints whatever lies behind it first. The fill below
		// then adds the translucent color on top.
		setBackground(new Color(0x0)); // allows to repaint the background behind
	}

	/**
	 * Paint the area inside the rounded border with Anti-Aliasing turned on.
	 */
	@Override public void paintComponent(Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_ON);

		// note: since we set the background to transparent, we need to paint the background---
		Border border = getBorder();
		// Only a RoundedBorder provides a fill color. With any other border nothing is painted
		// inside.
		if (border instanceof RoundedBorder) {
			RoundedBorder rborder = (RoundedBorder) border;
			g2d.setColor(rborder.getColor());
			Insets i = getInsets();
			// The fill covers only the area inside the insets, so it does not overdraw the
			// border's rounded corners.
			g2d.fillRect(i.left, i.top, getWidth() - i.left - i.right, getHeight() - i.top - i.bottom);
		}
	}
}
