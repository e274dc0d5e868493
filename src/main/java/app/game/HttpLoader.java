/*
 * One shared loader for web resources. handles says whether a prefix is one of the two web
 * schemes; images are read through ImageIO and streams are opened straight from the URL.
 */
package app.game;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;

/** Loads "http:" and "https:" resources from the web. */
public class HttpLoader extends ResourceLoader {

	private static final HttpLoader INSTANCE = new HttpLoader();

	/**
	 * The match is exact and case-sensitive, so "HTTP:" or "ftp:" is not handled.
	 */
	public static boolean handles(String prefix) {
		return "http:".equals(prefix) || "https:".equals(prefix);
	}

	public static HttpLoader getInstance() {
		return INSTANCE;
	}

	public Image readImage(String url) {
		try {
			return ImageIO.read(new URL(url));
		} catch (IOException e) {
			// A malformed address, a failed download or an unreadable image gives null, not an
			// exception.
			return null;
		}
	}

	/** A web folder can't be listed. */
	public String[] listResources(String path) {
		return null;
	}

	public InputStream openResource(String name) throws IOException {
		// Unlike readImage, a failure here reaches the caller as an IOException.
		return new URL(name).openStream();
	}
}
