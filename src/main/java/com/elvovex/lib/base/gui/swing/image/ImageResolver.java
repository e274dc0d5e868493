package com.elvovex.lib.base.gui.swing.image;

import java.awt.Image;

/**
 * Finds the image that a text names, as in the src of an HTML img tag.
 */
public abstract class ImageResolver {

	private static ImageResolver standard;

	/**
	 * The image of the name, or null when there is none.
	 */
	public abstract Image getImage(String source);

	/**
	 * The resolver that reads the name as a resource name ("jar:", "file:"...) through ImageLoader.
	 */
	public static synchronized ImageResolver getDefault() {
		// Created once on first call and shared; synchronized so concurrent first calls get the
		// same resolver.
		if (standard == null) {
			standard = new ImageResolver() {
				@Override
				public Image getImage(String source) {
					return ImageLoader.load(source);
				}
			};
		}
		return standard;
	}
}
