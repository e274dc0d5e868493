package app.game;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JTextField;

/**
 * The create-game form's password field shows the word "Password" while it is empty: the word
 * goes when the field gets the focus, and comes back when it loses it empty.
 */
class PasswordFocusListener implements FocusListener {

	final CreateGamePanel owner;
	final JTextField field;
	final String placeholder;

	PasswordFocusListener(CreateGamePanel owner, JTextField field, String placeholder) {
		this.owner = owner;
		this.field = field;
		this.placeholder = placeholder;
	}

	public void focusGained(FocusEvent e) {
		// A typed password equal to the placeholder word is cleared too, since the two look the
		// same.
		if (field.getText().equals(placeholder)) {
			field.setText("");
		}
	}

	public void focusLost(FocusEvent e) {
		// Only an empty field gets the word back; a field of spaces keeps them.
		if (field.getText().length() == 0) {
			field.setText(placeholder);
		}
	}
}
