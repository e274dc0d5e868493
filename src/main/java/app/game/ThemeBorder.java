/*
 * Draws a fixed-size striped frame: alternating light and dark stripes along the top and bottom,
 * extra shading lines, two-pixel side lines and an outer edge. In vertical mode, paintBorder
 * rotates and shifts the Graphics first, so the same horizontal drawing code lays the stripes
 * along the left and right instead. It then undoes that transform before returning.
 */
package app.game;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * Striped border, drawn horizontally or rotated for vertical use.
 */
public class ThemeBorder implements Border {

    /**
     * Fixed at construction and read only by paintBorder.
     */
    private boolean vertical = false;

    public ThemeBorder() {
        // The no-argument form gives the horizontal layout.
        this(false);
    }

    public ThemeBorder ( boolean vertical ) {
        super();
        this.vertical = vertical;
    }

    /**
     * These insets set the thickness of the border in horizontal coordinates: 12 top (the top
     * stripes), 3 left, 14 bottom (the bottom stripes), 3 right.
     */
    public Insets getBorderInsets(Component c){
        // A new Insets is made on each call, so a caller that changes it does not affect later
        // calls.
        return new Insets ( 12, 3, 14, 3 );
    }

    public boolean isBorderOpaque(){
        // The lines drawn below cover every pixel of the 12, 3, 14, 3 insets in the horizontal
        // layout, so nothing of the component shows through.
        return true;
    }

    private final Color lightLine = new Color ( 0x41D9FF );
    private final Color darkLine = new Color ( 0x84E8FF );
    /**
     * topLine and bottomLine hold the same value; adding zero leaves the literal unchanged.
     */
    private final Color topLine = new Color ( 0x000000 + 0xb8f8 );
    private final Color bottomLine = new Color( 0x000000 + 0xb8f8 );
    private final Color midLine = new Color ( 0x000000 + 0xa1e7 );
    private final Color lowerLine = new Color ( 0x000000 + 0x79c4 );
    private final Color outerTop = new Color( 0x2c2d31 );
    private final Color innerTop = new Color( 0x3a3b3d );
    private final Color sideLine = new Color( 0x565960 );  // color line on the sides...
    private final Color innerBottom =  new Color( 0x3a3b3d );
    private final Color outerBottom = new Color( 0xECEDEF );
    private final Color outerSide = new Color( 0x797E84 );

    public void paintBorder(Component c, Graphics g, int x0, int y0, int width, int height) {
        if ( vertical ) {
            // first rotate so that we can use the same drawing mechanism!
            Graphics2D g2 = (Graphics2D)g;
            // Turning by -90 degrees about (x0, y0) makes later increases in x run upward on
            // screen.
            g2.rotate ( -Math.PI / 2.0, x0, y0 );
            // Traced with the original height h, a drawn point (x0+u, y0+v) lands at screen (x0+v,
            // y0+h-1-u). So the whole drawing fits the original rectangle, and the "top" stripes
            // end up on the left edge.
            g2.translate( 1 - height, 0 );
            // swap width/height...
            int temp = width;
            // After the swap, width is the long side that the drawing runs along.
            width = height;
            height = temp;
        }

        // draw rectangles set on top of each other...

        // #1 Draw top shadow edged...
        g.setColor ( topLine );
        // Each stripe runs from x0+3 to x0+width-4, so it stays inside the two side lines and the
        // outer edge on each side.
        g.drawLine( x0 + 3, y0 + 3, x0 + width - 4,  y0 + 3 );

        // From offset 4 to offset 11, light falls on even rows and dark on odd rows, which fills
        // the 12-pixel top inset.
        g.setColor ( lightLine );
        g.drawLine( x0 + 3, y0 + 4, x0 + width - 4,  y0 + 4 );

        g.setColor ( darkLine );
        g.drawLine( x0 + 3, y0 + 5, x0 + width - 4,  y0 + 5 );
        g.setColor ( lightLine );
        g.drawLine( x0 + 3, y0 + 6, x0 + width - 4,  y0 + 6 );
        g.setColor ( darkLine );
        g.drawLine( x0 + 3, y0 + 7, x0 + width - 4,  y0 + 7 );
        g.setColor ( lightLine );
        g.drawLine( x0 + 3, y0 + 8, x0 + width - 4,  y0 + 8 );
        g.setColor ( darkLine );
        g.drawLine( x0 + 3, y0 + 9, x0 + width - 4,  y0 + 9 );
        g.setColor ( lightLine );
        g.drawLine( x0 + 3, y0 + 10, x0 + width - 4,  y0 + 10 );
        g.setColor ( darkLine );
        g.drawLine( x0 + 3, y0 + 11, x0 + width - 4,  y0 + 11 );

        g.setColor ( darkLine );
        // The bottom stripes run from height-14 to height-7, starting dark, and then three shading
        // rows follow. Together with the rows below, they fill the 14-pixel bottom inset.
        g.drawLine( x0 + 3, y0 + height - 14, x0 + width - 4,  y0 + height - 14 );
        g.setColor ( lightLine );
        g.drawLine( x0 + 3, y0 + height - 13, x0 + width - 4,  y0 + height - 13 );
        g.setColor ( darkLine );
        g.drawLine( x0 + 3, y0 + height - 12, x0 + width - 4,  y0 + height - 12 );
        g.setColor ( lightLine );
        g.drawLine( x0 + 3, y0 + height - 11, x0 + width - 4,  y0 + height - 11 );
        g.setColor ( darkLine );
        g.drawLine( x0 + 3, y0 + height - 10, x0 + width - 4,  y0 + height - 10 );
        g.setColor ( lightLine );
        g.drawLine( x0 + 3, y0 + height - 9, x0 + width - 4,  y0 + height - 9 );
        g.setColor ( darkLine );
        g.drawLine( x0 + 3, y0 + height - 8, x0 + width - 4,  y0 + height - 8 );
        g.setColor ( lightLine );
        g.drawLine( x0 + 3, y0 + height - 7, x0 + width - 4,  y0 + height - 7 );
        g.setColor ( bottomLine );
        g.drawLine( x0 + 3, y0 + height - 6, x0 + width - 4,  y0 + height - 6 );
        g.setColor ( midLine );
        g.drawLine( x0 + 3, y0 + height - 5,  x0 + width - 4, y0 + height - 5 );
        g.setColor ( lowerLine );
        g.drawLine( x0 + 3, y0 + height - 4,  x0 + width - 4, y0 + height - 4 );

        g.setColor ( outerTop );
        // Rows 1 and 2 span x0+1 to x0+width-2 and meet the side lines that begin at row 3.
        g.drawLine( x0 + 1, y0 + 1, x0 + width - 2, y0 + 1 );
        g.setColor ( innerTop );
        g.drawLine( x0 + 1, y0 + 2, x0 + width - 2, y0 + 2 );

        // draw line on sides...
        g.setColor ( sideLine );
        // Two columns on each side, from row 3 to row height-4, fill the 3-pixel side insets
        // together with the outer edge columns.
        g.drawLine( x0 + 1, y0 + 3, x0 + 1, y0 + height - 4);
        g.drawLine( x0 + 2, y0 + 3, x0 + 2, y0 + height - 4);
        g.drawLine( x0 + width - 3, y0 + 3, x0 + width - 3, y0 + height - 4);
        g.drawLine( x0 + width - 2, y0 + 3, x0 + width - 2, y0 + height - 4);

        g.setColor ( innerBottom );
        g.drawLine( x0 + 1, y0 + height - 3, x0 + width - 2, y0 + height - 3 );
        g.drawLine( x0 + 1, y0 + height - 2, x0 + width - 2, y0 + height - 2 );
        g.setColor ( outerBottom );
        // outerBottom covers the bottom row and the right column, each from corner to corner.
        g.drawLine( x0, y0 + height - 1, x0 + width - 1, y0 + height - 1 );
        g.drawLine( x0 + width - 1, y0, x0 + width - 1, y0 + height - 1 );
        // These draw last, so the top-right and bottom-left corner pixels, painted a moment
        // earlier by outerBottom, take outerSide.
        g.setColor ( outerSide );
        g.drawLine( x0, y0, x0, y0 + height - 1 );
        g.drawLine( x0, y0, x0 + width - 1, y0 );

        // Only the vertical branch changed the transform, so only that branch reverses it.
        if ( vertical ) {
            // transform back after the vertical drawing...
            Graphics2D g2 = (Graphics2D)g;
            // Reverses the shift, then the rotation (width is the height before the swap), so the
            // caller gets its Graphics state back.
            g2.translate( width - 1, 0 );
            g2.rotate ( Math.PI / 2.0, x0, y0 );
        }
    }

}
