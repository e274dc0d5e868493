/*
 * Fills the My Account page from the server. execute loads the account info and the current
 * profile together. finished receives that result, hides the loading indicator, and either shows
 * the error label or copies the values into the panel's fields. It then adds the Admin tab where
 * the account has that right and reveals the tabs.
 */
package app.game;

import java.util.logging.Level;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * Loads the account and the profile of the player logged in into the My Account page, then
 * shows its tabs (with the Admin tab for an administrator), or the error.
 */
class AccountLoader extends BackgroundTask2 {

	final AccountPanel panel;
	final JComponent loadingIndicator;
	final JLabel error;
	final JTabbedPane tabPane;

	AccountLoader(AccountPanel panel, JComponent loadingIndicator, JLabel error, JTabbedPane tabPane) {
		super(panel);
		this.panel = panel;
		this.loadingIndicator = loadingIndicator;
		this.error = error;
		this.tabPane = tabPane;
	}

	/** The eight e-mail notification boxes, in the order of AccountInfo's notifications. */
	static JCheckBox[] notifyBoxes(AccountPanel p) {
		// Order matters: finished pairs box i with notification i, so this array and AccountInfo's
		// eight flags must list the same topics in the same order.
		return new JCheckBox[] {p.privateMessagesNotifyCheckBox, p.gameStartNotifyCheckBox, p.gameTurnNotifyCheckBox, p.systemUpdatesNotifyCheckBox,
				p.newsletterNotifyCheckBox, p.tourneyNotifyCheckBox, p.leagueNotifyCheckBox, p.ladderNotifyCheckBox};
	}

	@Override
	public Object execute() {
		try {
			Session session = App.getSession();
			AccountManager accounts = session.getAccounts();
			UserService users = session.getUserService();
			// Both reads sit in one try, so either one failing yields the exception instead of a
			// partial result.
			return new Object[] {accounts.getInfo(accounts.getSlot()), users.getProfile(users.getCurrentProfileId())};
		} catch (Exception e) {
			AccountPanel.log.log(Level.WARNING, "Cannot load the account: " + e.getMessage());
			return e;
		}
	}

	@Override
	public void finished(Object result) {
		loadingIndicator.setVisible(false);
		if (result instanceof Exception) {
			error.setVisible(true);
			return;
		}
		AccountInfo info = (AccountInfo) ((Object[]) result)[0];
		Profile profile = (Profile) ((Object[]) result)[1];
		panel.emailField.setText(info.getEmail());
		panel.locationField.setText(profile.getLocation());
		CurrentDate birthday = profile.getBirthday();
		if (birthday != null) {
			// Index 0 of the day and month lists is their title, so a day or month number equals
			// its index: day 7 selects index 7.
			panel.birthdayDayDropdown.setSelectedIndex(Integer.parseInt(birthday.format("d")));
			panel.birthdayMonthDropdown.setSelectedIndex(Integer.parseInt(birthday.format("M")));
			// The year list is matched by its Integer item rather than by index.
			panel.birthdayYearDropdown.setSelectedItem(Integer.valueOf(birthday.getYear()));
		}
		// Index 0 means no gender; a gender of ordinal 1 selects index 2.
		panel.genderDropdown.setSelectedIndex(profile.getGender() != null ? profile.getGender().ordinal() + 1 : 0);
		panel.statementField.setText(profile.getText());
		panel.avatarEditor.setAvatar(profile.getAvatar());
		JCheckBox[] boxes = notifyBoxes(panel);
		for (int i = 0; i < boxes.length; i++) {
			boxes[i].setSelected(info.getNotifications()[i]);
		}
		if (info.allows(Feature.ADMIN_ACCESS)) {
			tabPane.addTab(Messages.get("label.Admin[i18n]: Admin"), new AdminPanel());
		}
		// filling the fields enabled the buttons; they wait for the player's changes
		panel.accountSaveButton.setEnabled(false);
		panel.avatarSaveButton.setEnabled(false);
		panel.settingsSaveButton.setEnabled(false);
		tabPane.setVisible(true);
	}
}
