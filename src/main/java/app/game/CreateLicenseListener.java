package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import com.fentador.desktop.view.look.Dialogs;

/**
 * The Cash tab's Create: asks the billing service for the licence of the account named in the
 * licence field, and shows its answer.
 */
class CreateLicenseListener implements ActionListener {

	final AdminPanel panel;

	CreateLicenseListener(AdminPanel panel) {
		this.panel = panel;
	}

	public void actionPerformed(ActionEvent event) {
		// The field is read once, before the call starts; the trimmed name also goes into the
		// success message.
		final String name = panel.licenseField.getText().trim();
		new ServerCall(panel) {
			Object call() throws Exception {
				Session session = App.getSession();
				PlayerSlot buyer = session.getUserService().findByName(name);
				// An unknown name fails the call with this message key, and no licence is made.
				if (buyer == null) {
					throw new IllegalArgumentException("error.UserNotFount[i18n]: User not found.");
				}
				Transfer transfer = new Transfer();
				// The session's own account is the user; the named account is the target.
				transfer.setUser(session.getAccounts().getSlot());
				transfer.setTarget(buyer);
				session.getAccounts().createLicense(transfer);
				return null;
			}

			void done(Object answer) {
				Dialogs.showMessage(panel, Messages.format("text.LicenseCreated[i18n]: The license of {0} is made.", name));
			}
		}.start();
	}
}
