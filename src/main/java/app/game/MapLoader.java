package app.game;

import java.io.File;

import com.fentador.desktop.view.look.Dialogs;

/**
 * Loads a map file off the event thread, then opens it in the editor (or shows why it failed).
 */
class MapLoader extends BackgroundTask2 {

	final GameView view;
	final File file;

	MapLoader(MapFileSelectedListener source, GameView view, File file) {
		super(view);
		this.view = view;
		this.file = file;
	}

	/**
	 * Runs off the event thread. A failure is returned instead of thrown, so finished() can report
	 * it.
	 */
	public Object execute() {
		GameFile map = new GameFile(file);
		try {
			map.load();
			return map;
		} catch (Exception e) {
			return e;
		}
	}

	public void finished(Object result) {
		if (result instanceof GameFile) {
			view.open((GameFile) result);
		} else {
			// Here result is the exception, shown through its toString.
			Dialogs.showError(view, Messages.format("error.MapNotLoaded[i18n]: The map {0} could not be loaded: {1}", file.getName(), result));
		}
	}
}
