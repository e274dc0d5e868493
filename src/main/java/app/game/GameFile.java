package app.game;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A map file (also called map file and map scenario): the map, in the text format of
 * GameSerializer, and the file it is kept in. A new GameFile without a file holds a new blank map.
 */
public class GameFile {

	private File file;
	private GameState map;

	/** A new blank map, not yet saved. */
	public GameFile() {
		this.map = GameState.createNew();
	}

	public GameFile(File file) {
		this.file = file;
	}

	/** Reads the map from the file. */
	public GameState load() throws IOException {
		InputStream in = new FileInputStream(file);
		try {
			map = GameSerializer.load(in);
		} finally {
			in.close();
		}
		return map;
	}

	/** Writes the map to the file, which it keeps from then on. */
	public void save(File file) throws IOException {
		OutputStream out = new FileOutputStream(file);
		try {
			GameSerializer.save(out, map);
		} finally {
			out.close();
		}
		this.file = file;
	}

	/** The map, once loaded or made. */
	public GameState getMap() {
		return map;
	}

	/** The file, or null for a map not yet saved. */
	public File getFile() {
		return file;
	}

	/** The map's id in its library: the number its file is named by. */
	public long getId() {
		return Long.parseLong(file.getName().substring(0, file.getName().indexOf('.')));
	}

	/** The map's name, once loaded. */
	@Override
	public String toString() {
		return map != null ? map.getName() : file.getName();
	}
}
