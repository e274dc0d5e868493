package game;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

import app.game.App;
import app.game.Messages;
import app.game.PlayerList;

/**
 * The side panel of the menus in the online game: who is logged in, brought up to date each time
 * a menu shows it.
 */
public class MultiplayerSidePanel extends JPanel {

	private final JLabel userLabel = new JLabel();

	public MultiplayerSidePanel() {
		super(new BorderLayout());
		setOpaque(false);
		add(userLabel, BorderLayout.SOUTH);
	}

	@Override
	public void addNotify() {
		// The login is read each time the panel joins a shown hierarchy, so the label follows
		// logins made since.
		super.addNotify();
		// With no session or no login, the label reads Not logged in.
		PlayerList login = App.getSession() != null ? App.getSession().getLogin() : null;
		userLabel.setText(login != null && login.isLoggedIn() ? Messages.format("label.LoggedInAs[i18n]: Logged in as {0}", login.getName()) : Messages.get("label.NotLoggedIn[i18n]: Not logged in"));
	}
}
