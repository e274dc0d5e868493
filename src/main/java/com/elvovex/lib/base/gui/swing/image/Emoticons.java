package com.elvovex.lib.base.gui.swing.image;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

import app.game.StringList;

/**
 * The emoticons of the chat: their codes (":)" and the like) and their images, small faces
 * drawn here.
 */
public final class Emoticons {

	/**
	 * The drawing depends on the index here: 1 frowns, 2 winks, 3 opens its mouth, 4 shows a
	 * tongue. Reordering changes the faces.
	 */
	private static final String[] CODES = {":)", ":(", ";)", ":D", ":P"};

	/**
	 * Faces are drawn on first request and kept; only the synchronized getImage touches the map.
	 */
	private static final Map images = new HashMap();

	private Emoticons() {
		// static only
	}

	/** The codes, in the order they are replaced. */
	public static StringList getCodes() {
		// A new list on each call, so callers may change it.
		StringList codes = new StringList();
		for (int i = 0; i < CODES.length; i++) {
			codes.add(CODES[i]);
		}
		return codes;
	}

	/** The image of the code, or null where it is no emoticon's. */
	public static synchronized Image getImage(String code) {
		// An unknown code, null included, gives -1 and so null.
		int face = java.util.Arrays.asList(CODES).indexOf(code);
		if (face < 0) {
			return null;
		}
		Image image = (Image) images.get(code);
		if (image == null) {
			BufferedImage drawn = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = drawn.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g.setColor(new Color(0xFFD800));
			// The circle is 15 by 15 in a 16-pixel image, so the outline stays inside.
			g.fillOval(0, 0, 15, 15);
			g.setColor(Color.BLACK);
			g.drawOval(0, 0, 15, 15);
			// eyes: a wink closes the left one
			if (face == 2) {
				g.drawLine(3, 5, 6, 5);
			} else {
				g.fillOval(4, 4, 2, 3);
			}
			g.fillOval(10, 4, 2, 3);
			// mouth
			if (face == 1) {
				g.drawArc(4, 10, 8, 5, 0, 180);
			} else if (face == 3) {
				g.fillArc(3, 6, 10, 7, 180, 180);
			} else {
				g.drawArc(4, 6, 8, 6, 180, 180);
			}
			if (face == 4) {
				g.setColor(Color.RED);
				g.fillOval(7, 11, 4, 3);
			}
			g.dispose();
			image = drawn;
			images.put(code, image);
		}
		return image;
	}
}
