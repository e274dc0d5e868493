/*
 * Paints the usual panel background, then a filled triangle in the given colour whose two 460 px
 * legs run along the top and right edges.
 */
package app.game;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

class TrianglePanel extends JPanel {
    final Color triangleColor;
    final BannerView owner;

    TrianglePanel(BannerView owner, Color triangleColor) {
        super();
        this.owner = owner;
        this.triangleColor = triangleColor;
    }

    @Override
    public void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        int size = 460;
        int width = this.getWidth();
        // right-angled triangle in the top right corner
        int[] xPoints = new int[]{width - size, width, width};
        int[] yPoints = new int[]{0, 0, size};
        graphics.setColor(this.triangleColor);
        graphics.fillPolygon(xPoints, yPoints, xPoints.length);
    }
}
