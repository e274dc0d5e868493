/*
 * Paints an antialiased rounded rectangle filled with a gradient between the HeaderPanel start and
 * end colours.
 */
package app.game;

import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

class GradientPanel extends TransparentPanel {

  final HeaderPanel header;

  GradientPanel(HeaderPanel header) {
    this.header = header;
  }

  @Override
  public void paintComponent(Graphics g) {
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    // The gradient runs from (0, 0) to (100, height), so it slants across the panel; points beyond
    // that line take the end colour.
    g2.setPaint(new GradientPaint(0, 0, HeaderPanel.GRADIENT_START, 100, getHeight(), HeaderPanel.GRADIENT_END));
    g2.fillRoundRect(0, 0, getWidth(), getHeight(), 20, 20);
  }

}
