package app.game;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads "data:" resources and names without a prefix: from the data directory when the file is
 * there, else from the class path.
 */
public class DefaultLoader extends ResourceLoader {

	private static final DefaultLoader INSTANCE = new DefaultLoader();

	public static boolean handles(String prefix) {
		return "data:".equals(prefix);
	}

	public static DefaultLoader getInstance() {
		return INSTANCE;
	}

	/** The name as a "file:" or "jar:" name. */
	static String resolve(String name) {
		// Strips the five characters of "data:"; a name without that prefix is used as it is.
		String path = name.startsWith("data:") ? name.substring(5) : name;
		String dir = System.getProperty("application.data.dir");
		// A file in the data directory wins over the class path; with no directory property set,
		// the class path is always used. E.g. "data:maps/a.png" becomes "file:" plus the directory
		// and "maps/a.png" when that file exists.
		return dir != null && new File(dir, path).exists() ? "file:" + new File(dir, path).getPath() : "jar:" + path;
	}

	public Image readImage(String url) {
		return loadImage(resolve(url));
	}

	public String[] listResources(String path) {
		return listEntries(resolve(path));
	}

	public InputStream openResource(String name) throws IOException {
		return openStream(resolve(name));
	}
}
