package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AccountSaveListener2 implements ActionListener {
	final AccountPanel p;

	AccountSaveListener2(AccountPanel p) {
		this.p = p;
	}

	/**
	 * The button is disabled before the save starts, so repeated clicks cannot queue a second
	 * save.
	 */
	public void actionPerformed(ActionEvent e) {
		p.accountSaveButton.setEnabled(false);
		AccountSaveTask task = new AccountSaveTask(this);
		task.start();
	}
}
