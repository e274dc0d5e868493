package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import com.fentador.desktop.view.look.Dialogs;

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
		final boolean[] notifications = new boolean[boxes.length];
		for (int i = 0; i < boxes.length; i++) {
			notifications[i] = boxes[i].isSelected();
		}
		new BackgroundTask2(owner) {
			@Override
			public Object execute() {
				try {
					AccountManager accounts = App.getSession().getAccounts();
					AccountInfo info = accounts.getInfo(accounts.getSlot());
					info.setNotifications(notifications);
					accounts.saveAccount(info, null);
					return null;
				} catch (Exception e) {
					return e;
				}
			}

			@Override
			public void finished(Object result) {
				if (result instanceof Exception) {
					Dialogs.showError(owner, Messages.get(((Exception) result).getMessage()));
					owner.settingsSaveButton.setEnabled(true);
				}
			}
		}.start();
	}
}
