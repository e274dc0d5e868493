package app.game;

import javax.swing.JButton;

/**
 * Shows the answer of the licence verification in its dialog with the OK button, and tells the
 * dialog's listeners.
 */
class LicenseCheckTask implements LicenseListener {

	final LicenseVerificationDialog dialog;
	final HtmlTextPane textPane;
	final JButton closeButton;

	LicenseCheckTask(LicenseVerificationDialog dialog, HtmlTextPane textPane, JButton closeButton) {
		this.dialog = dialog;
		this.textPane = textPane;
		this.closeButton = closeButton;
	}

	public void licenseRefused(String reason) {
		textPane.setHtmlText(Messages.format("text.LicenseRefused[i18n]: <b>License Refused</b>: {0}<br><br>The game runs as the trial version.", reason));
		// The close button appears only once an answer is shown.
		closeButton.setVisible(true);
		// Packed again, since the new text and the button change the dialog's size.
		dialog.pack();
		// The dialog's listeners are told after the text shows, in the order they were added.
		for (int i = 0; i < dialog.listeners.size(); i++) {
			((LicenseListener) dialog.listeners.get(i)).licenseRefused(reason);
		}
	}
}
