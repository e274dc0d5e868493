/*
 * Shows whose turn it is in the queue and enables Next only for an empire nobody plays; the panel
 * registers with the queue, so each turn change relabels it.
 */
package app.game;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The turn queue of the round: whose turn it is, and a button that passes the turn of an empire
 * nobody plays.
 */
public class QueuePanel extends JPanel implements TurnListener {

	private final TurnQueue queue;
	final JLabel turnLabel = new JLabel();
	final Button nextButton = new Button(Messages.get("action.NextTurn[i18n]: Next"));

	public QueuePanel(TurnQueue queue) {
		super(new FlowLayout(FlowLayout.CENTER, 8, 0));
		this.queue = queue;
		setOpaque(false);
		turnLabel.setForeground(Color.WHITE);
		add(turnLabel);
		nextButton.addActionListener(new ActionDelegateListener(this, queue));
		add(nextButton);
		queue.addListener(this);
		// Called once so the label and button are set before the first change arrives.
		turnChanged();
	}

	public void turnChanged() {
		Turn turn = queue.current();
		if (turn == null) {
			turnLabel.setText(Messages.get("label.RoundOver[i18n]: The round is over."));
		} else if (turn.getPlayerId() == null) {
			turnLabel.setText(Messages.get("label.TurnOfNobody[i18n]: The turn of an empire nobody plays."));
		} else {
			turnLabel.setText(Messages.format("label.TurnOfPlayer[i18n]: The turn of player {0}.", turn.getPlayerId()));
		}
		// Next stays disabled when the round is over (null turn) or a player holds the turn.
		nextButton.setEnabled(turn != null && turn.getPlayerId() == null);
	}
}
