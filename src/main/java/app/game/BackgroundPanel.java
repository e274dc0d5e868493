package app.game;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Transparent panel filled with the theme background color.
 */
class BackgroundPanel extends JPanel {

	/**
	 * Not opaque, so Swing paints whatever lies behind first; paintComponent then covers the whole
	 * area with Theme.background.
	 */
	protected BackgroundPanel() {
		super();
		setOpaque ( false );
	}
    
    @Override
    public void paintComponent ( Graphics g ) {
    	// adjust graphics for nice smooth shapes...
    	Graphics2D g2 = (Graphics2D)g; 
    	g2.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
    	// fill with theme background color
    	g2.setColor ( Theme.background );
    	// Fills the full component bounds, so every pixel inside is painted over.
    	g2.fillRect ( 0, 0, getWidth(), getHeight() );
    }   
    
}
