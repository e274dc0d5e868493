package app.game;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.StandardScreen;

/**
 * The screen of a realm: the player's games in it and its open games.
 */
public class RealmScreen extends StandardScreen {

	private final RealmType realm;

	private MenuScreen panel;

	public RealmScreen(RealmType realm) {
		this.realm = realm;
	}

	@Override
	public void onEnter() {
		App.setTitleKey(realm.getName());
	}

	@Override
	public void onExit() {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public JComponent getPanel() {
		if (panel == null) {
			panel = new MenuScreen(this, Messages.get(realm.getName()));
			JTabbedPane tabs = new JTabbedPane();
			tabs.addTab(Messages.get("label.MyGames[i18n]: My Games"), new GameListPanel(realm, true));
			tabs.addTab(Messages.get("label.OpenGames[i18n]: Open Games"), new GameListPanel(realm, false));
			panel.getContentPanel().setLayout(new java.awt.BorderLayout());
			panel.getContentPanel().add(tabs);
		}
		return panel;
	}
}
