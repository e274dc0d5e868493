package com.elvovex.lib.base.gui.swing.image;

import java.awt.Image;

/**
 * Told which image of a grid was picked, by its column and row.
 */
public interface ImageSelectListener {

	/**
	 * Column and row give the picked image's place in the grid.
	 */
	void imageSelected(Image image, int column, int row);
}
