/*
 * Form dialog with a one-line name field and a wrapped description area; the setters load values
 * into it and the getters read back the edited text.
 */
package app.game;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The name and description of a scenario.
 */
class ScenarioEditDialog extends FormDialog {

	private final JTextField nameField;
	private final JTextArea descriptionArea = new JTextArea(5, 30);

	ScenarioEditDialog(Component parent, String title) {
		super(parent, title);
		nameField = addField(Messages.get("label.Name[i18n]: Name"), new JTextField(30));
		// Wrapping at word boundaries keeps long descriptions within the 30-column width, while
		// the scroll pane takes over beyond 5 rows.
		descriptionArea.setLineWrap(true);
		descriptionArea.setWrapStyleWord(true);
		addField(Messages.get("label.Description[i18n]: Description"), new JScrollPane(descriptionArea));
	}

	void setScenarioName(String name) {
		nameField.setText(name);
	}

	String getScenarioName() {
		return nameField.getText();
	}

	void setDescription(String description) {
		descriptionArea.setText(description);
	}

	String getDescription() {
		return descriptionArea.getText();
	}
}
