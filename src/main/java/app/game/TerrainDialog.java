package app.game;

import java.awt.Component;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;

/**
 * The settings of one land in a scenario: its owner (an empire of the scenario, or none), castle,
 * port, fort, troops, gold and whether it is its owner's capital.
 */
class TerrainDialog extends FormDialog {

	private final JComboBox ownerBox = new JComboBox();
	private final JCheckBox castleBox;
	private final JCheckBox portBox;
	private final JCheckBox fortBox;
	private final JFormattedTextField troopsField;
	private final JFormattedTextField minGoldField;
	private final JFormattedTextField maxGoldField;
	private final JCheckBox assignedBox;

	/**
	 * The empires are offered as owners; those not yet given a capital are marked.
	 */
	TerrainDialog(Component parent, List nations, List<Boolean> assigned) {
		super(parent, Messages.get("title.LandSettings[i18n]: Land Settings"));
		// Item 0 stands for no owner, so empire i sits at index i + 1; setOwner and getOwnerIndex
		// shift by that one.
		ownerBox.addItem(Messages.get("label.NoOwner[i18n]: (none)"));
		for (int i = 0; i < nations.size(); i++) {
			// nations and assigned are read by the same index, so assigned needs an entry for
			// every nation; only empires without a capital get the mark.
			ownerBox.addItem(nations.get(i) + (assigned.get(i) ? "" : Messages.get("label.NoCapitalYet[i18n]:  (no capital yet)")));
		}
		addField(Messages.get("label.Owner[i18n]: Owner"), ownerBox);
		assignedBox = addField(null, new JCheckBox(Messages.get("label.Capital[i18n]: Capital of its owner")));
		castleBox = addField(null, new JCheckBox(Messages.get("label.Castle[i18n]: Castle")));
		portBox = addField(null, new JCheckBox(Messages.get("label.Port[i18n]: Port")));
		fortBox = addField(null, new JCheckBox(Messages.get("label.Fort[i18n]: Fort")));
		troopsField = addNumber(Messages.get("label.Troops[i18n]: Troops"));
		minGoldField = addNumber(Messages.get("label.MinGold[i18n]: Gold (low)"));
		maxGoldField = addNumber(Messages.get("label.MaxGold[i18n]: Gold (high)"));
	}

	/** The index of the owning empire, or -1 for none. */
	void setOwner(int owner) {
		// -1 selects item 0, no owner; owner 2 selects item 3.
		ownerBox.setSelectedIndex(owner + 1);
	}

	int getOwnerIndex() {
		// Item 0 gives -1, no owner.
		return ownerBox.getSelectedIndex() - 1;
	}

	void setCastle(boolean castle) {
		castleBox.setSelected(castle);
	}

	boolean isCastle() {
		return castleBox.isSelected();
	}

	void setPort(boolean port) {
		portBox.setSelected(port);
	}

	boolean isPort() {
		return portBox.isSelected();
	}

	void setFort(boolean fort) {
		fortBox.setSelected(fort);
	}

	boolean isFort() {
		return fortBox.isSelected();
	}

	void setTroops(int troops) {
		// The number fields take Long values; the getters narrow the number back to int.
		troopsField.setValue(Long.valueOf(troops));
	}

	int getTroops() {
		return (int) number(troopsField);
	}

	void setMinGold(int gold) {
		minGoldField.setValue(Long.valueOf(gold));
	}

	int getMinGold() {
		return (int) number(minGoldField);
	}

	void setMaxGold(int gold) {
		maxGoldField.setValue(Long.valueOf(gold));
	}

	int getMaxGold() {
		return (int) number(maxGoldField);
	}

	/** Whether the land is its owner's capital. */
	void setAssigned(boolean assigned) {
		assignedBox.setSelected(assigned);
	}

	boolean isAssigned() {
		return assignedBox.isSelected();
	}
}
