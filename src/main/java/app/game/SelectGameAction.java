/*
 * Builds the details panel of a selected local game, a label-value grid above a right-aligned Play
 * button. Play asks the game registry for the game by its id and has the owning screen open what
 * it returns.
 */
package app.game;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;


/**
 * A local game selected: its map, scenario, turn and empire; Play opens it where it stands.
 */
public class SelectGameAction extends MenuAction {

	private final LocalGamesScreen owner;
	private final Game game;
	private JPanel panel;

	public SelectGameAction(LocalGamesScreen owner, Game game) {
		this.owner = owner;
		this.game = game;
	}

	@Override
	public JComponent getPanel() {
		// The panel is built on the first call only, and later calls return the same panel, so its
		// values stay as they were then.
		if (panel == null) {
			panel = new JPanel(new BorderLayout());
			panel.setOpaque(false);
			// Zero rows with two columns adds one row per label-value pair, spaced 8px across and
			// 6px down.
			JPanel info = new JPanel(new GridLayout(0, 2, 8, 6));
			info.setOpaque(false);
			// The first entry of each pair is a message key, translated in the loop below; once
			// the game is over, the turn number gives way to the game-over text.
			String[][] rows = {
				{"label.Game[i18n]: Game", game.getName()},
				{"label.Map[i18n]: Map", game.getSummary().getTitle()},
				{"label.Scenario[i18n]: Scenario", game.getSummary().getName()},
				{"label.Turn[i18n]: Turn", game.isOver() ? Messages.get("label.GameOver[i18n]: game over") : String.valueOf(game.getTurn())},
				{"label.Entity[i18n]: Empire", game.getPlayer().getName()},
			};
			for (String[] row : rows) {
				info.add(new JLabel(Messages.get(row[0])));
				info.add(new JLabel(row[1]));
			}
			panel.add(info, BorderLayout.NORTH);
			JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			buttons.setOpaque(false);
			Button play = new Button(Messages.get("action.Play[i18n]: Play"));
			play.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					owner.open(App.getGameRegistry().find(game.getId()));
				}
			});
			buttons.add(play);
			panel.add(buttons, BorderLayout.SOUTH);
		}
		return panel;
	}
}
