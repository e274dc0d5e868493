package app.game;

import java.awt.Image;

/**
 * A picture chosen for a clan's logo, 64x64 pixels.
 */
public class Picture extends AbstractValueHolder {

	private final Image image;

	public Picture(Image image) {
		// Kept as given: not scaled, not copied.
		this.image = image;
	}

	public Image getImage() {
		return image;
	}
}
