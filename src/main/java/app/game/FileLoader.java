package app.game;

import java.awt.Image;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/** Loads "file:" resources from the file system. */
public class FileLoader extends ResourceLoader {

	private static final FileLoader INSTANCE = new FileLoader();

	public static boolean handles(String prefix) {
		return "file:".equals(prefix);
	}

	public static FileLoader getInstance() {
		return INSTANCE;
	}

	/** The file a name stands for: the name without its prefix. */
	File toFile(String name) {
		// Drops everything up to the first colon: "file:maps/a.png" gives maps/a.png; a name
		// without a colon is kept whole.
		return new File(name.substring(name.indexOf(':') + 1));
	}

	public Image readImage(String url) {
		try {
			return ImageIO.read(toFile(url));
		} catch (IOException e) {
			// A file that cannot be read gives null instead of an exception.
			return null;
		}
	}

	public String[] listResources(String path) {
		// File.list gives null when the path is not a directory.
		return toFile(path).list();
	}

	public InputStream openResource(String name) throws IOException {
		return new FileInputStream(toFile(name));
	}
}
