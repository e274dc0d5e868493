package app.game;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.JPanel;

// panel to show the HUD background...
class HudPanel extends JPanel {

	// the gui image...
	private Image leftImage = com.elvovex.lib.base.gui.swing.image.ImageLoader.load("jar:conf/image/gui/hud_left.png");
	private Image tileImage = com.elvovex.lib.base.gui.swing.image.ImageLoader.load("jar:conf/image/gui/hud_tile.png");
	private Image rightImage = com.elvovex.lib.base.gui.swing.image.ImageLoader.load("jar:conf/image/gui/hud_right.png");
	
	final DirectorHolder gameView;
	
	HudPanel(DirectorHolder gameView) {
		super();
		this.gameView = gameView;
	}
	
	@Override
	protected void paintComponent(Graphics g) {
		Dimension dim = getSize();
		
		// left piece...
		g.drawImage(leftImage, 0, 0, null);
		
		// range between left and right piece...
		int wStart = leftImage.getWidth(null);
		// The right piece is anchored to the panel's right edge; tiling stops at its left side.
		int wEnd = dim.width - rightImage.getWidth(null);

		// and now tile in between...
		int tw = tileImage.getWidth(null);
		// The last tile may run past wEnd; the right piece is drawn afterwards and covers the
		// overlap.
		for (int x = wStart; x < wEnd; x += tw) {
			g.drawImage(tileImage, x, 0, null);
		}

		// right side...
		g.drawImage(rightImage, wEnd, 0, null);
	}

}
