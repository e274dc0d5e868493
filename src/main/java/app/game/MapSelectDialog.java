package app.game;

import java.io.File;

import javax.swing.JScrollPane;

/**
 * Lists the maps of the editor's map folder (the installed maps, to begin with) to open one; the
 * map open in the editor is selected at the start.
 */
class MapSelectDialog extends FormDialog {

	private final MapListPanel mapList = new MapListPanel();

	MapSelectDialog(GameView editor, GameState current, String mapDir) {
		super(editor, Messages.get("title.OpenMap[i18n]: Open Map"));
		// Files that can't be read are left out by load.
		mapList.load(new File(mapDir));
		for (int i = 0; i < mapList.getModel().getSize(); i++) {
			// Matched by map name; if several share it, the last one stays selected.
			if (((GameFile) mapList.getModel().getElementAt(i)).getMap().getName().equals(current.getName())) {
				mapList.setSelectedIndex(i);
			}
		}
		mapList.setVisibleRowCount(12);
		addField(null, new JScrollPane(mapList));
	}

	/** The map chosen, loaded, or null. */
	GameFile getSelectedMap() {
		return mapList.getSelectedMap();
	}
}
