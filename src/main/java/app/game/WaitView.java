package app.game;

import java.awt.Color;
import java.awt.GridBagLayout;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shown over the map while the user waits for the others' turns: the turn time and the turn queue.
 */
public class WaitView extends JPanel {

	public WaitView(TurnQueue queue) {
		super(new GridBagLayout());
		// Alpha 160 of 255 darkens the map while leaving it visible.
		setBackground(new Color(0, 0, 0, 160));
		JPanel box = new JPanel();
		box.setOpaque(false);
		box.setLayout(new BoxLayout(box, BoxLayout.Y_AXIS));
		JLabel label = new JLabel(Messages.get("text.WaitingForTurn[i18n]: Waiting for the other players..."));
		label.setForeground(Color.WHITE);
		box.add(label);
		// turnTimeLabel and dateLabel are already set up here, as field initialisers run before
		// the constructor body although they are declared below it.
		turnTimeLabel.setForeground(Color.WHITE);
		box.add(turnTimeLabel);
		dateLabel.setForeground(Color.WHITE);
		box.add(dateLabel);
		box.add(new QueuePanel(queue));
		add(box);
	}

	private final JLabel turnTimeLabel = new JLabel();

	private final JLabel dateLabel = new JLabel();

	/** Shows the time a turn lasts. */
	public void setTurnTime(TurnDuration time) {
		// Times 1000L in long, so a large value can't overflow int; a day shows as 1d 0:00:00.
		turnTimeLabel.setText(Messages.get("label.TurnDuration[i18n]: Turn Duration") + ": " + TextFormat.formatDuration(time.getValue() * 1000L));
	}

	/** Shows since when the user waits; null clears it. */
	public void setDate(CurrentDate date) {
		dateLabel.setText(date != null ? Messages.format("label.WaitingSince[i18n]: Turn ended at {0}", date.format("HH:mm:ss")) : "");
	}
}
