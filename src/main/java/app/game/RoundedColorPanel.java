/*
 * Paints the whole panel as one antialiased rounded rectangle in the given colour with 20 px
 * corner arcs. super.paintComponent isn't called, so this shape is all that gets drawn.
 */
package app.game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

class RoundedColorPanel extends JPanel {
    final Color leftPanelColor;
    final SplitPanelView owner;

    RoundedColorPanel(SplitPanelView owner, Color leftPanelColor) {
        super();
        this.owner = owner;
        this.leftPanelColor = leftPanelColor;
    }

    @Override
    public void paintComponent(Graphics graphics) {
        Graphics2D g2 = (Graphics2D)graphics;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(this.leftPanelColor);
        g2.fillRoundRect(0, 0, this.getWidth(), this.getHeight(), 20, 20);
    }
}
