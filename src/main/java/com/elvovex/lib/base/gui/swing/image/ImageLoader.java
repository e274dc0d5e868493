package com.elvovex.lib.base.gui.swing.image;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

import app.game.ResourceLoader;

/**
 * Loads images by resource name ("jar:", "file:", "http:"...) through the resource loaders, and
 * keeps each loaded image for the next call.
 */
public final class ImageLoader {

	/**
	 * Keyed by the exact name; the same resource under another name loads again.
	 */
	private static final Map<String, Image> CACHE = new HashMap<String, Image>();

	private ImageLoader() {
		// static only
	}

	/** The image of a resource name, or null when it can't be read. */
	public static synchronized Image load(String name) {
		Image image = CACHE.get(name);
		if (image == null) {
			image = ResourceLoader.loadImage(name);
			// A failed load is not cached, so the next call for that name tries again.
			if (image != null) {
				CACHE.put(name, image);
			}
		}
		return image;
	}
}
