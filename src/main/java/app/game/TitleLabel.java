/*
 * Draws a label's text itself, in place of JLabel's own painting. A translucent black shadow is
 * offset 2 pixels down-right, and an outline is made of copies shifted by one pixel; a setter
 * switches each on and repaints. The text then goes on top in the foreground colour.
 */
package app.game;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/**
 * A title: its text drawn with a dark shadow or a dark outline where those are on.
 */
public class TitleLabel extends JLabel {

	private static final Color EDGE = new Color(0x60000000, true);

	private boolean shadowed = true;
	private boolean outlined = false;

	public TitleLabel(String text) {
		super(text);
	}

	public void setShadowed(boolean shadowed) {
		this.shadowed = shadowed;
		repaint();
	}

	public void setOutlined(boolean outlined) {
		this.outlined = outlined;
		repaint();
	}

	@Override
	public void paintComponent(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		Font font = getFont();
		g2.setFont(font);
		FontMetrics metrics = g2.getFontMetrics();
		Insets insets = getInsets();
		int width = getWidth() - insets.left - insets.right;
		int x = insets.left;
		if (getHorizontalAlignment() == SwingConstants.CENTER) {
			// With inner width 100 and text width 60, centring puts the text at left inset + 20
			// and right alignment at left inset + 40; any other alignment starts at the left
			// inset.
			x += (width - metrics.stringWidth(getText())) / 2;
		} else if (getHorizontalAlignment() == SwingConstants.RIGHT) {
			x += width - metrics.stringWidth(getText());
		}
		// Centres the font's line height in the inner height and adds the ascent, since drawString
		// takes the baseline.
		int y = insets.top + (getHeight() - insets.top - insets.bottom - metrics.getHeight()) / 2 + metrics.getAscent();
		g2.setColor(EDGE);
		if (shadowed) {
			g2.drawString(getText(), x + 2, y + 2);
		}
		if (outlined) {
			// Nine copies at offsets -1 to 1 each way, the centre one included.
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					g2.drawString(getText(), x + dx, y + dy);
				}
			}
		}
		// The foreground goes last so it lies over the shadow and outline.
		g2.setColor(getForeground());
		g2.drawString(getText(), x, y);
	}
}
