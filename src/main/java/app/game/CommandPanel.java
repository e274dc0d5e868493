package app.game;

import java.awt.FlowLayout;

/**
 * A row of command buttons, all of one size, each performing its action.
 */
class CommandPanel extends TransparentPanel {

	CommandPanel() {
		// Buttons are centred with a four-pixel gap between them and none above or below.
		setLayout(new FlowLayout(FlowLayout.CENTER, 4, 0));
	}

	/**
	 * Adds a button that performs the action.
	 */
	Button addAction(String text, Action action) {
		Button button = new FixedSizeButton2(this, text);
		button.addActionListener(new ActionRunner(this, action));
		add(button);
		return button;
	}
}
