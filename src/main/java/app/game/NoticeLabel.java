package app.game;

import java.awt.Color;

import javax.swing.JLabel;

/**
 * The notices of the turn: the tutorial's hint, the messages the turn brought, the action points
 * left, or the end of the game.
 */
public class NoticeLabel extends JLabel {

	private Director director;
	private String hint;

	public NoticeLabel() {
		setForeground(new Color(0xffe0c060));
	}

	public void setDirector(Director director) {
		this.director = director;
		refresh();
	}

	/** The tutorial's hint (null: none), shown before the other notices. */
	public void setHint(String hint) {
		this.hint = hint;
		refresh();
	}

	public void refresh() {
		// The hint comes first; without a director the label is blank.
		if (hint != null) {
			setText(hint);
		} else if (director == null) {
			setText("");
		} else if (director.getTurnState() == TurnState.OVER) {
			setText(Messages.get("text.GameOver[i18n]: The game is over. See your rank under [Messages]."));
		} else {
			// Adds the previous turn's messages to this turn's, so the ones from the turn change
			// count too.
			int news = director.getPlayer().getInbox().messagesAt(director.getGame().getTurn() - 1).size()
					+ director.getPlayer().getInbox().messagesAt(director.getGame().getTurn()).size();
			setText(Messages.format("text.TurnNotice[i18n]: {0} messages this turn - {1} action points left", news, director.getPointsLeft()));
		}
	}
}
