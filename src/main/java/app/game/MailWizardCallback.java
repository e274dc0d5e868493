package app.game;

/**
 * Opens the mail center once the player logged in.
 */
class MailWizardCallback implements LoginListener {

	final MailNotifier item;

	MailWizardCallback(MailNotifier item) {
		this.item = item;
	}

	public void loginFinished(boolean success) {
		// A failed login opens nothing; the item is the dialog's owner component.
		if (success) {
			new MailCenterDialog(item).setVisible(true);
		}
	}
}
