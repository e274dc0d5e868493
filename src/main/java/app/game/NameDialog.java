package app.game;

import java.awt.Component;

import javax.swing.JTextField;

/**
 * Asks for a name: of a land, a copied scenario or a new zone.
 */
class NameDialog extends FormDialog {

	private final JTextField nameField;

	NameDialog(Component parent) {
		this(parent, Messages.get("title.Name[i18n]: Name"));
	}

	NameDialog(Component parent, String title) {
		super(parent, title);
		// 24 columns only set the preferred width; the length of the text is not limited.
		nameField = addField(Messages.get("label.Name[i18n]: Name"), new JTextField(24));
	}

	/** Sets the name shown at the start. */
	void setText(String name) {
		nameField.setText(name);
	}

	/**
	 * The text as typed, untrimmed; it may be empty.
	 */
	String getEnteredName() {
		return nameField.getText();
	}
}
