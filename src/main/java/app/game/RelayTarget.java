package app.game;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * A button that is also pressed by the Enter key in the fields it relays for.
 */
class RelayTarget extends JButton {

	RelayTarget(String text) {
		super(text);
	}

	/**
	 * Enter in the field presses this button.
	 */
	void relayFrom(JTextField field) {
		field.addActionListener(new ActionRelay(this));
	}

	/**
	 * Presses the button, as a click does.
	 */
	void fire() {
		// doClick shows the pressed look briefly and notifies the action listeners.
		doClick();
	}
}
