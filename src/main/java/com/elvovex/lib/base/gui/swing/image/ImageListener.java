package com.elvovex.lib.base.gui.swing.image;

import java.awt.Image;

/**
 * Told of an image of a grid, by its column and row.
 */
public interface ImageListener {

	/**
	 * Column and row give the image's place in the grid.
	 */
	void onImageLoaded(Image image, int column, int row);
}
