package app.game;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

/**
 * The active count of a realm panel: on a red ground that blinks while games are active, else on
 * a shadow.
 */
class BlinkLabel extends JLabel {

	final RealmPanel panel;

	BlinkLabel(RealmPanel panel, String text) {
		super(text);
		this.panel = panel;
		setForeground(RealmPanel.transparentWhite);
	}

	@Override
	public void paintComponent(Graphics graphics) {
		Graphics2D g2 = (Graphics2D) graphics;
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// Red only while games are active and the blink phase is on. The ground blinks because
		// panel.blink flips between repaints.
		g2.setColor(panel.active > 0 && panel.blink ? RealmPanel.redColor : RealmPanel.shadowColor);
		// The rounded ground is drawn before super, so the text lies over it.
		g2.fillRoundRect(0, 0, getWidth(), getHeight(), 10, 10);
		super.paintComponent(graphics);
	}
}
