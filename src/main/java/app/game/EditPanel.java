package app.game;

import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * An edit form: a name, a type, a size and a mode to choose, a value, a limit and an extra text,
 * and Save, which hands them to the form's target.
 */
public class EditPanel extends JPanel {

	final JButton saveButton = new JButton(Messages.get("action.Save[i18n]: Save"));

	public EditPanel(SaveTarget target, Object[] types, Object[] sizes, Object[] modes) {
		// Zero rows and two columns: each label and its field take one row, and rows are added as
		// needed.
		super(new GridLayout(0, 2, 4, 2));
		setOpaque(false);
		JTextField nameField = field("label.Name[i18n]: Name");
		JComboBox typeBox = box("label.Type[i18n]: Type", types);
		JComboBox sizeBox = box("label.Size[i18n]: Size", sizes);
		JComboBox modeBox = box("label.Mode[i18n]: Mode", modes);
		JTextField valueField = field("label.Value[i18n]: Value");
		JTextField limitField = field("label.Limit[i18n]: Limit");
		JTextField extraField = field("label.Extra[i18n]: Extra");
		// Only the listener keeps references to the fields; the panel itself does not.
		saveButton.addActionListener(new SaveListener(this, target, nameField, typeBox, sizeBox, modeBox, valueField, limitField, extraField));
		// An empty cell on the left puts Save in the field column.
		add(new JLabel());
		add(saveButton);
	}

	private JTextField field(String label) {
		JTextField field = new JTextField();
		add(new JLabel(Messages.get(label)));
		add(field);
		return field;
	}

	private JComboBox box(String label, Object[] items) {
		JComboBox box = new JComboBox(items);
		add(new JLabel(Messages.get(label)));
		add(box);
		return box;
	}
}
