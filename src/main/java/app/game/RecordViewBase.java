package app.game;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * A form of a record's fields: each field's name and type, and its value in a text field that can
 * be edited where the field is editable.
 */
public class RecordViewBase extends JPanel {

	final RecordFields fields;

	RecordViewBase(RecordFields fields, String[] names, String[] types, Object[] values, boolean[] editable) {
		super(new GridLayout(0, 2, 4, 2));
		this.fields = fields;
		setOpaque(false);
		// Types, values and editable are read at the same index, so each must be at least as long
		// as names.
		for (int i = 0; i < names.length; i++) {
			add(new JLabel(names[i] + " (" + types[i] + ")"));
			// A null value shows as an empty field.
			JTextField field = new JTextField(values[i] != null ? values[i].toString() : "");
			field.setEditable(editable[i]);
			add(field);
		}
	}
}
