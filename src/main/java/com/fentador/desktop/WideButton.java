package com.fentador.desktop;

import app.game.MenuButton;

import java.awt.Dimension;

/**
 * <tt>MenuButton</tt> with a wider size.
 *
 */
class WideButton extends MenuButton {

	/**
	 * The panel that holds this button.
	 */
	final MenuPanel owner;

	/**
	 * Creates the button with a label.
	 * @param menuPanel the panel that holds this button
	 * @param label the label
	 * @param special the flag passed to <tt>MenuButton</tt>
	 */
	WideButton(MenuPanel menuPanel, String label, boolean special) {
		super(label, special);
		owner = menuPanel;
	}

	@Override
	public Dimension getPreferredSize() {
		// The size is a fixed 160x40: four times SquareButton's width at the same height, so mixed
		// rows keep one height.
		return new Dimension(160, 40);
	}
}
