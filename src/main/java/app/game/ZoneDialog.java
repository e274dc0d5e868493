package app.game;

import javax.swing.JCheckBox;

import com.fentador.desktop.view.look.DialogListener;

/**
 * Puts the clicked land in or out of the zone selected in the editor.
 */
class ZoneDialog extends FormDialog {

	final GameView content;
	private final JCheckBox inZoneBox;

	ZoneDialog(GameView content) {
		super(content, Messages.get("title.ZoneLand[i18n]: Land in Zone"));
		this.content = content;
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
		int index = content.getZoneIndex();
		addListener(new ZoneSelectionCallback(this, content.zonePanel, content.getState().getZoneList().get(index), content.getState(), index));
	}
}
