package app.game;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * The maps (.map files) of a folder, loaded, by name and file.
 */
class MapListPanel extends JList {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	MapListPanel() {
		setCellRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus) {
				GameFile map = (GameFile) value;
				// Shows the name with its file, e.g. "Europe (3.map)", so maps that share a name
				// can be told apart.
				return super.getListCellRendererComponent(list, map.getMap().getName() + " (" + map.getFile().getName() + ")", index, selected, focus);
			}
		});
	}

	/** Lists the maps of the folder; a file that can't be read is left out. */
	void load(File folder) {
		List<GameFile> maps = new ArrayList<GameFile>();
		String[] files = folder.list();
		// list() gives null when the folder is not a directory, and then the list is empty.
		if (files != null) {
			// Sorted by name string, so 10.map comes before 9.map.
			Arrays.sort(files);
			for (String name : files) {
				if (name.endsWith(".map")) {
					GameFile map = new GameFile(new File(folder, name));
					try {
						map.load();
						maps.add(map);
					} catch (Exception e) {
						// Any exception is logged and the file skipped, so one bad file doesn't
						// empty the list.
						logger.log(Level.WARNING, "Cannot read the map " + name + ".", e);
					}
				}
			}
		}
		setListData(maps.toArray());
	}

	GameFile getSelectedMap() {
		return (GameFile) getSelectedValue();
	}
}
