package app.game;

/**
 * A login from the login dialog: starts the login task with the dialog's user name and password.
 */
class LoginAction {

	final WizardHost dialog;

	LoginAction(OpenWizardAction source, WizardHost dialog) {
		this.dialog = dialog;
	}

	void start() {
		new LoginTask(this, dialog).start();
	}
}
