package app.game;

import javax.swing.JComponent;

import com.fentador.desktop.StandardScreen;

/**
 * The screen to make a new game in a realm (CreateGamePanel): the session's game server offers
 * the maps, and the game made shows in its details.
 */
public class ClientSession extends StandardScreen {

	private final RealmType realm;
	private CreateGamePanel panel;

	public ClientSession(RealmType realm) {
		this.realm = realm;
	}

	@Override
	public void onEnter() {
		App.setTitleKey("label.CreateAGame[i18n]: Create a Game");
	}

	@Override
	public JComponent getPanel() {
		// The panel is built once, on first use, and its Save action is added only then.
		if (panel == null) {
			panel = new CreateGamePanel(this);
			panel.addAction(Messages.get("action.SaveGame[i18n]: Save"), new SaveButtonListener(this),
					Messages.get("info.SaveGame[i18n]: Let the game server make a new game and keep it open to join."));
		}
		return panel;
	}

	/** The realm the game is made in. */
	public RealmType getRealm() {
		return realm;
	}

	public ServerInfo getServerInfo() {
		// Read from the current session on every call.
		return App.getSession().getServerInfo();
	}

	/** The game made: its details show. */
	public void openGame(Game game) {
		// Moves to the game's details screen in the same realm.
		navigateTo(new GameContext(realm, game));
	}
}
