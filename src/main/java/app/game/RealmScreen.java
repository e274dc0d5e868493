package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.StandardScreen;

/**
 * The screen of a realm: the player's games in it and its open games; a game chosen shows its
 * details, and Create Game makes a new game in the realm.
 */
public class RealmScreen extends StandardScreen implements GameButtonListener {

	private final RealmType realm;

	private MenuScreen panel;

	public RealmScreen(RealmType realm) {
		this.realm = realm;
	}

	@Override
	public void onEnter() {
		// Set on every entry, even when the panel is reused.
		App.setTitleKey(realm.getName());
	}

	@Override
	public JComponent getPanel() {
		// Built once, on first request; later entries reuse it.
		if (panel == null) {
			panel = new MenuScreen(this, Messages.get(realm.getName()));
			panel.addAction(Messages.get("action.CreateGame[i18n]: Create Game"), new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Each press starts a new ClientSession for this realm.
					navigateTo(new ClientSession(realm));
				}
			}, Messages.get("info.CreateGame[i18n]: Make a new game in this realm."));
			JTabbedPane tabs = new JTabbedPane();
			// Tab 0 lists the player's own games (true), tab 1 the open games (false).
			for (int i = 0; i < 2; i++) {
				GameListPanel list = new GameListPanel(realm, i == 0);
				// Choices in either list come back to onAction.
				list.listener = this;
				tabs.addTab(Messages.get(i == 0 ? "label.MyGames[i18n]: My Games" : "label.OpenGames[i18n]: Open Games"), list);
			}
			panel.getContentPanel().setLayout(new java.awt.BorderLayout());
			panel.getContentPanel().add(tabs);
		}
		return panel;
	}

	/** A game of the lists was chosen: its details show. */
	public void onAction(Game game, GameCommand command) {
		// The command is ignored: any choice leads to the game's details.
		navigateTo(new GameContext(realm, game));
	}
}
