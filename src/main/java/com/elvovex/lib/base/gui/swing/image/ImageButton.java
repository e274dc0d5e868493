package com.elvovex.lib.base.gui.swing.image;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A button drawn by its images alone: normal, rollover, pressed and, if given, disabled.
 */
public class ImageButton extends JButton {

	public ImageButton(Image normal, Image rollover, Image pressed) {
		setIcon(new ImageIcon(normal));
		setRolloverIcon(new ImageIcon(rollover));
		setPressedIcon(new ImageIcon(pressed));
		// No border and no fill, so only the images show.
		setBorder(null);
		setContentAreaFilled(false);
		setFocusPainted(false);
		// The rollover icon needs rollover on.
		setRolloverEnabled(true);
	}

	public ImageButton(Image normal, Image rollover, Image pressed, Image disabled) {
		this(normal, rollover, pressed);
		setDisabledIcon(new ImageIcon(disabled));
	}
}
