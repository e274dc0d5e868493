package com.fentador.desktop;

import app.game.MenuButton;

import java.awt.Dimension;

import javax.swing.Icon;

/**
 * <tt>MenuButton</tt> with a fixed size.
 *
 */
class SquareButton extends MenuButton {

	/**
	 * The panel that holds this button.
	 */
	final MenuPanel owner;

	/**
	 * Creates the button with an icon.
	 * @param menuPanel the panel that holds this button
	 * @param icon the icon
	 */
	SquareButton(MenuPanel menuPanel, Icon icon) {
		super(icon);
		owner = menuPanel;
	}

	@Override
	public Dimension getPreferredSize() {
		// The size is a fixed 40x40 whatever the icon's size, so layouts that honour preferred
		// sizes make every such button the same square.
		return new Dimension(40, 40);
	}
}
