package game;

import javax.swing.JComponent;

import app.game.App;
import app.game.GameHandle;
import app.game.GamePlayScreen;
import app.game.LocalGamesScreen;
import app.game.Messages;

import com.fentador.desktop.MenuScreen;
import com.fentador.desktop.StandardScreen;

/**
 * The start screen: the main menu.
 */
public class StartScreen extends StandardScreen {

	private static final String TITLE = "title.MainMenu[i18n]: Main Menu";

	private MenuScreen panel;

	@Override
	public void onEnter() {
		App.setTitleKey(TITLE);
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
			panel = new MenuScreen(this, Messages.get(TITLE));
		}
		return panel;
	}

	/** Opens the game (the tutorial, a local game) in the in-game screen. */
	public void openGame(GameHandle handle) {
		navigateTo(new GamePlayScreen(handle));
	}

	/** Shows the local games. */
	public void showLocalGames() {
		navigateTo(new LocalGamesScreen());
	}
}
