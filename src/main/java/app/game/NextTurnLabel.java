package app.game;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * The turn and whose move it is: the user's orders, waiting for the others, or the game over.
 */
public class NextTurnLabel extends JLabel {

	private Director director;

	public NextTurnLabel() {
		setForeground(Color.WHITE);
	}

	/**
	 * refresh needs a director, so one must be set before it is called.
	 */
	public void setDirector(Director director) {
		this.director = director;
		refresh();
	}

	public void refresh() {
		TurnState state = director.getTurnState();
		// Any state but INPUT and WAIT reads as game over.
		String key = state == TurnState.INPUT ? "label.YourOrders[i18n]: your orders"
				: state == TurnState.WAIT ? "label.Waiting[i18n]: waiting" : "label.GameOver[i18n]: game over";
		setText(Messages.get("label.Turn[i18n]: Turn") + " " + director.getGame().getTurn() + " - " + Messages.get(key));
	}
}
