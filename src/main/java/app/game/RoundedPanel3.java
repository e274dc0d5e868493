/*
 * Paints itself as a rounded rectangle filled with the title background color it was given.
 */
package app.game;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

class RoundedPanel3 extends JPanel {
	
	private final TitledBox owner;
	private final Color titleBackground;
	RoundedPanel3(TitledBox owner, Color titleBackground) {
		super();
		this.owner = owner;
		this.titleBackground = titleBackground;
	}

	public void paintComponent(Graphics graphics) {
		graphics.setColor(titleBackground);
		
		// Corner arcs are 9 pixels, and the superclass painting is skipped, so only this shape is
		// drawn.
		graphics.fillRoundRect(0, 0, getWidth(), getHeight(), 9, 9);
	}
}
