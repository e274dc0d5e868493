package app.game;

import java.awt.Component;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;

/**
 * The dialog in which a relation between two empires of a scenario is entered: from which empire,
 * to which, its kind and its strength.
 */
class DiplomacyEntry extends FormDialog {

	private final JComboBox fromBox;
	private final JComboBox toBox;
	private final JComboBox kindBox;
	private final JFormattedTextField valueField;

	DiplomacyEntry(Component parent, List<String> empires) {
		super(parent, Messages.get("title.AddRelation[i18n]: Add Relation"));
		// Both boxes list the given empires in the same order, so a selected index is that
		// empire's position in the list.
		fromBox = addField(Messages.get("label.From[i18n]: From"), new JComboBox(empires.toArray()));
		toBox = addField(Messages.get("label.To[i18n]: To"), new JComboBox(empires.toArray()));
		// Offers every kind of relation; war, being no relation, is not among them.
		kindBox = addField(Messages.get("label.Relation[i18n]: Relation"), new JComboBox(EntityKind.values()));
		valueField = addNumber(Messages.get("label.Strength[i18n]: Strength"));
	}

	/** The index of the empire the relation is from, or -1. */
	int getFrom() {
		return fromBox.getSelectedIndex();
	}

	int getTo() {
		return toBox.getSelectedIndex();
	}

	EntityKind getKind() {
		return (EntityKind) kindBox.getSelectedItem();
	}

	int getValue() {
		// The cast narrows the number to an int.
		return (int) number(valueField);
	}
}
