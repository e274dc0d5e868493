/*
 * Hides the action bar when its close action fires, first playing a click sound if notification
 * sounds are enabled.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.ClickSound;

class CloseDialogListener2 implements ActionListener {
	
	private final ActionBar dialog;

	CloseDialogListener2(ActionBar dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent event) {
		if (NotificationSettings.isSoundEnabled()) ClickSound.play();
		dialog.setVisible(false);
	}
}
