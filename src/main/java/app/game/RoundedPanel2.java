/*
 * Paints its whole area as one antialiased round-cornered rectangle in the color it was given.
 * Nothing else is drawn, and the stored RealmsPanel is not used in painting.
 */
package app.game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

class RoundedPanel2 extends JPanel {

    final Color background;
    final RealmsPanel realmsPanel;

    RoundedPanel2 ( RealmsPanel realmsPanel, Color background ) {
    	super();
        this.realmsPanel = realmsPanel;
        this.background = background;
    }
    
    @Override
    public void paintComponent ( Graphics g ) {
    	// adjust graphics for nice smooth shapes...
    	Graphics2D g2 = (Graphics2D)g; 
    	g2.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );

    	// fill with the background color using rounded corners
    	g2.setPaint ( background );
    	// Arc width and height of 14 give corners with a 7-pixel radius; pixels outside the arcs
    	// are left unpainted.
    	g2.fillRoundRect ( 0, 0, getWidth(), getHeight(), 14, 14 );
    }   
}
