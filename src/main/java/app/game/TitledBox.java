/*
 * Stacks a title bar, painted by RoundedPanel3 in the given background, above the content panel
 * that callers fill; BorderLayout leaves 4 pixels between them.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * A box with a title on a rounded bar above its content.
 */
class TitledBox extends JPanel {
	final JPanel content = new TransparentPanel();

	TitledBox(String title, Color titleBackground) {
		super(new BorderLayout(0, 4));
		setOpaque(false);
		JPanel titleBar = new RoundedPanel3(this, titleBackground);
		titleBar.setOpaque(false);
		titleBar.setLayout(new BorderLayout());
		// Keeps the title 2 pixels from the bar's top and bottom and 6 from its sides.
		titleBar.setBorder(BorderFactory.createEmptyBorder(2, 6, 2, 6));
		titleBar.add(new JLabel(title));
		add(titleBar, BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
	}
}
