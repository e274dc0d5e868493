package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class CancelListener implements ActionListener {
	final JButton cancelButton;
	final ProgressDialog p;

	CancelListener(ProgressDialog p, JButton cancelButton) {
		this.p = p;
		this.cancelButton = cancelButton;
	}

	/**
	 * Only sets the dialog's cancel flag. The button is disabled so cancel is requested once.
	 */
	public void actionPerformed(ActionEvent e) {
		cancelButton.setEnabled(false);
		p.cancel = true;
	}
}
