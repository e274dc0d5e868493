/*
 * Draws an avatar in three layers, each scaled to the area inside the border. The backdrop colour
 * comes first, then the background pattern, then one image per part layer. Patterns and layer
 * images come from the AvatarLayout that the look and feel publishes under "Avatar.layout". The
 * panel keeps the Avatar it is given rather than a copy, so select and setGender change that
 * object in place.
 */
package app.game;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Shows an avatar: its background pattern, then its parts' images, scaled to the panel.
 */
public class AvatarPanel extends JPanel {

	private Avatar avatar;

	public AvatarPanel() {
		setOpaque(false);
		// The border is optional: without an "AvatarPanel.border" entry the panel keeps its
		// default border.
		Border border = UIManager.getBorder("AvatarPanel.border");
		if (border != null) {
			setBorder(border);
		}
	}

	public Avatar getAvatar() {
		return avatar;
	}

	public void setAvatar(Avatar avatar) {
		this.avatar = avatar;
		repaint();
	}

	/** Picks the background pattern. */
	public void select(int pattern) {
		// setAvatar must have been called first, since the pattern is written into the held
		// avatar.
		avatar.setPart(Avatar.PATTERN, pattern);
		repaint();
	}

	/** Sets the gender (0 male, 1 female). */
	public void setGender(int gender) {
		avatar.setPart(Avatar.GENDER, gender);
		repaint();
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(64, 64);
	}

	@Override
	protected void paintComponent(Graphics g) {
		// The drawing area excludes the insets, e.g. a 64-wide panel with 2-pixel insets on each
		// side draws 60 wide.
		Insets insets = getInsets();
		int x = insets.left;
		int y = insets.top;
		int width = getWidth() - insets.left - insets.right;
		int height = getHeight() - insets.top - insets.bottom;
		Color backdrop = UIManager.getColor("AvatarPanel.backdrop");
		if (backdrop != null) {
			g.setColor(backdrop);
			g.fillRect(x, y, width, height);
		}
		// The backdrop is filled even when there is no avatar to draw.
		if (avatar == null) {
			return;
		}
		AvatarLayout layout = (AvatarLayout) UIManager.get("Avatar.layout");
		// The pattern part indexes the layout's pattern array, whose slot 0 is null (no pattern),
		// so nothing is drawn then.
		Image pattern = layout.getImages()[avatar.getPart(Avatar.PATTERN)];
		if (pattern != null) {
			g.drawImage(pattern, x, y, width, height, this);
		}
		List<Image[][]> layers = layout.getLayers();
		int gender = avatar.getPart(Avatar.GENDER);
		for (int i = 0; i < layers.size(); i++) {
			// Layer i reads part Avatar.LAYERS + i from the gender's row (0 male, 1 female), and
			// later layers paint over earlier ones.
			Image image = layers.get(i)[gender][avatar.getPart(Avatar.LAYERS + i)];
			if (image != null) {
				g.drawImage(image, x, y, width, height, this);
			}
		}
	}
}
