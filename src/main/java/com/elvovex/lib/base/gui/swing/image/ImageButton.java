package com.elvovex.lib.base.gui.swing.image;

import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * A button drawn as its images: normal, under the mouse and pressed.
 */
public class ImageButton extends JButton {

	public ImageButton(Image normal, Image rollover, Image pressed) {
		super(new ImageIcon(normal));
		setRolloverIcon(new ImageIcon(rollover));
		setPressedIcon(new ImageIcon(pressed));
		setBorderPainted(false);
		setContentAreaFilled(false);
		setFocusPainted(false);
	}
}
