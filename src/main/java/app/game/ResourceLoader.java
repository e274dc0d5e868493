/*
 * Chooses a loader from the prefix of a resource name and forwards image, stream and listing
 * requests to it. Subclasses supply the three reading methods. The static helpers find the loader
 * through findHandler and return null when no loader accepts the prefix.
 */
package app.game;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ResourceLoader {

	private static Logger logger = Logger.getLogger("com.elvovex.lib");

	/**
	 * Unpacks the bundled data archive into the data directory: files missing there, and the
	 * "write-over" entries. A failure is logged.
	 */
	public static void load() {
		try {
			// The empty braces create an anonymous subclass of DataUnpacker, whose extractData
			// does the unpacking.
			new DataUnpacker() {}.extractData();
		} catch (DataException e) {
			logger.log(Level.SEVERE, "Can't unpack the data files.", e);
		}
	}

	/** The loader of names without a prefix. */
	public static ResourceLoader getInstance() {
		return DefaultLoader.getInstance();
	}

	/**
	 * The prefix keeps its colon, so "jar:x" is checked as "jar:". The loaders are asked in a
	 * fixed order (file, jar, http, then default), and the first that accepts the prefix wins. A
	 * name without a colon goes to the default loader.
	 */
	public static ResourceLoader findHandler(String name) {
		int i = name.indexOf(":");
		if(i>=0) {
			String prefix = name.substring(0,i+1);
			if (FileLoader.handles(prefix)) {
				return FileLoader.getInstance();
			} else if (JarLoader.handles(prefix)) {
				return JarLoader.getInstance();
			} else if (HttpLoader.handles(prefix)) {
				return HttpLoader.getInstance();
			} else if (DefaultLoader.handles(prefix)) {
				return DefaultLoader.getInstance();
			} else {
				return null;
			}
		} else {
			return DefaultLoader.getInstance();
		}
	}

	public static Image loadImage(String name) {
		ResourceLoader handler = findHandler(name);
		// An unknown prefix gives null instead of an exception, and the same holds for openStream
		// and listEntries.
		if(handler!=null) {
			return handler.readImage(name);
		} else {
			return null;
		}
	}

	public static InputStream openStream(String name)
	throws IOException {
		ResourceLoader handler = findHandler(name);
		if(handler!=null) {
			return handler.openResource(name);
		} else {
			return null;
		}
	}

	public static String[] listEntries(String name) {
		ResourceLoader handler = findHandler(name);
		if(handler!=null) {
			return handler.listResources(name);
		} else {
			return null;
		}
	}

	/**
	 * Implementations receive the full name, prefix included, because the static helpers pass it
	 * on unchanged.
	 */
	public abstract Image readImage(String url);

	public abstract String[] listResources(String path);

	public abstract InputStream openResource(String name)
	throws IOException;

}
