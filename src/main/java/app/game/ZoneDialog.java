package app.game;

import javax.swing.JCheckBox;

import com.fentador.desktop.view.look.DialogListener;

/**
 * Puts the clicked land in or out of the zone selected in the editor.
 */
class ZoneDialog extends FormDialog {

	final GameView editor;
	private final JCheckBox inZoneBox;

	ZoneDialog(GameView editor) {
		super(editor, Messages.get("title.ZoneLand[i18n]: Land in Zone"));
		this.editor = editor;
		// A null label, since the check box carries its own text.
		inZoneBox = addField(null, new JCheckBox(Messages.get("label.InZone[i18n]: The land is in the zone")));
	}

	void setInZone(boolean inZone) {
		inZoneBox.setSelected(inZone);
	}

	boolean isInZone() {
		return inZoneBox.isSelected();
	}

	/**
	 * The action changes the zone; the editor's zone list, zone panel and map show it after.
	 */
	@Override
	void setAction(DialogListener action) {
		super.setAction(action);
		// The zone is fixed when the action is set, so selecting another zone later does not
		// change which zone this dialog edits.
		int index = editor.getZoneIndex();
		addListener(new ZoneSelectionCallback(this, editor.zonePanel, editor.getState().getZoneList().get(index), editor.getState(), index));
	}
}
