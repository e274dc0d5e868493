/*
 * Checks nine-patch scaling. An image has a one-pixel border marking the stretchable middle column
 * and row; painted larger, it must keep its corners and fill the middle from the marked pixels.
 */
package com.elvovex.lib.base.gui.swing.image;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class NinePatchTest {

	@Test
	void scalingKeepsTheCornersAndStretchesTheMarkedMiddle() {
		// 3x3 pixels, each its own colour, in a marker border that marks the middle column and row
		BufferedImage marked = new BufferedImage(5, 5, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 3; x++) {
				// Each inner pixel gets its own red and green value from x and y, so every source
				// pixel can be told apart in the output.
				marked.setRGB(x + 1, y + 1, 0xFF000000 | (x * 100 + 1) << 16 | (y * 100 + 1) << 8);
			}
		}
		// Black at (2,0) marks column 2, and black at (0,2) marks row 2, as the stretchable
		// middle.
		marked.setRGB(2, 0, 0xFF000000);
		marked.setRGB(0, 2, 0xFF000000);
		NinePatch patch = new NinePatch(marked);
		// The minimum of 2 on each axis is the two fixed one-pixel edges, without the stretch
		// part.
		assertEquals(2, patch.getMinimumWidth());
		assertEquals(2, patch.getMinimumHeight());

		BufferedImage out = new BufferedImage(30, 20, BufferedImage.TYPE_INT_ARGB);
		patch.paint(out.getGraphics(), 0, 0, 30, 20);
		assertEquals(marked.getRGB(1, 1), out.getRGB(0, 0));
		assertEquals(marked.getRGB(3, 1), out.getRGB(29, 0));
		assertEquals(marked.getRGB(1, 3), out.getRGB(0, 19));
		assertEquals(marked.getRGB(3, 3), out.getRGB(29, 19));
		// Inner points such as (1,1) and (28,18) take the marked centre pixel, and (15,0) on the
		// top edge takes the top-middle pixel.
		assertEquals(marked.getRGB(2, 2), out.getRGB(1, 1));
		assertEquals(marked.getRGB(2, 2), out.getRGB(28, 18));
		assertEquals(marked.getRGB(2, 1), out.getRGB(15, 0));
	}
}
