package app.game;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Five stars to vote with: the stars picked are bright, the others pale; the number of votes
 * shows as the tool tip. One pick counts until the mouse leaves the bar.
 */
class RatingBar extends JPanel {

	static final int STARS = 5;
	/**
	 * Drawn once and shared by every bar.
	 */
	static final Image starImage = drawStar();

	/** The RatingListeners. */
	final List listeners = new ArrayList();
	/** The stars lit over the pick, 0 for none. */
	int rollover;
	/** The stars picked, 0 for none. */
	int selection;
	/** True from a pick until the mouse leaves. */
	boolean done;
	/**
	 * Shown only through the tool tip, set by votesChanged.
	 */
	long votes;

	RatingBar() {
		setOpaque(false);
		RatingMouseHandler handler = new RatingMouseHandler(this);
		addMouseListener(handler);
	}

	void addRatingListener(RatingListener listener) {
		listeners.add(listener);
	}

	/** Shows the number of votes. */
	void setVotes(long votes) {
		this.votes = votes;
		votesChanged();
	}

	void votesChanged() {
		setToolTipText(Messages.format("label.Votes[i18n]: {0} votes", Long.valueOf(votes)));
		repaint();
	}

	/**
	 * Five stars side by side: 80 by 16 pixels with the 16-pixel star.
	 */
	@Override
	public Dimension getPreferredSize() {
		return new Dimension(STARS * starImage.getWidth(null), starImage.getHeight(null));
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		// A copy, so the composite set below does not carry over to the caller's graphics.
		Graphics2D g = (Graphics2D) graphics.create();
		// The rollover wins over the pick; with no rollover, the picked stars stay lit.
		int lit = rollover > 0 ? rollover : selection;
		for (int i = 0; i < STARS; i++) {
			// Stars below the lit count are drawn opaque, the rest at 30% alpha.
			g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, i < lit ? 1f : 0.3f));
			g.drawImage(starImage, i * starImage.getWidth(null), 0, null);
		}
		g.dispose();
	}

	private static Image drawStar() {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
		Polygon star = new Polygon();
		// Ten points 36 degrees apart, alternating radius 7.5 and 3 around (8, 8). The first, at
		// 90 degrees, lands at (8, 1), the top tip.
		for (int i = 0; i < 10; i++) {
			double angle = Math.PI / 2 + i * Math.PI / 5;
			double radius = i % 2 == 0 ? 7.5 : 3;
			// Subtracting the sine puts that first point at the top, since y grows downward on
			// screen.
			star.addPoint((int) Math.round(8 - radius * Math.cos(angle)), (int) Math.round(8 - radius * Math.sin(angle)));
		}
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setColor(new Color(0xFFC000));
		g.fillPolygon(star);
		g.dispose();
		return image;
	}
}
