/*
 * Paints a filled right-pointing triangle in the given color, inset 2 pixels left and right and
 * spanning the full height, and asks for a preferred width of 40 pixels.
 */
package app.game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JPanel;

class ArrowPanel extends JPanel {
	final Color arrowColor;
	final MessageView view;
	
	ArrowPanel(MessageView view, Color arrowColor) {
		this.view = view;
		this.arrowColor = arrowColor;
	}
	
	@Override
	public void paintComponent(Graphics g) {
		int width = this.getWidth()-4;
		int height = this.getHeight();
		
		// The vertices are top left, middle right and bottom left; a 44x20 panel gives x {2, 42,
		// 2} and y {0, 10, 20}.
		int[] x = new int[] {2, 2+width, 2};
		int[] y = new int[] {0, height/2, height};
		
		g.setColor(arrowColor);
		g.fillPolygon(x, y, x.length);
	}
	
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(40, super.getPreferredSize().height);
	}
}
