/*
 * Handles a click on the account panel's save button. It disables the button, then starts an
 * AccountSaveTask that has this listener as its owner.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AccountSaveListener2 implements ActionListener {
	final AccountPanel panel;

	AccountSaveListener2(AccountPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent e) {
		panel.accountSaveButton.setEnabled(false);
		AccountSaveTask task = new AccountSaveTask(this);
		task.start();
	}
}
