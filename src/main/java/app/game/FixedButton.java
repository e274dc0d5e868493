/*
 * Button that reports a 110 by 27 preferred size whatever its title, so layouts give every
 * instance equal size.
 */
package app.game;

import java.awt.Dimension;

class FixedButton extends Button {

	final Screen screen;
	
	FixedButton(Screen screen, String title) {
		super(title);
		this.screen = screen;
	}
	
	@Override
	public Dimension getPreferredSize() {
		// fixed size of 110 x 27...
		return new Dimension(110, 27);
	}

}
