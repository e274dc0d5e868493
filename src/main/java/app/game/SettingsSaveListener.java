/*
 * Disables Save and copies the notification check boxes into a boolean array. A server call then
 * loads the account info of the logged-in slot, sets the flags and saves it; only a failure
 * enables Save again.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

/**
 * Saves the e-mail notifications; a failure shows and enables Save again.
 */
class SettingsSaveListener implements ActionListener {

	final AccountPanel owner;

	SettingsSaveListener(AccountPanel owner) {
		this.owner = owner;
	}

	public void actionPerformed(ActionEvent event) {
		owner.settingsSaveButton.setEnabled(false);
		JCheckBox[] boxes = AccountLoader.notifyBoxes(owner);
		// The flags are copied on the event thread before the call, so the background call reads
		// the array rather than the check boxes.
		final boolean[] notifications = new boolean[boxes.length];
		for (int i = 0; i < boxes.length; i++) {
			notifications[i] = boxes[i].isSelected();
		}
		new ServerCall(owner) {
			Object call() throws Exception {
				AccountManager accounts = App.getSession().getAccounts();
				AccountInfo info = accounts.getInfo(accounts.getSlot());
				info.setNotifications(notifications);
				accounts.saveAccount(info, null);
				return null;
			}

			void failed() {
				owner.settingsSaveButton.setEnabled(true);
			}
		}.start();
	}
}
