package app.game;

import java.io.File;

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
		return new File(getDataPath() + "/maps/" + id + "/" + mapId + ".map");
	}

	/** The folder the maps are installed in. */
	public File getFolder() {
		return new File(getDataPath() + "/maps/" + id);
	}
}
