/*
 * Disables the avatar Save button so it can't be pressed twice, then starts a SaveAvatarTask that
 * gets this listener.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Saves the avatar to the profile.
 */
class AvatarSaveListener implements ActionListener {

	final AccountPanel panel;

	AvatarSaveListener(AccountPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		panel.avatarSaveButton.setEnabled(false);
		new SaveAvatarTask(this).start();
	}
}
