package com.elvovex.lib.base.gui.swing.image;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * A nine-patch image ("*.9.png"): its 1-pixel outer border marks with black pixels which columns
 * (top edge) and rows (left edge) stretch. Painting keeps the corners as they are and stretches
 * the marked middle to the size asked for.
 */
public class NinePatch {

	/** The image without its marker border. */
	private final BufferedImage image;
	/** The stretched columns and rows, start inclusive and end exclusive, in image coordinates. */
	private int left, right, top, bottom;

	public NinePatch(Image source) {
		// Copied into ARGB so getRGB reads the marker alpha the same way for any source.
		BufferedImage marked = new BufferedImage(source.getWidth(null), source.getHeight(null), BufferedImage.TYPE_INT_ARGB);
		marked.getGraphics().drawImage(source, 0, 0, null);
		int width = marked.getWidth() - 2;
		int height = marked.getHeight() - 2;
		// Shares pixels with marked, without the 1-pixel border on each side: a 10 by 8 source
		// gives 8 by 6.
		image = marked.getSubimage(1, 1, width, height);
		left = width;
		right = 0;
		for (int x = 0; x < width; x++) {
			if (isMarked(marked.getRGB(x + 1, 0))) {
				// The stretch runs from the first marked column to just past the last; gaps
				// between marks stretch too. Marks at 3 and 5 give 3 to 6.
				left = Math.min(left, x);
				right = x + 1;
			}
		}
		top = height;
		bottom = 0;
		for (int y = 0; y < height; y++) {
			if (isMarked(marked.getRGB(0, y + 1))) {
				top = Math.min(top, y);
				bottom = y + 1;
			}
		}
		// Without marks the whole width stretches.
		if (right <= left) {
			left = 0;
			right = width;
		}
		if (bottom <= top) {
			top = 0;
			bottom = height;
		}
	}

	private static boolean isMarked(int argb) {
		// Only black pixels with alpha above 127 are marks; transparent ones are not.
		return (argb >>> 24) > 127 && (argb & 0xFFFFFF) == 0;
	}

	/** The smallest width: the two fixed sides. */
	public int getMinimumWidth() {
		return image.getWidth() - (right - left);
	}

	/** The smallest height: the two fixed sides. */
	public int getMinimumHeight() {
		return image.getHeight() - (bottom - top);
	}

	/** Paints the image stretched to the given bounds. */
	public void paint(Graphics g, int x, int y, int width, int height) {
		int[] sx = { 0, left, right, image.getWidth() };
		int[] sy = { 0, top, bottom, image.getHeight() };
		// The fixed sides keep their width: width 100 with sides 4 and 6 stretches the middle over
		// x+4 to x+94.
		int[] dx = { x, x + left, x + width - (image.getWidth() - right), x + width };
		int[] dy = { y, y + top, y + height - (image.getHeight() - bottom), y + height };
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 3; j++) {
				g.drawImage(image, dx[i], dy[j], dx[i + 1], dy[j + 1], sx[i], sy[j], sx[i + 1], sy[j + 1], null);
			}
		}
	}
}
