package game;

import javax.swing.JComponent;

import app.game.App;
import app.game.ContentFrame;
import app.game.DashboardPanel;
import app.game.DocumentScreen;
import app.game.GameHandle;
import app.game.GamePlayScreen;
import app.game.Handler;
import app.game.LocalGamesScreen;
import app.game.MapManagerScreen;
import app.game.SettingsScreen;

import com.fentador.desktop.StandardScreen;

/**
 * The start screen: the main menu.
 */
public class StartScreen extends StandardScreen {

	/**
	 * This is a message key, handed to setTitleKey rather than shown as it is.
	 */
	private static final String TITLE = "title.Dashboard[i18n]: Dashboard";

	private DashboardPanel panel;

	@Override
	public void onEnter() {
		App.setTitleKey(TITLE);
		// built anew each time, so that news, wall and login are those of now
		panel = null;
	}

	@Override
	public JComponent getPanel() {
		// The dashboard is built on the first request after onEnter, so each visit gets a fresh
		// one.
		if (panel == null) {
			panel = new DashboardPanel(this);
		}
		return panel;
	}

	/** Opens the game (the tutorial, a local game) in the in-game screen. */
	public void openGame(GameHandle handle) {
		// Each navigation builds a new screen; the shown code keeps none for reuse.
		navigateTo(new GamePlayScreen(handle));
	}

	/** Shows the online games: the realms. */
	public void showOnlineGames() {
		navigateTo(new Handler());
	}

	/** Shows My Account. */
	public void showAccount() {
		navigateTo(new ContentFrame());
	}

	/** Shows the map manager. */
	public void showMapManager() {
		navigateTo(new MapManagerScreen());
	}

	/** Shows the settings. */
	public void showSettings() {
		navigateTo(new SettingsScreen());
	}

	/** Shows the manual. */
	public void showManual() {
		// The manual and the credits share DocumentScreen, given a title key and a document from
		// the jar.
		navigateTo(new DocumentScreen("title.Manual[i18n]: Manual", "jar:conf/text/manual.html"));
	}

	/** Shows the credits. */
	public void showCredits() {
		navigateTo(new DocumentScreen("title.Credits[i18n]: Credits", "jar:conf/text/credits.html"));
	}

	/** Shows the local games. */
	public void showLocalGames() {
		navigateTo(new LocalGamesScreen());
	}
}
