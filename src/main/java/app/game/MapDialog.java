package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.FileDialogs;

/**
 * Asks for a map file to open in the editor, starting in the editor's map folder.
 */
class MapDialog implements ActionListener {

	final GameView editor;

	MapDialog(GameView editor) {
		this.editor = editor;
	}

	public void actionPerformed(ActionEvent e) {
		// Starts in editor.mapDir; the file chosen goes to a MapFileSelectedListener holding this
		// dialog.
		FileDialogs.showOpenDialog(editor, Messages.get("title.OpenMapFile[i18n]: Open Map File"), editor.mapDir, new MapFileSelectedListener(this));
	}
}
