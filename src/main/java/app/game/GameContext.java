package app.game;

import javax.swing.JComponent;

import com.fentador.desktop.StandardScreen;

/**
 * The screen of a game chosen in a realm's list: its details (ScenarioView), loaded each time it
 * shows, joining the game and playing it in the in-game view.
 */
public class GameContext extends StandardScreen {

	private final RealmType realm;
	private final Game game;
	private ScenarioView view;

	public GameContext(RealmType realm, Game game) {
		this.realm = realm;
		this.game = game;
	}

	@Override
	public void onEnter() {
		App.setTitleKey("title.GameDetails[i18n]: Game Details");
	}

	/**
	 * Goes through getPanel, not view, so the view is made if a refresh comes before the panel was
	 * asked for.
	 */
	@Override
	public void onRefresh() {
		((ScenarioView) getPanel()).load();
	}

	@Override
	public JComponent getPanel() {
		if (view == null) {
			view = new ScenarioView(this);
		}
		return view;
	}

	/** The realm the game was chosen in. */
	public RealmType getSelection() {
		return realm;
	}

	/** The game as the realm's list gave it. */
	public Game getGame() {
		return game;
	}

	/** The user has joined the game: its details show the user in it. */
	void open(Game game) {
		// The passed game is not used; the view is loaded again. This needs getPanel to have run
		// first, as view is null until then.
		view.load();
	}

	/** Plays the game in the in-game view; back returns here. */
	void play(GameHandle handle) {
		navigateTo(new GamePlayScreen(handle));
	}
}
