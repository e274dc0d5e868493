package app.game;

import javax.swing.JComponent;

import com.fentador.desktop.StandardScreen;

/**
 * The in-game screen: shows a game of the registry in the in-game view. Back returns to the
 * screen the game was opened from.
 */
public class GamePlayScreen extends StandardScreen {

	private final com.fentador.desktop.Screen editor;
	private final GameHandle handle;
	private final GameFile file;
	DirectorHolder app;

	/**
	 * A map under test, opened from the map editor (the holder) with the map's file.
	 */
	public GamePlayScreen(com.fentador.desktop.Screen holder, GameHandle handle, GameFile file) {
		// The holder is kept as the editor that getEditor returns.
		this.editor = holder;
		this.handle = handle;
		this.file = file;
	}

	/**
	 * A local game or the tutorial.
	 */
	public GamePlayScreen(GameHandle handle) {
		// With no editor and no file, no map is under test.
		this(null, handle, null);
	}

	/**
	 * The map editor the game was opened from to test its map, or null.
	 */
	public com.fentador.desktop.Screen getEditor() {
		return editor;
	}

	/** The game shown. */
	public GameHandle getHandle() {
		return handle;
	}

	@Override
	public void onEnter() {
		App.setTitleKey("title.Game[i18n]: Game");
		((DirectorHolder) getPanel()).open();
	}

	@Override
	public void onExit() {
		// app is made by getPanel, which onEnter calls, so the screen must have been entered
		// before it is left.
		app.close();
	}

	@Override
	public JComponent getPanel() {
		// Made once and kept, so leaving the screen and coming back reuses the same holder.
		if (app == null) {
			app = new DirectorHolder(this, handle, file);
		}
		return app;
	}
}
