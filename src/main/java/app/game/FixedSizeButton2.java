/*
 * A button that always reports a preferred size of 110 by 27 pixels, whatever its text. It also
 * holds a reference to its command panel.
 */
package app.game;

import java.awt.Dimension;

class FixedSizeButton2 extends Button {
	final CommandPanel commandPanel;

	FixedSizeButton2(CommandPanel commandPanel, String text) {
		super(text);
		this.commandPanel = commandPanel;
	}

	@Override
	public Dimension getPreferredSize() {
		return new Dimension(110, 27);
	}
}
