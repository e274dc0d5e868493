package app.game;

import java.awt.Image;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

import javax.imageio.ImageIO;

/** Loads "jar:" resources from the class path. */
public class JarLoader extends ResourceLoader {

	private static final JarLoader INSTANCE = new JarLoader();

	public static boolean handles(String prefix) {
		return "jar:".equals(prefix);
	}

	public static JarLoader getInstance() {
		return INSTANCE;
	}

	/** The class path location of a name, or null. */
	static URL find(String name) {
		// Drops everything up to the first colon: "jar:maps/a.png" looks up "maps/a.png"; a name
		// without a colon is used whole.
		return JarLoader.class.getClassLoader().getResource(name.substring(name.indexOf(':') + 1));
	}

	public Image readImage(String url) {
		try {
			URL location = find(url);
			// A missing resource or an unreadable image gives null, not an exception.
			return location != null ? ImageIO.read(location) : null;
		} catch (IOException e) {
			return null;
		}
	}

	/** Lists a class path folder; only folders on the file system can be listed. */
	public String[] listResources(String path) {
		URL location = find(path);
		try {
			// Inside a jar the location has the "jar" protocol and cannot be listed as a folder,
			// so null.
			return location != null && "file".equals(location.getProtocol()) ? new File(location.toURI()).list() : null;
		} catch (URISyntaxException e) {
			return null;
		}
	}

	public InputStream openResource(String name) throws IOException {
		URL location = find(name);
		if (location == null) {
			// Unlike readImage, a missing resource throws here.
			throw new FileNotFoundException(name);
		}
		return location.openStream();
	}
}
