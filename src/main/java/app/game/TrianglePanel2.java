/*
 * Fills a right triangle with 160 px legs in the panel's bottom-right corner, using the given
 * color.
 */
package app.game;

import java.awt.Color;
import java.awt.Graphics;

class TrianglePanel2 extends ShadedPanel {
    final Color triangleColor;
    final BackdropView owner;

    TrianglePanel2(BackdropView owner, boolean opaque, Color triangleColor) {
        super(opaque);
        this.owner = owner;
        this.triangleColor = triangleColor;
    }

    public void paintComponent(Graphics graphics) {
        int size = 160;
        int width = this.getWidth();
        int height = this.getHeight();
        // The corners are the bottom-right point, a point 160 px to its left and a point 160 px
        // above it. On a panel smaller than 160 px the triangle is clipped.
        int[] xs = new int[]{width, width - size, width};
        int[] ys = new int[]{height, height, height - size};
        graphics.setColor(this.triangleColor);
        graphics.fillPolygon(xs, ys, xs.length);
    }
}
