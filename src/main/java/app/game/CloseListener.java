/*
 * Closes the given dialog, passing null to its close method, each time the action fires.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.StandardDialog;

/**
 * Closes a dialog.
 */
class CloseListener implements ActionListener {

	final StandardDialog dialog;

	CloseListener(StandardDialog dialog) {
		this.dialog = dialog;
	}

	public void actionPerformed(ActionEvent event) {
		dialog.close(null);
	}
}
