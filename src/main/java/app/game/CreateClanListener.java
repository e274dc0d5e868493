/*
 * Validates the create-clan form on submit. When the name, picture and statement are all present,
 * it starts a background task to create the clan; otherwise it shows a message asking for every
 * field.
 */
package app.game;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTextField;

import com.fentador.desktop.StandardScreen;
import com.fentador.desktop.view.look.Dialogs;

class CreateClanListener implements ActionListener {
	
	private final JTextField nameField;
	private final ImageField picker;
	private final JTextField statementField;
	private final StandardScreen screen;
	private final CreateClanPanel owner;

	CreateClanListener(CreateClanPanel owner, JTextField nameField, ImageField picker,
			JTextField statementField, StandardScreen screen) {
		this.owner = owner;
		this.nameField = nameField;
		this.picker = picker;
		this.statementField = statementField;
		this.screen = screen;
	}

	public void actionPerformed(ActionEvent event) {
		String clanName = nameField.getText();
		// The picture is only checked for null, since it has no text to trim.
		AbstractValueHolder avatar = picker.getPicture();
		String statement = statementField.getText();
		// All three fields are required; a name or statement of spaces only counts as empty.
		if (clanName.trim().equals("") || avatar == null || statement.trim().equals("")) {
			Dialogs.showMessage(owner, Messages.get("text.EmptyFieldsForClanCreate[i18n]: You need to fill out all the fields. Please make sure you have a clan name, picture and statement entered."));
		} else {
			// The task receives the listener, the panel and the raw values; trimming above is used
			// only for the emptiness check, so a name with surrounding spaces is passed on with
			// them.
			new CreateClanTask(this, owner, clanName, avatar, statement).start();
		}
	}
}
