package app.game;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An installed library of maps (also called asset store and map store): the folder
 * maps/&lt;library id&gt; of the data directory, holding each map as &lt;map id&gt;.map. The maps
 * of library 1, among them the tutorial's map 7, come in data.zip and are unpacked at start.
 */
public class MapLibrary extends DataTask {

	private long id;

	public MapLibrary(long id) {
		this.id = id;
	}

	/** The map, or null if it is not installed. */
	public GameFile findMap(long mapId) {
		File file = getMapFile(mapId);
		return file.exists() ? new GameFile(file) : null;
	}

	/** The file the map is installed as. */
	public File getMapFile(long mapId) {
		// The file is built whether or not the map is installed; findMap checks that it exists.
		return new File(getDataPath() + "/maps/" + id + "/" + mapId + ".map");
	}

	/** The ids of the maps installed, in order. */
	public List<Long> getMapIds() {
		List<Long> ids = new ArrayList<Long>();
		File[] files = getFolder().listFiles();
		// listFiles gives null when the folder is missing or can't be read, and that gives an
		// empty list.
		if (files != null) {
			for (File file : files) {
				if (file.getName().matches("[0-9]+\\.map")) {
					// Cuts the four-character ".map" suffix, so "42.map" gives 42; other names are
					// skipped.
					ids.add(Long.valueOf(file.getName().substring(0, file.getName().length() - 4)));
				}
			}
		}
		// Sorting the Long values puts 9 before 10, unlike sorting the names.
		Collections.sort(ids);
		return ids;
	}

	/** The folder the maps are installed in. */
	public File getFolder() {
		return new File(getDataPath() + "/maps/" + id);
	}

	/** The maps installed, each loaded, in the order of their ids. */
	public MapList getMaps() throws IOException {
		MapList maps = new MapList();
		for (Long id : getMapIds()) {
			GameFile map = new GameFile(getMapFile(id));
			// A map that fails to load ends the call with its exception, and no partial list is
			// returned.
			map.load();
			maps.add(map);
		}
		return maps;
	}
}
