/*
 * Button with a fixed preferred size of 110 by 27 pixels.
 */
package app.game;

import java.awt.Dimension;

class SizedButton extends Button {
	
	private final MessageView owner;

	SizedButton(MessageView owner, String label) {
		super(label);
		this.owner = owner;
	}
	public Dimension getPreferredSize() {
		return new Dimension(110, 27);
	}
}
