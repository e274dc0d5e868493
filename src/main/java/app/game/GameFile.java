package app.game;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * A map file (also called map file and map scenario): the map, in the text format of
 * GameSerializer, and the file it is kept in. A new GameFile without a file holds a new blank map.
 * The map image (with its preview and thumbnail) and the flags of the map's empire profiles are
 * PNG files beside it: &lt;file&gt;.image.png, .preview.png, .thumb.png and .flag.&lt;name&gt;.png.
 */
public class GameFile {

	private File file;
	private GameState map;

	/** A new blank map, not yet saved. */
	public GameFile() {
		// A blank map has no file, so load and getId can't be used on it until it is saved.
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
		// The PNG parts are read after the map; any part without a file stays null.
		image = read(file, "image");
		preview = read(file, "preview");
		thumb = read(file, "thumb");
		// A new EntityInfo, so the profiles of an earlier load are dropped.
		entityInfo = new EntityInfo();
		String flag = file.getName() + ".flag.";
		// Flags are found by listing the folder; sorting the names keeps the profiles in the same
		// order on every load.
		String[] names = file.getAbsoluteFile().getParentFile().list();
		Arrays.sort(names);
		for (String name : names) {
			if (name.startsWith(flag) && name.endsWith(".png")) {
				// For example, for 12.map the file 12.map.flag.Rome.png gives Rome: the prefix and
				// the 4 characters of ".png" are cut off.
				String empire = name.substring(flag.length(), name.length() - 4);
				entityInfo.add(empire, read(file, "flag." + empire));
			}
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
		// A null part writes nothing, so a PNG already beside the target file stays as it was.
		write(file, "image", image);
		write(file, "preview", preview);
		write(file, "thumb", thumb);
		// Names and flags are paired by index.
		for (int i = 0; i < entityInfo.getNames().size(); i++) {
			write(file, "flag." + entityInfo.getNames().get(i), entityInfo.getFlags().get(i));
		}
		// The file is kept only after every part is written; a failure leaves the earlier file in
		// place.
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

	private byte[] image;
	private byte[] preview;
	private byte[] thumb;
	private EntityInfo entityInfo = new EntityInfo();

	/** The map image as PNG, or null for none. */
	public byte[] getImage() {
		return image;
	}

	/** The preview of the map image (256 pixels on its longer side). */
	public byte[] getPreview() {
		return preview;
	}

	/** The thumbnail of the map image (70 pixels on its longer side). */
	public byte[] getThumb() {
		return thumb;
	}

	public void setImage(byte[] image, byte[] preview, byte[] thumb) {
		this.image = image;
		this.preview = preview;
		this.thumb = thumb;
	}

	/** The empire profiles of the map: names and flags. */
	public EntityInfo getEntityInfo() {
		return entityInfo;
	}

	/** The PNG part of the map file, or null where there is none. */
	private static byte[] read(File file, String part) throws IOException {
		File png = new File(file.getPath() + "." + part + ".png");
		return png.exists() ? Files.readAllBytes(png.toPath()) : null;
	}

	private static void write(File file, String part, byte[] png) throws IOException {
		if (png != null) {
			Files.write(new File(file.getPath() + "." + part + ".png").toPath(), png);
		}
	}

	/** The map's id in its library: the number its file is named by. */
	public long getId() {
		// For example, 1234.map gives 1234. A name without a dot throws
		// StringIndexOutOfBoundsException, and one that does not start with a number throws
		// NumberFormatException.
		return Long.parseLong(file.getName().substring(0, file.getName().indexOf('.')));
	}

	/** The map's name, once loaded. */
	@Override
	public String toString() {
		// Before load, the file's name shows in place of the map's name.
		return map != null ? map.getName() : file.getName();
	}
}
