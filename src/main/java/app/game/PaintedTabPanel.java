/*
 * Panel that fills its whole area with the given paint and draws nothing else in paintComponent;
 * Swing still paints its children afterwards.
 */
package app.game;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;

import javax.swing.JPanel;

class PaintedTabPanel extends JPanel {
  
  final TabbedPanel owner;
  final Paint tabBackground;

  PaintedTabPanel(TabbedPanel owner, Paint tabBackground) {
    super();
    this.owner = owner;
    this.tabBackground = tabBackground;
  }

  // custom painting
  @Override
  public void paintComponent(Graphics graphics) {
    // paint background
    Graphics2D g2 = (Graphics2D)graphics;
    // The superclass paintComponent is not called, so this fill replaces the normal background.
    g2.setPaint(tabBackground);
    g2.fillRect(0, 0, this.getWidth(), this.getHeight());
  }

}
