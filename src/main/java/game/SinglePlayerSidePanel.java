package game;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import app.game.Messages;

import com.fentador.desktop.Version;

/**
 * The side panel of the menus in the standalone game: the release.
 */
public class SinglePlayerSidePanel extends JPanel {

	public SinglePlayerSidePanel() {
		super(new BorderLayout());
		setOpaque(false);
		// The release shown is this build's version, formatted into the message.
		add(new JLabel(Messages.format("label.Release[i18n]: Release {0}", Version.getVersion())), BorderLayout.SOUTH);
	}
}
