/*
 * Sizes the host's dialog, centres it over the host, then shows it.
 */
package app.game;

import javax.swing.JDialog;

/**
 * Opens a DialogHost's dialog over the host.
 */
class OpenDialogTask {
	final OpenDialogListener listener;
	final DialogHost host;

	OpenDialogTask(OpenDialogListener listener, DialogHost host) {
		this.listener = listener;
		this.host = host;
	}

	void show() {
		JDialog dialog = host.dialog;
		// pack comes first so the centring uses the dialog's final size.
		dialog.pack();
		dialog.setLocationRelativeTo(host);
		dialog.setVisible(true);
	}
}
