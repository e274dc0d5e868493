package app.game;

import javax.swing.JButton;
import javax.swing.JDialog;

/**
 * A button that opens a dialog.
 */
class DialogHost extends JButton {
	final JDialog dialog;

	DialogHost(String text, JDialog dialog) {
		super(text);
		this.dialog = dialog;
		// The listener gets this button and opens its dialog on a click.
		addActionListener(new OpenDialogListener(this));
	}
}
