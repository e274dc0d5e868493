package app.game;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

/**
 * The flags of a game's empires: a banner in each empire's colour with its initial, made once and
 * kept by the empire's name (online, each turn comes as a game of its own).
 */
public class FlagResource {

	/** The size of a flag. */
	public static final int WIDTH = 24;
	public static final int HEIGHT = 16;

	private final Map<String, Image> flags = new HashMap<String, Image>();

	public FlagResource(EmpireList empires) {
		for (Empire empire : empires) {
			BufferedImage flag = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = flag.createGraphics();
			g.setColor(new Color(empire.getColor()));
			g.fillRect(0, 0, WIDTH, HEIGHT);
			g.setColor(Color.WHITE);
			// Names must not be empty: substring(0, 1) needs a first character.
			g.drawString(empire.getName().substring(0, 1), 8, 13);
			g.setColor(Color.BLACK);
			// drawRect covers width + 1 pixels, so the outline ends at WIDTH - 1 to stay inside
			// the image.
			g.drawRect(0, 0, WIDTH - 1, HEIGHT - 1);
			g.dispose();
			// Keyed by name, so a later empire with the same name replaces the flag of an earlier
			// one.
			flags.put(empire.getName(), flag);
		}
	}

	/** The empire's flag. */
	public Image getFlag(Empire empire) {
		// An empire whose name has no flag gives null.
		return empire != null ? flags.get(empire.getName()) : null;
	}
}
