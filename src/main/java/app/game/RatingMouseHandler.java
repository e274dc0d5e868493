/*
 * Turns mouse input into a one-time rating on the RatingBar while the bar is enabled. A press
 * stores the selection, notifies the bar's listeners and sets done, which blocks further presses.
 * Leaving the bar clears rollover and done, so a later press can rate again.
 */
package app.game;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RatingMouseHandler extends MouseAdapter {
    final RatingBar bar;

    RatingMouseHandler(RatingBar bar) {
        super();
        this.bar = bar;
    }

    @Override
    public void mouseExited(MouseEvent event) {
        if(this.bar.isEnabled()) {
            this.bar.rollover = 0;
            this.bar.done = false;
            this.bar.repaint();
        }
    }

    @Override
    public void mousePressed(MouseEvent event) {
        if(this.bar.isEnabled()) {
            if(!this.bar.done) {
                this.bar.rollover = 0;
                this.bar.done = true;
                // A vote is counted only when no earlier selection exists, so a second rating
                // changes the stars but not the vote count.
                if(this.bar.selection <= 0) {
                    ++this.bar.votes;
                    this.bar.votesChanged();
                }

                // each star is one image wide; selection is 1-based
                this.bar.selection = event.getX() / RatingBar.starImage.getWidth(null) + 1;
                int i;
                for(i = 0; i < this.bar.listeners.size(); ++i) {
                    ((RatingListener) this.bar.listeners.get(i)).ratingSelected(this.bar.selection);
                }

                this.bar.repaint();
            }
        }
    }
}
