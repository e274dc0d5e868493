/*
 * Paints a rounded box in the given background colour with a grey notice centred across it.
 */
package app.game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Stands where the reply goes when a message can't be answered: a rounded box saying so.
 */
class NoReplyPanel extends JPanel {

	private final MessageView owner;
	private final Color background;

	NoReplyPanel(MessageView owner, Color background) {
		this.owner = owner;
		this.background = background;
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g;
		// Antialiasing smooths the rounded corners and the text.
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(background);
		g2.fillRoundRect(0, 0, getWidth(), getHeight(), 8, 8);
		String text = Messages.get("text.NoReply[i18n]: No reply possible.");
		g2.setColor(new Color(0xff909090));
		// x centres the text's measured width; y, half the height, is the baseline, so the text
		// sits just above the middle.
		g2.drawString(text, (getWidth() - g2.getFontMetrics().stringWidth(text)) / 2, getHeight() / 2);
	}
}
