package game;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import app.game.App;
import app.game.Messages;

/**
 * The info panel of the menus in the standalone game: the licence it runs with.
 */
public class SinglePlayerInfoPanel extends JPanel {

	public SinglePlayerInfoPanel() {
		super(new BorderLayout());
		setOpaque(false);
		// The licence is read once, at construction, so a change shows only in a new panel.
		String text = App.isUnlicensed() ? Messages.get("label.TrialVersion[i18n]: Trial Version") : Messages.get("label.FullVersion[i18n]: Full Version");
		add(new JLabel(text), BorderLayout.SOUTH);
	}
}
