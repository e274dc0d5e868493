/*
 * Builds the header as a border layout filled by a gradient panel, which is given this header and
 * holds a single light grey 20-point serif label with the title.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

/**
 * A title on a rounded, slanted gradient.
 */
class HeaderPanel extends TransparentPanel {

	static final Color GRADIENT_START = new Color(0x2E5B6C);
	static final Color GRADIENT_END = new Color(0x808080);

	HeaderPanel(String title) {
		setLayout(new BorderLayout());
		GradientPanel gradient = new GradientPanel(this);
		gradient.setLayout(new BorderLayout());
		// Twelve pixels left and right and six above and below keep the title off the gradient's
		// edges.
		gradient.setBorder(BorderFactory.createEmptyBorder(6, 12, 6, 12));
		JLabel label = new JLabel(title);
		label.setFont(new Font("Serif", Font.PLAIN, 20));
		label.setForeground(new Color(0xF0F0F0));
		gradient.add(label);
		add(gradient);
	}
}
