/*
 * Handles a click on a progress dialog's cancel button. It disables the button so it cannot be
 * pressed twice, and it sets the dialog's cancel flag for whatever reads that flag.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class CancelListener implements ActionListener {
	final JButton cancelButton;
	final ProgressDialog dialog;

	CancelListener(ProgressDialog dialog, JButton cancelButton) {
		this.dialog = dialog;
		this.cancelButton = cancelButton;
	}

	public void actionPerformed(ActionEvent e) {
		cancelButton.setEnabled(false);
		dialog.cancel = true;
	}
}
