package app.game;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Shows the picture picked for a logo, small; a click picks one (ImageSelectListener).
 */
class ImageField extends JLabel {

	private Picture picture;

	ImageField() {
		setBorder(UIManager.getBorder("PicturePanel.border"));
	}

	/** The picture picked, or null. */
	Picture getPicture() {
		return picture;
	}

	void setPicture(Picture picture) {
		this.picture = picture;
		// Scaled to 20x20 for display only; getPicture keeps the full picture.
		setIcon(new ImageIcon(picture.getImage().getScaledInstance(20, 20, Image.SCALE_SMOOTH)));
	}
}
