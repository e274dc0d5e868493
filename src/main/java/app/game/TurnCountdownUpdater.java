/*
 * Sets the owner's next-turn label to the time left until the stored next turn, in the active
 * color, or to an updating text in the expired color once that time has passed; it does nothing
 * while no next turn is set.
 */
package app.game;

import java.awt.Color;

/**
 * Updates the countdown to the next turn.
 */
class TurnCountdownUpdater implements Runnable {

	final Color activeColor;
	final Color expiredColor;
	final GameListPanel owner;
	
	TurnCountdownUpdater(GameListPanel owner, Color activeColor, Color expiredColor) {
		this.owner = owner;
		this.activeColor = activeColor;
		this.expiredColor = expiredColor;
	}
	
	public void run() {
		CurrentDate nextTurn = owner.nextTurn;
		if (nextTurn != null) {
			long next = nextTurn.getTime();
			long now = System.currentTimeMillis();
			long diff = next - now;
			// A difference of exactly 0 still counts as active.
			if (diff >= 0) {
				// update time
				owner.nextTurnLabel.setText(TextFormat.formatDuration(diff));
				owner.nextTurnLabel.setForeground(activeColor);
			} else {
				// turn overdue
				owner.nextTurnLabel.setText(Messages.get("label.updating[i18n]: updating..."));
				owner.nextTurnLabel.setForeground(expiredColor);
			}
		}
	} 
}
