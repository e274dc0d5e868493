package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.FileDialogs;

/**
 * Asks for a map file to open in the editor, starting in the editor's map folder.
 */
class MapDialog implements ActionListener {

	final GameView dialog;

	MapDialog(GameView dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent e) {
		FileDialogs.showOpenDialog(dialog, Messages.get("title.OpenMapFile[i18n]: Open Map File"), dialog.mapDir, new MapFileSelectedListener(this));
	}
}
