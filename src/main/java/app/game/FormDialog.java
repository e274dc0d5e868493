package app.game;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.NumberFormat;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;

import com.fentador.desktop.view.look.Control;
import com.fentador.desktop.view.look.DialogListener;
import com.fentador.desktop.view.look.DialogResult;
import com.fentador.desktop.view.look.StandardDialog;

/**
 * A dialog of the editor: a form of labelled fields, then OK and Cancel. OK (also the Enter key)
 * closes it with DialogResult.OK; Cancel and the close box with NO.
 */
class FormDialog extends StandardDialog {

	private final JPanel form = new JPanel(new GridBagLayout());
	private int rows;

	FormDialog(Component parent, String title) {
		super(parent, title);
		((JComponent) getContentPane()).setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
		setLayout(new BorderLayout(0, 12));
		add(form, BorderLayout.CENTER);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 4, 0));
		Control ok = new Control(Messages.get("action.OK[i18n]: OK"), DialogResult.OK);
		buttons.add(addControl(ok));
		// As the default button, OK also answers the Enter key.
		getRootPane().setDefaultButton(ok);
		buttons.add(addControl(new Control(Messages.get("action.Cancel[i18n]: Cancel"), DialogResult.NO)));
		add(buttons, BorderLayout.SOUTH);
	}

	/**
	 * Adds a row to the form: the label (none for null) and the field.
	 */
	<T extends JComponent> T addField(String label, T field) {
		GridBagConstraints c = new GridBagConstraints();
		// Each call takes the next row; the label goes first in it and the field in column 1, so
		// rows without a label leave column 0 empty.
		c.gridy = rows++;
		c.anchor = GridBagConstraints.WEST;
		// The 8 pixels on the right keep the label apart from the field.
		c.insets = new Insets(2, 0, 2, 8);
		if (label != null) {
			form.add(new JLabel(label), c);
		}
		c.gridx = 1;
		// Only the field stretches with the dialog; the label keeps its own width.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1;
		form.add(field, c);
		return field;
	}

	/**
	 * Adds a row with a field for a whole number.
	 */
	JFormattedTextField addNumber(String label) {
		NumberFormat format = NumberFormat.getIntegerInstance();
		// Without grouping, 12000 shows as 12000, not 12,000, and parses back the same.
		format.setGroupingUsed(false);
		JFormattedTextField field = new JFormattedTextField(format);
		field.setColumns(8);
		// Starting at 0 means the field always has a value, so number() does not meet null.
		field.setValue(Long.valueOf(0));
		return addField(label, field);
	}

	/** The number in a field of addNumber. */
	static long number(JFormattedTextField field) {
		// The parsed value may be a Long or another Number, so it is read through Number.
		return ((Number) field.getValue()).longValue();
	}

	/** Tells the listener the result the dialog closes with (also called its action). */
	void setAction(DialogListener action) {
		addListener(action);
	}
}
