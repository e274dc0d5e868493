/*
 * Draws a player's rating as a small 70 by 17 pill: a grey background, a bar whose length grows
 * with the rating, a dot whose color RatingColors picks, and the number centered to the right.
 * Setting a rating also sets a tooltip with rating, volatility and competition count. A null
 * rating clears both the tooltip and the drawing.
 */
package app.game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/** Application rating panel. */
public class RatingPanel extends JPanel {
    private Rating rating;

    public RatingPanel() {
        this(null);
    }

    public RatingPanel(Rating rating) {
        this.setOpaque(false);
        // Uses a null layout, since the content is painted rather than laid out.
        this.setLayout(null);
        this.setRating(rating);
    }

    public void setRating(Rating rating) {
        this.rating = rating;
        if (rating != null) {
            this.setToolTipText(new StringBuilder().append("<u>Parameters</u><br>Rating: ").append(TextFormat.formatNumber(rating.getRating())).append("<br>").append("Volatility: ").append(TextFormat.formatDecimal(rating.getVolatility())).append("<br>").append("Competitions: ").append(rating.getCompetitions()).append("<br>").append("<br>").append("<u>Mathematics</u><br>").append("Age of Conquest features an <b>ELO-based</b> multiplayer game rating system to calculate ").append("rating changes. More information is available in a forum topic on the official game ").append("forums outlining the math behind it. Please register and inquire on the forums for ").append("details.").toString());
        } else {
            this.setToolTipText(null);
        }

        this.repaint();
    }

    public Dimension getPreferredSize() {
        return new Dimension(70, 17);
    }

    public void paintComponent(Graphics graphics) {
        Graphics2D g2 = (Graphics2D)graphics;
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        if (this.rating != null) {
            String text = TextFormat.formatNumber(this.rating.getRating());
            int color = RatingColors.colorOf(this.rating).getColor();
            // The bar maps a rating of 2500 to 64 px and is capped at 54 px. For example, a rating
            // of 1500 gives round(38.4) = 38 px, while every rating from 2090 upward draws the
            // full 54 px.
            int barWidth = (int)Math.round(64.0D * this.rating.getRating() / 2500.0D);
            if (barWidth > 54) {
                barWidth = 54;
            }

            graphics.setColor(new Color(-4144960));
            graphics.fillRoundRect(0, 0, 70, 17, 4, 4);
            graphics.setColor(new Color(-6250336));
            graphics.fillRect(2, 3, 3, 11);
            // The rectangle is 3 + barWidth wide, so a rating of zero still leaves a 3 px stub
            // next to the rounded left edge.
            graphics.fillRect(3, 2, 3 + barWidth, 13);
            graphics.setColor(new Color(color));
            graphics.fillOval(4, 4, 9, 9);
            graphics.setColor(new Color(-12566464));
            graphics.setFont(new Font("SansSerif", Font.BOLD, 12));
            // Centers the number on x = 40, to the right of the dot, with its baseline at y = 13.
            graphics.drawString(text, 40 - graphics.getFontMetrics().stringWidth(text) / 2, 13);
        }

    }
}
