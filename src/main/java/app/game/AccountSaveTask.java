package app.game;

/**
 * Saves the account (e-mail and, where one is typed, a new password) and the profile (location,
 * birthday, gender, statement) of the My Account page. A failure shows its error and enables
 * Save again, the fields as they are.
 */
class AccountSaveTask extends ServerCall {

	final AccountPanel panel;
	private final String password;
	private final String email;
	private final String location;
	private final CurrentDate birthday;
	private final Gender gender;
	private final String statement;

	AccountSaveTask(AccountSaveListener2 listener) {
		super(listener.panel);
		panel = listener.panel;
		// All inputs are read here, so call works on the values as they were when the task was
		// made.
		password = new String(panel.passwordField.getPassword());
		email = panel.emailField.getText();
		location = panel.locationField.getText();
		// Day and month indexes equal their numbers, as the title takes index 0.
		int day = panel.birthdayDayDropdown.getSelectedIndex();
		int month = panel.birthdayMonthDropdown.getSelectedIndex();
		int year = panel.birthdayYearDropdown.getSelectedIndex();
		// index 0 of each list is its title: no birthday unless all three are picked
		birthday = day > 0 && month > 0 && year > 0 ? CurrentDate.of(((Integer) panel.birthdayYearDropdown.getSelectedItem()).intValue(), month, day) : null;
		// Index 0 is the title, so gender index n is Gender value n - 1.
		gender = panel.genderDropdown.getSelectedIndex() > 0 ? Gender.values()[panel.genderDropdown.getSelectedIndex() - 1] : null;
		statement = panel.statementField.getText();
	}

	Object call() throws Exception {
		Session session = App.getSession();
		AccountManager accounts = session.getAccounts();
		AccountInfo info = accounts.getInfo(accounts.getSlot());
		info.setEmail(email);
		// The account is saved before the profile, so a failed profile save leaves the account
		// saved.
		accounts.saveAccount(info, password);
		UserService users = session.getUserService();
		Profile profile = users.getProfile(users.getCurrentProfileId());
		profile.setLocation(location);
		profile.setBirthday(birthday);
		profile.setGender(gender);
		profile.setText(statement);
		users.saveProfile(profile);
		return null;
	}

	void failed() {
		panel.accountSaveButton.setEnabled(true);
	}

	void done(Object answer) {
		// Only a newly typed password is stored in the settings; the field is then cleared.
		if (password.length() > 0) {
			// the next login fills in the new password
			NotificationSettings.setPassword(password);
			NotificationSettings.save();
			panel.passwordField.setText("");
			panel.accountSaveButton.setEnabled(false);
		}
	}
}
